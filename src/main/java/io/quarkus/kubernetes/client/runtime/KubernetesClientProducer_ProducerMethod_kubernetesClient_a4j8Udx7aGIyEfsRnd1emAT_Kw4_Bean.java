/*
 * Describes the Singleton, default producer-method bean that builds the KubernetesClient. A call
 * to get(CreationalContext) asks the active Singleton context for the instance, and that context
 * calls create only when no instance exists yet. create runs doCreate, which obtains the declaring
 * KubernetesClientProducer, resolves the KubernetesSerialization and Config arguments and calls
 * the producer method with them. The three suppliers are kept for the bean's whole lifetime, and
 * the declaring one also answers getDeclaringBean.
 */
package io.quarkus.kubernetes.client.runtime;

import io.fabric8.kubernetes.client.Config;
import io.fabric8.kubernetes.client.KubernetesClient;
import io.fabric8.kubernetes.client.utils.KubernetesSerialization;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class KubernetesClientProducer_ProducerMethod_kubernetesClient_a4j8Udx7aGIyEfsRnd1emAT_Kw4_Bean
        implements InjectableBean, Supplier {

    /**
     * Built once in the constructor; getTypes hands out this same set on every call.
     */
    private final Set types;
    /**
     * Its value is cast both to InjectableReferenceProvider in doCreate and to InjectableBean in
     * getDeclaringBean, so it must implement both.
     */
    private final Supplier declaringProviderSupplier;
    private final Supplier serializationSupplier;
    private final Supplier configSupplier;

    /**
     * Both arguments come from Singleton beans, so their providers are used as they are, without
     * an injection point wrapper.
     */
    public KubernetesClientProducer_ProducerMethod_kubernetesClient_a4j8Udx7aGIyEfsRnd1emAT_Kw4_Bean(Supplier declaringProviderSupplier,
            Supplier kubernetesSerializationSupplier,
            Supplier configSupplier) {
        try {
            ClassLoader tccl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.serializationSupplier = kubernetesSerializationSupplier;
            this.configSupplier = configSupplier;
            // The return type is an interface: the bean types are it, its superinterfaces and
            // Object. QuarkusConfigurationService's supplier looks the client up by KubernetesClient.
            types = Sets.of(Class.forName("io.fabric8.kubernetes.client.KubernetesClient", false, tccl),
                    Class.forName("io.fabric8.kubernetes.client.Client", false, tccl),
                    Class.forName("java.io.Closeable", false, tccl),
                    Class.forName("java.lang.AutoCloseable", false, tccl), Object.class);
        } catch (Throwable undeclared$) {
            // Class.forName throws the checked ClassNotFoundException, and rethrow$ lets it leave
            // the constructor as it is, without wrapping.
            throw rethrow$(undeclared$);
        }
    }

    public String getIdentifier() {
        return "UvNyxTC-YG9ljNF89HHN8GlCNg0";
    }

    public Object get() {
        return this;
    }

    private KubernetesClient doCreate(CreationalContext creationalContext) {
        // The declaring producer gets its own context, so releasing the client does not release
        // the producer, whose @PreDestroy closes the client.
        CreationalContextImpl declaringContext = new CreationalContextImpl(this);
        KubernetesClientProducer factoryInstance = (KubernetesClientProducer) ((InjectableReferenceProvider) declaringProviderSupplier
                .get()).get(declaringContext);
        // Each argument's context is made a child of creationalContext, the context the client is
        // created in, so it is tied to the client's lifecycle rather than to the producer's.
        Object provider = serializationSupplier.get();
        CreationalContextImpl childContext = CreationalContextImpl
                .child((InjectableReferenceProvider<Object>) provider, creationalContext);
        KubernetesSerialization arg0 = (KubernetesSerialization) ((InjectableReferenceProvider) provider).get(childContext);
        Object provider2 = configSupplier.get();
        CreationalContextImpl childContext2 = CreationalContextImpl
                .child((InjectableReferenceProvider<Object>) provider2, creationalContext);
        Config arg1 = (Config) ((InjectableReferenceProvider) provider2).get(childContext2);
        // The serialization is passed first and the Config second, the same order in which the
        // suppliers were resolved.
        KubernetesClient instance = factoryInstance.kubernetesClient(arg0, arg1);
        return instance;
    }

    public KubernetesClient create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; only checked exceptions are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    public KubernetesClient get(CreationalContext creationalContext) {
        // The creationalContext argument is not used; the Singleton context gets a new context
        // owned by this bean and reuses the stored client once one exists.
        Context context = Arc.container().getActiveContext(Singleton.class);
        return (KubernetesClient) ((Context) context).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return KubernetesClientProducer.class;
    }

    public Class getImplementationClass() {
        return KubernetesClient.class;
    }

    /**
     * As a default bean it gives way to any other bean of type KubernetesClient.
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
     * Equality depends only on the identifier, so any InjectableBean reporting the same identifier
     * counts as this bean.
     */
    public boolean equals(Object other) {
        return this == other || (other != null
                && other instanceof InjectableBean
                && "UvNyxTC-YG9ljNF89HHN8GlCNg0".equals(((InjectableBean) other).getIdentifier()));
    }

    /**
     * A fixed value keeps hashCode consistent with equals, which compares only the constant
     * identifier.
     */
    public int hashCode() {
        return -1940448877;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked and the compiler accepts the throw without a
        // throws clause for checked types.
        throw (T) thrown;
    }
}
