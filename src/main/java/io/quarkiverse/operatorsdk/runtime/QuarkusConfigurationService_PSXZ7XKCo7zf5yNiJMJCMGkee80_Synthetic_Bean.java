/*
 * Describes to ArC a singleton bean whose instance is fetched, not constructed: createSynthetic
 * looks up a function in ArcRecorder.syntheticBeanProviders by a fixed key and applies it to a
 * SyntheticCreationalContext. Lookups enter at get(CreationalContext), which goes through the
 * active Singleton context, while creation runs create, then doCreate, then createSynthetic.
 * Failures on that path reach the caller as CreationException, or unchanged if already unchecked.
 * The bean's identity is its identifier string, which equals compares and
 * Default_ComponentsProvider uses as its map key.
 */
package io.quarkiverse.operatorsdk.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Synthetic bean for QuarkusConfigurationService in Singleton scope. No constructor is called here; the instance
 * comes from the function that the initRuntime task registered under the name below with
 * ArcRecorder.initRuntimeSupplierBeans.
 * The function calls the configuration service supplier that OperatorSDKProcessor recorded;
 * that supplier looks the KubernetesClient and the Metrics up in the container.
 */
public class QuarkusConfigurationService_PSXZ7XKCo7zf5yNiJMJCMGkee80_Synthetic_Bean implements InjectableBean<QuarkusConfigurationService>, Supplier<Object> {

    /**
     * Loads the two named types through the thread context class loader with initialize set to
     * false, so their static initializers do not run here; a missing class raises
     * ClassNotFoundException, which rethrow$ passes on unchecked, aborting construction.
     */
    public QuarkusConfigurationService_PSXZ7XKCo7zf5yNiJMJCMGkee80_Synthetic_Bean() {
        try {
            ClassLoader tccl = Thread.currentThread().getContextClassLoader();
            Type[] typeArray = new Type[3];
            typeArray[0] = Object.class;
            typeArray[1] = Class.forName("io.quarkiverse.operatorsdk.runtime.QuarkusConfigurationService", false, tccl);
            typeArray[2] = Class.forName("io.javaoperatorsdk.operator.api.config.ConfigurationService", false, tccl);
            // Injection points of type Object, QuarkusConfigurationService or ConfigurationService
            // can resolve to this bean.
            this.types = Sets.of(typeArray);
            // No parameters: the map stays empty and is handed to every
            // SyntheticCreationalContext.
            this.params = new HashMap<String, Object>();
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private final Set<Type> types;

    private final Map<String, Object> params;

    /**
     * Same string as the key Default_ComponentsProvider stores this bean under and the one equals
     * compares.
     */
    @Override
    public String getIdentifier() {
        return "PSXZ7XKCo7zf5yNiJMJCMGkee80";
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return QuarkusConfigurationService.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return QuarkusConfigurationService.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    /**
     * Returning the bean itself lets it stand as its own Supplier in the container's bean map.
     */
    @Override
    public Object get() {
        return this;
    }

    /**
     * The inner catch wraps any Exception from createSynthetic in a CreationException naming this
     * identifier, including its own not-initialized CreationException and a ClassCastException
     * from a wrong result type; Errors skip it and leave through the outer catch unchanged.
     */
    private QuarkusConfigurationService doCreate(CreationalContext<QuarkusConfigurationService> creationalContext) {
        try {
            // This bean has no injection points, so the synthetic context gets no injected values.
            Map<SyntheticCreationalContextImpl.TypeAndQualifiers, Object> injectionValues = new HashMap<>();
            SyntheticCreationalContext<QuarkusConfigurationService> syntheticCreationalContext = new SyntheticCreationalContextImpl<>(creationalContext, params, injectionValues);
            try {
                return createSynthetic(syntheticCreationalContext);
            } catch (Exception e) {
                throw new CreationException("Error creating synthetic bean [" + "PSXZ7XKCo7zf5yNiJMJCMGkee80" + "]: " + e.toString(), e);
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private QuarkusConfigurationService createSynthetic(SyntheticCreationalContext<QuarkusConfigurationService> syntheticCreationalContext) {
        // The map is filled by the initRuntime task; a lookup before that task ran finds nothing.
        Function function = (Function) ArcRecorder.syntheticBeanProviders.get("io_quarkiverse_operatorsdk_runtime_QuarkusConfigurationService_77538e441026d3a1c0cc6f90dad684ecd10721f4");
        if (function == null) {
            throw new CreationException("Synthetic bean instance for io.quarkiverse.operatorsdk.runtime.QuarkusConfigurationService not initialized yet: io_quarkiverse_operatorsdk_runtime_QuarkusConfigurationService_77538e441026d3a1c0cc6f90dad684ecd10721f4"
                    + "\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT"
                    + "\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
        }
        // Raw Function: argument and result go unchecked, and only the cast to
        // QuarkusConfigurationService tests the result type.
        return (QuarkusConfigurationService) function.apply(syntheticCreationalContext);
    }

    /**
     * Unchecked exceptions leave as they are; a checked one that got out of doCreate undeclared is
     * wrapped in CreationException; Errors are not caught here.
     */
    @Override
    public QuarkusConfigurationService create(CreationalContext<QuarkusConfigurationService> creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception wrapping) {
            if (wrapping instanceof RuntimeException) {
                throw wrapping;
            }
            throw new CreationException(wrapping);
        }
    }

    @Override
    public QuarkusConfigurationService get(CreationalContext<QuarkusConfigurationService> creationalContext) {
        // The singleton context creates the instance once and hands it back afterwards.
        Context context = Arc.container().getActiveContext(Singleton.class);
        return (QuarkusConfigurationService) context.get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Any InjectableBean with the same identifier counts as equal, not only an instance of this
     * class; null and non-beans never do.
     */
    @Override
    public boolean equals(Object other) {
        return this == other ? true : other == null ? false : other instanceof InjectableBean ? "PSXZ7XKCo7zf5yNiJMJCMGkee80".equals(((InjectableBean<?>) other).getIdentifier()) : false;
    }

    /**
     * A fixed number shared by all instances of this class, so instances that are equal here also
     * hash alike.
     */
    @Override
    public int hashCode() {
        return -327815460;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Callers write throw rethrow$(...) and T is inferred as RuntimeException, so no throws
        // clause is needed and the compiler sees the statement end; the method itself never
        // returns.
        throw (T) thrown;
    }

}
