package io.quarkus.kubernetes.client.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Bean descriptor for KubernetesClientObjectMapperProducer in Singleton scope. It is also its own
 * Supplier, so get() returns this descriptor and not an instance.
 * It declares the producer method of the client's ObjectMapper.
 */
public class KubernetesClientObjectMapperProducer_Bean implements InjectableBean, Supplier {
    private final Set types;

    public KubernetesClientObjectMapperProducer_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Passing false loads the classes through the context class loader without running
            // their static initializers.
            this.types = Sets.of(
                    Class.forName("io.quarkus.kubernetes.client.runtime.KubernetesClientObjectMapperProducer", false, cl), Object.class);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "_OmZ1MoxIJUR30WTWEbY2Mby740";
    }

    /* Supplier#get() */
    public Object get() {
        return this;
    }

    private KubernetesClientObjectMapperProducer doCreate(final CreationalContext creationalContextImpl) {
        // no-args constructor
        return new KubernetesClientObjectMapperProducer();
    }

    public KubernetesClientObjectMapperProducer create(CreationalContext creationalContext) {
        try {
            var contextualInstance = doCreate(creationalContext);
            return contextualInstance;
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    public KubernetesClientObjectMapperProducer get(CreationalContext creationalContext) {
        // The active Singleton context returns the existing instance or creates one.
        return ((KubernetesClientObjectMapperProducer) ((Context) Arc.container().getActiveContext(Singleton.class))
                .get(this, new CreationalContextImpl(this)));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return KubernetesClientObjectMapperProducer.class;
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
            return this.getIdentifier().equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        return -249519134;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
