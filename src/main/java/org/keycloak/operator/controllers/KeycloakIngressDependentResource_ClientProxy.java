/*
 * Makes a KeycloakIngressDependentResource bean usable through an object that holds no instance of
 * its own. The constructor looks up the bean by id and picks one context for its scope, and
 * delegate() asks that context for the current instance on every forwarded call. Methods visible
 * on the delegate type are called on it directly. The others go through Reflections.invokeMethod,
 * which is given the framework class to search, the method name and the parameter types as that
 * class declares them. While bean is null, each override runs the inherited body on this object
 * instead.
 */
package org.keycloak.operator.controllers;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

/**
 * Client proxy that forwards every call to the contextual instance of the bean;
 * protected members of the delegate are reached through reflection.
 */
public class KeycloakIngressDependentResource_ClientProxy extends org.keycloak.operator.controllers.KeycloakIngressDependentResource implements ClientProxy {

    /**
     * Bean metadata resolved from the id. It supplies the scope used to find the context, and it
     * is the value every override tests to choose between forwarding and the inherited body.
     */
    private final InjectableBean bean;
    /**
     * Context for the bean's scope, chosen once at construction; delegate() reads the instance
     * from it on every call.
     */
    private final InjectableContext context;

    /**
     * The order of these steps matters: bean must be assigned before context, because the context
     * lookup takes its scope from bean. get(0) needs at least one context registered for that
     * scope.
     */
    public KeycloakIngressDependentResource_ClientProxy(String beanId) {
        ArcContainer arcContainer = Arc.container();
        this.bean = arcContainer.bean(beanId);
        this.context = (InjectableContext) arcContainer.getContexts(this.bean.getScope()).get(0);
    }

    /**
     * The instance is not cached in a field, so each forwarded call works on whatever instance the
     * context holds at that moment. The checked cast throws ClassCastException if the context
     * yields another type.
     */
    private KeycloakIngressDependentResource delegate() {
        InjectableBean bean = this.bean;
        return (KeycloakIngressDependentResource) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    /**
     * Returns the resolved instance, not this proxy, so a caller that unwraps the proxy calls the
     * instance without the forwarding layer.
     */
    public Object arc_contextualInstance() {
        return delegate();
    }

    /**
     * Returns the metadata fixed in the constructor without resolving any instance.
     */
    public InjectableBean arc_bean() {
        return bean;
    }

    public void setOnDeleteFilter(io.javaoperatorsdk.operator.processing.event.source.filter.OnDeleteFilter<io.fabric8.kubernetes.api.model.networking.v1.Ingress> p1) {
        // Java runs the superclass constructor before this class's fields are assigned. A call to
        // this override made from that constructor therefore sees bean as null and runs super on
        // the proxy object itself. Once construction has finished, calls go to the delegate. The
        // same test guards every method below.
        if(bean != null)
            delegate().setOnDeleteFilter(p1);
        else
            super.setOnDeleteFilter(p1);
        
    }

    public io.fabric8.kubernetes.api.model.networking.v1.Ingress handleCreate(io.fabric8.kubernetes.api.model.networking.v1.Ingress p1, org.keycloak.operator.crds.v2alpha1.deployment.Keycloak p2, io.javaoperatorsdk.operator.api.reconciler.Context<org.keycloak.operator.crds.v2alpha1.deployment.Keycloak> p3) {
        // The class array gives the parameter types as AbstractDependentResource declares them.
        // The Ingress slot is Object, the Keycloak slot is HasMetadata, and Context stays Context.
        // The untyped result of the reflective call is cast back to Ingress.
        if(bean != null)
            return (io.fabric8.kubernetes.api.model.networking.v1.Ingress) io.quarkus.arc.impl.Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.AbstractDependentResource.class, "handleCreate", new Class<?>[] {java.lang.Object.class, io.fabric8.kubernetes.api.model.HasMetadata.class, io.javaoperatorsdk.operator.api.reconciler.Context.class}, delegate(), new Object[] {p1, p2, p3});
        else
            return super.handleCreate(p1, p2, p3);
        
    }

    public void addSecondaryToPrimaryMapperAnnotations(io.fabric8.kubernetes.api.model.networking.v1.Ingress p1, org.keycloak.operator.crds.v2alpha1.deployment.Keycloak p2, java.lang.String p3, java.lang.String p4) {
        // The search starts at KubernetesDependentResource, and both resource slots are listed as
        // HasMetadata. The method returns nothing, so the result of the reflective call is
        // dropped. The two trailing strings are passed through unchanged.
        if(bean != null)
            io.quarkus.arc.impl.Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource.class, "addSecondaryToPrimaryMapperAnnotations", new Class<?>[] {io.fabric8.kubernetes.api.model.HasMetadata.class, io.fabric8.kubernetes.api.model.HasMetadata.class, java.lang.String.class, java.lang.String.class}, delegate(), new Object[] {p1, p2, p3, p4});
        else
            super.addSecondaryToPrimaryMapperAnnotations(p1, p2, p3, p4);
        
    }

    /**
     * match has three overloads, each forwarding to the delegate's overload with the same parameter
     * types. This one takes three HasMetadata values and a Context.
     */
    public io.javaoperatorsdk.operator.processing.dependent.Matcher.Result<io.fabric8.kubernetes.api.model.networking.v1.Ingress> match(io.fabric8.kubernetes.api.model.networking.v1.Ingress p1, io.fabric8.kubernetes.api.model.networking.v1.Ingress p2, org.keycloak.operator.crds.v2alpha1.deployment.Keycloak p3, io.javaoperatorsdk.operator.api.reconciler.Context<org.keycloak.operator.crds.v2alpha1.deployment.Keycloak> p4) {
        // This overload is called on the delegate directly, so no reflective lookup or class array
        // is involved.
        if(bean != null)
            return delegate().match(p1, p2, p3, p4);
        else
            return super.match(p1, p2, p3, p4);
        
    }

    public boolean isCreatable() {
        // The empty class and argument arrays select the no-argument method, and the cast to
        // boolean unboxes the Boolean that the reflective call returns.
        if(bean != null)
            return (boolean) io.quarkus.arc.impl.Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.AbstractDependentResource.class, "isCreatable", new Class<?>[0], delegate(), new Object[0]);
        else
            return super.isCreatable();
        
    }

    public io.fabric8.kubernetes.api.model.networking.v1.Ingress create(io.fabric8.kubernetes.api.model.networking.v1.Ingress p1, org.keycloak.operator.crds.v2alpha1.deployment.Keycloak p2, io.javaoperatorsdk.operator.api.reconciler.Context<org.keycloak.operator.crds.v2alpha1.deployment.Keycloak> p3) {
        // Direct call: the Ingress to create, its Keycloak owner and the context all reach the
        // instance unchanged, and its result is returned as is.
        if(bean != null)
            return delegate().create(p1, p2, p3);
        else
            return super.create(p1, p2, p3);
        
    }

    /**
     * The proxy adds no logic here. The desired Ingress for the given Keycloak comes entirely from
     * the resolved instance.
     */
    public io.fabric8.kubernetes.api.model.networking.v1.Ingress desired(org.keycloak.operator.crds.v2alpha1.deployment.Keycloak p1, io.javaoperatorsdk.operator.api.reconciler.Context<org.keycloak.operator.crds.v2alpha1.deployment.Keycloak> p2) {
        if(bean != null)
            return delegate().desired(p1, p2);
        else
            return super.desired(p1, p2);
        
    }

    /**
     * The returned informer belongs to the instance, so any state it keeps lives there and not in
     * this proxy.
     */
    public io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource<io.fabric8.kubernetes.api.model.networking.v1.Ingress, org.keycloak.operator.crds.v2alpha1.deployment.Keycloak> initEventSource(io.javaoperatorsdk.operator.api.reconciler.EventSourceContext<org.keycloak.operator.crds.v2alpha1.deployment.Keycloak> p1) {
        if(bean != null)
            return delegate().initEventSource(p1);
        else
            return super.initEventSource(p1);
        
    }

    /**
     * configureWith has two overloads: InformerEventSource and
     * KubernetesDependentResourceConfig. Each goes to the matching one on the delegate.
     */
    public void configureWith(io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResourceConfig<io.fabric8.kubernetes.api.model.networking.v1.Ingress> p1) {
        // The compiler picks this overload when the argument's static type is
        // KubernetesDependentResourceConfig, and the call goes to the same overload on the
        // delegate.
        if(bean != null)
            delegate().configureWith(p1);
        else
            super.configureWith(p1);
        
    }

    public void setEventSource(io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource<io.fabric8.kubernetes.api.model.networking.v1.Ingress, org.keycloak.operator.crds.v2alpha1.deployment.Keycloak> p1) {
        // AbstractEventSourceHolderDependentResource declares the parameter as
        // ResourceEventSource, which is wider than the InformerEventSource taken here. The lookup
        // therefore uses that type, while the argument passed is still the informer itself.
        if(bean != null)
            io.quarkus.arc.impl.Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.AbstractEventSourceHolderDependentResource.class, "setEventSource", new Class<?>[] {io.javaoperatorsdk.operator.processing.event.source.ResourceEventSource.class}, delegate(), new Object[] {p1});
        else
            super.setEventSource(p1);
        
    }

    public boolean useSSA(io.javaoperatorsdk.operator.api.reconciler.Context<org.keycloak.operator.crds.v2alpha1.deployment.Keycloak> p1) {
        // The context is the only argument, listed under its raw Context type. The boolean cast
        // unboxes the result.
        if(bean != null)
            return (boolean) io.quarkus.arc.impl.Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource.class, "useSSA", new Class<?>[] {io.javaoperatorsdk.operator.api.reconciler.Context.class}, delegate(), new Object[] {p1});
        else
            return super.useSSA(p1);
        
    }

    /**
     * The name string is handed over unchanged, whatever its value.
     */
    public void useEventSourceWithName(java.lang.String p1) {
        if(bean != null)
            delegate().useEventSourceWithName(p1);
        else
            super.useEventSourceWithName(p1);
        
    }

    public io.javaoperatorsdk.operator.api.reconciler.dependent.ReconcileResult<io.fabric8.kubernetes.api.model.networking.v1.Ingress> reconcile(org.keycloak.operator.crds.v2alpha1.deployment.Keycloak p1, io.fabric8.kubernetes.api.model.networking.v1.Ingress p2, io.javaoperatorsdk.operator.api.reconciler.Context<org.keycloak.operator.crds.v2alpha1.deployment.Keycloak> p3) {
        // The argument order here is the reverse of handleCreate: the Keycloak primary comes first
        // as HasMetadata and the Ingress second as Object. Casting to raw ReconcileResult drops
        // its type argument, so the return is an unchecked conversion.
        if(bean != null)
            return (io.javaoperatorsdk.operator.api.reconciler.dependent.ReconcileResult) io.quarkus.arc.impl.Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.AbstractDependentResource.class, "reconcile", new Class<?>[] {io.fabric8.kubernetes.api.model.HasMetadata.class, java.lang.Object.class, io.javaoperatorsdk.operator.api.reconciler.Context.class}, delegate(), new Object[] {p1, p2, p3});
        else
            return super.reconcile(p1, p2, p3);
        
    }

    public void configureWith(io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource<io.fabric8.kubernetes.api.model.networking.v1.Ingress, org.keycloak.operator.crds.v2alpha1.deployment.Keycloak> p1) {
        // The compiler picks this overload when the argument is an InformerEventSource, and the
        // call goes to the same overload on the delegate.
        if(bean != null)
            delegate().configureWith(p1);
        else
            super.configureWith(p1);
        
    }

    public void applyFilters() {
        // No-argument method found on AbstractEventSourceHolderDependentResource; it returns
        // nothing.
        if(bean != null)
            io.quarkus.arc.impl.Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.AbstractEventSourceHolderDependentResource.class, "applyFilters", new Class<?>[0], delegate(), new Object[0]);
        else
            super.applyFilters();
        
    }

    public void addReferenceHandlingMetadata(io.fabric8.kubernetes.api.model.networking.v1.Ingress p1, org.keycloak.operator.crds.v2alpha1.deployment.Keycloak p2) {
        // Both the Ingress and its Keycloak owner are listed as HasMetadata, in that order,
        // matching the declaration in KubernetesDependentResource.
        if(bean != null)
            io.quarkus.arc.impl.Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource.class, "addReferenceHandlingMetadata", new Class<?>[] {io.fabric8.kubernetes.api.model.HasMetadata.class, io.fabric8.kubernetes.api.model.HasMetadata.class}, delegate(), new Object[] {p1, p2});
        else
            super.addReferenceHandlingMetadata(p1, p2);
        
    }

    public void setOnUpdateFilter(io.javaoperatorsdk.operator.processing.event.source.filter.OnUpdateFilter<io.fabric8.kubernetes.api.model.networking.v1.Ingress> p1) {
        // The filter is handed to the instance, so it applies to that instance and not to this
        // proxy object.
        if(bean != null)
            delegate().setOnUpdateFilter(p1);
        else
            super.setOnUpdateFilter(p1);
        
    }

    public io.javaoperatorsdk.operator.api.reconciler.dependent.ReconcileResult<io.fabric8.kubernetes.api.model.networking.v1.Ingress> reconcile(org.keycloak.operator.crds.v2alpha1.deployment.Keycloak p1, io.javaoperatorsdk.operator.api.reconciler.Context<org.keycloak.operator.crds.v2alpha1.deployment.Keycloak> p2) {
        // The public two-argument form is called directly. The three-argument form above, which
        // takes an explicit Ingress, goes through reflection instead.
        if(bean != null)
            return delegate().reconcile(p1, p2);
        else
            return super.reconcile(p1, p2);
        
    }

    public void deleteTargetResource(org.keycloak.operator.crds.v2alpha1.deployment.Keycloak p1, io.fabric8.kubernetes.api.model.networking.v1.Ingress p2, java.lang.String p3, io.javaoperatorsdk.operator.api.reconciler.Context<org.keycloak.operator.crds.v2alpha1.deployment.Keycloak> p4) {
        // All four arguments, including the string, go straight to the delegate in the order
        // received.
        if(bean != null)
            delegate().deleteTargetResource(p1, p2, p3, p4);
        else
            super.deleteTargetResource(p1, p2, p3, p4);
        
    }

    /**
     * The result comes back untyped, so the raw InformerConfigurationBuilder cast turns it into
     * the generic return type without a check on its type argument.
     */
    public io.javaoperatorsdk.operator.api.config.informer.InformerConfiguration.InformerConfigurationBuilder<io.fabric8.kubernetes.api.model.networking.v1.Ingress> informerConfigurationBuilder() {
        if(bean != null)
            return (io.javaoperatorsdk.operator.api.config.informer.InformerConfiguration.InformerConfigurationBuilder) io.quarkus.arc.impl.Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource.class, "informerConfigurationBuilder", new Class<?>[0], delegate(), new Object[0]);
        else
            return super.informerConfigurationBuilder();
        
    }

    /**
     * In the class array, the two Ingress values are listed as Object and the Keycloak as
     * HasMetadata, so they must be passed in this order.
     */
    public io.fabric8.kubernetes.api.model.networking.v1.Ingress handleUpdate(io.fabric8.kubernetes.api.model.networking.v1.Ingress p1, io.fabric8.kubernetes.api.model.networking.v1.Ingress p2, org.keycloak.operator.crds.v2alpha1.deployment.Keycloak p3, io.javaoperatorsdk.operator.api.reconciler.Context<org.keycloak.operator.crds.v2alpha1.deployment.Keycloak> p4) {
        // The update hook is reached reflectively on AbstractDependentResource. The result is
        // cast to Ingress.
        if(bean != null)
            return (io.fabric8.kubernetes.api.model.networking.v1.Ingress) io.quarkus.arc.impl.Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.AbstractDependentResource.class, "handleUpdate", new Class<?>[] {java.lang.Object.class, java.lang.Object.class, io.fabric8.kubernetes.api.model.HasMetadata.class, io.javaoperatorsdk.operator.api.reconciler.Context.class}, delegate(), new Object[] {p1, p2, p3, p4});
        else
            return super.handleUpdate(p1, p2, p3, p4);
        
    }

    public void onCreated(org.keycloak.operator.crds.v2alpha1.deployment.Keycloak p1, io.fabric8.kubernetes.api.model.networking.v1.Ingress p2, io.javaoperatorsdk.operator.api.reconciler.Context<org.keycloak.operator.crds.v2alpha1.deployment.Keycloak> p3) {
        // The Keycloak primary comes first as HasMetadata and the created Ingress second as
        // Object, matching the declaration in AbstractEventSourceHolderDependentResource.
        if(bean != null)
            io.quarkus.arc.impl.Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.AbstractEventSourceHolderDependentResource.class, "onCreated", new Class<?>[] {io.fabric8.kubernetes.api.model.HasMetadata.class, java.lang.Object.class, io.javaoperatorsdk.operator.api.reconciler.Context.class}, delegate(), new Object[] {p1, p2, p3});
        else
            super.onCreated(p1, p2, p3);
        
    }

    public void setOnAddFilter(io.javaoperatorsdk.operator.processing.event.source.filter.OnAddFilter<io.fabric8.kubernetes.api.model.networking.v1.Ingress> p1) {
        // The filter is handed to the instance, so it applies to that instance and not to this
        // proxy object.
        if(bean != null)
            delegate().setOnAddFilter(p1);
        else
            super.setOnAddFilter(p1);
        
    }

    public boolean isDeletable() {
        // Public method, called directly on the resolved instance.
        if(bean != null)
            return delegate().isDeletable();
        else
            return super.isDeletable();
        
    }

    public void resolveEventSource(io.javaoperatorsdk.operator.processing.event.EventSourceRetriever<org.keycloak.operator.crds.v2alpha1.deployment.Keycloak> p1) {
        // The retriever goes to the instance, which resolves its event source from it.
        if(bean != null)
            delegate().resolveEventSource(p1);
        else
            super.resolveEventSource(p1);
        
    }

    public void handleDelete(org.keycloak.operator.crds.v2alpha1.deployment.Keycloak p1, io.fabric8.kubernetes.api.model.networking.v1.Ingress p2, io.javaoperatorsdk.operator.api.reconciler.Context<org.keycloak.operator.crds.v2alpha1.deployment.Keycloak> p3) {
        // This class array selects the handleDelete overload whose second parameter is
        // HasMetadata.
        if(bean != null)
            io.quarkus.arc.impl.Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource.class, "handleDelete", new Class<?>[] {io.fabric8.kubernetes.api.model.HasMetadata.class, io.fabric8.kubernetes.api.model.HasMetadata.class, io.javaoperatorsdk.operator.api.reconciler.Context.class}, delegate(), new Object[] {p1, p2, p3});
        else
            super.handleDelete(p1, p2, p3);
        
    }

    public java.lang.String toString() {
        // The returned text comes from the resolved instance, so even printing the proxy triggers
        // an instance lookup in the context.
        if(bean != null)
            return delegate().toString();
        else
            return super.toString();
        
    }

    public java.util.Optional<io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource<io.fabric8.kubernetes.api.model.networking.v1.Ingress, org.keycloak.operator.crds.v2alpha1.deployment.Keycloak>> eventSource(io.javaoperatorsdk.operator.api.reconciler.EventSourceContext<org.keycloak.operator.crds.v2alpha1.deployment.Keycloak> p1) {
        // Returns the instance's Optional unchanged, whether or not it holds an event source.
        if(bean != null)
            return delegate().eventSource(p1);
        else
            return super.eventSource(p1);
        
    }

    public io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource<io.fabric8.kubernetes.api.model.networking.v1.Ingress, org.keycloak.operator.crds.v2alpha1.deployment.Keycloak> createEventSource(io.javaoperatorsdk.operator.api.reconciler.EventSourceContext<org.keycloak.operator.crds.v2alpha1.deployment.Keycloak> p1) {
        // The untyped result is cast to InformerEventSource with both type arguments. The type
        // arguments are not checked at run time, so a mismatch would only show up later where an
        // element is used.
        if(bean != null)
            return (io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource<io.fabric8.kubernetes.api.model.networking.v1.Ingress, org.keycloak.operator.crds.v2alpha1.deployment.Keycloak>) io.quarkus.arc.impl.Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource.class, "createEventSource", new Class<?>[] {io.javaoperatorsdk.operator.api.reconciler.EventSourceContext.class}, delegate(), new Object[] {p1});
        else
            return super.createEventSource(p1);
        
    }

    public void addSecondaryToPrimaryMapperAnnotations(io.fabric8.kubernetes.api.model.networking.v1.Ingress p1, org.keycloak.operator.crds.v2alpha1.deployment.Keycloak p2) {
        // The two-element class array selects this overload, not the four-argument one of the same
        // name. The Ingress and Keycloak are both listed as HasMetadata.
        if(bean != null)
            io.quarkus.arc.impl.Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource.class, "addSecondaryToPrimaryMapperAnnotations", new Class<?>[] {io.fabric8.kubernetes.api.model.HasMetadata.class, io.fabric8.kubernetes.api.model.HasMetadata.class}, delegate(), new Object[] {p1, p2});
        else
            super.addSecondaryToPrimaryMapperAnnotations(p1, p2);
        
    }

    public java.util.Optional<io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResourceConfig<io.fabric8.kubernetes.api.model.networking.v1.Ingress>> configuration() {
        // Returns the instance's Optional configuration unchanged.
        if(bean != null)
            return delegate().configuration();
        else
            return super.configuration();
        
    }

    public java.util.Optional<io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource<io.fabric8.kubernetes.api.model.networking.v1.Ingress, org.keycloak.operator.crds.v2alpha1.deployment.Keycloak>> eventSource() {
        // This no-argument form only reports the event source the instance already holds. The form
        // above that takes an EventSourceContext is a separate overload.
        if(bean != null)
            return delegate().eventSource();
        else
            return super.eventSource();
        
    }

    public io.javaoperatorsdk.operator.processing.dependent.Matcher.Result<io.fabric8.kubernetes.api.model.networking.v1.Ingress> match(io.fabric8.kubernetes.api.model.networking.v1.Ingress p1, org.keycloak.operator.crds.v2alpha1.deployment.Keycloak p2, io.javaoperatorsdk.operator.api.reconciler.Context<org.keycloak.operator.crds.v2alpha1.deployment.Keycloak> p3) {
        // This three-argument match is called directly on the delegate. It takes the actual
        // Ingress, the Keycloak and the context.
        if(bean != null)
            return delegate().match(p1, p2, p3);
        else
            return super.match(p1, p2, p3);
        
    }

    public java.util.Optional<io.fabric8.kubernetes.api.model.networking.v1.Ingress> getSecondaryResource(org.keycloak.operator.crds.v2alpha1.deployment.Keycloak p1, io.javaoperatorsdk.operator.api.reconciler.Context<org.keycloak.operator.crds.v2alpha1.deployment.Keycloak> p2) {
        // Returns the Optional from the instance unchanged; the proxy adds nothing to it.
        if(bean != null)
            return delegate().getSecondaryResource(p1, p2);
        else
            return super.getSecondaryResource(p1, p2);
        
    }

    public boolean isUpdatable() {
        // The empty arrays select the no-argument isUpdatable on AbstractDependentResource, and
        // the cast unboxes the Boolean result.
        if(bean != null)
            return (boolean) io.quarkus.arc.impl.Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.AbstractDependentResource.class, "isUpdatable", new Class<?>[0], delegate(), new Object[0]);
        else
            return super.isUpdatable();
        
    }

    public void setResourceDiscriminator(io.javaoperatorsdk.operator.api.reconciler.ResourceDiscriminator<io.fabric8.kubernetes.api.model.networking.v1.Ingress, org.keycloak.operator.crds.v2alpha1.deployment.Keycloak> p1) {
        // The discriminator is handed to the instance, so it applies to that instance and not to
        // this proxy object.
        if(bean != null)
            delegate().setResourceDiscriminator(p1);
        else
            super.setResourceDiscriminator(p1);
        
    }

    public void delete(org.keycloak.operator.crds.v2alpha1.deployment.Keycloak p1, io.javaoperatorsdk.operator.api.reconciler.Context<org.keycloak.operator.crds.v2alpha1.deployment.Keycloak> p2) {
        // The Keycloak and context are passed to the delegate's public delete unchanged.
        if(bean != null)
            delegate().delete(p1, p2);
        else
            super.delete(p1, p2);
        
    }

    public io.fabric8.kubernetes.client.dsl.Resource<io.fabric8.kubernetes.api.model.networking.v1.Ingress> prepare(io.javaoperatorsdk.operator.api.reconciler.Context<org.keycloak.operator.crds.v2alpha1.deployment.Keycloak> p1, io.fabric8.kubernetes.api.model.networking.v1.Ingress p2, org.keycloak.operator.crds.v2alpha1.deployment.Keycloak p3, java.lang.String p4) {
        // Context comes first in this signature. The two HasMetadata slots take the Ingress and
        // then the Keycloak, and the trailing string is passed through unchanged. The raw Resource
        // cast drops its type argument.
        if(bean != null)
            return (io.fabric8.kubernetes.client.dsl.Resource) io.quarkus.arc.impl.Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource.class, "prepare", new Class<?>[] {io.javaoperatorsdk.operator.api.reconciler.Context.class, io.fabric8.kubernetes.api.model.HasMetadata.class, io.fabric8.kubernetes.api.model.HasMetadata.class, java.lang.String.class}, delegate(), new Object[] {p1, p2, p3, p4});
        else
            return super.prepare(p1, p2, p3, p4);
        
    }

    public io.fabric8.kubernetes.api.model.networking.v1.Ingress update(io.fabric8.kubernetes.api.model.networking.v1.Ingress p1, io.fabric8.kubernetes.api.model.networking.v1.Ingress p2, org.keycloak.operator.crds.v2alpha1.deployment.Keycloak p3, io.javaoperatorsdk.operator.api.reconciler.Context<org.keycloak.operator.crds.v2alpha1.deployment.Keycloak> p4) {
        // Actual Ingress, desired Ingress, Keycloak and context are passed in that order; the
        // returned Ingress is the delegate's.
        if(bean != null)
            return delegate().update(p1, p2, p3, p4);
        else
            return super.update(p1, p2, p3, p4);
        
    }

    public boolean addOwnerReference() {
        // No-argument method looked up on KubernetesDependentResource; the cast unboxes its
        // Boolean result.
        if(bean != null)
            return (boolean) io.quarkus.arc.impl.Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource.class, "addOwnerReference", new Class<?>[0], delegate(), new Object[0]);
        else
            return super.addOwnerReference();
        
    }

    public io.javaoperatorsdk.operator.processing.dependent.Matcher.Result<io.fabric8.kubernetes.api.model.networking.v1.Ingress> match(io.fabric8.kubernetes.api.model.networking.v1.Ingress p1, io.fabric8.kubernetes.api.model.networking.v1.Ingress p2, org.keycloak.operator.crds.v2alpha1.deployment.Keycloak p3, io.javaoperatorsdk.operator.processing.dependent.kubernetes.ResourceUpdaterMatcher<io.fabric8.kubernetes.api.model.networking.v1.Ingress> p4, io.javaoperatorsdk.operator.api.reconciler.Context<org.keycloak.operator.crds.v2alpha1.deployment.Keycloak> p5) {
        // This five-argument overload also takes the ResourceUpdaterMatcher and is called directly
        // on the delegate.
        if(bean != null)
            return delegate().match(p1, p2, p3, p4, p5);
        else
            return super.match(p1, p2, p3, p4, p5);
        
    }

    public void addMetadata(boolean p1, io.fabric8.kubernetes.api.model.networking.v1.Ingress p2, io.fabric8.kubernetes.api.model.networking.v1.Ingress p3, org.keycloak.operator.crds.v2alpha1.deployment.Keycloak p4, io.javaoperatorsdk.operator.api.reconciler.Context<org.keycloak.operator.crds.v2alpha1.deployment.Keycloak> p5) {
        // boolean.class matches the primitive first parameter. p1 is boxed into the argument array
        // and unboxed again by reflection. The three HasMetadata slots take the first Ingress, the
        // second Ingress and the Keycloak, in that order.
        if(bean != null)
            io.quarkus.arc.impl.Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource.class, "addMetadata", new Class<?>[] {boolean.class, io.fabric8.kubernetes.api.model.HasMetadata.class, io.fabric8.kubernetes.api.model.HasMetadata.class, io.fabric8.kubernetes.api.model.HasMetadata.class, io.javaoperatorsdk.operator.api.reconciler.Context.class}, delegate(), new Object[] {p1, p2, p3, p4, p5});
        else
            super.addMetadata(p1, p2, p3, p4, p5);
        
    }

    public java.lang.Class<io.fabric8.kubernetes.api.model.networking.v1.Ingress> resourceType() {
        // The Class object comes from the instance.
        if(bean != null)
            return delegate().resourceType();
        else
            return super.resourceType();
        
    }

    public void onUpdated(org.keycloak.operator.crds.v2alpha1.deployment.Keycloak p1, io.fabric8.kubernetes.api.model.networking.v1.Ingress p2, io.fabric8.kubernetes.api.model.networking.v1.Ingress p3, io.javaoperatorsdk.operator.api.reconciler.Context<org.keycloak.operator.crds.v2alpha1.deployment.Keycloak> p4) {
        // The Keycloak primary is listed as HasMetadata and both Ingress values as Object,
        // followed by the context, matching the declaration in
        // AbstractEventSourceHolderDependentResource.
        if(bean != null)
            io.quarkus.arc.impl.Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.AbstractEventSourceHolderDependentResource.class, "onUpdated", new Class<?>[] {io.fabric8.kubernetes.api.model.HasMetadata.class, java.lang.Object.class, java.lang.Object.class, io.javaoperatorsdk.operator.api.reconciler.Context.class}, delegate(), new Object[] {p1, p2, p3, p4});
        else
            super.onUpdated(p1, p2, p3, p4);
        
    }
}
