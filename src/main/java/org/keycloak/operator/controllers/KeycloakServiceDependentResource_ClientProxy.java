/*
 * Makes a KeycloakServiceDependentResource reference behave as the single bean instance held by
 * that bean's scope context. The constructor finds the bean by id and the first context registered
 * for its scope, and arc$delegate asks that context for the instance on every call. Every override
 * follows one pattern. When bean is set, the call goes to the delegate, either directly or through
 * Reflections.invokeMethod naming the framework class that declares the method. When bean is null,
 * the proxy runs the inherited code on itself. The proxy keeps only these two fields, so the
 * resource state that forwarded calls use lives in the delegate.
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

import java.util.Optional;

import org.keycloak.operator.crds.v2alpha1.deployment.Keycloak;

/*
 * Client proxy that forwards every call to the application-scoped contextual instance of the bean;
 * non-public superclass methods are reached through reflection.
 */
public class KeycloakServiceDependentResource_ClientProxy extends KeycloakServiceDependentResource
    implements ClientProxy {

    /**
     * Bean found from the id given to the constructor. Each override tests it for null to choose
     * between forwarding and running the inherited code.
     */
    private final InjectableBean bean;
    /**
     * Context of the bean's scope. arc$delegate reads the instance from it, so it must be set
     * before any forwarded call.
     */
    private final InjectableContext context;

    public KeycloakServiceDependentResource_ClientProxy(String id) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(id);
        // Takes the first context listed for the bean's scope, so at least one must be registered
        // or get(0) throws. The cast is needed because ClientProxies takes an InjectableContext.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    @Override
    public Object arc_contextualInstance() {
        // Returns the delegate rather than this proxy, so a holder of the proxy can reach the
        // instance whose fields the forwarded calls actually change.
        return arc$delegate();
    }

    /**
     * Hands out the bean this proxy forwards to without looking up or creating its instance.
     */
    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Looks the instance up on each call instead of keeping it in a field. The proxy therefore
     * holds no resource state, and each call reaches whatever instance the context holds when it
     * is made.
     */
    private KeycloakServiceDependentResource arc$delegate() {
        InjectableBean bean = this.bean;
        return (KeycloakServiceDependentResource) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Matcher.Result match(Service afterUpdate, Keycloak afterUpdate1, Context<Keycloak> afterUpdate2) {
        // bean is still null while the superclass constructor runs, because this constructor
        // assigns it only after super() returns. A call made in that window runs the inherited
        // code instead of reaching arc$delegate with no context.
        if (bean != null) {
            return arc$delegate().match(afterUpdate, afterUpdate1, afterUpdate2);
        }
        // Fallback for that window only. Any state the inherited code sets stays on the proxy and
        // is not seen by the delegate.
        return super.match(afterUpdate, afterUpdate1, afterUpdate2);
    }

    @Override
    public Optional<InformerEventSource<Service, Keycloak>> eventSource() {
        if (bean != null) {
            // Forwarded so that the proxy and the delegate report the same event source.
            return arc$delegate().eventSource();
        }
        return super.eventSource();
    }

    @Override
    public boolean isCreatable() {
        if (bean != null) {
            KeycloakServiceDependentResource delegate = arc$delegate();
            // An empty type list together with an empty argument list selects the no-argument
            // isCreatable declared on AbstractDependentResource.
            Class[] paramTypes = {};
            Object[] args = {};
            // Runs on the delegate, so its fields decide the answer; the Object returned by the
            // reflective call is unboxed by the boolean cast.
            return (boolean) Reflections.invokeMethod(AbstractDependentResource.class, "isCreatable", paramTypes,
                    delegate, args);
        }
        return super.isCreatable();
    }

    @Override
    public void configureWith(KubernetesDependentResourceConfig<Service> afterUpdate) {
        if (bean != null) {
            // Configuration is stored on the delegate, so later forwarded calls see it, while the
            // proxy's inherited fields stay untouched.
            arc$delegate().configureWith(afterUpdate);
            return;
        }
        super.configureWith(afterUpdate);
    }

    @Override
    public Matcher.Result match(Service afterUpdate, Service afterUpdate1, Keycloak afterUpdate2,
            Context<Keycloak> afterUpdate3) {
        if (bean != null) {
            // Java picks an overload by signature, so each match overload is forwarded separately.
            // This four-argument form never falls through to the three-argument one.
            return arc$delegate().match(afterUpdate, afterUpdate1, afterUpdate2, afterUpdate3);
        }
        return super.match(afterUpdate, afterUpdate1, afterUpdate2, afterUpdate3);
    }

    @Override
    public Matcher.Result match(Service afterUpdate, Service afterUpdate1, Keycloak afterUpdate2,
            ResourceUpdaterMatcher<Service> afterUpdate3, Context<Keycloak> afterUpdate4) {
        if (bean != null) {
            // The five-argument match also passes the ResourceUpdaterMatcher through to the
            // delegate unchanged.
            return arc$delegate().match(afterUpdate, afterUpdate1, afterUpdate2, afterUpdate3, afterUpdate4);
        }
        return super.match(afterUpdate, afterUpdate1, afterUpdate2, afterUpdate3, afterUpdate4);
    }

    @Override
    public Class<Service> resourceType() {
        if (bean != null) {
            // Forwarded like the rest, so the delegate's answer is used even for this plain type
            // query.
            return arc$delegate().resourceType();
        }
        return super.resourceType();
    }

    @Override
    public Service desired(Keycloak afterUpdate, Context<Keycloak> afterUpdate1) {
        if (bean != null) {
            // The desired Service is built by the delegate from the Keycloak primary and the
            // context.
            return arc$delegate().desired(afterUpdate, afterUpdate1);
        }
        return super.desired(afterUpdate, afterUpdate1);
    }

    @Override
    public InformerConfiguration.InformerConfigurationBuilder<Service> informerConfigurationBuilder() {
        if (bean != null) {
            KeycloakServiceDependentResource delegate = arc$delegate();
            // No-argument lookup on KubernetesDependentResource, with the result cast to the raw
            // builder type.
            Class[] paramTypes = {};
            Object[] args = {};
            return (InformerConfiguration.InformerConfigurationBuilder) Reflections
                    .invokeMethod(KubernetesDependentResource.class, "informerConfigurationBuilder", paramTypes,
                            delegate, args);
        }
        return super.informerConfigurationBuilder();
    }

    @Override
    public Optional getSecondaryResource(Keycloak afterUpdate, Context<Keycloak> afterUpdate1) {
        if (bean != null) {
            // Returns a raw Optional, so callers get no compile-time check of the element type.
            return arc$delegate().getSecondaryResource(afterUpdate, afterUpdate1);
        }
        return super.getSecondaryResource(afterUpdate, afterUpdate1);
    }

    @Override
    public Optional<KubernetesDependentResourceConfig<Service>> configuration() {
        if (bean != null) {
            // The Optional comes from the delegate, which is where configureWith stored the value.
            return arc$delegate().configuration();
        }
        return super.configuration();
    }

    @Override
    public void resolveEventSource(EventSourceRetriever<Keycloak> afterUpdate) {
        if (bean != null) {
            // The retriever resolves the event source on the delegate, so the source it finds is
            // held by the delegate and not by the proxy.
            arc$delegate().resolveEventSource(afterUpdate);
            return;
        }
        super.resolveEventSource(afterUpdate);
    }

    @Override
    public void configureWith(InformerEventSource<Service, Keycloak> afterUpdate) {
        if (bean != null) {
            // This overload takes an InformerEventSource rather than a config. Both configureWith
            // forms forward the same way and are chosen by argument type.
            arc$delegate().configureWith(afterUpdate);
            return;
        }
        super.configureWith(afterUpdate);
    }

    @Override
    public InformerEventSource<Service, Keycloak> createEventSource(EventSourceContext<Keycloak> afterUpdate) {
        if (bean != null) {
            KeycloakServiceDependentResource delegate = arc$delegate();
            // The listed type must match the declared parameter exactly; the Context argument is
            // passed through args unchanged.
            Class[] paramTypes = { EventSourceContext.class };
            Object[] args = { afterUpdate };
            // The raw InformerEventSource returned by the reflective call is cast back to the
            // declared return type.
            return (InformerEventSource) Reflections.invokeMethod(KubernetesDependentResource.class,
                    "createEventSource", paramTypes, delegate, args);
        }
        return super.createEventSource(afterUpdate);
    }

    @Override
    public void setResourceDiscriminator(ResourceDiscriminator<Service, Keycloak> afterUpdate) {
        if (bean != null) {
            // The discriminator is set on the delegate, which is the instance later lookups run
            // against.
            arc$delegate().setResourceDiscriminator(afterUpdate);
            return;
        }
        super.setResourceDiscriminator(afterUpdate);
    }

    @Override
    public void onCreated(Keycloak afterUpdate, Service afterUpdate1, Context<Keycloak> afterUpdate2) {
        if (bean != null) {
            KeycloakServiceDependentResource delegate = arc$delegate();
            // The types listed are the erased declaration. The Keycloak argument goes under
            // HasMetadata and the Service under Object, and listing Keycloak.class or
            // Service.class would not match that signature.
            Class[] paramTypes = { HasMetadata.class, Object.class, Context.class };
            Object[] args = { afterUpdate, afterUpdate1, afterUpdate2 };
            // The reflective call returns a value that is not used here, because onCreated is
            // void.
            Reflections.invokeMethod(AbstractEventSourceHolderDependentResource.class, "onCreated", paramTypes,
                    delegate, args);
            return;
        }
        super.onCreated(afterUpdate, afterUpdate1, afterUpdate2);
    }

    @Override
    public Optional<InformerEventSource<Service, Keycloak>> eventSource(EventSourceContext<Keycloak> afterUpdate) {
        if (bean != null) {
            // Forwarded separately from the no-argument eventSource(), which has a different
            // signature.
            return arc$delegate().eventSource(afterUpdate);
        }
        return super.eventSource(afterUpdate);
    }

    @Override
    public Service update(Service afterUpdate, Service afterUpdate1, Keycloak afterUpdate2,
            Context<Keycloak> afterUpdate3) {
        if (bean != null) {
            // The delegate performs the update and returns the Service it produced.
            return arc$delegate().update(afterUpdate, afterUpdate1, afterUpdate2, afterUpdate3);
        }
        return super.update(afterUpdate, afterUpdate1, afterUpdate2, afterUpdate3);
    }

    @Override
    public void setEventSource(InformerEventSource<Service, Keycloak> afterUpdate) {
        if (bean != null) {
            KeycloakServiceDependentResource delegate = arc$delegate();
            // The parameter is declared as ResourceEventSource, so that type is listed even though
            // an InformerEventSource is passed.
            Class[] paramTypes = { ResourceEventSource.class };
            Object[] args = { afterUpdate };
            Reflections.invokeMethod(AbstractEventSourceHolderDependentResource.class, "setEventSource",
                    paramTypes, delegate, args);
            return;
        }
        super.setEventSource(afterUpdate);
    }

    @Override
    public InformerEventSource<Service, Keycloak> initEventSource(EventSourceContext<Keycloak> afterUpdate) {
        if (bean != null) {
            // The source is initialised on the delegate, so later calls to eventSource() on the
            // proxy see it.
            return arc$delegate().initEventSource(afterUpdate);
        }
        return super.initEventSource(afterUpdate);
    }

    @Override
    public boolean isDeletable() {
        if (bean != null) {
            // Public and reached directly, unlike isCreatable and isUpdatable, which go through
            // reflection.
            return arc$delegate().isDeletable();
        }
        return super.isDeletable();
    }

    @Override
    public void addSecondaryToPrimaryMapperAnnotations(Service afterUpdate, Keycloak afterUpdate1) {
        if (bean != null) {
            KeycloakServiceDependentResource delegate = arc$delegate();
            // Both resources erase to HasMetadata in the declaration, so that type is listed
            // twice.
            Class[] paramTypes = { HasMetadata.class, HasMetadata.class };
            Object[] args = { afterUpdate, afterUpdate1 };
            Reflections.invokeMethod(KubernetesDependentResource.class,
                    "addSecondaryToPrimaryMapperAnnotations", paramTypes, delegate, args);
            return;
        }
        super.addSecondaryToPrimaryMapperAnnotations(afterUpdate, afterUpdate1);
    }

    @Override
    public void setOnAddFilter(OnAddFilter<Service> afterUpdate) {
        if (bean != null) {
            // Filters set here are stored on the delegate, which applyFilters later reads.
            arc$delegate().setOnAddFilter(afterUpdate);
            return;
        }
        super.setOnAddFilter(afterUpdate);
    }

    @Override
    public void deleteTargetResource(Keycloak afterUpdate, Service afterUpdate1, String afterUpdate2,
            Context<Keycloak> afterUpdate3) {
        if (bean != null) {
            // The String argument is passed to the delegate unchanged.
            arc$delegate().deleteTargetResource(afterUpdate, afterUpdate1, afterUpdate2, afterUpdate3);
            return;
        }
        super.deleteTargetResource(afterUpdate, afterUpdate1, afterUpdate2, afterUpdate3);
    }

    @Override
    public void useEventSourceWithName(String afterUpdate) {
        if (bean != null) {
            // The name is recorded on the delegate.
            arc$delegate().useEventSourceWithName(afterUpdate);
            return;
        }
        super.useEventSourceWithName(afterUpdate);
    }

    @Override
    public void addMetadata(boolean afterUpdate, Service afterUpdate1, Service afterUpdate2,
            Keycloak afterUpdate3, Context<Keycloak> afterUpdate4) {
        if (bean != null) {
            KeycloakServiceDependentResource delegate = arc$delegate();
            // Boolean.TYPE names the primitive boolean parameter. For a call addMetadata(true,
            // ...), the args array autoboxes true into a Boolean, and the lookup still finds the
            // method declared with boolean because the type list uses Boolean.TYPE and not
            // Boolean.class.
            Class[] paramTypes = { Boolean.TYPE, HasMetadata.class, HasMetadata.class, HasMetadata.class,
                    Context.class };
            Object[] args = { afterUpdate, afterUpdate1, afterUpdate2, afterUpdate3, afterUpdate4 };
            // The three resources are listed as HasMetadata, the erased type they all share in the
            // declaration.
            Reflections.invokeMethod(KubernetesDependentResource.class, "addMetadata", paramTypes, delegate,
                    args);
            return;
        }
        super.addMetadata(afterUpdate, afterUpdate1, afterUpdate2, afterUpdate3, afterUpdate4);
    }

    @Override
    public ReconcileResult reconcile(Keycloak afterUpdate, Context<Keycloak> afterUpdate1) {
        if (bean != null) {
            // The two-argument reconcile is public on the delegate and called directly. The
            // three-argument form below uses reflection.
            return arc$delegate().reconcile(afterUpdate, afterUpdate1);
        }
        return super.reconcile(afterUpdate, afterUpdate1);
    }

    @Override
    public void addReferenceHandlingMetadata(Service afterUpdate, Keycloak afterUpdate1) {
        if (bean != null) {
            KeycloakServiceDependentResource delegate = arc$delegate();
            // The parameter types match the two-argument addSecondaryToPrimaryMapperAnnotations
            // above, but the method name differs.
            Class[] paramTypes = { HasMetadata.class, HasMetadata.class };
            Object[] args = { afterUpdate, afterUpdate1 };
            Reflections.invokeMethod(KubernetesDependentResource.class, "addReferenceHandlingMetadata",
                    paramTypes, delegate, args);
            return;
        }
        super.addReferenceHandlingMetadata(afterUpdate, afterUpdate1);
    }

    @Override
    public boolean addOwnerReference() {
        if (bean != null) {
            KeycloakServiceDependentResource delegate = arc$delegate();
            // No-argument lookup, so both arrays are empty.
            Class[] paramTypes = {};
            Object[] args = {};
            // The delegate's answer is unboxed from the reflective result.
            return (boolean) Reflections.invokeMethod(KubernetesDependentResource.class, "addOwnerReference",
                    paramTypes, delegate, args);
        }
        return super.addOwnerReference();
    }

    @Override
    public boolean useSSA(Context<Keycloak> afterUpdate) {
        if (bean != null) {
            KeycloakServiceDependentResource delegate = arc$delegate();
            // The Context is listed under its raw class, since generic arguments are erased in the
            // lookup.
            Class[] paramTypes = { Context.class };
            Object[] args = { afterUpdate };
            return (boolean) Reflections.invokeMethod(KubernetesDependentResource.class, "useSSA", paramTypes,
                    delegate, args);
        }
        return super.useSSA(afterUpdate);
    }

    @Override
    public Service create(Service afterUpdate, Keycloak afterUpdate1, Context<Keycloak> afterUpdate2) {
        if (bean != null) {
            // The delegate creates the Service and its result is returned as is.
            return arc$delegate().create(afterUpdate, afterUpdate1, afterUpdate2);
        }
        return super.create(afterUpdate, afterUpdate1, afterUpdate2);
    }

    @Override
    public void onUpdated(Keycloak afterUpdate, Service afterUpdate1, Service afterUpdate2,
            Context<Keycloak> afterUpdate3) {
        if (bean != null) {
            KeycloakServiceDependentResource delegate = arc$delegate();
            // Both Service arguments erase to Object here, matching the declaration on
            // AbstractEventSourceHolderDependentResource.
            Class[] paramTypes = { HasMetadata.class, Object.class, Object.class, Context.class };
            Object[] args = { afterUpdate, afterUpdate1, afterUpdate2, afterUpdate3 };
            Reflections.invokeMethod(AbstractEventSourceHolderDependentResource.class, "onUpdated", paramTypes,
                    delegate, args);
            return;
        }
        super.onUpdated(afterUpdate, afterUpdate1, afterUpdate2, afterUpdate3);
    }

    @Override
    public Resource prepare(Context<Keycloak> afterUpdate, Service afterUpdate1, Keycloak afterUpdate2,
            String afterUpdate3) {
        if (bean != null) {
            // The lookup is on KubernetesDependentResource with four parameters: Context, two
            // HasMetadata and a String.
            KeycloakServiceDependentResource delegate = arc$delegate();
            Class[] paramTypes = { Context.class, HasMetadata.class, HasMetadata.class, String.class };
            Object[] args = { afterUpdate, afterUpdate1, afterUpdate2, afterUpdate3 };
            // The raw Resource result is returned without a generic type.
            return (Resource) Reflections.invokeMethod(KubernetesDependentResource.class, "prepare",
                    paramTypes, delegate, args);
        }
        return super.prepare(afterUpdate, afterUpdate1, afterUpdate2, afterUpdate3);
    }

    @Override
    public void applyFilters() {
        if (bean != null) {
            KeycloakServiceDependentResource delegate = arc$delegate();
            // Empty arrays select the no-argument applyFilters.
            Class[] paramTypes = {};
            Object[] args = {};
            // Runs on the delegate, so the filters applied are those the setOn*Filter methods
            // stored there.
            Reflections.invokeMethod(AbstractEventSourceHolderDependentResource.class, "applyFilters",
                    paramTypes, delegate, args);
            return;
        }
        super.applyFilters();
    }

    @Override
    public void setOnUpdateFilter(OnUpdateFilter<Service> afterUpdate) {
        if (bean != null) {
            // Stored on the delegate alongside the add filter.
            arc$delegate().setOnUpdateFilter(afterUpdate);
            return;
        }
        super.setOnUpdateFilter(afterUpdate);
    }

    @Override
    public void setOnDeleteFilter(OnDeleteFilter<Service> afterUpdate) {
        if (bean != null) {
            // Stored on the delegate alongside the add and update filters.
            arc$delegate().setOnDeleteFilter(afterUpdate);
            return;
        }
        super.setOnDeleteFilter(afterUpdate);
    }

    @Override
    public void handleDelete(Keycloak afterUpdate, Service afterUpdate1, Context<Keycloak> afterUpdate2) {
        if (bean != null) {
            KeycloakServiceDependentResource delegate = arc$delegate();
            // The primary and the secondary are both listed as HasMetadata, which is how the
            // KubernetesDependentResource declaration erases them.
            Class[] paramTypes = { HasMetadata.class, HasMetadata.class, Context.class };
            Object[] args = { afterUpdate, afterUpdate1, afterUpdate2 };
            Reflections.invokeMethod(KubernetesDependentResource.class, "handleDelete", paramTypes, delegate,
                    args);
            return;
        }
        super.handleDelete(afterUpdate, afterUpdate1, afterUpdate2);
    }

    @Override
    public ReconcileResult reconcile(Keycloak afterUpdate, Service afterUpdate1, Context<Keycloak> afterUpdate2) {
        if (bean != null) {
            // This three-argument reconcile is declared on AbstractDependentResource with an
            // Object secondary. It is reached by reflection, while the two-argument overload is
            // called directly.
            KeycloakServiceDependentResource delegate = arc$delegate();
            Class[] paramTypes = { HasMetadata.class, Object.class, Context.class };
            Object[] args = { afterUpdate, afterUpdate1, afterUpdate2 };
            // The result is cast back to ReconcileResult from the Object the reflective call
            // returns.
            return (ReconcileResult) Reflections.invokeMethod(AbstractDependentResource.class, "reconcile",
                    paramTypes, delegate, args);
        }
        return super.reconcile(afterUpdate, afterUpdate1, afterUpdate2);
    }

    @Override
    public Service handleCreate(Service afterUpdate, Keycloak afterUpdate1, Context<Keycloak> afterUpdate2) {
        if (bean != null) {
            KeycloakServiceDependentResource delegate = arc$delegate();
            // The desired Service is listed as Object and the primary as HasMetadata, following
            // the erased declaration.
            Class[] paramTypes = { Object.class, HasMetadata.class, Context.class };
            Object[] args = { afterUpdate, afterUpdate1, afterUpdate2 };
            // The Service produced by the delegate's handleCreate is returned after a cast.
            return (Service) Reflections.invokeMethod(AbstractDependentResource.class, "handleCreate", paramTypes,
                    delegate, args);
        }
        return super.handleCreate(afterUpdate, afterUpdate1, afterUpdate2);
    }

    @Override
    public Service handleUpdate(Service afterUpdate, Service afterUpdate1, Keycloak afterUpdate2,
            Context<Keycloak> afterUpdate3) {
        if (bean != null) {
            KeycloakServiceDependentResource delegate = arc$delegate();
            // The two Service arguments come first, as Object, followed by the primary and the
            // context.
            Class[] paramTypes = { Object.class, Object.class, HasMetadata.class, Context.class };
            Object[] args = { afterUpdate, afterUpdate1, afterUpdate2, afterUpdate3 };
            // The Service returned by the delegate is cast back from the reflective result.
            return (Service) Reflections.invokeMethod(AbstractDependentResource.class, "handleUpdate", paramTypes,
                    delegate, args);
        }
        return super.handleUpdate(afterUpdate, afterUpdate1, afterUpdate2, afterUpdate3);
    }

    @Override
    public boolean isUpdatable() {
        if (bean != null) {
            KeycloakServiceDependentResource delegate = arc$delegate();
            // Empty type and argument lists select the no-argument isUpdatable on
            // AbstractDependentResource.
            Class[] paramTypes = {};
            Object[] args = {};
            return (boolean) Reflections.invokeMethod(AbstractDependentResource.class, "isUpdatable",
                    paramTypes, delegate, args);
        }
        return super.isUpdatable();
    }

    @Override
    public void addSecondaryToPrimaryMapperAnnotations(Service afterUpdate, Keycloak afterUpdate1,
            String afterUpdate2, String afterUpdate3) {
        if (bean != null) {
            KeycloakServiceDependentResource delegate = arc$delegate();
            // Two String types are added after the two HasMetadata ones, so this finds the
            // four-argument overload and not the two-argument one with the same name.
            Class[] paramTypes = { HasMetadata.class, HasMetadata.class, String.class, String.class };
            Object[] args = { afterUpdate, afterUpdate1, afterUpdate2, afterUpdate3 };
            Reflections.invokeMethod(KubernetesDependentResource.class,
                    "addSecondaryToPrimaryMapperAnnotations", paramTypes, delegate, args);
            return;
        }
        super.addSecondaryToPrimaryMapperAnnotations(afterUpdate, afterUpdate1, afterUpdate2, afterUpdate3);
    }

    @Override
    public void delete(Keycloak afterUpdate, Context<Keycloak> afterUpdate1) {
        if (bean != null) {
            // The delegate performs the delete for the given primary.
            arc$delegate().delete(afterUpdate, afterUpdate1);
            return;
        }
        super.delete(afterUpdate, afterUpdate1);
    }

    @Override
    public String toString() {
        if (bean != null) {
            // Forwarded, so text printed for the proxy is the delegate's own description.
            return arc$delegate().toString();
        }
        return super.toString();
    }
}
