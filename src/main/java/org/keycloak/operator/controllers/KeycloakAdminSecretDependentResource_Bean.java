/*
 * Describes KeycloakAdminSecretDependentResource as an application-scoped bean. The constructor
 * resolves eleven bean types: the class itself, Object, and operator SDK interfaces and base
 * classes parameterized over Secret and Keycloak, so injection by any of them selects this bean.
 * get(CreationalContext) never returns a real instance; it hands out one client proxy, created
 * lazily and cached in a volatile field. create builds a plain instance with the no-argument
 * constructor. Equality and lookup rest on the identifier string, which getIdentifier, the proxy
 * and equals all share.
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
import java.util.Set;
import java.util.function.Supplier;

public class KeycloakAdminSecretDependentResource_Bean implements InjectableBean<KeycloakAdminSecretDependentResource>, Supplier<Object> {

    public KeycloakAdminSecretDependentResource_Bean() {
        try {
            // Classes are resolved by name through the context class loader with initialize=false,
            // so no static initializers run while the types are built.
            ClassLoader tccl = Thread.currentThread().getContextClassLoader();
            // The array length must equal the number of slots filled below, eleven, or Sets.of
            // would receive a null entry.
            Type[] beanTypes = new Type[11];
            // Slot 0 is GarbageCollected<Keycloak>, built from a one-element argument array.
            Type[] garbageCollectedArgs = new Type[1];
            garbageCollectedArgs[0] = Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, tccl);
            beanTypes[0] = new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.GarbageCollected", false, tccl), garbageCollectedArgs);
            beanTypes[1] = Class.forName("org.keycloak.operator.controllers.KeycloakAdminSecretDependentResource", false, tccl);
            Type[] eventSourceReferencerArgs = new Type[1];
            eventSourceReferencerArgs[0] = Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, tccl);
            beanTypes[2] = new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.EventSourceReferencer", false, tccl), eventSourceReferencerArgs);
            Type[] deleterArgs = new Type[1];
            deleterArgs[0] = Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, tccl);
            beanTypes[3] = new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.Deleter", false, tccl), deleterArgs);
            // AbstractDependentResource takes two arguments, resource first and primary second:
            // <Secret, Keycloak>.
            Type[] abstractDependentResourceArgs = new Type[2];
            abstractDependentResourceArgs[0] = Class.forName("io.fabric8.kubernetes.api.model.Secret", false, tccl);
            abstractDependentResourceArgs[1] = Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, tccl);
            beanTypes[4] = new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.AbstractDependentResource", false, tccl), abstractDependentResourceArgs);
            // The third argument is itself parameterized, giving
            // AbstractEventSourceHolderDependentResource<Secret, Keycloak,
            // InformerEventSource<Secret, Keycloak>>.
            Type[] holderArgs = new Type[3];
            holderArgs[0] = Class.forName("io.fabric8.kubernetes.api.model.Secret", false, tccl);
            holderArgs[1] = Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, tccl);
            Type[] informerArgs = new Type[2];
            informerArgs[0] = Class.forName("io.fabric8.kubernetes.api.model.Secret", false, tccl);
            informerArgs[1] = Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, tccl);
            holderArgs[2] = new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource", false, tccl), informerArgs);
            beanTypes[5] = new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.AbstractEventSourceHolderDependentResource", false, tccl), holderArgs);
            Type[] creatorArgs = new Type[2];
            creatorArgs[0] = Class.forName("io.fabric8.kubernetes.api.model.Secret", false, tccl);
            creatorArgs[1] = Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, tccl);
            beanTypes[6] = new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.Creator", false, tccl), creatorArgs);
            // Nested two levels:
            // DependentResourceConfigurator<KubernetesDependentResourceConfig<Secret>>.
            Type[] configuratorArgs = new Type[1];
            Type[] configArgs = new Type[1];
            configArgs[0] = Class.forName("io.fabric8.kubernetes.api.model.Secret", false, tccl);
            configuratorArgs[0] = new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResourceConfig", false, tccl), configArgs);
            beanTypes[7] = new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.managed.DependentResourceConfigurator", false, tccl), configuratorArgs);
            Type[] dependentResourceArgs = new Type[2];
            dependentResourceArgs[0] = Class.forName("io.fabric8.kubernetes.api.model.Secret", false, tccl);
            dependentResourceArgs[1] = Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, tccl);
            beanTypes[8] = new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.DependentResource", false, tccl), dependentResourceArgs);
            // Object sits among the types, so an Object lookup can also match this bean.
            beanTypes[9] = Object.class;
            Type[] kubernetesDependentResourceArgs = new Type[2];
            kubernetesDependentResourceArgs[0] = Class.forName("io.fabric8.kubernetes.api.model.Secret", false, tccl);
            kubernetesDependentResourceArgs[1] = Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, tccl);
            beanTypes[10] = new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource", false, tccl), kubernetesDependentResourceArgs);
            // The set is built once and returned as-is by getTypes.
            this.types = Sets.of(beanTypes);
        } catch (Throwable undeclared) {
            // rethrow$ throws whatever was caught, such as ClassNotFoundException, without
            // declaring it.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Volatile so a proxy stored by one thread is seen fully published by others.
     */
    private volatile KeycloakAdminSecretDependentResource_ClientProxy proxy;

    private final Set<Type> types;

    /**
     * Copies the field into a local so the fast path reads the volatile field once; when it is
     * null, a proxy is built, stored and returned, and later calls reuse it.
     */
    private KeycloakAdminSecretDependentResource_ClientProxy proxy() {
        KeycloakAdminSecretDependentResource_ClientProxy v = proxy;
        if (v == null) {
            // The proxy gets the same identifier that getIdentifier returns.
            v = new KeycloakAdminSecretDependentResource_ClientProxy("WqB8AkRoUqDkC8yj2Uk4mTrM0Ye");
            proxy = v;
        }
        return v;
    }

    @Override
    public String getIdentifier() {
        return "WqB8AkRoUqDkC8yj2Uk4mTrM0Ye";
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    /**
     * ApplicationScoped is the reason get hands out a proxy instead of a new object.
     */
    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return KeycloakAdminSecretDependentResource.class;
    }

    /**
     * Returns false unconditionally, so this bean is never suppressed.
     */
    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public Object get() {
        return this;
    }

    /**
     * Calls only the no-argument constructor; nothing is injected and the creational context goes
     * unused.
     */
    private KeycloakAdminSecretDependentResource doCreate(CreationalContext<KeycloakAdminSecretDependentResource> creationalContext) {
        KeycloakAdminSecretDependentResource instance = new KeycloakAdminSecretDependentResource();
        return instance;
    }

    @Override
    public KeycloakAdminSecretDependentResource create(CreationalContext<KeycloakAdminSecretDependentResource> creationalContext) {
        // RuntimeExceptions pass through unchanged; a checked exception is wrapped in
        // CreationException.
        try {
            return doCreate(creationalContext);
        } catch (Exception wrapping) {
            if (wrapping instanceof RuntimeException) {
                throw wrapping;
            }
            throw new CreationException(wrapping);
        }
    }

    @Override
    public KeycloakAdminSecretDependentResource get(CreationalContext<KeycloakAdminSecretDependentResource> creationalContext) {
        // Every call returns the one cached proxy; the object from create is never returned here.
        KeycloakAdminSecretDependentResource instance = proxy();
        return instance;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    @Override
    public boolean equals(Object other) {
        // Any InjectableBean with the same identifier counts as equal, regardless of class.
        return this == other ? true : other == null ? false : other instanceof InjectableBean ? "WqB8AkRoUqDkC8yj2Uk4mTrM0Ye".equals(((InjectableBean<?>) other).getIdentifier()) : false;
    }

    @Override
    public int hashCode() {
        // A fixed hash keeps the value independent of object identity.
        return 1519391293;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
