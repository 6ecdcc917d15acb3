/*
 * Describes AppEventListener as a singleton bean for the Arc container and builds its instances.
 * The constructor keeps two suppliers of reference providers. doCreate asks each supplier for its
 * provider, gets the Operator and the QuarkusConfigurationService through child creational
 * contexts, and passes both to the AppEventListener constructor. create wraps doCreate so that
 * checked failures surface as CreationException. get goes through the active Singleton context,
 * which decides whether create runs or an existing instance is returned. Equality rests on the
 * identifier string alone.
 */
package io.quarkiverse.operatorsdk.runtime;

import io.javaoperatorsdk.operator.Operator;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class AppEventListener_Bean implements InjectableBean, Supplier {
    /**
     * Bean types reported by getTypes: the AppEventListener class and Object.
     */
    private final Set types;

    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;

    public AppEventListener_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            // Class.forName with false loads AppEventListener through the thread's context class
            // loader without running its static initializers; a missing class lands in the catch
            // below.
            this.types = Sets.of(
                    Class.forName("io.quarkiverse.operatorsdk.runtime.AppEventListener", false, cl), Object.class);
        } catch (Throwable t) {
            // rethrow passes the original throwable on unchanged, checked or not, instead of
            // wrapping it.
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "P5m672NzDidhJ6KBhtEOKkJLogA";
    }

    /* Supplier#get() */
    public Object get() {
        return this;
    }

    private AppEventListener doCreate(final CreationalContext creationalContextImpl) {
        // parameter 1
        final InjectableReferenceProvider injectProvider1;
        Object operator;
        // The provider is fetched from its supplier on each doCreate call, not once in the
        // constructor.
        injectProvider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // A child creational context ties this dependency to the bean's own creational context, so
        // dependent instances it creates belong to it.
        operator = injectProvider1.get(CreationalContextImpl.child(injectProvider1, creationalContextImpl));
        // parameter 2
        final InjectableReferenceProvider injectProvider2;
        Object quarkusConfigurationService;
        injectProvider2 = (InjectableReferenceProvider) injectProviderSupplier2.get();
        quarkusConfigurationService = injectProvider2.get(CreationalContextImpl.child(injectProvider2, creationalContextImpl));
        // constructor
        return new AppEventListener((Operator) operator,
                (QuarkusConfigurationService) quarkusConfigurationService);
    }

    public AppEventListener create(CreationalContext creationalContext) {
        try {
            var contextualInstance = doCreate(creationalContext);
            return contextualInstance;
        } catch (final Exception e) {
            // Runtime exceptions pass through as they are; only checked exceptions are wrapped, so
            // callers always receive an unchecked type.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    public AppEventListener get(CreationalContext creationalContext) {
        // The passed creational context is ignored and a fresh one is built for this bean; the
        // singleton context calls create only when it holds no instance yet.
        return ((AppEventListener) ((Context) Arc.container().getActiveContext(Singleton.class))
                .get(this, new CreationalContextImpl(this)));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return AppEventListener.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object obj) {
        if (this == (obj)) {
            return true;
        }

        if ((obj) == null) {
            return false;
        }

        if ((obj) instanceof InjectableBean) {
            // Any InjectableBean with the same identifier counts as equal, whatever its class.
            return this.getIdentifier().equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        // A fixed value, so every instance of this class hashes alike.
        return 2066914896;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
