/*
 * Builds the Metrics bean by resolving the declaring NoOpMetricsProvider through its descriptor
 * and calling getMetrics on that instance. doCreate does the work, create turns checked failures
 * into CreationException, and get adds the dependent bookkeeping. getDeclaringBean and
 * getBeanClass tie this producer back to NoOpMetricsProvider.
 */
package io.quarkiverse.operatorsdk.runtime;

import io.javaoperatorsdk.operator.api.monitoring.Metrics;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Producer of the operator's Metrics, in Dependent scope: every lookup calls getMetrics again.
 * The configuration service supplier looks it up with Arc.container().instance(Metrics.class).
 */
public class NoOpMetricsProvider_ProducerMethod_getMetrics_tjay2FaXo71zfDKr9A9l33rvXWM_Bean
        implements InjectableBean, Supplier {

    /**
     * Holds Metrics and Object only, so a lookup by NoOpMetricsProvider does not match this bean.
     */
    private final Set types;
    /**
     * Returns the NoOpMetricsProvider descriptor, which is its own supplier.
     */
    private final Supplier declaringProviderSupplier;

    public NoOpMetricsProvider_ProducerMethod_getMetrics_tjay2FaXo71zfDKr9A9l33rvXWM_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader tccl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // If the Metrics class cannot be loaded, the catch below rethrows the error unchecked.
            types = Sets.of(Class.forName("io.javaoperatorsdk.operator.api.monitoring.Metrics", false, tccl), Object.class);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getIdentifier() {
        return "YmYcEEOwAnKjZN8Fdk-Me2Afa-0";
    }

    /**
     * The bean acts as its own supplier.
     */
    public Object get() {
        return this;
    }

    private Metrics doCreate(CreationalContext creationalContext) {
        // The declaring provider gets a fresh context of its own; NoOpMetricsProvider_Bean.get
        // ignores it and returns the instance held by the Singleton context.
        CreationalContextImpl declaringContext = new CreationalContextImpl(this);
        NoOpMetricsProvider factoryInstance = (NoOpMetricsProvider) ((InjectableReferenceProvider) declaringProviderSupplier
                .get()).get(declaringContext);
        // getMetrics runs on each create; whether it returns a new object is up to
        // NoOpMetricsProvider.
        Metrics instance = factoryInstance.getMetrics();
        return instance;
    }

    public Metrics create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions pass through as they are; only checked exceptions are wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    public Metrics get(CreationalContext creationalContext) {
        // The cast below requires the caller to pass a CreationalContextImpl.
        Metrics instance = create(creationalContext);
        // The instance is registered with its parent only when dependents were recorded.
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    public Set getTypes() {
        return types;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return NoOpMetricsProvider.class;
    }

    public Class getImplementationClass() {
        return Metrics.class;
    }

    /**
     * As a default bean it gives way to any other bean of type Metrics.
     */
    public boolean isDefaultBean() {
        return true;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        // Equality rests on the identifier alone; the constant hashCode keeps equal beans' hashes
        // equal.
        return this == other || (other != null
                && other instanceof InjectableBean
                && "YmYcEEOwAnKjZN8Fdk-Me2Afa-0".equals(((InjectableBean) other).getIdentifier()));
    }

    public int hashCode() {
        return 582559575;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
