/*
 * Stands in for the application-scoped KeycloakDiscoveryServiceDependentResource bean: each
 * operation the operator framework calls on it, such as reconcile, match, create, delete or
 * event-source setup, runs on the instance the container holds for that bean, not on this object.
 * The constructor binds the bean by its id and keeps the first context registered for the bean's
 * scope. arc$delegate then asks ClientProxies for the current instance on every call, and this
 * class keeps no reference to it. Each override tests the bean field and forwards to that instance
 * when it is set, directly or through Reflections.invokeMethod with erased parameter types; when
 * the field is null it runs the inherited body on this object.
 */
package org.keycloak.operator.controllers;

import io.fabric8.kubernetes.api.model.HasMetadata;
import io.fabric8.kubernetes.api.model.Service;
import io.fabric8.kubernetes.client.dsl.Resource;
import io.javaoperatorsdk.operator.api.config.informer.InformerConfiguration;
import io.javaoperatorsdk.operator.api.reconciler.Context;
import io.javaoperatorsdk.operator.api.reconciler.EventSourceContext;
import io.javaoperatorsdk.operator.api.reconciler.ResourceDiscriminator;
import io.javaoperatorsdk.operator.api.reconciler.dependent.ReconcileResult;
import io.javaoperatorsdk.operator.processing.dependent.AbstractDependentResource;
import io.javaoperatorsdk.operator.processing.dependent.AbstractEventSourceHolderDependentResource;
import io.javaoperatorsdk.operator.processing.dependent.Matcher;
import io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource;
import io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResourceConfig;
import io.javaoperatorsdk.operator.processing.dependent.kubernetes.ResourceUpdaterMatcher;
import io.javaoperatorsdk.operator.processing.event.EventSourceRetriever;
import io.javaoperatorsdk.operator.processing.event.source.ResourceEventSource;
import io.javaoperatorsdk.operator.processing.event.source.filter.OnAddFilter;
import io.javaoperatorsdk.operator.processing.event.source.filter.OnDeleteFilter;
import io.javaoperatorsdk.operator.processing.event.source.filter.OnUpdateFilter;
import io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.arc.impl.Reflections;

import java.util.List;
import java.util.Optional;

import org.keycloak.operator.crds.v2alpha1.deployment.Keycloak;

// Client proxy forwarding every call to the application-scoped bean instance; members that are
// not accessible from here are invoked reflectively on the declaring superclass.
public class KeycloakDiscoveryServiceDependentResource_ClientProxy
    extends org.keycloak.operator.controllers.KeycloakDiscoveryServiceDependentResource
    implements ClientProxy {

  /**
   * Set once in the constructor. The constructor dereferences it right after the lookup, so it can
   * be null only before that assignment, and the null branches in every override depend on that.
   */
  private final InjectableBean bean;

  /**
   * First entry of the container's context list for the bean's scope; it is passed with the bean
   * to ClientProxies on every delegate lookup.
   */
  private final InjectableContext context;

  /**
   * Fetches the instance anew on each call rather than storing it, so every forwarded method
   * reaches whatever instance the context holds at that moment. The cast throws ClassCastException
   * if the bean id names a bean of another class.
   */
  private org.keycloak.operator.controllers.KeycloakDiscoveryServiceDependentResource arc$delegate() {
    InjectableBean bean = this.bean;
    org.keycloak.operator.controllers.KeycloakDiscoveryServiceDependentResource result =
        (org.keycloak.operator.controllers.KeycloakDiscoveryServiceDependentResource)
            ClientProxies.getApplicationScopedDelegate(this.context, bean);
    return result;
  }

  /**
   * Arc.container() must already be running here. If the bean lookup yields null, the getScope
   * call below throws NullPointerException, so a proxy that finishes construction always holds a
   * non-null bean.
   */
  public KeycloakDiscoveryServiceDependentResource_ClientProxy(String clientProxyId) {
    ArcContainer container = Arc.container();

    InjectableBean bean = container.bean(clientProxyId);
    this.bean = bean;

    // Only index 0 is read; an empty list makes get(0) throw IndexOutOfBoundsException, so the
    // scope needs at least one registered context.
    List contexts = container.getContexts(bean.getScope());
    this.context = (InjectableContext) contexts.get(0);
  }

  /**
   * Hands out the same instance the forwarding methods use. Calls that instance makes on itself
   * stay on the instance and never pass back through this proxy.
   */
  @Override
  public Object arc_contextualInstance() {
    Object result = this.arc$delegate();
    return result;
  }

  /**
   * Returns the metadata fixed in the constructor without any container lookup.
   */
  public InjectableBean arc_bean() {
    return this.bean;
  }

  /**
   * The filter lands on the delegate's state, not on the fields this proxy inherits, because those
   * inherited fields are never touched once the bean is set.
   */
  @Override
  public void setOnDeleteFilter(OnDeleteFilter<Service> onDeleteFilter) {
    InjectableBean bean = this.bean;
    // bean is null only while the superclass constructor runs, since a final field is assigned
    // after super() returns. An overridden method called from that constructor therefore takes the
    // else branch and runs the inherited code on this object. The same test guards every override
    // below.
    if (bean != null) {
      arc$delegate().setOnDeleteFilter(onDeleteFilter);
    } else {
      super.setOnDeleteFilter(onDeleteFilter);
    }
  }

  @Override
  public Service handleCreate(Service arg1, Keycloak arg2, Context<Keycloak> arg3) {
    InjectableBean bean = this.bean;
    if (bean != null) {
      org.keycloak.operator.controllers.KeycloakDiscoveryServiceDependentResource delegate =
          this.arc$delegate();
      // These are the erased types of the declared method: the desired resource erases to Object,
      // the primary to HasMetadata and the context to raw Context. So a call with (Service,
      // Keycloak, Context<Keycloak>) is looked up as (Object, HasMetadata, Context); naming
      // Service.class here would not match the declared parameter types.
      Class[] paramTypes = {Object.class, HasMetadata.class, Context.class};
      // The reflective call returns Object, which is cast back to Service; a null result from the
      // delegate passes through the cast unchanged.
      Service result =
          (Service)
              Reflections.invokeMethod(
                  AbstractDependentResource.class,
                  "handleCreate",
                  paramTypes,
                  delegate,
                  new Object[] {arg1, arg2, arg3});
      return result;
    } else {
      // The fallback needs no reflection: a subclass may call an inherited member through super
      // even where it may not call that member on another instance such as the delegate.
      Service result = super.handleCreate(arg1, arg2, arg3);
      return result;
    }
  }

  @Override
  public void addSecondaryToPrimaryMapperAnnotations(
      Service arg1, Keycloak arg2, String arg3, String arg4) {
    InjectableBean bean = this.bean;
    if (bean != null) {
      org.keycloak.operator.controllers.KeycloakDiscoveryServiceDependentResource delegate =
          this.arc$delegate();
      // Both resource parameters of this method are looked up as HasMetadata, unlike handleCreate
      // where the secondary resource is Object. Order and count must match the declared method
      // exactly or the lookup fails at run time.
      Class[] paramTypes = {
        HasMetadata.class, HasMetadata.class, String.class, String.class
      };
      Reflections.invokeMethod(
          KubernetesDependentResource.class,
          "addSecondaryToPrimaryMapperAnnotations",
          paramTypes,
          delegate,
          new Object[] {arg1, arg2, arg3, arg4});
    } else {
      super.addSecondaryToPrimaryMapperAnnotations(arg1, arg2, arg3, arg4);
    }
  }

  @Override
  public Matcher.Result<Service> match(Service arg1, Service arg2, Keycloak arg3, Context<Keycloak> arg4) {
    InjectableBean bean = this.bean;
    if (bean != null) {
      // Called directly on the delegate reference, so ordinary virtual dispatch picks the
      // instance's implementation; the raw Matcher.Result is returned as the typed result through
      // an unchecked conversion.
      Matcher.Result result = this.arc$delegate().match(arg1, arg2, arg3, arg4);
      return result;
    } else {
      Matcher.Result result = super.match(arg1, arg2, arg3, arg4);
      return result;
    }
  }

  @Override
  public boolean isCreatable() {
    InjectableBean bean = this.bean;
    if (bean != null) {
      org.keycloak.operator.controllers.KeycloakDiscoveryServiceDependentResource delegate =
          this.arc$delegate();
      // An empty type array selects the no-argument method. The reflective call yields an Object,
      // so the boolean comes back boxed and is unwrapped with booleanValue().
      Class[] paramTypes = {};
      boolean result =
          ((Boolean)
                  Reflections.invokeMethod(
                      AbstractDependentResource.class,
                      "isCreatable",
                      paramTypes,
                      delegate,
                      new Object[0]))
              .booleanValue();
      return result;
    } else {
      boolean result = super.isCreatable();
      return result;
    }
  }

  @Override
  public Service create(Service arg1, Keycloak arg2, Context<Keycloak> arg3) {
    InjectableBean bean = this.bean;
    if (bean != null) {
      // Unlike handleCreate, create is reached with a direct typed call and needs no lookup by
      // name.
      Service result = this.arc$delegate().create(arg1, arg2, arg3);
      return result;
    } else {
      Service result = super.create(arg1, arg2, arg3);
      return result;
    }
  }

  @Override
  public InformerEventSource<Service, Keycloak> initEventSource(EventSourceContext<Keycloak> arg1) {
    InjectableBean bean = this.bean;
    if (bean != null) {
      // The event source is built on the delegate, so any state set during this call lives on the
      // bean instance, not on the proxy.
      InformerEventSource<Service, Keycloak> result = this.arc$delegate().initEventSource(arg1);
      return result;
    } else {
      InformerEventSource<Service, Keycloak> result = super.initEventSource(arg1);
      return result;
    }
  }

  /**
   * configureWith has two overloads here: the informer event source and the
   * dependent-resource config. The static type of the argument at the call site picks one, and
   * each forwards to the delegate overload with the same signature.
   */
  @Override
  public void configureWith(KubernetesDependentResourceConfig<Service> arg1) {
    InjectableBean bean = this.bean;
    if (bean != null) {
      this.arc$delegate().configureWith(arg1);
    } else {
      super.configureWith(arg1);
    }
  }

  @Override
  public void setEventSource(InformerEventSource<Service, Keycloak> arg1) {
    InjectableBean bean = this.bean;
    if (bean != null) {
      org.keycloak.operator.controllers.KeycloakDiscoveryServiceDependentResource delegate =
          this.arc$delegate();
      // The lookup names the declared parameter type ResourceEventSource, which is wider than this
      // override's InformerEventSource; the informer source is passed where that type is expected.
      Class[] paramTypes = {ResourceEventSource.class};
      Reflections.invokeMethod(
          AbstractEventSourceHolderDependentResource.class,
          "setEventSource",
          paramTypes,
          delegate,
          new Object[] {arg1});
    } else {
      super.setEventSource(arg1);
    }
  }

  @Override
  public boolean useSSA(Context<Keycloak> arg1) {
    InjectableBean bean = this.bean;
    if (bean != null) {
      org.keycloak.operator.controllers.KeycloakDiscoveryServiceDependentResource delegate =
          this.arc$delegate();
      // The Keycloak type argument of Context is erased, so the method is found by the raw Context
      // class alone.
      Class[] paramTypes = {Context.class};
      boolean result =
          ((Boolean)
                  Reflections.invokeMethod(
                      KubernetesDependentResource.class,
                      "useSSA",
                      paramTypes,
                      delegate,
                      new Object[] {arg1}))
              .booleanValue();
      return result;
    } else {
      boolean result = super.useSSA(arg1);
      return result;
    }
  }

  @Override
  public void useEventSourceWithName(String arg1) {
    InjectableBean bean = this.bean;
    if (bean != null) {
      // The name is stored on the delegate; resolveEventSource below also runs on the delegate, so
      // both calls act on one instance's state as long as the context returns the same instance
      // each time.
      this.arc$delegate().useEventSourceWithName(arg1);
    } else {
      super.useEventSourceWithName(arg1);
    }
  }

  @Override
  public ReconcileResult<Service> reconcile(Keycloak arg1, Service arg2, Context<Keycloak> arg3) {
    InjectableBean bean = this.bean;
    if (bean != null) {
      org.keycloak.operator.controllers.KeycloakDiscoveryServiceDependentResource delegate =
          this.arc$delegate();
      // The primary comes first here: HasMetadata for the Keycloak, Object for the Service, then
      // Context, the reverse of the Object-then-HasMetadata order used for handleCreate.
      Class[] paramTypes = {HasMetadata.class, Object.class, Context.class};
      ReconcileResult result =
          (ReconcileResult)
              Reflections.invokeMethod(
                  AbstractDependentResource.class,
                  "reconcile",
                  paramTypes,
                  delegate,
                  new Object[] {arg1, arg2, arg3});
      return result;
    } else {
      ReconcileResult result = super.reconcile(arg1, arg2, arg3);
      return result;
    }
  }

  @Override
  public void configureWith(InformerEventSource<Service, Keycloak> arg1) {
    InjectableBean bean = this.bean;
    if (bean != null) {
      this.arc$delegate().configureWith(arg1);
    } else {
      super.configureWith(arg1);
    }
  }

  @Override
  public void applyFilters() {
    // Runs on the same delegate instance that received the filter setter calls, provided the
    // context hands back that instance.
    InjectableBean bean = this.bean;
    if (bean != null) {
      org.keycloak.operator.controllers.KeycloakDiscoveryServiceDependentResource delegate =
          this.arc$delegate();
      Class[] paramTypes = {};
      Reflections.invokeMethod(
          AbstractEventSourceHolderDependentResource.class,
          "applyFilters",
          paramTypes,
          delegate,
          new Object[0]);
    } else {
      super.applyFilters();
    }
  }

  @Override
  public void addReferenceHandlingMetadata(Service arg1, Keycloak arg2) {
    InjectableBean bean = this.bean;
    if (bean != null) {
      org.keycloak.operator.controllers.KeycloakDiscoveryServiceDependentResource delegate =
          this.arc$delegate();
      // Both arguments are resources and both erase to HasMetadata; the Service comes first, then
      // the Keycloak, matching the order of the declared method.
      Class[] paramTypes = {HasMetadata.class, HasMetadata.class};
      Reflections.invokeMethod(
          KubernetesDependentResource.class,
          "addReferenceHandlingMetadata",
          paramTypes,
          delegate,
          new Object[] {arg1, arg2});
    } else {
      super.addReferenceHandlingMetadata(arg1, arg2);
    }
  }

  @Override
  public void setOnUpdateFilter(OnUpdateFilter<Service> onUpdateFilter) {
    InjectableBean bean = this.bean;
    if (bean != null) {
      // Like the other filter setters, this stores the filter on the delegate, not on the proxy.
      this.arc$delegate().setOnUpdateFilter(onUpdateFilter);
    } else {
      super.setOnUpdateFilter(onUpdateFilter);
    }
  }

  @Override
  public ReconcileResult<Service> reconcile(Keycloak arg1, Context<Keycloak> arg2) {
    InjectableBean bean = this.bean;
    if (bean != null) {
      // The two-argument reconcile is reached directly, while the three-argument one above goes
      // through reflection; whichever overload the delegate then calls internally runs on the
      // delegate itself.
      ReconcileResult result = this.arc$delegate().reconcile(arg1, arg2);
      return result;
    } else {
      ReconcileResult result = super.reconcile(arg1, arg2);
      return result;
    }
  }

  @Override
  public void deleteTargetResource(
      Keycloak arg1, Service arg2, String arg3, Context<Keycloak> arg4) {
    InjectableBean bean = this.bean;
    if (bean != null) {
      // The four arguments pass through unchanged; the proxy adds no checks of its own on any
      // forwarded argument.
      this.arc$delegate().deleteTargetResource(arg1, arg2, arg3, arg4);
    } else {
      super.deleteTargetResource(arg1, arg2, arg3, arg4);
    }
  }

  @Override
  public InformerConfiguration.InformerConfigurationBuilder<Service> informerConfigurationBuilder() {
    InjectableBean bean = this.bean;
    if (bean != null) {
      org.keycloak.operator.controllers.KeycloakDiscoveryServiceDependentResource delegate =
          this.arc$delegate();
      // The reflective result is a raw InformerConfigurationBuilder and is assigned to the
      // Service-typed builder through an unchecked cast.
      Class[] paramTypes = {};
      InformerConfiguration.InformerConfigurationBuilder<Service> result =
          (InformerConfiguration.InformerConfigurationBuilder)
              Reflections.invokeMethod(
                  KubernetesDependentResource.class,
                  "informerConfigurationBuilder",
                  paramTypes,
                  delegate,
                  new Object[0]);
      return result;
    } else {
      InformerConfiguration.InformerConfigurationBuilder<Service> result =
          super.informerConfigurationBuilder();
      return result;
    }
  }

  @Override
  public Service handleUpdate(Service arg1, Service arg2, Keycloak arg3, Context<Keycloak> arg4) {
    InjectableBean bean = this.bean;
    if (bean != null) {
      org.keycloak.operator.controllers.KeycloakDiscoveryServiceDependentResource delegate =
          this.arc$delegate();
      // Actual and desired resources are both type variables that erase to Object, and the primary
      // erases to HasMetadata, so the arguments (actual, desired, keycloak, ctx) are matched as
      // (Object, Object, HasMetadata, Context).
      Class[] paramTypes = {Object.class, Object.class, HasMetadata.class, Context.class};
      Service result =
          (Service)
              Reflections.invokeMethod(
                  AbstractDependentResource.class,
                  "handleUpdate",
                  paramTypes,
                  delegate,
                  new Object[] {arg1, arg2, arg3, arg4});
      return result;
    } else {
      Service result = super.handleUpdate(arg1, arg2, arg3, arg4);
      return result;
    }
  }

  @Override
  public void onCreated(Keycloak arg1, Service arg2, Context<Keycloak> arg3) {
    InjectableBean bean = this.bean;
    if (bean != null) {
      org.keycloak.operator.controllers.KeycloakDiscoveryServiceDependentResource delegate =
          this.arc$delegate();
      // This callback is declared on the event-source holder class, so the lookup targets
      // AbstractEventSourceHolderDependentResource rather than KubernetesDependentResource.
      Class[] paramTypes = {HasMetadata.class, Object.class, Context.class};
      Reflections.invokeMethod(
          AbstractEventSourceHolderDependentResource.class,
          "onCreated",
          paramTypes,
          delegate,
          new Object[] {arg1, arg2, arg3});
    } else {
      super.onCreated(arg1, arg2, arg3);
    }
  }

  @Override
  public void setOnAddFilter(OnAddFilter<Service> onAddFilter) {
    InjectableBean bean = this.bean;
    if (bean != null) {
      // Stored on the delegate like the delete and update filters above.
      this.arc$delegate().setOnAddFilter(onAddFilter);
    } else {
      super.setOnAddFilter(onAddFilter);
    }
  }

  @Override
  public boolean isDeletable() {
    InjectableBean bean = this.bean;
    if (bean != null) {
      // Read from the delegate, so it reports the bean instance's answer rather than the value
      // this proxy would compute from its own inherited state.
      boolean result = this.arc$delegate().isDeletable();
      return result;
    } else {
      boolean result = super.isDeletable();
      return result;
    }
  }

  @Override
  public void resolveEventSource(EventSourceRetriever<Keycloak> arg1) {
    InjectableBean bean = this.bean;
    if (bean != null) {
      // The retriever is handed to the delegate, so whatever source it resolves is held by the
      // bean instance.
      this.arc$delegate().resolveEventSource(arg1);
    } else {
      super.resolveEventSource(arg1);
    }
  }

  @Override
  public void handleDelete(Keycloak arg1, Service arg2, Context<Keycloak> arg3) {
    InjectableBean bean = this.bean;
    if (bean != null) {
      org.keycloak.operator.controllers.KeycloakDiscoveryServiceDependentResource delegate =
          this.arc$delegate();
      // The middle HasMetadata.class is the only thing that distinguishes this lookup from the
      // Object-typed handleDelete bridge with the same name.
      Class[] paramTypes = {HasMetadata.class, HasMetadata.class, Context.class};
      // The method is found on KubernetesDependentResource by its name and the three types above
      // and invoked on the delegate; any value it returns is dropped.
      Reflections.invokeMethod(
          KubernetesDependentResource.class,
          "handleDelete",
          paramTypes,
          delegate,
          new Object[] {arg1, arg2, arg3});
    } else {
      super.handleDelete(arg1, arg2, arg3);
    }
  }

  @Override
  public String toString() {
    InjectableBean bean = this.bean;
    if (bean != null) {
      org.keycloak.operator.controllers.KeycloakDiscoveryServiceDependentResource obj =
          this.arc$delegate();
      // Printing the proxy shows the delegate's text, so log output describes the bean instance
      // rather than the proxy object.
      return obj.toString();
    } else {
      String result = super.toString();
      return result;
    }
  }

  @Override
  public Optional<InformerEventSource<Service, Keycloak>> eventSource(
      EventSourceContext<Keycloak> arg1) {
    InjectableBean bean = this.bean;
    if (bean != null) {
      // Two eventSource overloads exist: this one takes the EventSourceContext and the one further
      // down takes none; both go straight to the delegate.
      Optional<InformerEventSource<Service, Keycloak>> result =
          this.arc$delegate().eventSource(arg1);
      return result;
    } else {
      Optional<InformerEventSource<Service, Keycloak>> result = super.eventSource(arg1);
      return result;
    }
  }

  @Override
  public InformerEventSource<Service, Keycloak> createEventSource(
      EventSourceContext<Keycloak> arg1) {
    InjectableBean bean = this.bean;
    if (bean != null) {
      org.keycloak.operator.controllers.KeycloakDiscoveryServiceDependentResource delegate =
          this.arc$delegate();
      // EventSourceContext is named raw because its Keycloak type argument is erased; the result
      // is cast back to the typed InformerEventSource without a check.
      Class[] paramTypes = {EventSourceContext.class};
      InformerEventSource<Service, Keycloak> result =
          (InformerEventSource)
              Reflections.invokeMethod(
                  KubernetesDependentResource.class,
                  "createEventSource",
                  paramTypes,
                  delegate,
                  new Object[] {arg1});
      return result;
    } else {
      InformerEventSource<Service, Keycloak> result = super.createEventSource(arg1);
      return result;
    }
  }

  @Override
  public void addSecondaryToPrimaryMapperAnnotations(Service arg1, Keycloak arg2) {
    InjectableBean bean = this.bean;
    if (bean != null) {
      org.keycloak.operator.controllers.KeycloakDiscoveryServiceDependentResource delegate =
          this.arc$delegate();
      // The same method name as the four-argument variant above; only the two-entry type array
      // decides which overload is invoked.
      Class[] paramTypes = {HasMetadata.class, HasMetadata.class};
      Reflections.invokeMethod(
          KubernetesDependentResource.class,
          "addSecondaryToPrimaryMapperAnnotations",
          paramTypes,
          delegate,
          new Object[] {arg1, arg2});
    } else {
      super.addSecondaryToPrimaryMapperAnnotations(arg1, arg2);
    }
  }

  @Override
  public Optional<KubernetesDependentResourceConfig<Service>> configuration() {
    InjectableBean bean = this.bean;
    if (bean != null) {
      // The Optional is passed back exactly as the delegate returned it, with no wrapping by the
      // proxy.
      Optional<KubernetesDependentResourceConfig<Service>> result =
          this.arc$delegate().configuration();
      return result;
    } else {
      Optional<KubernetesDependentResourceConfig<Service>> result = super.configuration();
      return result;
    }
  }

  @Override
  public Optional<InformerEventSource<Service, Keycloak>> eventSource() {
    InjectableBean bean = this.bean;
    if (bean != null) {
      Optional<InformerEventSource<Service, Keycloak>> result = this.arc$delegate().eventSource();
      return result;
    } else {
      Optional<InformerEventSource<Service, Keycloak>> result = super.eventSource();
      return result;
    }
  }

  @Override
  public Matcher.Result<Service> match(Service arg1, Keycloak arg2, Context<Keycloak> arg3) {
    InjectableBean bean = this.bean;
    if (bean != null) {
      // match has three overloads here, taking three, four and five arguments; the call site's
      // argument list picks one, and each forwards to the delegate's overload of the same arity.
      Matcher.Result result = this.arc$delegate().match(arg1, arg2, arg3);
      return result;
    } else {
      Matcher.Result result = super.match(arg1, arg2, arg3);
      return result;
    }
  }

  @Override
  public Optional<Service> getSecondaryResource(Keycloak arg1, Context<Keycloak> arg2) {
    InjectableBean bean = this.bean;
    if (bean != null) {
      // The raw Optional from the delegate becomes Optional<Service> through an unchecked
      // conversion.
      Optional result = this.arc$delegate().getSecondaryResource(arg1, arg2);
      return result;
    } else {
      Optional result = super.getSecondaryResource(arg1, arg2);
      return result;
    }
  }

  @Override
  public Service desired(Keycloak arg1, Context<Keycloak> arg2) {
    InjectableBean bean = this.bean;
    if (bean != null) {
      // The desired Service is computed by the delegate, so it is built from that instance's state
      // and configuration.
      Service result = this.arc$delegate().desired(arg1, arg2);
      return result;
    } else {
      Service result = super.desired(arg1, arg2);
      return result;
    }
  }

  @Override
  public boolean isUpdatable() {
    InjectableBean bean = this.bean;
    if (bean != null) {
      org.keycloak.operator.controllers.KeycloakDiscoveryServiceDependentResource delegate =
          this.arc$delegate();
      // As with isCreatable, the empty type array picks the no-argument method and the boxed
      // Boolean is unwrapped.
      Class[] paramTypes = {};
      boolean result =
          ((Boolean)
                  Reflections.invokeMethod(
                      AbstractDependentResource.class,
                      "isUpdatable",
                      paramTypes,
                      delegate,
                      new Object[0]))
              .booleanValue();
      return result;
    } else {
      boolean result = super.isUpdatable();
      return result;
    }
  }

  @Override
  public void setResourceDiscriminator(ResourceDiscriminator<Service, Keycloak> arg1) {
    InjectableBean bean = this.bean;
    if (bean != null) {
      // The discriminator is set on the delegate, so later lookups made by that instance see it.
      this.arc$delegate().setResourceDiscriminator(arg1);
    } else {
      super.setResourceDiscriminator(arg1);
    }
  }

  @Override
  public void delete(Keycloak arg1, Context<Keycloak> arg2) {
    InjectableBean bean = this.bean;
    if (bean != null) {
      // Forwarded directly; the delete itself is carried out by the delegate instance.
      this.arc$delegate().delete(arg1, arg2);
    } else {
      super.delete(arg1, arg2);
    }
  }

  @Override
  public Resource<Service> prepare(
      Context<Keycloak> arg1, Service arg2, Keycloak arg3, String arg4) {
    InjectableBean bean = this.bean;
    if (bean != null) {
      org.keycloak.operator.controllers.KeycloakDiscoveryServiceDependentResource delegate =
          this.arc$delegate();
      // Order matters for the lookup: Context first, then the Service and the Keycloak both as
      // HasMetadata, then the String. A reordered array would name a different method or none at
      // all.
      Class[] paramTypes = {Context.class, HasMetadata.class, HasMetadata.class, String.class};
      Resource result =
          (Resource)
              Reflections.invokeMethod(
                  KubernetesDependentResource.class,
                  "prepare",
                  paramTypes,
                  delegate,
                  new Object[] {arg1, arg2, arg3, arg4});
      return result;
    } else {
      Resource result = super.prepare(arg1, arg2, arg3, arg4);
      return result;
    }
  }

  @Override
  public Service update(
      Service arg1, Service arg2, Keycloak arg3, Context<Keycloak> arg4) {
    InjectableBean bean = this.bean;
    if (bean != null) {
      // Direct call on the delegate; the returned Service is passed back unchanged.
      Service result = this.arc$delegate().update(arg1, arg2, arg3, arg4);
      return result;
    } else {
      Service result = super.update(arg1, arg2, arg3, arg4);
      return result;
    }
  }

  @Override
  public boolean addOwnerReference() {
    InjectableBean bean = this.bean;
    if (bean != null) {
      org.keycloak.operator.controllers.KeycloakDiscoveryServiceDependentResource delegate =
          this.arc$delegate();
      // Looked up on KubernetesDependentResource with no parameters; the boxed result is unwrapped
      // as for isCreatable.
      Class[] paramTypes = {};
      boolean result =
          ((Boolean)
                  Reflections.invokeMethod(
                      KubernetesDependentResource.class,
                      "addOwnerReference",
                      paramTypes,
                      delegate,
                      new Object[0]))
              .booleanValue();
      return result;
    } else {
      boolean result = super.addOwnerReference();
      return result;
    }
  }

  @Override
  public Matcher.Result<Service> match(
      Service arg1,
      Service arg2,
      Keycloak arg3,
      ResourceUpdaterMatcher<Service> arg4,
      Context<Keycloak> arg5) {
    InjectableBean bean = this.bean;
    if (bean != null) {
      // The five-argument form takes an explicit ResourceUpdaterMatcher; it is forwarded directly
      // like the shorter match overloads.
      Matcher.Result result = this.arc$delegate().match(arg1, arg2, arg3, arg4, arg5);
      return result;
    } else {
      Matcher.Result result = super.match(arg1, arg2, arg3, arg4, arg5);
      return result;
    }
  }

  @Override
  public void addMetadata(
      boolean arg1, Service arg2, Service arg3, Keycloak arg4, Context<Keycloak> arg5) {
    InjectableBean bean = this.bean;
    if (bean != null) {
      org.keycloak.operator.controllers.KeycloakDiscoveryServiceDependentResource delegate =
          this.arc$delegate();
      // boolean.class, not Boolean.class, matches the primitive first parameter; arg1 is autoboxed
      // into the Object array and unboxed again by the reflective call.
      Class[] paramTypes = {
        boolean.class, HasMetadata.class, HasMetadata.class, HasMetadata.class, Context.class
      };
      Reflections.invokeMethod(
          KubernetesDependentResource.class,
          "addMetadata",
          paramTypes,
          delegate,
          new Object[] {arg1, arg2, arg3, arg4, arg5});
    } else {
      super.addMetadata(arg1, arg2, arg3, arg4, arg5);
    }
  }

  @Override
  public Class<Service> resourceType() {
    InjectableBean bean = this.bean;
    if (bean != null) {
      // The delegate answers with its own resource class, so the proxy reports the same type as
      // the bean.
      Class<Service> result = this.arc$delegate().resourceType();
      return result;
    } else {
      Class<Service> result = super.resourceType();
      return result;
    }
  }

  @Override
  public void onUpdated(Keycloak arg1, Service arg2, Service arg3, Context<Keycloak> arg4) {
    InjectableBean bean = this.bean;
    if (bean != null) {
      org.keycloak.operator.controllers.KeycloakDiscoveryServiceDependentResource delegate =
          this.arc$delegate();
      // Both Service arguments erase to Object and the primary comes first, giving the lookup
      // types (HasMetadata, Object, Object, Context).
      Class[] paramTypes = {HasMetadata.class, Object.class, Object.class, Context.class};
      Reflections.invokeMethod(
          AbstractEventSourceHolderDependentResource.class,
          "onUpdated",
          paramTypes,
          delegate,
          new Object[] {arg1, arg2, arg3, arg4});
    } else {
      super.onUpdated(arg1, arg2, arg3, arg4);
    }
  }
}
