/*
 * Forwards the overridden operations of the Keycloak StatefulSet dependent resource to the
 * instance that ClientProxies.getApplicationScopedDelegate returns, so a caller holding this
 * object reaches that instance rather than this one. The constructor looks up the bean by its
 * identifier string and picks a context for the bean's scope; arc$delegate combines the two on
 * every forwarded call. Each override tests bean first: when it is set, the call goes to the
 * delegate, either directly or by reflection on a named framework class; when it is null, the
 * inherited code runs on this object itself.
 */
package org.keycloak.operator.controllers;

import io.fabric8.kubernetes.api.model.HasMetadata;
import io.fabric8.kubernetes.api.model.apps.StatefulSet;
import io.fabric8.kubernetes.client.dsl.Resource;
import io.javaoperatorsdk.operator.api.config.informer.InformerConfiguration;
import io.javaoperatorsdk.operator.api.reconciler.Context;
import io.javaoperatorsdk.operator.api.reconciler.EventSourceContext;
import io.javaoperatorsdk.operator.api.reconciler.ResourceDiscriminator;
import io.javaoperatorsdk.operator.api.reconciler.dependent.ReconcileResult;
import io.javaoperatorsdk.operator.processing.dependent.AbstractDependentResource;
import io.javaoperatorsdk.operator.processing.dependent.AbstractEventSourceHolderDependentResource;
import io.javaoperatorsdk.operator.processing.dependent.Matcher.Result;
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
import java.util.TreeSet;

import org.keycloak.operator.crds.v2alpha1.deployment.Keycloak;

/**
 * Subclasses the real resource so it can be passed wherever that type is expected, and implements
 * ClientProxy so the container can ask it for the underlying instance and bean.
 */
public class KeycloakDeploymentDependentResource_ClientProxy extends org.keycloak.operator.controllers.KeycloakDeploymentDependentResource implements ClientProxy {

    /**
     * Null only until the constructor assigns it, which happens after the superclass constructor
     * returns; an overridden method called from that superclass constructor sees null here and
     * takes the inherited branch.
     */
    private final InjectableBean<KeycloakDeploymentDependentResource> bean;
    /**
     * Chosen once at construction as the first entry the container lists for the bean's scope; if
     * the container lists none, construction fails at get(0).
     */
    private final InjectableContext context;

    /**
     * The argument is the bean identifier handed to container.bean, not a bean instance; the
     * String parameter name shadows the field until this.bean is used.
     */
    public KeycloakDeploymentDependentResource_ClientProxy(String bean) {
        ArcContainer container = Arc.container();
        // The raw cast accepts whatever the container returns; if it returns null, the next line
        // fails on getScope and no proxy is built.
        this.bean = (InjectableBean) container.bean(bean);
        this.context = (InjectableContext) container.getContexts(this.bean.getScope()).get(0);
    }

    /**
     * Resolves the instance anew on every call rather than caching it, so each forwarded method
     * goes through the container with the fixed bean and context pair.
     */
    private KeycloakDeploymentDependentResource arc$delegate() {
        InjectableBean<KeycloakDeploymentDependentResource> bean = this.bean;
        InjectableContext context = this.context;
        return (KeycloakDeploymentDependentResource) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override // io.quarkus.arc.ClientProxy
    public Object arc_contextualInstance() {
        // Hands back the resolved delegate, not this proxy, so code that unwraps the proxy gets
        // the object that actually holds state.
        return arc$delegate();
    }

    @Override // io.quarkus.arc.ClientProxy
    public InjectableBean arc_bean() {
        // Returns the bean found at construction; it reads null only while the superclass
        // constructor is still running.
        return bean;
    }

    @Override 
    public void setOnDeleteFilter(OnDeleteFilter<StatefulSet> onDeleteFilter) {
        // The filter is stored on the delegate, so this proxy's own inherited filter fields stay
        // unset once construction is done; only a call made during superclass construction stores
        // it here.
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            delegate.setOnDeleteFilter(onDeleteFilter);
        } else {
            super.setOnDeleteFilter(onDeleteFilter);
        }
    }

    @Override 
    public StatefulSet handleCreate(StatefulSet desired, Keycloak primary, Context<Keycloak> context) {
        // Reached by reflection on AbstractDependentResource; the type array lists desired as
        // Object and primary as HasMetadata, and the argument array follows the same order of
        // desired, primary, context.
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            String s = "handleCreate";
            Class[] d = new Class[]{Object.class,HasMetadata.class,Context.class};
            Object[] e = new Object[]{desired,primary,context};
            // The result comes back untyped and is cast to the StatefulSet return
            // type.
            Object retval = Reflections.invokeMethod(AbstractDependentResource.class, s, d, delegate, e);
            return (StatefulSet) retval;
        } else {
            return super.handleCreate(desired, primary, context);
        }
    }

    @Override 
    public void addSecondaryToPrimaryMapperAnnotations(StatefulSet secondary,Keycloak primary,java.lang.String nameKey,java.lang.String namespaceKey) {
        // The four-parameter variant is looked up on KubernetesDependentResource with two
        // HasMetadata and two String types; it returns nothing, so the reflective result is
        // discarded.
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            String s = "addSecondaryToPrimaryMapperAnnotations";
            Class[] d = new Class[]{HasMetadata.class,HasMetadata.class,String.class,String.class};
            Object[] e = new Object[]{secondary,primary,nameKey,namespaceKey};
            Reflections.invokeMethod(KubernetesDependentResource.class, s, d, delegate, e);
        } else {
            super.addSecondaryToPrimaryMapperAnnotations(secondary, primary, nameKey, namespaceKey);
        }
    }

    @Override 
    public Result<StatefulSet> match(StatefulSet actualResource,StatefulSet desired,Keycloak primary,Context<Keycloak> context) {
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            // Called directly on the delegate, so the delegate's own matching logic decides the
            // result for this actual and desired pair.
            return delegate.match(actualResource, desired, primary, context);
        } else {
            return super.match(actualResource, desired, primary, context);
        }
    }

    @Override 
    public boolean isCreatable() {
        // Reflection with empty type and argument arrays finds the no-argument method by name
        // alone on AbstractDependentResource.
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            String s = "isCreatable";
            Class[] d = new Class[]{};
            Object[] e = new Object[]{};
            Object retval = Reflections.invokeMethod(AbstractDependentResource.class, s, d, delegate, e);
            // The untyped result is unboxed by the cast; a null result would throw
            // NullPointerException here rather than read as false.
            return (boolean) retval;
        } else {
            return (boolean) super.isCreatable();
        }
    }

    @Override 
    public StatefulSet create(StatefulSet desired, Keycloak primary, Context<Keycloak> context) {
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            return delegate.create(desired, primary, context);
        } else {
            return super.create(desired, primary, context);
        }
    }

    @Override 
    public InformerEventSource<StatefulSet, Keycloak> initEventSource(EventSourceContext<Keycloak> context) {
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            // The delegate's result is cast to the informer type this override declares before it
            // is returned.
            return (InformerEventSource<StatefulSet, Keycloak>) delegate.initEventSource(context);
        } else {
            return super.initEventSource(context);
        }
    }

    /**
     * Two configureWith overloads exist, for InformerEventSource and
     * KubernetesDependentResourceConfig. Overload resolution picks one by the static type of the
     * argument.
     */
    @Override 
    public void configureWith(KubernetesDependentResourceConfig<StatefulSet> config) {
        // Configuration given through the proxy ends up on the delegate, so later reads through
        // the proxy see it only because they are forwarded too.
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            delegate.configureWith(config);
        } else {
            super.configureWith(config);
        }
    }

    @Override 
    public void setEventSource(InformerEventSource<StatefulSet, Keycloak> eventSource) {
        // The lookup names ResourceEventSource, a wider type than the InformerEventSource this
        // override accepts, so the informer is passed to the method declared for that wider type.
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            String s = "setEventSource";
            Class[] d = new Class[]{ResourceEventSource.class};
            Object[] e = new Object[]{eventSource};
            Reflections.invokeMethod(AbstractEventSourceHolderDependentResource.class, s, d, delegate, e);
        } else {
            super.setEventSource(eventSource);
        }
    }

    @Override 
    public boolean useSSA(Context<Keycloak> context) {
        // The context is the single argument; the returned flag is unboxed as in isCreatable, so a
        // null result throws instead of meaning false.
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            String s = "useSSA";
            Class[] d = new Class[]{Context.class};
            Object[] e = new Object[]{context};
            Object retval = Reflections.invokeMethod(KubernetesDependentResource.class, s, d, delegate, e);
            return (boolean) retval;
        } else {
            return (boolean) super.useSSA(context);
        }
    }

    @Override 
    public void useEventSourceWithName(String eventSourceName) {
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            // Direct call; the name is recorded on the delegate, not on this proxy.
            delegate.useEventSourceWithName(eventSourceName);
        } else {
            super.useEventSourceWithName(eventSourceName);
        }
    }

    @Override 
    public ReconcileResult<StatefulSet> reconcile(Keycloak primary,StatefulSet actualResource,Context<Keycloak> context) {
        // The three-argument reconcile goes by reflection with primary as HasMetadata and the
        // actual resource as Object, while the two-argument overload further down is called
        // directly.
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            String s = "reconcile";
            Class[] d = new Class[]{HasMetadata.class,Object.class,Context.class};
            Object[] e = new Object[]{primary,actualResource,context};
            Object retval = Reflections.invokeMethod(AbstractDependentResource.class, s, d, delegate, e);
            // The raw ReconcileResult cast drops the generic type; the caller receives whatever
            // the reflective call produced.
            return (ReconcileResult) retval;
        } else {
            return (ReconcileResult) super.reconcile(primary, actualResource, context);
        }
    }

    @Override 
    public void configureWith(InformerEventSource<StatefulSet,Keycloak> informerEventSource) {
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            // This overload takes the informer; the static type of the argument keeps the call on
            // the informer overload of the delegate.
            delegate.configureWith(informerEventSource);
        } else {
            super.configureWith(informerEventSource);
        }
    }

    @Override 
    public void applyFilters() {
        // No parameters, so both arrays are empty and the lookup on
        // AbstractEventSourceHolderDependentResource matches by name only.
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            String s = "applyFilters";
            Class[] d = new Class[]{};
            Object[] e = new Object[]{};
            Reflections.invokeMethod(AbstractEventSourceHolderDependentResource.class, s, d, delegate, e);
        } else {
            super.applyFilters();
        }
    }

    @Override 
    public void addReferenceHandlingMetadata(StatefulSet desired,Keycloak primary) {
        // The desired StatefulSet and the Keycloak primary both travel as HasMetadata in the
        // lookup, in that order.
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            String s = "addReferenceHandlingMetadata";
            Class[] d = new Class[]{HasMetadata.class,HasMetadata.class};
            Object[] e = new Object[]{desired,primary};
            Reflections.invokeMethod(KubernetesDependentResource.class, s, d, delegate, e);
        } else {
            super.addReferenceHandlingMetadata(desired, primary);
        }
    }

    @Override 
    public void migrateDeployment(StatefulSet desired,StatefulSet actual,Context<Keycloak> context) {
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            // Direct call with desired before actual; swapping them would hand the delegate the
            // live StatefulSet as the target.
            delegate.migrateDeployment(desired, actual, context);
        } else {
            super.migrateDeployment(desired, actual, context);
        }
    }

    @Override 
    public void setOnUpdateFilter(OnUpdateFilter<StatefulSet> onUpdateFilter) {
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            // Stored on the delegate in the same way as the delete filter.
            delegate.setOnUpdateFilter(onUpdateFilter);
        } else {
            super.setOnUpdateFilter(onUpdateFilter);
        }
    }

    @Override 
    public ReconcileResult<StatefulSet> reconcile(Keycloak primary,Context<Keycloak> context) {
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            // The two-argument reconcile is called directly; the delegate may itself go on to the
            // three-argument form, which then runs on the delegate and not through this proxy.
            return delegate.reconcile(primary, context);
        } else {
            return super.reconcile(primary, context);
        }
    }

    @Override 
    public void deleteTargetResource(Keycloak primary,StatefulSet resource,java.lang.String key,Context<Keycloak> context) {
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            // The key string is passed through unchanged alongside the primary, resource and
            // context.
            delegate.deleteTargetResource(primary, resource, key, context);
        } else {
            super.deleteTargetResource(primary, resource, key, context);
        }
    }

    @Override 
    public java.util.Optional<String> readConfigurationValue(java.lang.String key,Keycloak primary,Context<Keycloak> context) {
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            // Returns the delegate's Optional as is; an absent value comes back as the delegate
            // produced it.
            return delegate.readConfigurationValue(key, primary, context);
        } else {
            return super.readConfigurationValue(key, primary, context);
        }
    }

    @Override 
    public void setUseServiceCaCrt(boolean useServiceCaCrt) {
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            // The flag is set on the delegate, so code that later reads it on the delegate sees
            // the value given through the proxy.
            delegate.setUseServiceCaCrt(useServiceCaCrt);
        } else {
            super.setUseServiceCaCrt(useServiceCaCrt);
        }
    }

    @Override 
    public InformerConfiguration.InformerConfigurationBuilder<StatefulSet> informerConfigurationBuilder() {
        // No-argument reflective call on KubernetesDependentResource; the untyped result is cast
        // to the builder type for StatefulSet.
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            String s = "informerConfigurationBuilder";
            Class[] d = new Class[]{};
            Object[] e = new Object[]{};
            Object retval = Reflections.invokeMethod(KubernetesDependentResource.class, s, d, delegate, e);
            return (InformerConfiguration.InformerConfigurationBuilder<StatefulSet>) retval;
        } else {
            return (InformerConfiguration.InformerConfigurationBuilder<StatefulSet>) super.informerConfigurationBuilder();
        }
    }

    @Override 
    public void configureTLS(Keycloak keycloak,StatefulSet deployment,TreeSet<String> args) {
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            // The same TreeSet reference goes to the delegate, so any entries it adds or removes
            // are visible to the caller afterwards.
            delegate.configureTLS(keycloak, deployment, args);
        } else {
            super.configureTLS(keycloak, deployment, args);
        }
    }

    @Override 
    public StatefulSet handleUpdate(StatefulSet actual,StatefulSet desired,Keycloak primary,Context<Keycloak> context) {
        // Both actual and desired are looked up as Object, primary as HasMetadata; the argument
        // order actual, desired, primary, context mirrors the type array.
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            String s = "handleUpdate";
            Class[] d = new Class[]{Object.class,Object.class,HasMetadata.class,Context.class};
            Object[] e = new Object[]{actual,desired,primary,context};
            Object retval = Reflections.invokeMethod(AbstractDependentResource.class, s, d, delegate, e);
            return (StatefulSet) retval;
        } else {
            return super.handleUpdate(actual, desired, primary, context);
        }
    }

    @Override 
    public void onCreated(Keycloak primary,StatefulSet created,Context<Keycloak> context) {
        // Looked up on AbstractEventSourceHolderDependentResource with primary as HasMetadata and
        // the created resource as Object; the call returns nothing.
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            String s = "onCreated";
            Class[] d = new Class[]{HasMetadata.class,Object.class,Context.class};
            Object[] e = new Object[]{primary,created,context};
            Reflections.invokeMethod(AbstractEventSourceHolderDependentResource.class, s, d, delegate, e);
        } else {
            super.onCreated(primary, created, context);
        }
    }

    @Override 
    public void setOnAddFilter(OnAddFilter<StatefulSet> onAddFilter) {
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            // Stored on the delegate like the update and delete filters.
            delegate.setOnAddFilter(onAddFilter);
        } else {
            super.setOnAddFilter(onAddFilter);
        }
    }

    @Override 
    public boolean isDeletable() {
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            // Direct call; the boolean comes back without any unboxing cast, unlike isCreatable
            // and isUpdatable.
            return delegate.isDeletable();
        } else {
            return super.isDeletable();
        }
    }

    @Override 
    public void resolveEventSource(EventSourceRetriever<Keycloak> retriever) {
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            // The retriever is passed straight to the delegate, so any event source it resolves is
            // held by the delegate.
            delegate.resolveEventSource(retriever);
        } else {
            super.resolveEventSource(retriever);
        }
    }

    /**
     * The lookup has HasMetadata as the second parameter type. It reaches a different declared
     * method than an Object lookup would, although both use the same name.
     */
    @Override 
    public void handleDelete(Keycloak primary,StatefulSet secondary,Context<Keycloak> context) {
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            String s = "handleDelete";
            Class[] d = new Class[]{HasMetadata.class,HasMetadata.class,Context.class};
            Object[] e = new Object[]{primary,secondary,context};
            Reflections.invokeMethod(KubernetesDependentResource.class, s, d, delegate, e);
        } else {
            super.handleDelete(primary, secondary, context);
        }
    }

    @Override 
    public Result<StatefulSet> match(StatefulSet actualResource,Keycloak primary,Context<Keycloak> context) {
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            // The three-argument match leaves out the desired state, so the delegate decides what
            // to compare the actual resource against.
            return delegate.match(actualResource, primary, context);
        } else {
            return super.match(actualResource, primary, context);
        }
    }

    @Override 
    public java.lang.String toString() {
        // Gives the delegate's text, so a log line printing the proxy shows the underlying
        // instance; during superclass construction the inherited toString runs on this object
        // instead.
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            java.lang.String retval = delegate.toString();
            return retval;
        } else {
            return super.toString();
        }
    }

    @Override 
    public java.util.Optional<InformerEventSource<StatefulSet, Keycloak>> eventSource(EventSourceContext<Keycloak> context) {
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            // The delegate's Optional is cast to the informer-typed Optional this override
            // declares.
            return (java.util.Optional<InformerEventSource<StatefulSet,Keycloak>>) delegate.eventSource(context);
        } else {
            return super.eventSource(context);
        }
    }

    @Override 
    public InformerEventSource<StatefulSet, Keycloak> createEventSource(EventSourceContext<Keycloak> eventSourceContext) {
        // Single EventSourceContext parameter on KubernetesDependentResource; the result is cast
        // to the informer type in both branches.
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            String s = "createEventSource";
            Class[] d = new Class[]{EventSourceContext.class};
            Object[] e = new Object[]{eventSourceContext};
            Object retval = Reflections.invokeMethod(KubernetesDependentResource.class, s, d, delegate, e);
            return (InformerEventSource<StatefulSet,Keycloak>) retval;
        } else {
            return (InformerEventSource<StatefulSet,Keycloak>) super.createEventSource(eventSourceContext);
        }
    }

    @Override 
    public StatefulSet desired(Keycloak primary,Context<Keycloak> context) {
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            // The desired StatefulSet is built by the delegate from the primary and context.
            return (StatefulSet) delegate.desired(primary, context);
        } else {
            return super.desired(primary, context);
        }
    }

    @Override 
    public void addSecondaryToPrimaryMapperAnnotations(StatefulSet secondary,Keycloak primary) {
        // The two-parameter overload; only the length of the type array, two HasMetadata entries
        // against four entries above, tells the reflective lookup which method to use.
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            String s = "addSecondaryToPrimaryMapperAnnotations";
            Class[] d = new Class[]{HasMetadata.class,HasMetadata.class};
            Object[] e = new Object[]{secondary,primary};
            Reflections.invokeMethod(KubernetesDependentResource.class, s, d, delegate, e);
        } else {
            super.addSecondaryToPrimaryMapperAnnotations(secondary, primary);
        }
    }

    @Override 
    public Optional<KubernetesDependentResourceConfig<StatefulSet>> configuration() {
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            // Returns the delegate's configuration, which is where configureWith stored it when
            // called through this proxy.
            return delegate.configuration();
        } else {
            return super.configuration();
        }
    }

    @Override 
    public Optional<InformerEventSource<StatefulSet, Keycloak>> eventSource() {
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            // The no-argument form returns the delegate's Optional, cast to the informer-typed
            // Optional.
            return (Optional<InformerEventSource<StatefulSet,Keycloak>>) delegate.eventSource();
        } else {
            return super.eventSource();
        }
    }

    @Override 
    public Optional<StatefulSet> getSecondaryResource(Keycloak primary,Context<Keycloak> context) {
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            // The delegate looks up the secondary StatefulSet for the given primary.
            return delegate.getSecondaryResource(primary, context);
        } else {
            return super.getSecondaryResource(primary, context);
        }
    }

    @Override 
    public boolean isUpdatable() {
        // Same empty-array lookup as isCreatable, on AbstractDependentResource.
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            String s = "isUpdatable";
            Class[] d = new Class[]{};
            Object[] e = new Object[]{};
            Object retval = Reflections.invokeMethod(AbstractDependentResource.class, s, d, delegate, e);
            // Unboxing cast; a null result throws NullPointerException.
            return (boolean) retval;
        } else {
            return (boolean) super.isUpdatable();
        }
    }

    @Override 
    public void setResourceDiscriminator(ResourceDiscriminator<StatefulSet, Keycloak> resourceDiscriminator) {
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            // The discriminator is stored on the delegate, where getSecondaryResource also runs
            // when reached through the proxy.
            delegate.setResourceDiscriminator(resourceDiscriminator);
        } else {
            super.setResourceDiscriminator(resourceDiscriminator);
        }
    }

    @Override 
    public void delete(Keycloak primary,Context<Keycloak> context) {
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            // Direct call with the primary and context.
            delegate.delete(primary, context);
        } else {
            super.delete(primary, context);
        }
    }

    /**
     * Argument order is context, desired, primary, actionName, matching the type array below.
     * Reordering one array without the other breaks the lookup.
     */
    @Override 
    public Resource<StatefulSet> prepare(Context<Keycloak> context,StatefulSet desired,Keycloak primary,java.lang.String actionName) {
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            String s = "prepare";
            Class[] d = new Class[]{Context.class,HasMetadata.class,HasMetadata.class,String.class};
            Object[] e = new Object[]{context,desired,primary,actionName};
            // Looked up on KubernetesDependentResource with the StatefulSet and Keycloak both as
            // HasMetadata and the action name as String.
            Object retval = Reflections.invokeMethod(KubernetesDependentResource.class, s, d, delegate, e);
            // The raw Resource cast passes the reflective result back without checking its generic
            // type.
            return (Resource) retval;
        } else {
            return super.prepare(context, desired, primary, actionName);
        }
    }

    @Override 
    public StatefulSet update(StatefulSet actual,StatefulSet desired,Keycloak primary,Context<Keycloak> context) {
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            // Direct call in the order actual, desired, primary, context, matching the declared
            // parameter order.
            return delegate.update(actual, desired, primary, context);
        } else {
            return super.update(actual, desired, primary, context);
        }
    }

    @Override 
    public boolean addOwnerReference() {
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            // No-argument reflective call; the answer comes from the delegate's implementation,
            // not from this proxy.
            String s = "addOwnerReference";
            Class[] d = new Class[]{};
            Object[] e = new Object[]{};
            Object retval = Reflections.invokeMethod(KubernetesDependentResource.class, s, d, delegate, e);
            // Unboxing cast as in the other boolean reflective methods; a null result throws.
            return (boolean) retval;
        } else {
            return (boolean) super.addOwnerReference();
        }
    }

    @Override 
    public Result<StatefulSet> match(StatefulSet actualResource,StatefulSet desired,Keycloak primary,ResourceUpdaterMatcher<StatefulSet> matcher,Context<Keycloak> context) {
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            // The five-argument match adds the matcher; the delegate's result is cast through raw
            // Result to the declared return type.
            return (Result)delegate.match(actualResource, desired, primary, matcher, context);
        } else {
            return super.match(actualResource, desired, primary, matcher, context);
        }
    }

    @Override 
    public void addMetadata(boolean forMatch,StatefulSet actualResource,StatefulSet target,Keycloak primary,Context<Keycloak> context) {
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            String s = "addMetadata";
            // Boolean.TYPE stands for the primitive boolean parameter; Boolean.class would name a
            // different parameter type.
            Class[] d = new Class[]{Boolean.TYPE,HasMetadata.class,HasMetadata.class,HasMetadata.class,Context.class};
            // The primitive forMatch flag is autoboxed into the argument array. Reflection unboxes
            // it again for the boolean parameter.
            Object[] e = new Object[]{forMatch,actualResource,target,primary,context};
            Reflections.invokeMethod(KubernetesDependentResource.class, s, d, delegate, e);
        } else {
            super.addMetadata(forMatch, actualResource, target, primary, context);
        }
    }

    @Override 
    public java.lang.Class<StatefulSet> resourceType() {
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            // Returns the class reported by the delegate; the inherited branch runs only during
            // superclass construction.
            return delegate.resourceType();
        } else {
            return super.resourceType();
        }
    }

    @Override 
    public void onUpdated(Keycloak primary,StatefulSet updated,StatefulSet previousState,Context<Keycloak> context) {
        if (bean != null) {
            KeycloakDeploymentDependentResource delegate = arc$delegate();
            String s = "onUpdated";
            // Primary is looked up as HasMetadata, updated and previousState as Object; the
            // argument array keeps updated before previousState as in the type array.
            Class[] d = new Class[]{HasMetadata.class,Object.class,Object.class,Context.class};
            Object[] e = new Object[]{primary,updated,previousState,context};
            Reflections.invokeMethod(AbstractEventSourceHolderDependentResource.class, s, d, delegate, e);
        } else {
            super.onUpdated(primary, updated, previousState, context);
        }
    }
}
