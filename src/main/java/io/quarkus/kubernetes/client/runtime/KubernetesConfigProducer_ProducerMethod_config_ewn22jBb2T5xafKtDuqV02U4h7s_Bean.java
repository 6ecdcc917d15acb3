/*
 * Defines a singleton bean for the Arc container that yields a fabric8 Config by calling
 * KubernetesConfigProducer.config with three injected arguments. The constructor looks up that
 * producer method and builds one injection-point provider for each parameter: the build config at
 * index 0, the TLS config at index 1, and a list of KubernetesConfigCustomizer beans at index 2.
 * get(CreationalContext) goes through the active Singleton context, which relies on create and
 * doCreate to build the instance. doCreate resolves the producer instance and each argument in
 * parameter order, then invokes the producer. Equality and hash code rest on a fixed identifier
 * rather than on object identity.
 */
package io.quarkus.kubernetes.client.runtime;

import io.fabric8.kubernetes.client.Config;
import io.quarkus.arc.All_ArcAnnotationLiteral;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ListProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.runtime.TlsConfig;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

public class KubernetesConfigProducer_ProducerMethod_config_ewn22jBb2T5xafKtDuqV02U4h7s_Bean
        implements InjectableBean, Supplier {

    /**
     * Holds Config and Object, the bean types that getTypes reports for matching injection points.
     */
    private final Set types;
    /**
     * Yields the declaring bean, cast to InjectableReferenceProvider in doCreate and to
     * InjectableBean in getDeclaringBean.
     */
    private final Supplier declaringProviderSupplier;
    private final Supplier customizersSupplier;
    private final Supplier tlsConfigSupplier;
    private final Supplier buildConfigSupplier;

    public KubernetesConfigProducer_ProducerMethod_config_ewn22jBb2T5xafKtDuqV02U4h7s_Bean(Supplier declaringProviderSupplier,
            Supplier buildConfigBeanSupplier,
            Supplier tlsConfigBeanSupplier) {
        // Reflective lookups can throw checked exceptions such as ClassNotFoundException, so every
        // failure is funnelled through rethrow$ unchanged.
        try {
            // Classes are loaded through this loader with initialize set to false, so none of
            // their static initializers run here.
            ClassLoader tccl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            Set annotations = new HashSet();
            // The same producer method is looked up once per injection point, and each provider is
            // told its own parameter index, 0, 1 or 2.
            Method method = Reflections.findMethod(KubernetesConfigProducer.class, "config", KubernetesClientBuildConfig.class,
                    TlsConfig.class, List.class);
            Class paramType = Class.forName("io.quarkus.kubernetes.client.runtime.KubernetesClientBuildConfig", false, tccl);
            CurrentInjectionPointProvider ipProvider = new CurrentInjectionPointProvider(this, buildConfigBeanSupplier,
                    paramType, qualifiers, annotations, method, 0, false);
            // Wrapped so that doCreate can call get() and cast the result to an
            // InjectableReferenceProvider.
            buildConfigSupplier = new FixedValueSupplier(ipProvider);
            Set qualifiers2 = Qualifiers.IP_DEFAULT_QUALIFIERS;
            Set annotations2 = new HashSet();
            Method method2 = Reflections.findMethod(KubernetesConfigProducer.class, "config", KubernetesClientBuildConfig.class,
                    TlsConfig.class, List.class);
            Class paramType2 = Class.forName("io.quarkus.runtime.TlsConfig", false, tccl);
            CurrentInjectionPointProvider ipProvider2 = new CurrentInjectionPointProvider(this, tlsConfigBeanSupplier,
                    paramType2, qualifiers2, annotations2, method2, 1, false);
            tlsConfigSupplier = new FixedValueSupplier(ipProvider2);
            // Describes the injection point as List<KubernetesConfigCustomizer>, while the type
            // below is the element type that the list provider collects.
            Type paramType3 = new ParameterizedTypeImpl(List.class, Class.forName("io.quarkus.kubernetes.client.KubernetesConfigCustomizer", false,
                    Thread.currentThread().getContextClassLoader()));
            Class type = Class.forName("io.quarkus.kubernetes.client.KubernetesConfigCustomizer", false,
                    Thread.currentThread().getContextClassLoader());
            // The @All literal is both the qualifier and the annotation, so the list gathers every
            // customizer bean instead of resolving a single one.
            Set qualifiers3 = new HashSet();
            qualifiers3.add(All_ArcAnnotationLiteral.INSTANCE);
            Set annotations3 = new HashSet();
            annotations3.add(All_ArcAnnotationLiteral.INSTANCE);
            Method method3 = Reflections.findMethod(KubernetesConfigProducer.class, "config", KubernetesClientBuildConfig.class,
                    TlsConfig.class, List.class);
            ListProvider ipProvider3 = new ListProvider(type, paramType3, qualifiers3, this, annotations3,
                    method3, 2, false, false);
            customizersSupplier = new FixedValueSupplier(ipProvider3);
            types = Sets.of(Class.forName("io.fabric8.kubernetes.client.Config", false, tccl), Object.class);
        } catch (Throwable undeclared$) {
            // rethrow$ never returns normally, and the throw keyword ends this path so the final
            // fields need no assignment after it.
            throw rethrow$(undeclared$);
        }
    }

    public String getIdentifier() {
        return "o5huV_-z6WJYgT8aH7fMAnCRD7g";
    }

    /**
     * The bean hands back itself, so it can stand in wherever a supplier of this bean is expected.
     */
    public Object get() {
        return this;
    }

    private Config doCreate(CreationalContext creationalContext) {
        // The producer instance gets its own fresh context rather than a child of the caller's
        // context.
        CreationalContextImpl declaringContext = new CreationalContextImpl(this);
        KubernetesConfigProducer factoryInstance = (KubernetesConfigProducer) ((InjectableReferenceProvider) declaringProviderSupplier
                .get()).get(declaringContext);
        // Each argument uses a child of the caller's context, so dependent objects created for it
        // are tied to the Config instance's lifecycle.
        Object provider = buildConfigSupplier.get();
        CreationalContextImpl childContext = CreationalContextImpl
                .child((InjectableReferenceProvider<Object>) provider, creationalContext);
        KubernetesClientBuildConfig arg0 = (KubernetesClientBuildConfig) ((InjectableReferenceProvider) provider)
                .get(childContext);
        Object provider2 = tlsConfigSupplier.get();
        CreationalContextImpl childContext2 = CreationalContextImpl
                .child((InjectableReferenceProvider<Object>) provider2, creationalContext);
        TlsConfig arg1 = (TlsConfig) ((InjectableReferenceProvider) provider2)
                .get(childContext2);
        Object provider3 = customizersSupplier.get();
        CreationalContextImpl childContext3 = CreationalContextImpl
                .child((InjectableReferenceProvider<Object>) provider3, creationalContext);
        List arg2 = (List) ((InjectableReferenceProvider) provider3)
                .get(childContext3);
        // Arguments are passed in the same 0, 1, 2 order given to the injection-point providers in
        // the constructor.
        Config instance = factoryInstance.config(arg0, arg1, arg2);
        return instance;
    }

    /**
     * RuntimeExceptions pass through unchanged, and checked ones are wrapped. For example, an
     * IOException thrown by the producer surfaces as a CreationException.
     */
    public Config create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    public Config get(CreationalContext creationalContext) {
        // The singleton context either returns the stored instance or creates one through create,
        // using the fresh CreationalContextImpl built on the next line.
        Context context = Arc.container().getActiveContext(Singleton.class);
        return (Config) ((Context) context).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    /**
     * Must agree with the Singleton context looked up in get.
     */
    public Class getScope() {
        return Singleton.class;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return KubernetesConfigProducer.class;
    }

    public Class getImplementationClass() {
        return Config.class;
    }

    /**
     * As a default bean, any other Config bean takes precedence over this one.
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

    /**
     * Any InjectableBean with the same identifier counts as equal, and the constant hashCode below
     * stays consistent with that.
     */
    public boolean equals(Object other) {
        return this == other || (other != null
                && other instanceof InjectableBean
                && "o5huV_-z6WJYgT8aH7fMAnCRD7g".equals(((InjectableBean) other).getIdentifier()));
    }

    public int hashCode() {
        return -1304707181;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException. The cast is unchecked and erased, so
        // a checked throwable leaves without a throws clause and without a ClassCastException.
        throw (T) thrown;
    }
}
