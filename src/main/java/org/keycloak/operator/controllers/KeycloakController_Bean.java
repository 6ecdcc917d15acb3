/*
 * Describes KeycloakController to the Quarkus ArC CDI container as an application-scoped bean: its
 * identifier, bean types, scope and how to build an instance. The container calls create() to make
 * the contextual instance. create() injects config through a provider that knows the current
 * injection point, then injects watchedResources through the supplier it was given. get() instead
 * hands out a client proxy, built lazily, that looks up that instance in the application context
 * when it is called. Equality and hashing depend on the identifier alone.
 */
package org.keycloak.operator.controllers;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.keycloak.operator.Config;

// CDI @ApplicationScoped bean metadata for KeycloakController.
public class KeycloakController_Bean implements InjectableBean, Supplier {

    /**
     * Bean types used to resolve injection points; filled once in the constructor and not changed
     * after.
     */
    private final Set<Type> types;

    /**
     * Built on first use by proxy() and then reused; volatile so a proxy stored by one thread is
     * seen by others.
     */
    private volatile KeycloakController_ClientProxy proxy;
    /**
     * Holds the injection-point-aware provider built in the constructor around the given config
     * supplier.
     */
    private final Supplier<InjectableReferenceProvider<?>> configProviderSupplier;
    private final Supplier<InjectableReferenceProvider<?>> watchedResourcesProviderSupplier;

    private KeycloakController_ClientProxy proxy() {
        // The volatile field is read once into a local, so the null check and the return use the
        // same value.
        KeycloakController_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            // The identifier is one of the slots of the ApplicationScoped ContextInstances.
            proxy = new KeycloakController_ClientProxy("a0MNmZXixf5f-U9K3jQQru6P0iE");
            this.proxy = proxy;
        }
        return proxy;
    }

    public KeycloakController_Bean(Supplier<InjectableReferenceProvider<?>> configSupplier, Supplier<InjectableReferenceProvider<?>> watchedResourcesSupplier) {
        try {
            // Classes are resolved through the thread's context class loader with initialize set
            // to false, so no static initializers run here.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Default qualifiers, plus the @Inject literal in annotations, describe the config
            // field as the injection point.
            Set<Annotation> qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            Set<Annotation> annotations = new HashSet<Annotation>();
            annotations.add(InjectLiteral.INSTANCE);
            // config is a config mapping, so its creator needs the current injection point.
            Field injectionField = Reflections.findField(KeycloakController.class, "config");
            Class<?> requiredType = Class.forName("org.keycloak.operator.Config", false, classLoader);
            CurrentInjectionPointProvider<?> injectionPointProvider = new CurrentInjectionPointProvider(this, configSupplier, requiredType, qualifiers, annotations, injectionField, -1, false);
            // FixedValueSupplier returns this same provider every time, so each doCreate reuses
            // it.
            this.configProviderSupplier = new FixedValueSupplier<InjectableReferenceProvider<?>>(injectionPointProvider);
            // watchedResources needs no injection-point data, so its supplier is kept as given.
            this.watchedResourcesProviderSupplier = watchedResourcesSupplier;
            // The reconciler interfaces typed with Keycloak let the operator's
            // Instance<Reconciler<? extends HasMetadata>> find this bean.
            Set<Type> typesMut = Sets.of(
                new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.EventSourceInitializer", false, classLoader), new Type[] {Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, classLoader)}),
                Class.forName("org.keycloak.operator.controllers.KeycloakController", false, classLoader),
                Object.class,
                new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.ErrorStatusHandler", false, classLoader), new Type[] {Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, classLoader)}),
                new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.Reconciler", false, classLoader), new Type[] {Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, classLoader)})
            );
            this.types = typesMut;
        } catch (Throwable e) {
            // Any failure, including a ClassNotFoundException from Class.forName, is rethrown as
            // it is instead of being wrapped.
            throw sneakyThrow(e);
        }
    }

    /**
     * The same string is passed to the client proxy, which resolves this bean through it; equals
     * compares beans by it.
     */
    public String getIdentifier() {
        return "a0MNmZXixf5f-U9K3jQQru6P0iE";
    }

    /**
     * As a Supplier, the bean returns itself.
     */
    public Object get() {
        return this;
    }

    /**
     * config is injected first, then watchedResources; each provider gets a child creational
     * context, so whatever it creates is tied to this instance.
     */
    private KeycloakController doCreate(CreationalContext<KeycloakController> creationalContext) {
        // Made with the no-arg constructor, then its fields are set directly. That works because
        // config and watchedResources have package access and this class is in the same package.
        KeycloakController instance = new KeycloakController();
        try {
            InjectableReferenceProvider<Object> provider = (InjectableReferenceProvider<Object>) configProviderSupplier.get();
            CreationalContextImpl<Object> childCtx = CreationalContextImpl.child(provider, creationalContext);
            instance.config = (Config) provider.get(childCtx);
        } catch (RuntimeException e) {
            // The wrapper names the field being injected, with the provider's failure as the
            // cause.
            throw new RuntimeException("Error injecting org.keycloak.operator.Config org.keycloak.operator.controllers.KeycloakController.config", e);
        }
        try {
            InjectableReferenceProvider<Object> provider = (InjectableReferenceProvider<Object>) watchedResourcesProviderSupplier.get();
            CreationalContextImpl<Object> childCtx = CreationalContextImpl.child(provider, creationalContext);
            instance.watchedResources = (WatchedResources) provider.get(childCtx);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting org.keycloak.operator.controllers.WatchedResources org.keycloak.operator.controllers.KeycloakController.watchedResources", e);
        }
        return instance;
    }

    /**
     * Runtime exceptions pass through unchanged; any checked exception becomes a
     * CreationException.
     */
    public KeycloakController create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new CreationException(e);
        }
    }

    /**
     * Callers always get the client proxy; the instance is created through the context on the
     * first call made through it.
     */
    public KeycloakController get(CreationalContext creationalContext) {
        return proxy();
    }

    public Set<Type> getTypes() {
        return types;
    }

    public Class<? extends Annotation> getScope() {
        // One instance for the whole application, reached through the client proxy.
        return ApplicationScoped.class;
    }

    public Class<?> getBeanClass() {
        return KeycloakController.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof InjectableBean)) {
            return false;
        }
        InjectableBean<?> other = (InjectableBean<?>) obj;
        return getIdentifier().equals(other.getIdentifier());
    }

    @Override
    public int hashCode() {
        return 946722705;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throw performs no cast at run time; the RuntimeException
        // return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }

}
