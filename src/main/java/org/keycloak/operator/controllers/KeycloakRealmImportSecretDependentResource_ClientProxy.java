/*
 * Stands in for a KeycloakRealmImportSecretDependentResource by overriding each method shown and
 * forwarding the call to the application-scoped bean instance that the ArC container resolves. The
 * constructor looks up the bean by id and the context for its scope once. After that, each
 * forwarded call goes through delegate(), which asks that context for the current instance.
 * Filters, event sources and configuration set through the proxy therefore land on that instance,
 * not on the proxy's inherited fields. Methods the delegate exposes publicly are called directly,
 * the rest through Reflections.invokeMethod on their declaring framework class, and every override
 * falls back to the inherited body while bean is still null.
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
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.arc.impl.Reflections;

import java.util.Optional;

import org.keycloak.operator.crds.v2alpha1.realmimport.KeycloakRealmImport;

/**
 * Client proxy that forwards every call to the application-scoped bean instance.
 * Methods that are not publicly accessible on the delegate are invoked reflectively.
 */
public class KeycloakRealmImportSecretDependentResource_ClientProxy extends org.keycloak.operator.controllers.KeycloakRealmImportSecretDependentResource implements ClientProxy {

    /**
     * Assigned only in the constructor; every override tests whether it is null to choose between
     * forwarding and running the inherited code on the proxy itself.
     */
    private final InjectableBean bean;
    /**
     * Context for the bean's scope; delegate() pairs it with bean to find the instance each time.
     */
    private final InjectableContext context;

    /**
     * Java runs the superclass constructor before these field assignments, so any overridden
     * method called from it sees bean as null and takes the inherited branch; a null bean here
     * would instead fail at bean.getScope().
     */
    public KeycloakRealmImportSecretDependentResource_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        bean = container.bean(beanId);
        // Takes the first context registered for the bean's scope and narrows it to
        // InjectableContext, the type the delegate lookup accepts.
        context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Resolves the instance on every call rather than caching it, so each forwarded method reaches
     * whatever instance the context currently holds for this bean.
     */
    private org.keycloak.operator.controllers.KeycloakRealmImportSecretDependentResource delegate() {
        InjectableBean bean = this.bean;
        return (org.keycloak.operator.controllers.KeycloakRealmImportSecretDependentResource)ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        // Unwraps the proxy: a caller that needs the real object rather than this forwarding
        // subclass gets the delegate.
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public void setOnDeleteFilter(OnDeleteFilter<Secret> onDeleteFilter) {
        // The null test only matters during superclass construction; once the constructor
        // completes bean is set, so the filter is stored on the delegate and not on the proxy's
        // own inherited field.
        if (bean != null) {
            delegate().setOnDeleteFilter(onDeleteFilter);
        } else {
            super.setOnDeleteFilter(onDeleteFilter);
        }
    }

    @Override
    public Secret handleCreate(Secret arg0, KeycloakRealmImport arg1, Context<KeycloakRealmImport> arg2) {
        if (bean != null) {
            // The lookup names the declaring class and the erased parameter types, Object for the
            // Secret and HasMetadata for the KeycloakRealmImport, because the generic signature is
            // what exists at runtime; listing Secret or KeycloakRealmImport instead would not
            // match.
            return (Secret) Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.AbstractDependentResource.class, "handleCreate", new Class<?>[] {java.lang.Object.class, io.fabric8.kubernetes.api.model.HasMetadata.class, io.javaoperatorsdk.operator.api.reconciler.Context.class}, delegate(), new Object[] {arg0, arg1, arg2});
        }
        return super.handleCreate(arg0, arg1, arg2);
    }

    @Override
    public void addSecondaryToPrimaryMapperAnnotations(Secret arg0, KeycloakRealmImport arg1, String arg2, String arg3) {
        if (bean != null) {
            // Resolved as (HasMetadata, HasMetadata, String, String); the two-argument overload
            // further down has its own two-entry array, and each array's length must equal its
            // argument count or the lookup finds the wrong method or none.
            Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource.class, "addSecondaryToPrimaryMapperAnnotations", new Class<?>[] {io.fabric8.kubernetes.api.model.HasMetadata.class, io.fabric8.kubernetes.api.model.HasMetadata.class, java.lang.String.class, java.lang.String.class}, delegate(), new Object[] {arg0, arg1, arg2, arg3});
        } else {
            super.addSecondaryToPrimaryMapperAnnotations(arg0, arg1, arg2, arg3);
        }
    }

    @Override
    public Matcher.Result match(Secret arg0, Secret arg1, KeycloakRealmImport arg2,
            Context<KeycloakRealmImport> arg3) {
        if (bean != null) {
            // Public on the delegate, so called directly; the three-, four- and five-argument
            // match overloads each forward to the delegate overload with the same arguments.
            return delegate().match(arg0, arg1, arg2, arg3);
        } else {
            return super.match(arg0, arg1, arg2, arg3);
        }
    }

    @Override
    public boolean isCreatable() {
        if (bean != null) {
            // Reflection returns Object, so the boxed Boolean is cast and then unboxed into the
            // primitive result.
            return ((java.lang.Boolean) Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.AbstractDependentResource.class, "isCreatable", new Class<?>[] {}, delegate(), new Object[] {}));
        }
        return super.isCreatable();
    }

    @Override
    public Secret create(Secret arg0, KeycloakRealmImport arg1, Context<KeycloakRealmImport> arg2) {
        if (bean != null) {
            return delegate().create(arg0, arg1, arg2);
        } else {
            return super.create(arg0, arg1, arg2);
        }
    }

    @Override
    public InformerEventSource<Secret, KeycloakRealmImport> initEventSource(EventSourceContext<KeycloakRealmImport> arg0) {
        if (bean != null) {
            // The event source is built by the delegate and handed straight back; the proxy keeps
            // no reference to it.
            return delegate().initEventSource(arg0);
        } else {
            return super.initEventSource(arg0);
        }
    }

    @Override
    public void setEventSource(InformerEventSource<Secret, KeycloakRealmImport> arg0) {
        if (bean != null) {
            // Declared with a ResourceEventSource parameter, so that erased type, not
            // InformerEventSource, is what the lookup needs; the source is stored on the delegate,
            // where eventSource() called through the proxy reads it back.
            Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.AbstractEventSourceHolderDependentResource.class, "setEventSource", new Class<?>[] {io.javaoperatorsdk.operator.processing.event.source.ResourceEventSource.class}, delegate(), new Object[] {arg0});
        } else {
            super.setEventSource(arg0);
        }
    }

    @Override
    public boolean useSSA(Context<KeycloakRealmImport> arg0) {
        if (bean != null) {
            // Looked up on KubernetesDependentResource with a single Context parameter; the boxed
            // Boolean result is unboxed by the cast.
            return ((java.lang.Boolean) Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource.class, "useSSA", new Class<?>[] {io.javaoperatorsdk.operator.api.reconciler.Context.class}, delegate(), new Object[] {arg0}));
        }
        return super.useSSA(arg0);
    }

    @Override
    public void useEventSourceWithName(String arg0) {
        if (bean != null) {
            delegate().useEventSourceWithName(arg0);
        } else {
            super.useEventSourceWithName(arg0);
        }
    }

    @Override
    public ReconcileResult reconcile(KeycloakRealmImport arg0, Secret arg1, Context<KeycloakRealmImport> arg2) {
        if (bean != null) {
            // This three-argument reconcile goes through reflection on AbstractDependentResource,
            // while the two-argument one below is called directly; the type array (HasMetadata,
            // Object, Context) picks this overload.
            return ((io.javaoperatorsdk.operator.api.reconciler.dependent.ReconcileResult) Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.AbstractDependentResource.class, "reconcile", new Class<?>[] {io.fabric8.kubernetes.api.model.HasMetadata.class, java.lang.Object.class, io.javaoperatorsdk.operator.api.reconciler.Context.class}, delegate(), new Object[] {arg0, arg1, arg2}));
        }
        return super.reconcile(arg0, arg1, arg2);
    }

    /**
     * Two configureWith overloads (InformerEventSource,
     * KubernetesDependentResourceConfig) each forward to their own overload on the delegate.
     */
    @Override
    public void configureWith(InformerEventSource<Secret, KeycloakRealmImport> arg0) {
        if (bean != null) {
            delegate().configureWith(arg0);
        } else {
            super.configureWith(arg0);
        }
    }

    @Override
    public void applyFilters() {
        if (bean != null) {
            // No parameters, so both arrays are empty; because the filter setters also forward,
            // this runs on the same instance that received them.
            Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.AbstractEventSourceHolderDependentResource.class, "applyFilters", new Class<?>[] {}, delegate(), new Object[] {});
        } else {
            super.applyFilters();
        }
    }

    @Override
    public void addReferenceHandlingMetadata(Secret arg0, KeycloakRealmImport arg1) {
        if (bean != null) {
            // Both arguments are looked up as HasMetadata, the erased type the declaring class
            // uses for the Secret and for the KeycloakRealmImport.
            Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource.class, "addReferenceHandlingMetadata", new Class<?>[] {io.fabric8.kubernetes.api.model.HasMetadata.class, io.fabric8.kubernetes.api.model.HasMetadata.class}, delegate(), new Object[] {arg0, arg1});
        } else {
            super.addReferenceHandlingMetadata(arg0, arg1);
        }
    }

    @Override
    public void setOnUpdateFilter(OnUpdateFilter<Secret> onUpdateFilter) {
        if (bean != null) {
            delegate().setOnUpdateFilter(onUpdateFilter);
        } else {
            super.setOnUpdateFilter(onUpdateFilter);
        }
    }

    @Override
    public ReconcileResult reconcile(KeycloakRealmImport arg0, Context<KeycloakRealmImport> arg1) {
        if (bean != null) {
            // Called directly because it is public on the delegate, unlike the three-argument
            // reconcile above, which needs reflection.
            return delegate().reconcile(arg0, arg1);
        } else {
            return super.reconcile(arg0, arg1);
        }
    }

    @Override
    public void deleteTargetResource(KeycloakRealmImport arg0, Secret arg1, String arg2, Context<KeycloakRealmImport> arg3) {
        if (bean != null) {
            delegate().deleteTargetResource(arg0, arg1, arg2, arg3);
        } else {
            super.deleteTargetResource(arg0, arg1, arg2, arg3);
        }
    }

    @Override
    public Secret desired(KeycloakRealmImport arg0, Context<KeycloakRealmImport> arg1) {
        if (bean != null) {
            // The desired Secret is computed on the delegate instance, so it reflects that
            // instance's state rather than the proxy's.
            return delegate().desired(arg0, arg1);
        } else {
            return super.desired(arg0, arg1);
        }
    }

    @Override
    public InformerConfiguration.InformerConfigurationBuilder<Secret> informerConfigurationBuilder() {
        if (bean != null) {
            // Cast to the raw builder type because reflection returns Object; the declared return
            // type then carries the Secret type argument unchecked.
            return ((io.javaoperatorsdk.operator.api.config.informer.InformerConfiguration.InformerConfigurationBuilder) Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource.class, "informerConfigurationBuilder", new Class<?>[] {}, delegate(), new Object[] {}));
        }
        return super.informerConfigurationBuilder();
    }

    @Override
    public Secret handleUpdate(Secret arg0, Secret arg1, KeycloakRealmImport arg2, Context<KeycloakRealmImport> arg3) {
        if (bean != null) {
            // Both Secret parameters erase to Object and the primary to HasMetadata, giving the
            // four-entry array (Object, Object, HasMetadata, Context); any mismatch makes the
            // lookup fail.
            return (Secret) Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.AbstractDependentResource.class, "handleUpdate", new Class<?>[] {java.lang.Object.class, java.lang.Object.class, io.fabric8.kubernetes.api.model.HasMetadata.class, io.javaoperatorsdk.operator.api.reconciler.Context.class}, delegate(), new Object[] {arg0, arg1, arg2, arg3});
        }
        return super.handleUpdate(arg0, arg1, arg2, arg3);
    }

    @Override
    public void onCreated(KeycloakRealmImport arg0, Secret arg1, Context<KeycloakRealmImport> arg2) {
        if (bean != null) {
            // On AbstractEventSourceHolderDependentResource the Secret erases to Object, giving
            // (HasMetadata, Object, Context), whereas methods looked up on
            // KubernetesDependentResource list it as HasMetadata.
            Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.AbstractEventSourceHolderDependentResource.class, "onCreated", new Class<?>[] {io.fabric8.kubernetes.api.model.HasMetadata.class, java.lang.Object.class, io.javaoperatorsdk.operator.api.reconciler.Context.class}, delegate(), new Object[] {arg0, arg1, arg2});
        } else {
            super.onCreated(arg0, arg1, arg2);
        }
    }

    @Override
    public void setOnAddFilter(OnAddFilter<Secret> onAddFilter) {
        if (bean != null) {
            delegate().setOnAddFilter(onAddFilter);
        } else {
            super.setOnAddFilter(onAddFilter);
        }
    }

    @Override
    public boolean isDeletable() {
        if (bean != null) {
            return delegate().isDeletable();
        } else {
            return super.isDeletable();
        }
    }

    @Override
    public void resolveEventSource(EventSourceRetriever<KeycloakRealmImport> arg0) {
        if (bean != null) {
            delegate().resolveEventSource(arg0);
        } else {
            super.resolveEventSource(arg0);
        }
    }

    @Override
    public void handleDelete(KeycloakRealmImport arg0, Secret arg1, Context<KeycloakRealmImport> arg2) {
        if (bean != null) {
            // HasMetadata in the parameter array selects this overload rather than the Object bridge.
            Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource.class, "handleDelete", new Class<?>[] {io.fabric8.kubernetes.api.model.HasMetadata.class, io.fabric8.kubernetes.api.model.HasMetadata.class, io.javaoperatorsdk.operator.api.reconciler.Context.class}, delegate(), new Object[] {arg0, arg1, arg2});
        } else {
            super.handleDelete(arg0, arg1, arg2);
        }
    }

    @Override
    public String toString() {
        if (bean != null) {
            // Forwarding toString means logging the proxy prints the delegate's description rather
            // than the proxy's own.
            return delegate().toString();
        } else {
            return super.toString();
        }
    }

    @Override
    public Optional<InformerEventSource<Secret, KeycloakRealmImport>> eventSource(EventSourceContext<KeycloakRealmImport> arg0) {
        if (bean != null) {
            return delegate().eventSource(arg0);
        } else {
            return super.eventSource(arg0);
        }
    }

    @Override
    public InformerEventSource<Secret, KeycloakRealmImport> createEventSource(EventSourceContext<KeycloakRealmImport> arg0) {
        if (bean != null) {
            // Reflective target: "createEventSource" taking
            // EventSourceContext.
            return ((io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource) Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource.class, "createEventSource", new Class<?>[] {io.javaoperatorsdk.operator.api.reconciler.EventSourceContext.class}, delegate(), new Object[] {arg0}));
        }
        return super.createEventSource(arg0);
    }

    @Override
    public void addSecondaryToPrimaryMapperAnnotations(Secret arg0, KeycloakRealmImport arg1) {
        if (bean != null) {
            // Two-argument overload, kept apart from the four-argument one above by its two-entry
            // type array (HasMetadata, HasMetadata).
            Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource.class, "addSecondaryToPrimaryMapperAnnotations", new Class<?>[] {io.fabric8.kubernetes.api.model.HasMetadata.class, io.fabric8.kubernetes.api.model.HasMetadata.class}, delegate(), new Object[] {arg0, arg1});
        } else {
            super.addSecondaryToPrimaryMapperAnnotations(arg0, arg1);
        }
    }

    @Override
    public Optional<KubernetesDependentResourceConfig<Secret>> configuration() {
        if (bean != null) {
            // Reads the configuration held by the delegate, which is also where both configureWith
            // overloads store it, so a value set through the proxy is read back here.
            return delegate().configuration();
        } else {
            return super.configuration();
        }
    }

    @Override
    public Optional<InformerEventSource<Secret, KeycloakRealmImport>> eventSource() {
        if (bean != null) {
            return delegate().eventSource();
        } else {
            return super.eventSource();
        }
    }

    @Override
    public Matcher.Result match(Secret arg0, KeycloakRealmImport arg1, Context<KeycloakRealmImport> arg2) {
        if (bean != null) {
            return delegate().match(arg0, arg1, arg2);
        } else {
            return super.match(arg0, arg1, arg2);
        }
    }

    @Override
    public Optional getSecondaryResource(KeycloakRealmImport arg0, Context<KeycloakRealmImport> arg1) {
        if (bean != null) {
            // The raw Optional matches the overridden signature; its contents reach the caller
            // unchecked.
            return delegate().getSecondaryResource(arg0, arg1);
        } else {
            return super.getSecondaryResource(arg0, arg1);
        }
    }

    @Override
    public boolean isUpdatable() {
        if (bean != null) {
            // Same pattern as isCreatable: the reflective Boolean is cast and unboxed into the
            // primitive result.
            return ((java.lang.Boolean) Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.AbstractDependentResource.class, "isUpdatable", new Class<?>[] {}, delegate(), new Object[] {}));
        }
        return super.isUpdatable();
    }

    @Override
    public void setResourceDiscriminator(ResourceDiscriminator<Secret, KeycloakRealmImport> resourceDiscriminator) {
        if (bean != null) {
            delegate().setResourceDiscriminator(resourceDiscriminator);
        } else {
            super.setResourceDiscriminator(resourceDiscriminator);
        }
    }

    @Override
    public void delete(KeycloakRealmImport arg0, Context<KeycloakRealmImport> arg1) {
        if (bean != null) {
            delegate().delete(arg0, arg1);
        } else {
            super.delete(arg0, arg1);
        }
    }

    @Override
    public Resource prepare(Context<KeycloakRealmImport> arg0, Secret arg1, KeycloakRealmImport arg2, String arg3) {
        if (bean != null) {
            // Context is the first parameter here, so the type array starts with Context and the
            // arguments stay in their declared order: Context, Secret, KeycloakRealmImport,
            // String.
            return ((io.fabric8.kubernetes.client.dsl.Resource) Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource.class, "prepare", new Class<?>[] {io.javaoperatorsdk.operator.api.reconciler.Context.class, io.fabric8.kubernetes.api.model.HasMetadata.class, io.fabric8.kubernetes.api.model.HasMetadata.class, java.lang.String.class}, delegate(), new Object[] {arg0, arg1, arg2, arg3}));
        }
        return super.prepare(arg0, arg1, arg2, arg3);
    }

    @Override
    public void configureWith(KubernetesDependentResourceConfig<Secret> arg0) {
        if (bean != null) {
            delegate().configureWith(arg0);
        } else {
            super.configureWith(arg0);
        }
    }

    @Override
    public Secret update(Secret arg0, Secret arg1, KeycloakRealmImport arg2, Context<KeycloakRealmImport> arg3) {
        if (bean != null) {
            return delegate().update(arg0, arg1, arg2, arg3);
        } else {
            return super.update(arg0, arg1, arg2, arg3);
        }
    }

    @Override
    public boolean addOwnerReference() {
        if (bean != null) {
            // The reflective Boolean is cast and unboxed; the inherited branch runs only while
            // bean is still null during construction.
            return ((java.lang.Boolean) Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource.class, "addOwnerReference", new Class<?>[] {}, delegate(), new Object[] {}));
        }
        return super.addOwnerReference();
    }

    @Override
    public Matcher.Result match(Secret arg0, Secret arg1, KeycloakRealmImport arg2,
            ResourceUpdaterMatcher<Secret> arg3, Context<KeycloakRealmImport> arg4) {
        if (bean != null) {
            // Five-argument match that also takes a ResourceUpdaterMatcher; it is forwarded
            // directly like the other match overloads.
            return delegate().match(arg0, arg1, arg2, arg3, arg4);
        } else {
            return super.match(arg0, arg1, arg2, arg3, arg4);
        }
    }

    @Override
    public void addMetadata(boolean arg0, Secret arg1, Secret arg2, KeycloakRealmImport arg3,
            Context<KeycloakRealmImport> arg4) {
        if (bean != null) {
            // boolean.class names the primitive first parameter; the argument array boxes arg0 and
            // reflection unboxes it when invoking.
            Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource.class, "addMetadata", new Class<?>[] {boolean.class, io.fabric8.kubernetes.api.model.HasMetadata.class, io.fabric8.kubernetes.api.model.HasMetadata.class, io.fabric8.kubernetes.api.model.HasMetadata.class, io.javaoperatorsdk.operator.api.reconciler.Context.class}, delegate(), new Object[] {arg0, arg1, arg2, arg3, arg4});
        } else {
            super.addMetadata(arg0, arg1, arg2, arg3, arg4);
        }
    }

    @Override
    public Class<Secret> resourceType() {
        if (bean != null) {
            return delegate().resourceType();
        } else {
            return super.resourceType();
        }
    }

    @Override
    public void onUpdated(KeycloakRealmImport arg0, Secret arg1, Secret arg2, Context<KeycloakRealmImport> arg3) {
        if (bean != null) {
            // With the primary first and both Secrets erased to Object in
            // AbstractEventSourceHolderDependentResource, the lookup signature is (HasMetadata,
            // Object, Object, Context).
            Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.AbstractEventSourceHolderDependentResource.class, "onUpdated", new Class<?>[] {io.fabric8.kubernetes.api.model.HasMetadata.class, java.lang.Object.class, java.lang.Object.class, io.javaoperatorsdk.operator.api.reconciler.Context.class}, delegate(), new Object[] {arg0, arg1, arg2, arg3});
        } else {
            super.onUpdated(arg0, arg1, arg2, arg3);
        }
    }
}
