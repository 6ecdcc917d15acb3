/*
 * Bean descriptor for the producer method kubernetesClientObjectMapper, which yields the
 * Kubernetes client's ObjectMapper. The constructor fixes the bean types and qualifiers, and it
 * builds a ListProvider that gathers the customizer beans. doCreate gets the declaring producer
 * instance through the supplier passed in, resolves the customizer list in a child of the caller's
 * creational context, and calls the producer method with that list. get defers to the active
 * Singleton context, so create runs only when that context has no instance yet. As a default bean
 * with the lowest priority, it is used only when no other matching bean exists.
 */
package io.quarkus.kubernetes.client.runtime;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.All_ArcAnnotationLiteral;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ListProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.kubernetes.client.KubernetesClientObjectMapper;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

public class KubernetesClientObjectMapperProducer_ProducerMethod_kubernetesClientObjectMapper_azX65cZSMrykm5nP3ADe7Vb_EQM_Bean
        implements InjectableBean, Supplier {

    /**
     * The bean types are ObjectMapper, its Jackson supertypes and interfaces, and Object.
     */
    private final Set types;
    private final Set qualifiers;
    /**
     * This holds the provider of the declaring producer bean, and it is read again on each create
     * and each getDeclaringBean call.
     */
    private final Supplier declaringProviderSupplier;
    /**
     * This always yields the one ListProvider built in the constructor.
     */
    private final Supplier customizersSupplier;

    public KubernetesClientObjectMapperProducer_ProducerMethod_kubernetesClientObjectMapper_azX65cZSMrykm5nP3ADe7Vb_EQM_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader tccl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // paramType stands for List<KubernetesClientObjectMapperCustomizer>, the parameter of
            // the producer method, and type is the element type of that list.
            Type paramType = new ParameterizedTypeImpl(List.class, Class.forName("io.quarkus.kubernetes.client.KubernetesClientObjectMapperCustomizer", false, tccl));
            Class type = Class.forName("io.quarkus.kubernetes.client.KubernetesClientObjectMapperCustomizer", false, tccl);
            // With this qualifier the list collects every customizer bean rather than requiring
            // exactly one; the operator SDK's customizer is among them.
            Set listQualifiers = new HashSet();
            listQualifiers.add(All_ArcAnnotationLiteral.INSTANCE);
            Set annotations = new HashSet();
            annotations.add(All_ArcAnnotationLiteral.INSTANCE);
            // The method is found by its name and its single List parameter, and if the signature
            // changes this lookup no longer matches.
            Method method = Reflections.findMethod(KubernetesClientObjectMapperProducer.class, "kubernetesClientObjectMapper", List.class);
            ListProvider listProvider = new ListProvider(type, paramType, listQualifiers, this, annotations, method, 0, false, false);
            this.customizersSupplier = new FixedValueSupplier(listProvider);
            // Each class is loaded through the context class loader without running its static
            // initializers.
            types = Sets.of(Class.forName("com.fasterxml.jackson.databind.ObjectMapper", false, tccl),
                    Class.forName("com.fasterxml.jackson.core.Versioned", false, tccl),
                    Class.forName("java.io.Serializable", false, tccl),
                    Class.forName("com.fasterxml.jackson.core.ObjectCodec", false, tccl),
                    Class.forName("com.fasterxml.jackson.core.TreeCodec", false, tccl), Object.class);
            // Not @Default: only injection points qualified @KubernetesClientObjectMapper get it.
            qualifiers = Sets.of(KubernetesClientObjectMapper.Literal.INSTANCE, Any.Literal.INSTANCE);
        } catch (Throwable undeclared$) {
            // Any failure while loading a class, checked failures included, leaves the constructor
            // unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    public String getIdentifier() {
        return "P7pX3hsac2lW9YtuwLtdm9-PY4E";
    }

    /**
     * The bean acts as its own supplier.
     */
    public Object get() {
        return this;
    }

    /**
     * The producer is resolved in a new context owned by this bean, and the customizer list in a
     * child of the caller's context, so the customizers' dependents are recorded under the context
     * given to create.
     */
    private ObjectMapper doCreate(CreationalContext creationalContext) {
        CreationalContextImpl declaringContext = new CreationalContextImpl(this);
        KubernetesClientObjectMapperProducer factoryInstance = (KubernetesClientObjectMapperProducer) ((InjectableReferenceProvider) declaringProviderSupplier
                .get()).get(declaringContext);
        Object provider = customizersSupplier.get();
        CreationalContextImpl childContext = CreationalContextImpl
                .child((InjectableReferenceProvider<Object>) provider, creationalContext);
        // The list holds each resolved customizer bean, and it is passed on without being
        // filtered.
        List arg0 = (List) ((InjectableReferenceProvider) provider).get(childContext);
        ObjectMapper instance = factoryInstance.kubernetesClientObjectMapper(arg0);
        return instance;
    }

    /**
     * Runtime exceptions pass through unchanged, and checked ones are wrapped in
     * CreationException.
     */
    public ObjectMapper create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    /**
     * The CreationalContext passed in is not used: the Singleton context gets a new one owned by
     * this bean, and it returns the existing ObjectMapper or creates one.
     */
    public ObjectMapper get(CreationalContext creationalContext) {
        Context context = Arc.container().getActiveContext(Singleton.class);
        return (ObjectMapper) ((Context) context).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Set getQualifiers() {
        return qualifiers;
    }

    public Class getScope() {
        return Singleton.class;
    }

    /**
     * On each call this returns whatever the declaring provider supplier gives.
     */
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return KubernetesClientObjectMapperProducer.class;
    }

    /**
     * This reports ObjectMapper, while getBeanClass reports the producer class.
     */
    public Class getImplementationClass() {
        return ObjectMapper.class;
    }

    /**
     * Another bean with the same type and qualifiers takes precedence over this one.
     */
    public boolean isDefaultBean() {
        return true;
    }

    /**
     * @Priority(Integer.MIN_VALUE) on the producer method: among default beans it is the last
     * choice.
     */
    public int getPriority() {
        return Integer.MIN_VALUE;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Beans are equal by identifier alone, which fits the constant hashCode.
     */
    public boolean equals(Object other) {
        return this == other || (other != null
                && other instanceof InjectableBean
                && "P7pX3hsac2lW9YtuwLtdm9-PY4E".equals(((InjectableBean) other).getIdentifier()));
    }

    public int hashCode() {
        // A fixed value keeps equal identifiers hashing alike.
        return -971908695;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as it is, even a checked
        // one.
        throw (T) thrown;
    }
}
