/*
 * Synthetic bean whose instance is a configuration mapping built by ConfigMappingCreator. The
 * constructor fixes the bean types and a parameter map with the config prefix and the mapping
 * interface. get calls create, which calls doCreate. doCreate resolves an InjectionPoint value
 * through an InjectionPointProvider and wraps it, together with the params, in a synthetic
 * creational context. createSynthetic then hands that context to ConfigMappingCreator. No scope
 * context is consulted anywhere, so each get call builds a new instance.
 */
package io.quarkus.kubernetes.client.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ConfigMappingCreator;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Synthetic bean for the KubernetesClientBuildConfig mapping. No implementation class is named
 * here; the instance comes from ConfigMappingCreator, which is given the parameters set below.
 */
public class KubernetesClientBuildConfig_bHM9R968KrQ64emfveecIzxOVqY_Synthetic_Bean implements InjectableBean<KubernetesClientBuildConfig>, Supplier<Object> {

    public KubernetesClientBuildConfig_bHM9R968KrQ64emfveecIzxOVqY_Synthetic_Bean() {
        try {
            ClassLoader tccl = Thread.currentThread().getContextClassLoader();
            // The supplier is fixed to this single provider object, so every doCreate call reuses
            // the same InjectionPointProvider.
            InjectionPointProvider injectionPointProvider = new InjectionPointProvider();
            this.injectProviderSupplier = new FixedValueSupplier<>(injectionPointProvider);
            // The bean matches injection points of type Object or KubernetesClientBuildConfig and
            // no other type.
            Type[] typeArray = new Type[2];
            typeArray[0] = Object.class;
            // The flag false loads the interface through the context class loader without running
            // its static initialisers.
            typeArray[1] = Class.forName("io.quarkus.kubernetes.client.runtime.KubernetesClientBuildConfig", false, tccl);
            this.types = Sets.of(typeArray);
            HashMap<String, Object> hashMap = new HashMap<String, Object>();
            hashMap.put("prefix", "quarkus.kubernetes-client");
            // The prefix and the mapping type reach ConfigMappingCreator through the synthetic
            // creational context built in doCreate, so they must stay in this map.
            hashMap.put("type", Class.forName("io.quarkus.kubernetes.client.runtime.KubernetesClientBuildConfig", false, Thread.currentThread().getContextClassLoader()));
            this.params = hashMap;
        } catch (Throwable undeclared) {
            // A failure here, such as a ClassNotFoundException from Class.forName, escapes
            // unchanged even though the constructor declares no checked exception, so creating
            // this descriptor fails with the original cause.
            throw rethrow$(undeclared);
        }
    }

    private final Supplier<InjectableReferenceProvider<? extends Object>> injectProviderSupplier;

    private final Set<Type> types;

    private final Map<String, Object> params;

    @Override
    public String getIdentifier() {
        return "bHM9R968KrQ64emfveecIzxOVqY";
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<?> getBeanClass() {
        return KubernetesClientBuildConfig.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return KubernetesClientBuildConfig.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    @Override
    public Object get() {
        return this;
    }

    private KubernetesClientBuildConfig doCreate(CreationalContext<KubernetesClientBuildConfig> creationalContext) {
        try {
            // Each key pairs a type with qualifiers. The only key added is InjectionPoint with
            // null qualifiers, so the synthetic context can supply exactly that one injected
            // value.
            Map<SyntheticCreationalContextImpl.TypeAndQualifiers, Object> injectionValues = new HashMap<>();
            ClassLoader tccl = Thread.currentThread().getContextClassLoader();
            SyntheticCreationalContextImpl.TypeAndQualifiers injectionPoint;
            Object value;
            try {
                injectionPoint = new SyntheticCreationalContextImpl.TypeAndQualifiers(Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, tccl), null);
                InjectableReferenceProvider<? extends Object> provider = injectProviderSupplier.get();
                // The child creational context ties the provider's result to this bean's
                // creational context.
                value = provider.get(CreationalContextImpl.child(provider, creationalContext));
                injectionValues.put(injectionPoint, value);
            } catch (RuntimeException e) {
                // Wrapping adds the bean identifier to the message, so an injection failure names
                // the bean it came from.
                throw new RuntimeException("Error injecting synthetic injection point of bean: " + "bHM9R968KrQ64emfveecIzxOVqY", e);
            }

            SyntheticCreationalContext<KubernetesClientBuildConfig> syntheticCreationalContext = new SyntheticCreationalContextImpl<>(creationalContext, params, injectionValues);
            try {
                // Any exception from building the mapping is wrapped in a CreationException that
                // carries the identifier and the original message.
                return createSynthetic(syntheticCreationalContext);
            } catch (Exception e) {
                throw new CreationException("Error creating synthetic bean [" + "bHM9R968KrQ64emfveecIzxOVqY" + "]: " + e.toString(), e);
            }
        } catch (Throwable undeclared) {
            // Exceptions thrown above, the RuntimeException for the injection point and the
            // CreationException among them, pass out of this method unchanged.
            throw rethrow$(undeclared);
        }
    }

    private KubernetesClientBuildConfig createSynthetic(SyntheticCreationalContext<KubernetesClientBuildConfig> syntheticCreationalContext) {
        // The raw cast drops the type argument so the context can be passed to create. The Object
        // it returns is then cast back to the mapping type.
        return (KubernetesClientBuildConfig) new ConfigMappingCreator().create((SyntheticCreationalContext) syntheticCreationalContext);
    }

    @Override
    public KubernetesClientBuildConfig create(CreationalContext<KubernetesClientBuildConfig> creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception wrapping) {
            // Runtime exceptions are rethrown as they are, and errors are never caught. Only a
            // checked exception would be wrapped in a CreationException.
            if (wrapping instanceof RuntimeException) {
                throw wrapping;
            }
            throw new CreationException(wrapping);
        }
    }

    @Override
    public KubernetesClientBuildConfig get(CreationalContext<KubernetesClientBuildConfig> creationalContext) {
        // A new instance is created on every call; nothing is cached in a scope.
        KubernetesClientBuildConfig instance = create(creationalContext);
        // The cast requires callers to pass a CreationalContextImpl. The instance is registered
        // with the parent only when this context already holds dependent instances.
        if (((CreationalContextImpl<KubernetesClientBuildConfig>) creationalContext).hasDependentInstances()) {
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
        // Two beans are equal when their identifiers match, whatever their classes.
        return this == other ? true : other == null ? false : other instanceof InjectableBean ? "bHM9R968KrQ64emfveecIzxOVqY".equals(((InjectableBean<?>) other).getIdentifier()) : false;
    }

    @Override
    public int hashCode() {
        return -629945352;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
