/*
 * Tells the dependency-injection container how to find, build and hand out
 * KeycloakServiceDependentResource. The constructor resolves every type the bean can be injected
 * as. create builds a plain new instance, while get returns one lazily built client proxy, created
 * from the bean identifier, in place of that instance. Bean identity rests on the identifier:
 * equals compares it, and hashCode returns a fixed value that agrees with it.
 */
package org.keycloak.operator.controllers;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Bean descriptor for {@link KeycloakServiceDependentResource}; injections receive a shared client proxy.
 */
@SuppressWarnings("all")
public class KeycloakServiceDependentResource_Bean implements InjectableBean<KeycloakServiceDependentResource>, Supplier {

    /**
     * These are the bean types an injection point may ask for. For example, a field of type
     * DependentResource<Service, Keycloak> matches the entry added below, as does one of plain
     * Object. The set is assigned once in the constructor and only read afterwards.
     */
    private final Set<Type> types;

    /**
     * The proxy is cached here; the field is volatile so that a proxy stored by one thread is
     * visible to other threads reading it.
     */
    private volatile KeycloakServiceDependentResource_ClientProxy proxy;

    private KeycloakServiceDependentResource_ClientProxy proxy() {
        // Reads the field once into a local so the null test and the return use the same value.
        KeycloakServiceDependentResource_ClientProxy proxyInstance = this.proxy;
        if (proxyInstance == null) {
            // The proxy is built from the bean identifier alone.
            proxyInstance = new KeycloakServiceDependentResource_ClientProxy(
                getIdentifier());
            this.proxy = proxyInstance;
        }
        return proxyInstance;
    }


    /**
     * Creates the bean definition.
     */
    public KeycloakServiceDependentResource_Bean() {

        try {
            // Classes are looked up through the thread context class loader, so the constructor
            // must run where that loader can see the operator SDK, fabric8 model and Keycloak CRD
            // classes; otherwise Class.forName fails and the error is rethrown below.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set<Type> types = new HashSet<>();
            
            // The false argument loads each class without running its static initializers.
            types.add(new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.GarbageCollected", 
                    false, cl), new Type[] {Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", 
                    false, cl)}));
            types.add(Class.forName("org.keycloak.operator.controllers.KeycloakServiceDependentResource", false, cl));
            types.add(new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.Deleter", 
                    false, cl), new Type[] {Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", 
                    false, cl)}));
            // Type arguments can nest: the third argument here is InformerEventSource<Service,
            // Keycloak>, built as its own ParameterizedTypeImpl.
            types.add(new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.AbstractEventSourceHolderDependentResource", 
                    false, cl), new Type[] {Class.forName("io.fabric8.kubernetes.api.model.Service", false, 
                    cl), Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, 
                    cl), new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource", 
                    false, cl), new Type[] {Class.forName("io.fabric8.kubernetes.api.model.Service", 
                    	false, cl), Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", 
                        	false, cl)})}));
            types.add(new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.Creator", 
                    false, cl), new Type[] {Class.forName("io.fabric8.kubernetes.api.model.Service", false, 
                    cl), Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, 
                    cl)}));
            // Object is included so the bean also satisfies an injection point declared as Object.
            types.add(Object.class);
            types.add(new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.managed.DependentResourceConfigurator", 
                    false, cl), new Type[] {new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResourceConfig", 
                    false, cl), new Type[] {Class.forName("io.fabric8.kubernetes.api.model.Service", false, 
                    cl)})}));
            types.add(new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.DependentResource", 
                    false, cl), new Type[] {Class.forName("io.fabric8.kubernetes.api.model.Service", false, 
                    cl), Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, 
                    cl)}));
            types.add(new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.Matcher", 
                    false, cl), new Type[] {Class.forName("io.fabric8.kubernetes.api.model.Service", false, 
                    cl), Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, 
                    cl)}));
            types.add(new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.EventSourceReferencer", 
                    false, cl), new Type[] {Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", 
                    false, cl)}));
            types.add(new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.AbstractDependentResource", 
                    false, cl), new Type[] {Class.forName("io.fabric8.kubernetes.api.model.Service", false, 
                    cl), Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, 
                    cl)}));
            types.add(new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.kubernetes.CRUDKubernetesDependentResource", 
                    false, cl), new Type[] {Class.forName("io.fabric8.kubernetes.api.model.Service", false, 
                    cl), Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, 
                    cl)}));
            types.add(new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.Updater", 
                    false, cl), new Type[] {Class.forName("io.fabric8.kubernetes.api.model.Service", false, 
                    cl), Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, 
                    cl)}));
            types.add(new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource", 
                    false, cl), new Type[] {Class.forName("io.fabric8.kubernetes.api.model.Service", false, 
                    cl), Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, 
                    cl)}));
            // Copies the collected types into the set that getTypes returns; the HashSet has
            // already collapsed any repeated entry.
            this.types = Sets.of(types.toArray(new Type[types.size()]));
        } catch (Throwable t) {
            // Any failure, including a checked ClassNotFoundException, leaves the constructor
            // unwrapped through rethrow$, so no checked exception needs declaring.
            throw rethrow$(t);
        }
    }

    /**
     * Returns the precomputed identifier of this bean, also handed to its client proxy.
     * 
     * @see InjectableBean#getIdentifier()
     */
    @Override
    public String getIdentifier() {
        // The string is fixed, and both equals and the proxy built in proxy() depend on it staying
        // identical.
        return "SJZuTwv0kwIi8AjM8aDtzG0D9b0";
    }

    @Override
    public Object get() {
        // As a Supplier, the descriptor returns itself, not a bean instance.
        return this;
    }

    
    private KeycloakServiceDependentResource doCreate(CreationalContext<KeycloakServiceDependentResource> creationalContext) {
        // Builds the real object with its no-argument constructor; the creational context is not
        // used.
        return new KeycloakServiceDependentResource();
    }


    @Override
    public KeycloakServiceDependentResource create(CreationalContext<KeycloakServiceDependentResource> creationalContext) {
        try {
            return doCreate(creationalContext);

        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; only checked exceptions are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw ((RuntimeException)e);
            } else {
                throw new CreationException(e);
            }
        }
    }

    @Override
    public KeycloakServiceDependentResource get(CreationalContext<KeycloakServiceDependentResource> creationalContext) {
        // Callers of get receive the shared proxy, never the object from create; once the proxy is
        // stored, later calls return the same one.
        return proxy();
    }

    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        // Application scope means one contextual instance for the whole application, reached
        // through the proxy that get returns.
        return ApplicationScoped.class;
    }

    public Class<?> getBeanClass() {
        return KeycloakServiceDependentResource.class;
    }

    public boolean isSuppressed() {
        // Returns false unconditionally, so this descriptor never marks itself as suppressed.
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // If it is an InjectableBean then compare the identifiers
        if (o instanceof InjectableBean<?>) {
            InjectableBean<?> b = (InjectableBean<?>) o;
            // Any InjectableBean with the same identifier counts as equal, even if it is a
            // different descriptor object.
            return "SJZuTwv0kwIi8AjM8aDtzG0D9b0".equals(b.getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, because every bean equal to this one
        // shares its identifier.
        return 404007558;
    }

    @Override
    public String toString() {
        // Delegates the text form to the container's Beans helper.
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // declared RuntimeException return type lets callers write throw rethrow$(t).
        throw (T) thrown;
    }
}
