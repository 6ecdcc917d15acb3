/*
 * Describes a CDI bean for KeycloakDiscoveryServiceDependentResource to the Quarkus ArC container.
 * The constructor resolves, through the context class loader, the fourteen types the bean can be
 * injected as. The accessors report the bean's scope, bean class and a fixed identifier. The
 * container calls create to build a real instance, while get hands out a lazily built client proxy
 * cached in a volatile field. Equality rests on the identifier string, and failures during type
 * resolution or creation surface unchecked through rethrow.
 */
package org.keycloak.operator.controllers;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Also acts as a Supplier whose no-argument get yields this descriptor itself.
 */
public class KeycloakDiscoveryServiceDependentResource_Bean implements InjectableBean, Supplier {
    /**
     * Set once in the constructor and returned by getTypes; holds parameterized types such as
     * DependentResource<Service, Keycloak> plus the raw bean class and Object.
     */
    private final Set types;
    /**
     * Cached proxy; volatile so that a proxy stored by one thread is seen fully built by threads
     * reading the field later.
     */
    private volatile KeycloakDiscoveryServiceDependentResource_ClientProxy proxy;

    private KeycloakDiscoveryServiceDependentResource_ClientProxy proxy() {
        // Reads the field once into a local so the null check and the return use the same value,
        // avoiding a second volatile read.
        KeycloakDiscoveryServiceDependentResource_ClientProxy local = this.proxy;

        if (local == null) {
            // The proxy is given the same identifier that getIdentifier reports, tying it to this
            // bean.
            local = new KeycloakDiscoveryServiceDependentResource_ClientProxy("T5B7OTw_8qnCF6WbKcxXKIOSBJU");
            this.proxy = local;
        }

        return local;
    }

    public KeycloakDiscoveryServiceDependentResource_Bean() {
        try {
            // The context class loader resolves the operator and library classes from the
            // application's class path, and passing false to forName loads each class without
            // running its static initializers.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Fourteen slots, one per type below; indexes 0 through 13 are each filled exactly
            // once, and their order no longer matters once they go into the set.
            Type[] beanTypes = new Type[14];

            // GarbageCollected<Keycloak>
            Type[] garbageCollectedArgs = new Type[1];
            // Each generic type is assembled from its raw class plus an array of argument types,
            // e.g. GarbageCollected with [Keycloak] gives GarbageCollected<Keycloak>.
            garbageCollectedArgs[0] = Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, cl);
            Class garbageCollected = Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.GarbageCollected", false, cl);
            beanTypes[0] = new ParameterizedTypeImpl(garbageCollected, garbageCollectedArgs);

            // Deleter<Keycloak>
            Type[] deleterArgs = new Type[1];
            deleterArgs[0] = Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, cl);
            Class deleter = Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.Deleter", false, cl);
            beanTypes[1] = new ParameterizedTypeImpl(deleter, deleterArgs);

            // AbstractEventSourceHolderDependentResource<Service, Keycloak, InformerEventSource<Service, Keycloak>>
            Type[] holderArgs = new Type[3];
            holderArgs[0] = Class.forName("io.fabric8.kubernetes.api.model.Service", false, cl);
            holderArgs[1] = Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, cl);
            Type[] informerArgs = new Type[2];
            informerArgs[0] = Class.forName("io.fabric8.kubernetes.api.model.Service", false, cl);
            informerArgs[1] = Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, cl);
            Class informerEventSource = Class.forName("io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource", false, cl);
            // Type arguments can themselves be parameterized: the third argument here is
            // InformerEventSource<Service, Keycloak>, built first and then nested.
            holderArgs[2] = new ParameterizedTypeImpl(informerEventSource, informerArgs);
            Class holder = Class.forName("io.javaoperatorsdk.operator.processing.dependent.AbstractEventSourceHolderDependentResource", false, cl);
            beanTypes[2] = new ParameterizedTypeImpl(holder, holderArgs);

            // Creator<Service, Keycloak>
            Type[] creatorArgs = new Type[2];
            creatorArgs[0] = Class.forName("io.fabric8.kubernetes.api.model.Service", false, cl);
            creatorArgs[1] = Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, cl);
            Class creator = Class.forName("io.javaoperatorsdk.operator.processing.dependent.Creator", false, cl);
            beanTypes[3] = new ParameterizedTypeImpl(creator, creatorArgs);

            // Object is listed raw so the bean also matches injection points of type Object.
            beanTypes[4] = Object.class;

            // DependentResourceConfigurator<KubernetesDependentResourceConfig<Service>>
            Type[] configuratorArgs = new Type[1];
            Type[] configArgs = new Type[1];
            configArgs[0] = Class.forName("io.fabric8.kubernetes.api.model.Service", false, cl);
            Class config = Class.forName("io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResourceConfig", false, cl);
            configuratorArgs[0] = new ParameterizedTypeImpl(config, configArgs);
            Class configurator = Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.managed.DependentResourceConfigurator", false, cl);
            beanTypes[5] = new ParameterizedTypeImpl(configurator, configuratorArgs);

            // DependentResource<Service, Keycloak>
            Type[] dependentArgs = new Type[2];
            dependentArgs[0] = Class.forName("io.fabric8.kubernetes.api.model.Service", false, cl);
            dependentArgs[1] = Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, cl);
            Class dependent = Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.DependentResource", false, cl);
            beanTypes[6] = new ParameterizedTypeImpl(dependent, dependentArgs);

            // The bean class itself is listed raw, since it takes no type arguments.
            beanTypes[7] = Class.forName("org.keycloak.operator.controllers.KeycloakDiscoveryServiceDependentResource", false, cl);

            // Matcher<Service, Keycloak>
            Type[] matcherArgs = new Type[2];
            matcherArgs[0] = Class.forName("io.fabric8.kubernetes.api.model.Service", false, cl);
            matcherArgs[1] = Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, cl);
            Class matcher = Class.forName("io.javaoperatorsdk.operator.processing.dependent.Matcher", false, cl);
            beanTypes[8] = new ParameterizedTypeImpl(matcher, matcherArgs);

            // EventSourceReferencer<Keycloak>
            Type[] referencerArgs = new Type[1];
            referencerArgs[0] = Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, cl);
            Class referencer = Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.EventSourceReferencer", false, cl);
            beanTypes[9] = new ParameterizedTypeImpl(referencer, referencerArgs);

            // AbstractDependentResource<Service, Keycloak>
            Type[] abstractDependentArgs = new Type[2];
            abstractDependentArgs[0] = Class.forName("io.fabric8.kubernetes.api.model.Service", false, cl);
            abstractDependentArgs[1] = Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, cl);
            Class abstractDependent = Class.forName("io.javaoperatorsdk.operator.processing.dependent.AbstractDependentResource", false, cl);
            beanTypes[10] = new ParameterizedTypeImpl(abstractDependent, abstractDependentArgs);

            // CRUDKubernetesDependentResource<Service, Keycloak>
            Type[] crudArgs = new Type[2];
            crudArgs[0] = Class.forName("io.fabric8.kubernetes.api.model.Service", false, cl);
            crudArgs[1] = Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, cl);
            Class crud = Class.forName("io.javaoperatorsdk.operator.processing.dependent.kubernetes.CRUDKubernetesDependentResource", false, cl);
            beanTypes[11] = new ParameterizedTypeImpl(crud, crudArgs);

            // Updater<Service, Keycloak>
            Type[] updaterArgs = new Type[2];
            updaterArgs[0] = Class.forName("io.fabric8.kubernetes.api.model.Service", false, cl);
            updaterArgs[1] = Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, cl);
            Class updater = Class.forName("io.javaoperatorsdk.operator.processing.dependent.Updater", false, cl);
            beanTypes[12] = new ParameterizedTypeImpl(updater, updaterArgs);

            // KubernetesDependentResource<Service, Keycloak>
            Type[] kubernetesDependentArgs = new Type[2];
            kubernetesDependentArgs[0] = Class.forName("io.fabric8.kubernetes.api.model.Service", false, cl);
            kubernetesDependentArgs[1] = Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, cl);
            Class kubernetesDependent = Class.forName("io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource", false, cl);
            beanTypes[13] = new ParameterizedTypeImpl(kubernetesDependent, kubernetesDependentArgs);

            // All fourteen entries become the bean's type set, so injection points of any of these
            // types can resolve to this bean.
            this.types = Sets.of(beanTypes);
        } catch (Throwable thrown) {
            // A class missing from the loader (ClassNotFoundException) lands here and is thrown on
            // unchecked, so the bean is never constructed with a partial type set.
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        // Opaque key shared with proxy creation and equals; it must stay identical in all three
        // places.
        return "T5B7OTw_8qnCF6WbKcxXKIOSBJU";
    }

    public Object get() {
        // Returns the descriptor, not an instance of the resource.
        return this;
    }

    private KeycloakDiscoveryServiceDependentResource doCreate(CreationalContext context) {
        // Uses the no-argument constructor; the creational context is not consulted.
        return new KeycloakDiscoveryServiceDependentResource();
    }

    public KeycloakDiscoveryServiceDependentResource create(CreationalContext context) {
        try {
            try {
                // Failures are sorted here: runtime exceptions pass through unchanged, checked
                // ones are wrapped in CreationException, and Errors skip the inner catch and reach
                // the outer one directly.
                return doCreate(context);
            } catch (Exception e) {
                if (e instanceof RuntimeException) {
                    throw (Throwable)e;
                } else {
                    throw (Throwable) new CreationException(e);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public KeycloakDiscoveryServiceDependentResource get(CreationalContext context) {
        // Callers receive the cached proxy rather than a fresh object, and the context parameter
        // is unused; real instances come only from create.
        return proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        // Application scope means the container keeps one instance per application context.
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return KeycloakDiscoveryServiceDependentResource.class;
    }

    public boolean isSuppressed() {
        // Never suppressed, so the bean always stays eligible for resolution.
        return false;
    }

    public boolean equals(Object o) {
        // Identity short-circuits first; otherwise null and non-bean objects are unequal, and
        // another bean is equal exactly when it reports the same identifier string.
        if (this != o) {
            if (o != null) {
                if (o instanceof InjectableBean) {
                    return "T5B7OTw_8qnCF6WbKcxXKIOSBJU".equals(((InjectableBean)o).getIdentifier());
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        // A constant that depends on no state, so it does not change when the proxy field gets
        // set.
        return 994436679;
    }

    public String toString() {
        // Delegates formatting to ArC's Beans helper.
        return Beans.toString(this);
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable, checked or not, propagates
        // without a throws clause. The RuntimeException return type only lets callers write throw
        // rethrow(...), and the method never returns normally.
        throw (T) thrown;
    }
}
