/*
 * Tells the ArC CDI container how to build and hand out the application-scoped
 * KeycloakRealmImportController. The constructor resolves the bean types and wraps the supplier
 * for the Config injection point in a CurrentInjectionPointProvider. create() builds a plain
 * instance and fills its client field, then its config field, from the two provider suppliers.
 * get() never returns that instance: it returns a lazily built client proxy that fetches the real
 * instance from the application context. The identifier string is shared with the proxy, which
 * uses it to look this bean up in the container, and it decides equality.
 */
package org.keycloak.operator.controllers;

import io.fabric8.kubernetes.client.KubernetesClient;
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

// CDI @ApplicationScoped bean metadata for KeycloakRealmImportController.
public class KeycloakRealmImportController_Bean implements InjectableBean, Supplier {

    /**
     * Bean types the container can match injection points against: the controller class, Object,
     * and Reconciler, ErrorStatusHandler and EventSourceInitializer, each parameterized with
     * KeycloakRealmImport.
     */
    private final Set<Type> types;

    /**
     * Volatile so a proxy stored by one thread is seen fully built by others; it stays null until
     * the first call to get().
     */
    private volatile KeycloakRealmImportController_ClientProxy proxy;
    /**
     * Supplies the provider for the KubernetesClient field; doCreate calls it again on every
     * create.
     */
    private final Supplier<InjectableReferenceProvider<?>> clientProviderSupplier;
    /**
     * Holds the Config provider wrapped with injection point metadata, so the Config provider can
     * see which field it is filling.
     */
    private final Supplier<InjectableReferenceProvider<?>> configProviderSupplier;

    /**
     * The null check and store are not atomic, so two threads can each build a proxy and the last
     * store wins. Both proxies use the same identifier and delegate to the same application-scoped
     * instance, so either gives the same behaviour.
     */
    private KeycloakRealmImportController_ClientProxy proxy() {
        KeycloakRealmImportController_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new KeycloakRealmImportController_ClientProxy("FZM-q613q0Hbv_YCSBSFPKdXarE");
            this.proxy = proxy;
        }
        return proxy;
    }

    public KeycloakRealmImportController_Bean(Supplier<InjectableReferenceProvider<?>> clientSupplier, Supplier<InjectableReferenceProvider<?>> configSupplier) {
        try {
            // Class.forName with false loads each type through the context class loader without
            // running its static initializers.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.clientProviderSupplier = clientSupplier;
            InjectableBean<?> thisBean = this;
            // The config field has no qualifier of its own, so the injection point uses the
            // default qualifier set, with @Inject as its only annotation.
            Set<Annotation> qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            Set<Annotation> annotations = new HashSet<Annotation>();
            annotations.add(InjectLiteral.INSTANCE);
            // The Field is looked up by the name "config", so renaming that field in
            // KeycloakRealmImportController breaks this lookup.
            Field injectionField = Reflections.findField(KeycloakRealmImportController.class, "config");
            Class<?> requiredType = Class.forName("org.keycloak.operator.Config", false, classLoader);
            CurrentInjectionPointProvider<?> injectionPointProvider = new CurrentInjectionPointProvider(thisBean, configSupplier, requiredType, qualifiers, annotations, injectionField, -1, false);
            // A fixed supplier hands doCreate the same wrapper on every creation.
            this.configProviderSupplier = new FixedValueSupplier<InjectableReferenceProvider<?>>(injectionPointProvider);
            Set<Type> typesMut = Sets.of(
                new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.EventSourceInitializer", false, classLoader), new Type[] {Class.forName("org.keycloak.operator.crds.v2alpha1.realmimport.KeycloakRealmImport", false, classLoader)}),
                Class.forName("org.keycloak.operator.controllers.KeycloakRealmImportController", false, classLoader),
                Object.class,
                new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.ErrorStatusHandler", false, classLoader), new Type[] {Class.forName("org.keycloak.operator.crds.v2alpha1.realmimport.KeycloakRealmImport", false, classLoader)}),
                new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.Reconciler", false, classLoader), new Type[] {Class.forName("org.keycloak.operator.crds.v2alpha1.realmimport.KeycloakRealmImport", false, classLoader)})
            );
            this.types = typesMut;
        } catch (Throwable e) {
            // Any failure, including a ClassNotFoundException from Class.forName, is rethrown
            // unchanged and the bean object is never built.
            throw sneakyThrow(e);
        }
    }

    /**
     * Must equal the string passed to the proxy in proxy(), because the proxy resolves this bean
     * through container.bean(identifier).
     */
    public String getIdentifier() {
        return "FZM-q613q0Hbv_YCSBSFPKdXarE";
    }

    /**
     * As a Supplier, this bean hands back itself, so the bean metadata can be passed around as a
     * Supplier of the bean.
     */
    public Object get() {
        return this;
    }

    /**
     * Uses the no-argument constructor and then sets the fields directly: client first, then
     * config. A RuntimeException from either provider is wrapped in a message naming the field
     * that failed. If the config step fails, the partly filled instance is dropped.
     */
    private KeycloakRealmImportController doCreate(CreationalContext<KeycloakRealmImportController> creationalContext) {
        KeycloakRealmImportController instance = new KeycloakRealmImportController();
        try {
            InjectableReferenceProvider<Object> provider = (InjectableReferenceProvider<Object>) clientProviderSupplier.get();
            // A child context ties any dependent objects made for this field to the controller's
            // creational context, so they are released along with it.
            CreationalContextImpl<Object> childCtx = CreationalContextImpl.child(provider, creationalContext);
            instance.client = (KubernetesClient) provider.get(childCtx);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.fabric8.kubernetes.client.KubernetesClient org.keycloak.operator.controllers.KeycloakRealmImportController.client", e);
        }
        try {
            InjectableReferenceProvider<Object> provider = (InjectableReferenceProvider<Object>) configProviderSupplier.get();
            CreationalContextImpl<Object> childCtx = CreationalContextImpl.child(provider, creationalContext);
            instance.config = (Config) provider.get(childCtx);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting org.keycloak.operator.Config org.keycloak.operator.controllers.KeycloakRealmImportController.config", e);
        }
        
        return instance;
    }

    /**
     * A RuntimeException passes through unchanged and any other Exception is wrapped in
     * CreationException, so callers only ever see unchecked exceptions.
     */
    public KeycloakRealmImportController create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new CreationException(e);
        }
    }

    /**
     * Returns the shared proxy rather than a new instance; the real controller is created in the
     * application context when a proxy method first needs it.
     */
    public KeycloakRealmImportController get(CreationalContext creationalContext) {
		return proxy();
    }

    public Set<Type> getTypes() {
        return types;
    }

    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    public Class<?> getBeanClass() {
        return KeycloakRealmImportController.class;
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
        // Any InjectableBean with the same identifier counts as equal, whatever its class.
        return getIdentifier().equals(other.getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed value, so every instance of this class hashes alike; this is consistent with
        // equals for beans of this class.
        return -1323888292;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T does nothing at runtime, so the original Throwable is
        // thrown. The RuntimeException return type lets callers write throw sneakyThrow(e) so the
        // compiler sees that the path ends.
        throw (T) thrown;
    }

}
