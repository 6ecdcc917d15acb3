/*
 * Builds SmallRyeHealthReporter for the container as an application-scoped bean. The constructor
 * prepares a provider for each injected field: ten Instance providers, one for the BeanManager and
 * one passed in for the async check factory. doCreate constructs the reporter, assigns every field
 * through inject and then calls postConstruct. get never creates an instance; it hands out one
 * lazily built client proxy, and the application context reaches create only when a proxy call
 * needs the real instance.
 */
package io.smallrye.health;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.BeanManagerProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.smallrye.health.api.Wellness;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.literal.InjectLiteral;
import jakarta.enterprise.inject.spi.BeanManager;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;
import org.eclipse.microprofile.health.Startup;

/**
 * CDI @ApplicationScoped bean metadata for SmallRyeHealthReporter, which the /q/health handlers
 * look up. Its ten Instance fields are built-in beans resolved when the reporter iterates them,
 * so every health check bean with the matching qualifier is found then.
 */
public class SmallRyeHealthReporter_Bean implements InjectableBean, Supplier {

    private final Set<Type> types;

    /**
     * Built on first use by proxy() and reused afterwards; volatile so a proxy written by one
     * thread is visible to the others.
     */
    private volatile SmallRyeHealthReporter_ClientProxy proxy;
    // In field order: liveness, readiness, wellness, startup, all, then the same five for
    // AsyncHealthCheck.
    private final Supplier[] checksProviderSuppliers;
    private final Supplier beanManagerProviderSupplier;
    private final Supplier asyncHealthCheckFactoryProviderSupplier;

    private SmallRyeHealthReporter_ClientProxy proxy() {
        SmallRyeHealthReporter_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            // The proxy finds this bean again by its identifier, which must equal getIdentifier.
            proxy = new SmallRyeHealthReporter_ClientProxy("v_7SRpjq2OQAfQxAolpx3aY9qbM");
            this.proxy = proxy;
        }
        return proxy;
    }

    public SmallRyeHealthReporter_Bean(Supplier asyncHealthCheckFactorySupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            String[] fields = { "livenessChecks", "readinessChecks", "wellnessChecks", "startupChecks", "allHealthChecks",
                    "asyncLivenessChecks", "asyncReadinessChecks", "asyncWellnessChecks", "asyncStartupChecks", "allAsyncHealthChecks" };
            // Five qualifiers for ten fields: index i uses fieldQualifiers[i % 5], so the
            // synchronous and async field of the same kind share one. For example i = 7 gives
            // asyncWellnessChecks with 7 % 5 = 2, the Wellness qualifier; indices 4 and 9 get
            // @Any, which matches checks of every qualifier.
            Annotation[] fieldQualifiers = { Liveness.Literal.INSTANCE, Readiness.Literal.INSTANCE, Wellness.Literal.INSTANCE,
                    Startup.Literal.INSTANCE, Any.Literal.INSTANCE };
            Class<?> healthCheck = Class.forName("org.eclipse.microprofile.health.HealthCheck", false, classLoader);
            Class<?> asyncHealthCheck = Class.forName("io.smallrye.health.api.AsyncHealthCheck", false, classLoader);
            this.checksProviderSuppliers = new Supplier[fields.length];
            for (int i = 0; i < fields.length; i++) {
                // qualifiers drive resolution, while annotations describe the injection point
                // itself as carrying @Inject and the qualifier.
                Set<Annotation> qualifiers = new HashSet<Annotation>();
                qualifiers.add(fieldQualifiers[i % 5]);
                Set<Annotation> annotations = new HashSet<Annotation>();
                annotations.add(InjectLiteral.INSTANCE);
                annotations.add(fieldQualifiers[i % 5]);
                Field field = Reflections.findField(SmallRyeHealthReporter.class, fields[i]);
                // The first five fields require Instance<HealthCheck>, the rest
                // Instance<AsyncHealthCheck>; for example i = 5 is asyncLivenessChecks, an
                // AsyncHealthCheck lookup with the Liveness qualifier.
                Type requiredType = new ParameterizedTypeImpl(Instance.class, i < 5 ? healthCheck : asyncHealthCheck);
                // FixedValueSupplier returns the same InstanceProvider on every call, so each
                // field's provider is built once here and reused for every instance.
                this.checksProviderSuppliers[i] = new FixedValueSupplier(new InstanceProvider(requiredType, qualifiers, this, annotations, field, -1, false));
            }
            this.beanManagerProviderSupplier = new FixedValueSupplier(new BeanManagerProvider());
            // Unlike the other providers, this one comes from the caller, so the factory bean is
            // resolved outside this class.
            this.asyncHealthCheckFactoryProviderSupplier = asyncHealthCheckFactorySupplier;
            this.types = Sets.of(Class.forName("io.smallrye.health.SmallRyeHealthReporter", false, classLoader), Object.class);
        } catch (Throwable e) {
            // Checked failures such as ClassNotFoundException leave the constructor unwrapped.
            throw sneakyThrow(e);
        }
    }

    public String getIdentifier() {
        return "v_7SRpjq2OQAfQxAolpx3aY9qbM";
    }

    public Object get() {
        return this;
    }

    private Object inject(Supplier providerSupplier, CreationalContext creationalContext, String description) {
        try {
            // Unwraps the provider and takes the reference under a child of the reporter's
            // creational context, so objects created for the field are tracked with the reporter.
            InjectableReferenceProvider<Object> provider = (InjectableReferenceProvider<Object>) providerSupplier.get();
            return provider.get(CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            // Only runtime failures are wrapped, adding the injection point description so the
            // message names the failing field; errors pass through unchanged.
            throw new RuntimeException("Error injecting " + description, e);
        }
    }

    /**
     * The fields are injected in declaration order, then the @PostConstruct callback collects the
     * checks.
     */
    private SmallRyeHealthReporter doCreate(CreationalContext creationalContext) {
        SmallRyeHealthReporter instance = new SmallRyeHealthReporter();
        // Each description reads as "type declaringClass.field", for example the
        // Instance<HealthCheck> type followed by
        // io.smallrye.health.SmallRyeHealthReporter.livenessChecks.
        String prefix = "jakarta.enterprise.inject.Instance<org.eclipse.microprofile.health.HealthCheck> io.smallrye.health.SmallRyeHealthReporter.";
        String asyncPrefix = "jakarta.enterprise.inject.Instance<io.smallrye.health.api.AsyncHealthCheck> io.smallrye.health.SmallRyeHealthReporter.";
        // The array indices must follow the constructor's fields order; the cast is to raw
        // Instance, so a mismatch would inject the wrong qualifier or check type without any error
        // here.
        instance.livenessChecks = (Instance) inject(checksProviderSuppliers[0], creationalContext, prefix + "livenessChecks");
        instance.readinessChecks = (Instance) inject(checksProviderSuppliers[1], creationalContext, prefix + "readinessChecks");
        instance.wellnessChecks = (Instance) inject(checksProviderSuppliers[2], creationalContext, prefix + "wellnessChecks");
        instance.startupChecks = (Instance) inject(checksProviderSuppliers[3], creationalContext, prefix + "startupChecks");
        instance.allHealthChecks = (Instance) inject(checksProviderSuppliers[4], creationalContext, prefix + "allHealthChecks");
        instance.asyncLivenessChecks = (Instance) inject(checksProviderSuppliers[5], creationalContext, asyncPrefix + "asyncLivenessChecks");
        instance.asyncReadinessChecks = (Instance) inject(checksProviderSuppliers[6], creationalContext, asyncPrefix + "asyncReadinessChecks");
        instance.asyncWellnessChecks = (Instance) inject(checksProviderSuppliers[7], creationalContext, asyncPrefix + "asyncWellnessChecks");
        instance.asyncStartupChecks = (Instance) inject(checksProviderSuppliers[8], creationalContext, asyncPrefix + "asyncStartupChecks");
        instance.allAsyncHealthChecks = (Instance) inject(checksProviderSuppliers[9], creationalContext, asyncPrefix + "allAsyncHealthChecks");
        instance.beanManager = (BeanManager) inject(beanManagerProviderSupplier, creationalContext,
                "jakarta.enterprise.inject.spi.BeanManager io.smallrye.health.SmallRyeHealthReporter.beanManager");
        instance.asyncHealthCheckFactory = (AsyncHealthCheckFactory) inject(asyncHealthCheckFactoryProviderSupplier, creationalContext,
                "io.smallrye.health.AsyncHealthCheckFactory io.smallrye.health.SmallRyeHealthReporter.asyncHealthCheckFactory");
        try {
            // Called only after every field is assigned, so postConstruct sees all ten Instance
            // fields, the BeanManager and the factory.
            instance.postConstruct();
        } catch (RuntimeException e) {
            throw new RuntimeException("Error invoking io.smallrye.health.SmallRyeHealthReporter.postConstruct()", e);
        }
        // The constructed reporter itself, not the proxy, is what the context stores.
        return instance;
    }

    public SmallRyeHealthReporter create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions, including the wrapped injection errors, pass through; checked
            // ones become a CreationException.
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new CreationException(e);
        }
    }

    public SmallRyeHealthReporter get(CreationalContext creationalContext) {
        // Ignores the creational context and returns the shared proxy; the real instance is made
        // only when a proxy method first needs it.
        return proxy();
    }

    public Set<Type> getTypes() {
        return types;
    }

    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    public Class<?> getBeanClass() {
        return SmallRyeHealthReporter.class;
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
        // Equality rests on the identifier alone, so any InjectableBean reporting the same
        // identifier counts as equal.
        return getIdentifier().equals(other.getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed constant independent of state.
        return 1380683774;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable; the return type exists only for "throw
        // sneakyThrow(e)".
        throw (T) thrown;
    }

}
