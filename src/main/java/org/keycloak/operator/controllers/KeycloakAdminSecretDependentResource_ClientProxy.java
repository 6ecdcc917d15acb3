/*
 * Stands in for the KeycloakAdminSecretDependentResource bean, so callers hold one object while
 * each call runs on the instance the container currently keeps for that bean. The constructor
 * looks up the bean and its scope's context once. Each call then goes through arc$delegate(),
 * which asks that context for the live instance. Every forwarding method either calls that
 * instance directly, or invokes it by reflection through the framework class named in the call.
 * While bean is still null, it runs the inherited code on the proxy itself instead.
 */
package org.keycloak.operator.controllers;

import io.fabric8.kubernetes.api.model.HasMetadata;
import io.fabric8.kubernetes.api.model.Secret;
import io.fabric8.kubernetes.client.dsl.Resource;
import io.javaoperatorsdk.operator.api.config.informer.InformerConfiguration;
import io.javaoperatorsdk.operator.api.reconciler.Context;
import io.javaoperatorsdk.operator.api.reconciler.EventSourceContext;
import io.javaoperatorsdk.operator.api.reconciler.ResourceDiscriminator;
import io.javaoperatorsdk.operator.api.reconciler.dependent.ReconcileResult;
import io.javaoperatorsdk.operator.processing.dependent.Matcher;
import io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResourceConfig;
import io.javaoperatorsdk.operator.processing.dependent.kubernetes.ResourceUpdaterMatcher;
import io.javaoperatorsdk.operator.processing.event.EventSourceRetriever;
import io.javaoperatorsdk.operator.processing.event.source.ResourceEventSource;
import io.javaoperatorsdk.operator.processing.event.source.filter.OnAddFilter;
import io.javaoperatorsdk.operator.processing.event.source.filter.OnDeleteFilter;
import io.javaoperatorsdk.operator.processing.event.source.filter.OnUpdateFilter;
import io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.arc.impl.Reflections;

import java.util.Optional;

import org.keycloak.operator.crds.v2alpha1.deployment.Keycloak;

/*
 * Generated subclass (client proxy) that forwards all business methods to the underlying contextual instance resolved at runtime.
 */
public class KeycloakAdminSecretDependentResource_ClientProxy extends KeycloakAdminSecretDependentResource implements ClientProxy {

    /**
     * Bean metadata found by id in the constructor. It is null only before the constructor body
     * assigns it, for example while the superclass constructor runs, and that is the case the null
     * checks in each method detect.
     */
    private final io.quarkus.arc.InjectableBean bean;
    /**
     * Context of the bean's scope, taken as the first entry that getContexts returns.
     * arc$delegate() resolves the instance from it on every call, so the proxy keeps no instance
     * reference of its own.
     */
    private final InjectableContext context;

    /**
     * beanId must name a bean the container knows. If the lookup yields null, bean.getScope()
     * throws a NullPointerException and no proxy is built.
     */
    public KeycloakAdminSecretDependentResource_ClientProxy(String beanId) {
        io.quarkus.arc.ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Not cached: each forwarding method calls this again, so every call reaches whatever instance
     * the stored context holds for the stored bean at that moment. The result is cast to the
     * concrete resource type.
     */
    private KeycloakAdminSecretDependentResource arc$delegate() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        return (KeycloakAdminSecretDependentResource) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    /**
     * Part of the ClientProxy contract. It exposes the current underlying instance, resolved the
     * same way as for forwarded calls, so callers can unwrap the proxy.
     */
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    /**
     * Returns the metadata held since construction, without resolving any instance.
     */
    public io.quarkus.arc.InjectableBean arc_bean() {
        return bean;
    }

    public void setOnDeleteFilter(OnDeleteFilter<Secret> arg0) {
        // Branch shared by every forwarding method. Once bean is set, the call goes to the
        // resolved instance. While it is null, as when the superclass constructor calls an
        // overridden method before this constructor body has run, the inherited implementation
        // runs on the proxy itself.
        if (bean != null) {
            arc$delegate().setOnDeleteFilter(arg0);
        } else {
            super.setOnDeleteFilter(arg0);
        }
    }

    public Secret handleCreate(Secret arg0, Keycloak arg1, Context<Keycloak> arg2) {
        if (bean != null) {
            // Forwarded by reflection through AbstractDependentResource. The Class array must hold
            // the erased signature: the Secret parameter appears as Object and the Keycloak
            // primary as HasMetadata. If the array stopped matching the declared method, the
            // lookup would fail at call time.
            return (Secret) Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.AbstractDependentResource.class, "handleCreate", new Class<?>[] {Object.class,HasMetadata.class,Context.class}, arc$delegate(), new Object[] {arg0,arg1,arg2});
        } else {
            return super.handleCreate(arg0, arg1, arg2);
        }
    }

    public void addSecondaryToPrimaryMapperAnnotations(Secret arg0, Keycloak arg1, String arg2, String arg3) {
        if (bean != null) {
            // Both Secret and Keycloak erase to HasMetadata here. This four-parameter variant is
            // therefore told apart from the two-parameter one further down only by the two
            // trailing String entries.
            Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource.class, "addSecondaryToPrimaryMapperAnnotations", new Class<?>[] {HasMetadata.class,HasMetadata.class,String.class,String.class}, arc$delegate(), new Object[] {arg0,arg1,arg2,arg3});
        } else {
            super.addSecondaryToPrimaryMapperAnnotations(arg0, arg1, arg2, arg3);
        }
    }

    public Matcher.Result<Secret> match(Secret arg0, Secret arg1, Keycloak arg2, Context<Keycloak> arg3) {
        if (bean != null) {
            // Called on the delegate without reflection. The three match overloads are each routed
            // to the delegate's overload of the same arity, and the result is returned unchanged.
            return arc$delegate().match(arg0, arg1, arg2, arg3);
        } else {
            return super.match(arg0, arg1, arg2, arg3);
        }
    }

    public boolean isCreatable() {
        if (bean != null) {
            // The reflective result arrives as an Object and is unboxed by the boolean cast. A
            // null result would throw a NullPointerException at this cast.
            return (boolean) Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.AbstractDependentResource.class, "isCreatable", new Class<?>[] {}, arc$delegate(), new Object[] {});
        } else {
            return super.isCreatable();
        }
    }

    public Secret create(Secret arg0, Keycloak arg1, Context<Keycloak> arg2) {
        if (bean != null) {
            return arc$delegate().create(arg0, arg1, arg2);
        } else {
            return super.create(arg0, arg1, arg2);
        }
    }

    public InformerEventSource<Secret, Keycloak> initEventSource(EventSourceContext<Keycloak> arg0) {
        if (bean != null) {
            // Forwarded directly; the event source the delegate builds is returned as is.
            return arc$delegate().initEventSource(arg0);
        } else {
            return super.initEventSource(arg0);
        }
    }

    public void setEventSource(InformerEventSource<Secret, Keycloak> arg0) {
        if (bean != null) {
            // The parameter type is given as ResourceEventSource, the erased form declared in
            // AbstractEventSourceHolderDependentResource, even though the proxy's own signature
            // takes an InformerEventSource.
            Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.AbstractEventSourceHolderDependentResource.class, "setEventSource", new Class<?>[] {ResourceEventSource.class}, arc$delegate(), new Object[] {arg0});
        } else {
            super.setEventSource(arg0);
        }
    }

    public boolean useSSA(Context<Keycloak> arg0) {
        if (bean != null) {
            // Unboxed through the boolean cast in the same way as isCreatable.
            return (boolean) Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource.class, "useSSA", new Class<?>[] {Context.class}, arc$delegate(), new Object[] {arg0});
        } else {
            return super.useSSA(arg0);
        }
    }

    public void useEventSourceWithName(String arg0) {
        if (bean != null) {
            arc$delegate().useEventSourceWithName(arg0);
        } else {
            super.useEventSourceWithName(arg0);
        }
    }

    public ReconcileResult<Secret> reconcile(Keycloak arg0, Secret arg1, Context<Keycloak> arg2) {
        if (bean != null) {
            // Here the primary comes first, so the erased array reads HasMetadata, Object,
            // Context. The cast to the raw ReconcileResult is unchecked, whereas the two-argument
            // reconcile below is called directly.
            return (ReconcileResult) Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.AbstractDependentResource.class, "reconcile", new Class<?>[] {HasMetadata.class,Object.class,Context.class}, arc$delegate(), new Object[] {arg0,arg1,arg2});
        } else {
            return super.reconcile(arg0, arg1, arg2);
        }
    }

    public void configureWith(InformerEventSource<Secret, Keycloak> arg0) {
        if (bean != null) {
            // One of two configureWith overloads, chosen by parameter type. This one takes an
            // InformerEventSource; the one further down takes a KubernetesDependentResourceConfig.
            arc$delegate().configureWith(arg0);
        } else {
            super.configureWith(arg0);
        }
    }

    public void applyFilters() {
        if (bean != null) {
            // A no-argument method is looked up with an empty Class array and invoked with an
            // empty argument array.
            Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.AbstractEventSourceHolderDependentResource.class, "applyFilters", new Class<?>[] {}, arc$delegate(), new Object[] {});
        } else {
            super.applyFilters();
        }
    }

    public void addReferenceHandlingMetadata(Secret arg0, Keycloak arg1) {
        if (bean != null) {
            // The Secret and the Keycloak both erase to HasMetadata, so the array lists two
            // HasMetadata entries in that order.
            Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource.class, "addReferenceHandlingMetadata", new Class<?>[] {HasMetadata.class,HasMetadata.class}, arc$delegate(), new Object[] {arg0,arg1});
        } else {
            super.addReferenceHandlingMetadata(arg0, arg1);
        }
    }

    public void setOnUpdateFilter(OnUpdateFilter<Secret> arg0) {
        if (bean != null) {
            arc$delegate().setOnUpdateFilter(arg0);
        } else {
            super.setOnUpdateFilter(arg0);
        }
    }

    public ReconcileResult<Secret> reconcile(Keycloak arg0, Context<Keycloak> arg1) {
        if (bean != null) {
            // The two-argument reconcile is reached by a direct call, unlike the three-argument
            // overload above.
            return arc$delegate().reconcile(arg0, arg1);
        } else {
            return super.reconcile(arg0, arg1);
        }
    }

    public void deleteTargetResource(Keycloak arg0, Secret arg1, String arg2, Context<Keycloak> arg3) {
        if (bean != null) {
            arc$delegate().deleteTargetResource(arg0, arg1, arg2, arg3);
        } else {
            super.deleteTargetResource(arg0, arg1, arg2, arg3);
        }
    }

    public InformerConfiguration.InformerConfigurationBuilder<Secret> informerConfigurationBuilder() {
        if (bean != null) {
            // The reflective result is cast to the Secret-typed builder without a runtime check of
            // its type parameter.
            return (InformerConfiguration.InformerConfigurationBuilder<Secret>) Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource.class, "informerConfigurationBuilder", new Class<?>[] {}, arc$delegate(), new Object[] {});
        } else {
            return super.informerConfigurationBuilder();
        }
    }

    public Secret handleUpdate(Secret arg0, Secret arg1, Keycloak arg2, Context<Keycloak> arg3) {
        if (bean != null) {
            // The actual and desired Secrets erase to Object and the Keycloak primary to
            // HasMetadata, giving the order Object, Object, HasMetadata, Context.
            return (Secret) Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.AbstractDependentResource.class, "handleUpdate", new Class<?>[] {Object.class,Object.class,HasMetadata.class,Context.class}, arc$delegate(), new Object[] {arg0,arg1,arg2,arg3});
        } else {
            return super.handleUpdate(arg0, arg1, arg2, arg3);
        }
    }

    public void onCreated(Keycloak arg0, Secret arg1, Context<Keycloak> arg2) {
        if (bean != null) {
            // Looked up on AbstractEventSourceHolderDependentResource. The erased order is
            // HasMetadata, Object, Context, matching the primary, the created Secret and the
            // context.
            Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.AbstractEventSourceHolderDependentResource.class, "onCreated", new Class<?>[] {HasMetadata.class,Object.class,Context.class}, arc$delegate(), new Object[] {arg0,arg1,arg2});
        } else {
            super.onCreated(arg0, arg1, arg2);
        }
    }

    public void setOnAddFilter(OnAddFilter<Secret> arg0) {
        if (bean != null) {
            arc$delegate().setOnAddFilter(arg0);
        } else {
            super.setOnAddFilter(arg0);
        }
    }

    public boolean isDeletable() {
        if (bean != null) {
            // Forwarded directly. Compare isCreatable and isUpdatable, which go through
            // reflection.
            return arc$delegate().isDeletable();
        } else {
            return super.isDeletable();
        }
    }

    public void resolveEventSource(EventSourceRetriever<Keycloak> arg0) {
        if (bean != null) {
            // Passes the retriever on to the delegate so it can obtain its event source.
            arc$delegate().resolveEventSource(arg0);
        } else {
            super.resolveEventSource(arg0);
        }
    }

    /**
     * Matched by the HasMetadata second parameter in the Class array.
     */
    public void handleDelete(Keycloak arg0, Secret arg1, Context<Keycloak> arg2) {
        if (bean != null) {
            // The lookup goes to KubernetesDependentResource, whereas handleCreate and
            // handleUpdate are looked up on AbstractDependentResource.
            Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource.class, "handleDelete", new Class<?>[] {HasMetadata.class,HasMetadata.class,Context.class}, arc$delegate(), new Object[] {arg0,arg1,arg2});
        } else {
            super.handleDelete(arg0, arg1, arg2);
        }
    }

    public String toString() {
        if (bean != null) {
            // Even toString reaches the live instance, so printing the proxy shows the underlying
            // resource's text. The proxy's own inherited toString is used only while bean is null.
            return arc$delegate().toString();
        } else {
            return super.toString();
        }
    }

    public Optional<InformerEventSource<Secret, Keycloak>> eventSource(EventSourceContext<Keycloak> arg0) {
        if (bean != null) {
            // Overload taking an EventSourceContext; the no-argument eventSource below is
            // forwarded the same way.
            return arc$delegate().eventSource(arg0);
        } else {
            return super.eventSource(arg0);
        }
    }

    public InformerEventSource<Secret, Keycloak> createEventSource(EventSourceContext<Keycloak> arg0) {
        if (bean != null) {
            // One EventSourceContext parameter, which is not a type variable, so its Class entry
            // is the same before and after erasure.
            return (InformerEventSource<Secret, Keycloak>) Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource.class, "createEventSource", new Class<?>[] {EventSourceContext.class}, arc$delegate(), new Object[] {arg0});
        } else {
            return super.createEventSource(arg0);
        }
    }

    public void addSecondaryToPrimaryMapperAnnotations(Secret arg0, Keycloak arg1) {
        if (bean != null) {
            // Two-parameter variant: its Class array has only the two HasMetadata entries, which
            // keeps it distinct from the four-parameter lookup above.
            Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource.class, "addSecondaryToPrimaryMapperAnnotations", new Class<?>[] {HasMetadata.class,HasMetadata.class}, arc$delegate(), new Object[] {arg0,arg1});
        } else {
            super.addSecondaryToPrimaryMapperAnnotations(arg0, arg1);
        }
    }

    public Optional<KubernetesDependentResourceConfig<Secret>> configuration() {
        if (bean != null) {
            // Returns whatever configuration the delegate holds, wrapped in an Optional.
            return arc$delegate().configuration();
        } else {
            return super.configuration();
        }
    }

    public Optional<InformerEventSource<Secret, Keycloak>> eventSource() {
        if (bean != null) {
            // Reads the delegate's current event source, not one stored on the proxy.
            return arc$delegate().eventSource();
        } else {
            return super.eventSource();
        }
    }

    public Matcher.Result<Secret> match(Secret arg0, Keycloak arg1, Context<Keycloak> arg2) {
        if (bean != null) {
            // Three-argument match, forwarded to the delegate's overload of the same arity.
            return arc$delegate().match(arg0, arg1, arg2);
        } else {
            return super.match(arg0, arg1, arg2);
        }
    }

    public Optional<Secret> getSecondaryResource(Keycloak arg0, Context<Keycloak> arg1) {
        if (bean != null) {
            // The delegate looks up the Secret for this Keycloak; the proxy does not cache it.
            return arc$delegate().getSecondaryResource(arg0, arg1);
        } else {
            return super.getSecondaryResource(arg0, arg1);
        }
    }

    public boolean isUpdatable() {
        if (bean != null) {
            // Same boolean unboxing as isCreatable, again through AbstractDependentResource.
            return (boolean) Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.AbstractDependentResource.class, "isUpdatable", new Class<?>[] {}, arc$delegate(), new Object[] {});
        } else {
            return super.isUpdatable();
        }
    }

    public void setResourceDiscriminator(ResourceDiscriminator<Secret, Keycloak> arg0) {
        if (bean != null) {
            // Sets the discriminator on the delegate. Before bean is set, it lands on the proxy's
            // own inherited state instead.
            arc$delegate().setResourceDiscriminator(arg0);
        } else {
            super.setResourceDiscriminator(arg0);
        }
    }

    public void delete(Keycloak arg0, Context<Keycloak> arg1) {
        if (bean != null) {
            // Forwarded directly; the primary and context pass through unchanged.
            arc$delegate().delete(arg0, arg1);
        } else {
            super.delete(arg0, arg1);
        }
    }

    public Resource<Secret> prepare(Context<Keycloak> arg0, Secret arg1, Keycloak arg2, String arg3) {
        if (bean != null) {
            // Context comes first in this signature, so the array is Context, HasMetadata,
            // HasMetadata, String. The cast to the raw Resource is unchecked.
            return (Resource) Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource.class, "prepare", new Class<?>[] {Context.class,HasMetadata.class,HasMetadata.class,String.class}, arc$delegate(), new Object[] {arg0,arg1,arg2,arg3});
        } else {
            return super.prepare(arg0, arg1, arg2, arg3);
        }
    }

    public void configureWith(KubernetesDependentResourceConfig<Secret> arg0) {
        if (bean != null) {
            // Config variant of configureWith, told apart from the event-source overload by its
            // parameter type.
            arc$delegate().configureWith(arg0);
        } else {
            super.configureWith(arg0);
        }
    }

    public Secret update(Secret arg0, Secret arg1, Keycloak arg2, Context<Keycloak> arg3) {
        if (bean != null) {
            // Actual, desired, primary and context are passed straight to the delegate in that
            // order.
            return arc$delegate().update(arg0, arg1, arg2, arg3);
        } else {
            return super.update(arg0, arg1, arg2, arg3);
        }
    }

    public boolean addOwnerReference() {
        if (bean != null) {
            // Boolean result unboxed from the reflective Object as in isCreatable.
            return (boolean) Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource.class, "addOwnerReference", new Class<?>[] {}, arc$delegate(), new Object[] {});
        } else {
            return super.addOwnerReference();
        }
    }

    public Matcher.Result<Secret> match(Secret arg0, Secret arg1, Keycloak arg2, ResourceUpdaterMatcher<Secret> arg3, Context<Keycloak> arg4) {
        if (bean != null) {
            // Five-argument match, which adds a ResourceUpdaterMatcher and is forwarded directly.
            return arc$delegate().match(arg0, arg1, arg2, arg3, arg4);
        } else {
            return super.match(arg0, arg1, arg2, arg3, arg4);
        }
    }

    public void addMetadata(boolean arg0, Secret arg1, Secret arg2, Keycloak arg3, Context<Keycloak> arg4) {
        if (bean != null) {
            // The primitive parameter is listed as boolean.class. Its argument is autoboxed into
            // the Object array, and reflection unboxes it again when invoking.
            Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource.class, "addMetadata", new Class<?>[] {boolean.class,HasMetadata.class,HasMetadata.class,HasMetadata.class,Context.class}, arc$delegate(), new Object[] {arg0,arg1,arg2,arg3,arg4});
        } else {
            super.addMetadata(arg0, arg1, arg2, arg3, arg4);
        }
    }

    /**
     * The typed desired(Keycloak, Context) is forwarded directly.
     */
    public Secret desired(Keycloak arg0, Context<Keycloak> arg1) {
        if (bean != null) {
            return arc$delegate().desired(arg0, arg1);
        } else {
            return super.desired(arg0, arg1);
        }
    }

    public Class<Secret> resourceType() {
        if (bean != null) {
            // Returns the delegate's reported type for the managed resource.
            return arc$delegate().resourceType();
        } else {
            return super.resourceType();
        }
    }

    public void onUpdated(Keycloak arg0, Secret arg1, Secret arg2, Context<Keycloak> arg3) {
        if (bean != null) {
            // Erased order is HasMetadata, Object, Object, Context, matching the primary, two
            // Secrets and the context, looked up on AbstractEventSourceHolderDependentResource.
            Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.AbstractEventSourceHolderDependentResource.class, "onUpdated", new Class<?>[] {HasMetadata.class,Object.class,Object.class,Context.class}, arc$delegate(), new Object[] {arg0,arg1,arg2,arg3});
        } else {
            super.onUpdated(arg0, arg1, arg2, arg3);
        }
    }
}
