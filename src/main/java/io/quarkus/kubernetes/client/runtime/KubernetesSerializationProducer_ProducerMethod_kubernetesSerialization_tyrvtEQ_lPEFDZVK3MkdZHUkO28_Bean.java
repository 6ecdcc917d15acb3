/*
 * Describes to the container a Singleton bean of type KubernetesSerialization that a producer
 * method on KubernetesSerializationProducer creates. The constructor receives three suppliers: one
 * for the declaring bean's provider, one for an ObjectMapper provider and one for a Class array
 * provider. doCreate fetches all three and calls the producer method with the last two. get goes
 * through the active Singleton context, which calls create only when it holds no instance yet.
 * create turns any checked failure of doCreate into a CreationException.
 */
package io.quarkus.kubernetes.client.runtime;

import com.fasterxml.jackson.databind.ObjectMapper;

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

public class KubernetesSerializationProducer_ProducerMethod_kubernetesSerialization_tyrvtEQ_lPEFDZVK3MkdZHUkO28_Bean
        implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Must yield an object that is both an InjectableReferenceProvider, which doCreate uses, and
     * an InjectableBean, which getDeclaringBean uses.
     */
    private final Supplier declaringProviderSupplier;
    private final Supplier objectMapperSupplier;
    private final Supplier resourcesSupplier;

    /**
     * The ObjectMapper is the one qualified @KubernetesClientObjectMapper and the class array the
     * one qualified @KubernetesResources; both are Singleton beans, so their providers are used as
     * they are.
     */
    public KubernetesSerializationProducer_ProducerMethod_kubernetesSerialization_tyrvtEQ_lPEFDZVK3MkdZHUkO28_Bean(Supplier declaringProviderSupplier,
            Supplier objectMapperSupplier,
            Supplier kubernetesResourcesSupplier) {
        // Any throwable, even a checked one from Class.forName, leaves the constructor unchanged
        // through rethrow$.
        try {
            ClassLoader tccl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.objectMapperSupplier = objectMapperSupplier;
            this.resourcesSupplier = kubernetesResourcesSupplier;
            // Only these two types are exposed, so an injection point of any other type never
            // resolves to this bean.
            types = Sets.of(Class.forName("io.fabric8.kubernetes.client.utils.KubernetesSerialization", false, tccl), Object.class);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getIdentifier() {
        return "U-RjFeI-uha4G9cBBpidBUNy0DQ";
    }

    /**
     * The bean acts as its own supplier.
     */
    public Object get() {
        return this;
    }

    private KubernetesSerialization doCreate(CreationalContext creationalContext) {
        // The producer instance comes through a fresh context tied to this bean, not through a
        // child of the caller's context.
        CreationalContextImpl declaringContext = new CreationalContextImpl(this);
        KubernetesSerializationProducer factoryInstance = (KubernetesSerializationProducer) ((InjectableReferenceProvider) declaringProviderSupplier
                .get()).get(declaringContext);
        Object provider = objectMapperSupplier.get();
        // Each argument gets its own child of the caller's context, so objects made for it are
        // tracked under the instance being created.
        CreationalContextImpl childContext = CreationalContextImpl
                .child((InjectableReferenceProvider<Object>) provider, creationalContext);
        ObjectMapper arg0 = (ObjectMapper) ((InjectableReferenceProvider) provider).get(childContext);
        Object provider2 = resourcesSupplier.get();
        CreationalContextImpl childContext2 = CreationalContextImpl
                .child((InjectableReferenceProvider<Object>) provider2, creationalContext);
        // The cast fails with ClassCastException unless the resources bean yields a Class array.
        Class[] arg1 = (Class[]) ((InjectableReferenceProvider) provider2).get(childContext2);
        // Each class in arg1 is registered with the serialization, so the client reads the custom
        // resources as their own types.
        KubernetesSerialization instance = factoryInstance.kubernetesSerialization(arg0, arg1);
        return instance;
    }

    public KubernetesSerialization create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions, CreationException among them, pass through as they are; only
            // checked ones are wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    public KubernetesSerialization get(CreationalContext creationalContext) {
        // The passed creationalContext is unused, and later calls get the instance the context
        // already stores.
        Context context = Arc.container().getActiveContext(Singleton.class);
        return (KubernetesSerialization) ((Context) context).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public InjectableBean getDeclaringBean() {
        // Returns the supplier's object cast to InjectableBean; the descriptor classes in this
        // package return themselves from get.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return KubernetesSerializationProducer.class;
    }

    public Class getImplementationClass() {
        return KubernetesSerialization.class;
    }

    /**
     * Being a default bean, this one is chosen only when no other bean of type
     * KubernetesSerialization is present.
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
        // Equality rests on the identifier alone, so any InjectableBean reporting the same
        // identifier counts as equal.
        return this == other || (other != null
                && other instanceof InjectableBean
                && "U-RjFeI-uha4G9cBBpidBUNy0DQ".equals(((InjectableBean) other).getIdentifier()));
    }

    public int hashCode() {
        return 1098723532;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the throwable leaves as it is; the
        // RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
