/*
 * Describes OperatorHealthCheck to the Arc container and builds it. get hands out a lazily created
 * client proxy, while create makes the real instance and sets its operator field from the provider
 * supplier. The proxy obtains that real instance from the application context, which calls create
 * on first use. The type and qualifier sets built in the constructor decide which lookups and
 * injection points match this bean.
 */
package io.quarkiverse.operatorsdk.runtime;

import io.javaoperatorsdk.operator.Operator;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.health.Readiness;

// CDI @ApplicationScoped bean metadata for OperatorHealthCheck, a @Readiness health check.
public class OperatorHealthCheck_Bean implements InjectableBean, Supplier {

    private final Set<Type> types;
    private final Set<Annotation> qualifiers;

    /**
     * Volatile so that a proxy published by one thread is fully visible to others; two threads
     * racing in proxy() may each build one, and both resolve the same bean and context.
     */
    private volatile OperatorHealthCheck_ClientProxy proxy;
    /**
     * Provider of the Operator injected into the check; it is read at create time, not in the
     * constructor.
     */
    private final Supplier<InjectableReferenceProvider<?>> operatorProviderSupplier;

    private OperatorHealthCheck_ClientProxy proxy() {
        OperatorHealthCheck_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            // The id equals getIdentifier, so the proxy resolves this very descriptor from the
            // container.
            proxy = new OperatorHealthCheck_ClientProxy("vp275ZZxGKm2mmG97dNkv007YMI");
            this.proxy = proxy;
        }
        return proxy;
    }

    public OperatorHealthCheck_Bean(Supplier<InjectableReferenceProvider<?>> operatorSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.operatorProviderSupplier = operatorSupplier;
            this.types = Sets.of(
                Class.forName("io.quarkiverse.operatorsdk.runtime.OperatorHealthCheck", false, classLoader),
                Class.forName("org.eclipse.microprofile.health.HealthCheck", false, classLoader),
                Object.class
            );
            // SmallRyeHealthReporter's Instance<HealthCheck> injected with @Readiness finds the
            // check by this qualifier.
            this.qualifiers = Sets.of(Readiness.Literal.INSTANCE, Any.Literal.INSTANCE);
        } catch (Throwable e) {
            // Class.forName failures such as ClassNotFoundException leave the constructor as
            // unchecked throwables.
            throw sneakyThrow(e);
        }
    }

    public String getIdentifier() {
        return "vp275ZZxGKm2mmG97dNkv007YMI";
    }

    public Object get() {
        return this;
    }

    private OperatorHealthCheck doCreate(CreationalContext<OperatorHealthCheck> creationalContext) {
        // The field is set after the no-argument constructor returns, so OperatorHealthCheck's
        // constructor still sees operator as null.
        OperatorHealthCheck instance = new OperatorHealthCheck();
        try {
            InjectableReferenceProvider<Object> provider = (InjectableReferenceProvider<Object>) operatorProviderSupplier.get();
            // The child context links the Operator lookup to this instance's creational context.
            CreationalContextImpl<Object> childCtx = CreationalContextImpl.child(provider, creationalContext);
            instance.operator = (Operator) provider.get(childCtx);
        } catch (RuntimeException e) {
            // Only runtime exceptions are caught here; the message names the injection point, and
            // the original exception is kept as the cause.
            throw new RuntimeException("Error injecting io.javaoperatorsdk.operator.Operator io.quarkiverse.operatorsdk.runtime.OperatorHealthCheck.operator", e);
        }
        return instance;
    }

    public OperatorHealthCheck create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new CreationException(e);
        }
    }

    public OperatorHealthCheck get(CreationalContext creationalContext) {
        // The argument is ignored; callers get the proxy, and create runs when the proxy first
        // needs its delegate.
        return proxy();
    }

    public Set<Type> getTypes() {
        return types;
    }

    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    public Class<?> getBeanClass() {
        return OperatorHealthCheck.class;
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
        // Equality rests on the identifier alone, which is consistent with the constant hashCode.
        return getIdentifier().equals(other.getIdentifier());
    }

    @Override
    public int hashCode() {
        return -465454099;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
