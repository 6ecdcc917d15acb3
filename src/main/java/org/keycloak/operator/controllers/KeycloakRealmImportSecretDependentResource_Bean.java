/*
 * Tells the ArC CDI container how to build and hand out the application-scoped
 * KeycloakRealmImportSecretDependentResource. The constructor resolves, once, the full set of bean
 * types under which this dependent resource can be injected. create() only calls the no-argument
 * constructor because the class has no injected fields. get() returns a single lazily built client
 * proxy that forwards to the instance held by the application context. The identifier string links
 * this bean to its proxy and decides equality.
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

// CDI @ApplicationScoped bean metadata for KeycloakRealmImportSecretDependentResource.
public class KeycloakRealmImportSecretDependentResource_Bean implements InjectableBean, Supplier {

    /**
     * Includes the class itself, Object, and the Java Operator SDK types it implements or extends.
     * Most are parameterized with Secret as the managed resource and KeycloakRealmImport as the
     * primary resource. A lookup such as DependentResource<Secret, KeycloakRealmImport> matches
     * this bean, but a raw or differently parameterized type does not.
     */
    private final Set<Type> types;

    /**
     * Volatile so other threads see a fully built proxy once it is stored; it stays null until the
     * first call to get().
     */
    private volatile KeycloakRealmImportSecretDependentResource_ClientProxy proxy;

    /**
     * The check and store are not atomic, so concurrent first calls may each build a proxy and the
     * last store wins. Every such proxy carries the same identifier and reaches the same
     * application-scoped instance.
     */
    private KeycloakRealmImportSecretDependentResource_ClientProxy proxy() {
        KeycloakRealmImportSecretDependentResource_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new KeycloakRealmImportSecretDependentResource_ClientProxy("6WFBEtNx_74UV-yvHQp40uqrlAQ");
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Resolves every type at construction, so a class missing from the context class loader makes
     * the bean object fail to build rather than fail at injection time.
     */
    public KeycloakRealmImportSecretDependentResource_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Class.forName with false loads each class without running static initializers.
            // Sets.of collects the types, so a type listed twice would be kept once.
            Set<Type> typesMut = Sets.of(
                new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.EventSourceReferencer", false, classLoader), new Type[] {Class.forName("org.keycloak.operator.crds.v2alpha1.realmimport.KeycloakRealmImport", false, classLoader)}),
                new ParameterizedTypeImpl(
                    Class.forName("io.javaoperatorsdk.operator.processing.dependent.AbstractEventSourceHolderDependentResource", false, classLoader),
                    new Type[] {
                        Class.forName("io.fabric8.kubernetes.api.model.Secret", false, classLoader),
                        Class.forName("org.keycloak.operator.crds.v2alpha1.realmimport.KeycloakRealmImport", false, classLoader),
                        new ParameterizedTypeImpl(
                            Class.forName("io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource", false, classLoader), 
                            new Type[] {
                                Class.forName("io.fabric8.kubernetes.api.model.Secret", false, classLoader),
                                Class.forName("org.keycloak.operator.crds.v2alpha1.realmimport.KeycloakRealmImport", false, classLoader)
                            })
                    }),
                new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.Updater", false, classLoader), new Type[] {Class.forName("io.fabric8.kubernetes.api.model.Secret", false, classLoader), Class.forName("org.keycloak.operator.crds.v2alpha1.realmimport.KeycloakRealmImport", false, classLoader)}),
                new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.AbstractDependentResource", false, classLoader), new Type[] {Class.forName("io.fabric8.kubernetes.api.model.Secret", false, classLoader), Class.forName("org.keycloak.operator.crds.v2alpha1.realmimport.KeycloakRealmImport", false, classLoader)}),
                Class.forName("org.keycloak.operator.controllers.KeycloakRealmImportSecretDependentResource", false, classLoader),
                new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource", false, classLoader), new Type[] {Class.forName("io.fabric8.kubernetes.api.model.Secret", false, classLoader), Class.forName("org.keycloak.operator.crds.v2alpha1.realmimport.KeycloakRealmImport", false, classLoader)}),
                Object.class,
                new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.kubernetes.CRUDKubernetesDependentResource", false, classLoader), new Type[] {Class.forName("io.fabric8.kubernetes.api.model.Secret", false, classLoader), Class.forName("org.keycloak.operator.crds.v2alpha1.realmimport.KeycloakRealmImport", false, classLoader)}),
                new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.Deleter", false, classLoader), new Type[] {Class.forName("org.keycloak.operator.crds.v2alpha1.realmimport.KeycloakRealmImport", false, classLoader)}),
                new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.GarbageCollected", false, classLoader), new Type[] {Class.forName("org.keycloak.operator.crds.v2alpha1.realmimport.KeycloakRealmImport", false, classLoader)}),
                new ParameterizedTypeImpl(
                    Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.managed.DependentResourceConfigurator", false, classLoader), 
                    new Type[] {
                        new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResourceConfig", false, classLoader), new Type[] {Class.forName("io.fabric8.kubernetes.api.model.Secret", false, classLoader)})
                    }),
                new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.Matcher", false, classLoader), new Type[] {Class.forName("io.fabric8.kubernetes.api.model.Secret", false, classLoader), Class.forName("org.keycloak.operator.crds.v2alpha1.realmimport.KeycloakRealmImport", false, classLoader)}),
                new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.DependentResource", false, classLoader), new Type[] {Class.forName("io.fabric8.kubernetes.api.model.Secret", false, classLoader), Class.forName("org.keycloak.operator.crds.v2alpha1.realmimport.KeycloakRealmImport", false, classLoader)}),
                new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.Creator", false, classLoader), new Type[] {Class.forName("io.fabric8.kubernetes.api.model.Secret", false, classLoader), Class.forName("org.keycloak.operator.crds.v2alpha1.realmimport.KeycloakRealmImport", false, classLoader)})
            );
            this.types = typesMut;
        } catch (Throwable e) {
            // Rethrows the original Throwable, for example a ClassNotFoundException, without
            // wrapping it.
            throw sneakyThrow(e);
        }
    }

    /**
     * Must match the string passed to the proxy in proxy(), since the proxy finds this bean
     * through the container by that identifier.
     */
    public String getIdentifier() {
        return "6WFBEtNx_74UV-yvHQp40uqrlAQ";
    }

    /**
     * Returns this bean object itself when it is used as a Supplier.
     */
    public Object get() {
        return this;
    }

    /**
     * Only calls the no-argument constructor, with no field or method injection. The creational
     * context is accepted but not used.
     */
    private KeycloakRealmImportSecretDependentResource doCreate(
            CreationalContext<KeycloakRealmImportSecretDependentResource> creationalContext) {
        KeycloakRealmImportSecretDependentResource instance = new KeycloakRealmImportSecretDependentResource();
        
        return instance;
    }

    /**
     * A RuntimeException propagates as is, and any other Exception is wrapped in
     * CreationException, so callers only see unchecked exceptions.
     */
    public KeycloakRealmImportSecretDependentResource create(
            CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new CreationException(e);
        }
    }

    /**
     * Ignores the creational context and always returns the shared proxy; the real instance is
     * created in the application context when a proxy method first needs it.
     */
    public KeycloakRealmImportSecretDependentResource get(
            CreationalContext creationalContext) {
		return proxy();
    }

    public Set<Type> getTypes() {
        return types;
    }

    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    public Class<?> getBeanClass() {
        return KeycloakRealmImportSecretDependentResource.class;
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
        // Equality depends only on the identifier, so any InjectableBean reporting the same
        // identifier compares equal.
        return getIdentifier().equals(other.getIdentifier());
    }

    @Override
    public int hashCode() {
        // A constant, so every instance of this bean class hashes to the same value, matching
        // equality by identifier within this class.
        return 293572102;
    }

    @Override
    public String toString() {
        // Formatting is left to Beans.toString, which works from the bean metadata.
        return Beans.toString(this);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so the Throwable escapes unchanged. The
        // declared RuntimeException return lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
