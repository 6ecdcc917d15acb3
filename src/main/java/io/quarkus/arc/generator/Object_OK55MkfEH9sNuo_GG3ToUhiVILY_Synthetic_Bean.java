package io.quarkus.arc.generator;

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

import io.quarkus.kubernetes.client.KubernetesResources_ArcAnnotationLiteral;
import jakarta.enterprise.inject.Any;

/**
 * Synthetic bean for Object in Singleton scope. No constructor is called here; the instance
 * comes from the function that the initStatic task registered under the name below with
 * ArcRecorder.initStaticSupplierBeans.
 * The value is the array of resource classes that KubernetesClientProcessor recorded; the
 * client's KubernetesSerialization registers each of them. The bean type is Class[], and the
 * package is ArC's own because java.lang cannot hold it.
 */
public class Object_OK55MkfEH9sNuo_GG3ToUhiVILY_Synthetic_Bean implements InjectableBean<Class[]>, Supplier<Object> {

    public Object_OK55MkfEH9sNuo_GG3ToUhiVILY_Synthetic_Bean() {
        try {
            ClassLoader tccl = Thread.currentThread().getContextClassLoader();
            Type[] typeArray = new Type[2];
            typeArray[0] = Object.class;
            typeArray[1] = Class[].class;
            this.types = Sets.of(typeArray);
            this.params = new HashMap<String, Object>();
            // Only injection points that carry these qualifiers receive this bean.
            this.qualifiers = Sets.of(KubernetesResources_ArcAnnotationLiteral.INSTANCE, Any.Literal.INSTANCE);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private final Set<Type> types;

    private final Map<String, Object> params;

    private final Set<Annotation> qualifiers;

    @Override
    public String getIdentifier() {
        return "OK55MkfEH9sNuo_GG3ToUhiVILY";
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return Object.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return Object.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    @Override
    public Object get() {
        return this;
    }

    private Class[] doCreate(CreationalContext<Class[]> creationalContext) {
        try {
            // This bean has no injection points, so the synthetic context gets no injected values.
            Map<SyntheticCreationalContextImpl.TypeAndQualifiers, Object> injectionValues = new HashMap<>();
            SyntheticCreationalContext<Class[]> syntheticCreationalContext = new SyntheticCreationalContextImpl<>(creationalContext, params, injectionValues);
            try {
                return createSynthetic(syntheticCreationalContext);
            } catch (Exception e) {
                throw new CreationException("Error creating synthetic bean [" + "OK55MkfEH9sNuo_GG3ToUhiVILY" + "]: " + e.toString(), e);
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private Class[] createSynthetic(SyntheticCreationalContext<Class[]> syntheticCreationalContext) {
        // The map is filled by the initStatic task; a lookup before that task ran finds nothing.
        Function function = (Function) ArcRecorder.syntheticBeanProviders.get("java_lang_Object_25204435b0ee64bbb251581924d36f7be6de1024");
        if (function == null) {
            throw new CreationException("Synthetic bean instance for java.lang.Object not initialized yet: java_lang_Object_25204435b0ee64bbb251581924d36f7be6de1024");
        }
        return (Class[]) function.apply(syntheticCreationalContext);
    }

    @Override
    public Class[] create(CreationalContext<Class[]> creationalContext) {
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
    public Class[] get(CreationalContext<Class[]> creationalContext) {
        // The singleton context creates the instance once and hands it back afterwards.
        Context context = Arc.container().getActiveContext(Singleton.class);
        return (Class[]) context.get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    @Override
    public boolean equals(Object other) {
        return this == other ? true : other == null ? false : other instanceof InjectableBean ? "OK55MkfEH9sNuo_GG3ToUhiVILY".equals(((InjectableBean<?>) other).getIdentifier()) : false;
    }

    @Override
    public int hashCode() {
        return -354439736;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
