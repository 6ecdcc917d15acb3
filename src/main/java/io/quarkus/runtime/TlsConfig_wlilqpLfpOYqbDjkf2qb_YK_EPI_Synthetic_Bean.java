/*
 * Exposes the TlsConfig root as a synthetic bean without any scope lookup. get calls create on
 * every request, and create wraps doCreate's failures. doCreate builds a synthetic creation
 * context from an empty parameter map and no injected values; createSynthetic then returns the
 * shared object. Because the same static field is returned each time, every caller gets one object
 * even though nothing here caches it.
 */
package io.quarkus.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Synthetic bean for the TlsConfig config root. No constructor of TlsConfig is called; the
 * instance is the one held by io.quarkus.runtime.generated.Config, which is filled before the
 * startup tasks run.
 */
public class TlsConfig_wlilqpLfpOYqbDjkf2qb_YK_EPI_Synthetic_Bean implements InjectableBean<TlsConfig>, Supplier<Object> {

    public TlsConfig_wlilqpLfpOYqbDjkf2qb_YK_EPI_Synthetic_Bean() {
        try {
            ClassLoader tccl = Thread.currentThread().getContextClassLoader();
            Type[] typeArray = new Type[2];
            typeArray[0] = Object.class;
            typeArray[1] = Class.forName("io.quarkus.runtime.TlsConfig", false, tccl);
            // The bean matches injection points of type TlsConfig or Object only.
            this.types = Sets.of(typeArray);
            // No parameters are ever added, and createSynthetic does not read them.
            this.params = new HashMap<String, Object>();
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private final Set<Type> types;

    private final Map<String, Object> params;

    @Override
    public String getIdentifier() {
        return "wlilqpLfpOYqbDjkf2qb_YK-EPI";
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<?> getBeanClass() {
        return TlsConfig.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return TlsConfig.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    @Override
    public Object get() {
        return this;
    }

    private TlsConfig doCreate(CreationalContext<TlsConfig> creationalContext) {
        try {
            // Stays empty because nothing is injected into this bean.
            Map<SyntheticCreationalContextImpl.TypeAndQualifiers, Object> injectionValues = new HashMap<>();
            SyntheticCreationalContext<TlsConfig> syntheticCreationalContext = new SyntheticCreationalContextImpl<>(creationalContext, params, injectionValues);
            try {
                return createSynthetic(syntheticCreationalContext);
            } catch (Exception e) {
                // The message carries the bean identifier and the cause's text; the cause itself
                // is kept for the stack trace.
                throw new CreationException("Error creating synthetic bean [" + "wlilqpLfpOYqbDjkf2qb_YK-EPI" + "]: " + e.toString(), e);
            }
        } catch (Throwable undeclared) {
            // Lets the CreationException above, and any other throwable, pass through unchanged.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Before Config.readConfig has run, the field still holds null, and null is what every caller
     * gets.
     */
    private TlsConfig createSynthetic(SyntheticCreationalContext<TlsConfig> syntheticCreationalContext) {
        // The root is read, not built: all beans share the object the startup read filled.
        return io.quarkus.runtime.generated.Config.TlsConfig;
    }

    @Override
    public TlsConfig create(CreationalContext<TlsConfig> creationalContext) {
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
    public TlsConfig get(CreationalContext<TlsConfig> creationalContext) {
        // No context is consulted; each call goes through create.
        TlsConfig instance = create(creationalContext);
        // The cast requires a CreationalContextImpl; the instance is linked to the parent only
        // when this context has recorded dependent instances.
        if (((CreationalContextImpl<TlsConfig>) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    @Override
    public boolean equals(Object other) {
        // Equal to any InjectableBean that reports the same identifier.
        return this == other ? true : other == null ? false : other instanceof InjectableBean ? "wlilqpLfpOYqbDjkf2qb_YK-EPI".equals(((InjectableBean<?>) other).getIdentifier()) : false;
    }

    @Override
    public int hashCode() {
        return -1292947110;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The RuntimeException return type is never produced; it only lets callers write throw
        // rethrow$(...) so the compiler sees that path end.
        throw (T) thrown;
    }

}
