/*
 * Describes QuarkusAsyncHealthCheckFactory to the container as a singleton bean. The constructor
 * resolves the bean types and keeps the supplier for the Vertx reference provider. get never
 * builds anything itself: it asks the active Singleton context, which by CDI rules calls create
 * only when it holds no instance yet. create then runs doCreate, which obtains the Vertx reference
 * and passes it to the factory's constructor.
 */
package io.quarkus.smallrye.health.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.vertx.core.Vertx;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Bean descriptor for QuarkusAsyncHealthCheckFactory in Singleton scope. SmallRyeHealthReporter
 * injects it as its AsyncHealthCheckFactory, so synchronous checks run on a worker thread of
 * the Vert.x instance it is given.
 */
public class QuarkusAsyncHealthCheckFactory_Bean implements InjectableBean, Supplier {
    /**
     * Bean types matched against lookups: the factory class, AsyncHealthCheckFactory and Object,
     * so a request for any of the three resolves to this bean.
     */
    private final Set types;

    /**
     * Held unopened; the provider it yields is fetched only inside doCreate, each time an instance
     * is created.
     */
    private final Supplier injectProviderSupplier1;

    public QuarkusAsyncHealthCheckFactory_Bean(Supplier injectProviderSupplier1) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            // Loading by name with initialize set to false resolves the classes through the
            // context class loader without running their static initializers.
            this.types = Sets.of(
                    Class.forName("io.quarkus.smallrye.health.runtime.QuarkusAsyncHealthCheckFactory", false, cl),
                    Class.forName("io.smallrye.health.AsyncHealthCheckFactory", false, cl), Object.class);
        } catch (Throwable t) {
            // A ClassNotFoundException from the lookups leaves the constructor as itself, not
            // wrapped, even though it is checked and undeclared.
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "MAKyw3bVWGHzfhsIdvDeJqijKj0";
    }

    /* Supplier#get() */
    public Object get() {
        // Exposes the descriptor itself through the Supplier view.
        return this;
    }

    private QuarkusAsyncHealthCheckFactory doCreate(final CreationalContext creationalContextImpl) {
        // parameter 1
        final InjectableReferenceProvider injectProvider1;
        Object vertx;
        injectProvider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // The child context records the Vertx reference under the factory's creational context, so
        // dependent objects made for it are tracked with the factory.
        vertx = injectProvider1.get(CreationalContextImpl.child(injectProvider1, creationalContextImpl));
        // constructor
        return new QuarkusAsyncHealthCheckFactory((Vertx) vertx);
    }

    public QuarkusAsyncHealthCheckFactory create(CreationalContext creationalContext) {
        try {
            var contextualInstance = doCreate(creationalContext);
            return contextualInstance;
        } catch (final Exception e) {
            // Runtime exceptions pass through unchanged; only checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    public QuarkusAsyncHealthCheckFactory get(CreationalContext creationalContext) {
        // The creationalContext argument is ignored; a fresh CreationalContextImpl for this bean
        // is handed to the context, which uses it only if it must create the instance.
        return ((QuarkusAsyncHealthCheckFactory) ((Context) Arc.container().getActiveContext(Singleton.class))
                .get(this, new CreationalContextImpl(this)));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return QuarkusAsyncHealthCheckFactory.class;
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
            // Two descriptors are equal exactly when their identifiers match, whatever their
            // classes.
            return this.getIdentifier().equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        // A fixed constant, so the hash never depends on state.
        return 709948618;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write "throw rethrow(t)".
        throw (T) t;
    }
}
