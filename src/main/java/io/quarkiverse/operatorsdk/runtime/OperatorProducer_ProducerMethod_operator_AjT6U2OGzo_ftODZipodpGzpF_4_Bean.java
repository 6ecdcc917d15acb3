/*
 * Builds the Operator from two arguments: a QuarkusConfigurationService taken from an injected
 * supplier, and an Instance of reconcilers that the constructor assembles itself as an
 * InstanceProvider bound to the producer method's second parameter. doCreate first resolves the
 * declaring OperatorProducer, then each argument under its own child of the caller's creational
 * context, and passes both to the producer method. The bean types list Operator and
 * LifecycleAware, so injection points of either type resolve here and receive the client proxy
 * cached by proxy().
 */
package io.quarkiverse.operatorsdk.runtime;

import io.javaoperatorsdk.operator.Operator;
import io.javaoperatorsdk.operator.OperatorProducer_ProducerMethod_operator_AjT6U2OGzo_ftODZipodpGzpF_4_ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.WildcardTypeImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Producer of the Operator in ApplicationScoped scope. get hands out the shared client proxy;
 * create calls OperatorProducer.operator, which registers every Reconciler bean it finds.
 */
public class OperatorProducer_ProducerMethod_operator_AjT6U2OGzo_ftODZipodpGzpF_4_Bean
        implements InjectableBean, Supplier {

    /**
     * Operator, LifecycleAware and Object; loaded through Class.forName in the constructor.
     */
    private final Set types;
    private final Supplier declaringProviderSupplier;
    /**
     * Provider of the QuarkusConfigurationService argument, read again on each create.
     */
    private final Supplier configurationServiceSupplier;
    /**
     * Wraps the InstanceProvider built in the constructor so that doCreate reads it like the other
     * supplier.
     */
    private final Supplier reconcilersSupplier;
    /**
     * Volatile so that a proxy published by one thread is fully visible to others; a race in
     * proxy() may build two proxies, and both resolve the same bean id.
     */
    private volatile OperatorProducer_ProducerMethod_operator_AjT6U2OGzo_ftODZipodpGzpF_4_ClientProxy proxy;

    private OperatorProducer_ProducerMethod_operator_AjT6U2OGzo_ftODZipodpGzpF_4_ClientProxy proxy() {
        OperatorProducer_ProducerMethod_operator_AjT6U2OGzo_ftODZipodpGzpF_4_ClientProxy v = proxy;
        if (v == null) {
            // The id equals getIdentifier, so the proxy looks up this descriptor.
            v = new OperatorProducer_ProducerMethod_operator_AjT6U2OGzo_ftODZipodpGzpF_4_ClientProxy("FxcfaCNacaHC0R_83gbh3SCvBuI");
            proxy = v;
        }
        return v;
    }

    public OperatorProducer_ProducerMethod_operator_AjT6U2OGzo_ftODZipodpGzpF_4_Bean(Supplier declaringProviderSupplier,
            Supplier configurationServiceSupplier) {
        try {
            ClassLoader tccl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.configurationServiceSupplier = configurationServiceSupplier;
            // Instance<Reconciler<? extends HasMetadata>>: a built-in bean, resolved when the
            // producer iterates it, so every bean typed Reconciler<SomeResource> is found.
            Type reconcilerType = new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.Reconciler", false, tccl),
                    WildcardTypeImpl.withUpperBound(Class.forName("io.fabric8.kubernetes.api.model.HasMetadata", false, tccl)));
            Type paramType = new ParameterizedTypeImpl(Instance.class, reconcilerType);
            // The reconcilers parameter gets only the default qualifiers; new HashSet copies them,
            // so later changes to this set leave the shared constant unchanged.
            Set qualifiers = new HashSet(Qualifiers.IP_DEFAULT_QUALIFIERS);
            Set annotations = new HashSet();
            // The method found here and the position 1 below describe the injection point as the
            // second parameter of OperatorProducer.operator, counted from zero.
            Method method = Reflections.findMethod(OperatorProducer.class, "operator", QuarkusConfigurationService.class, Instance.class);
            // Passing this makes the producer bean the owner of the injection point.
            InstanceProvider instanceProvider = new InstanceProvider(paramType, qualifiers, this, annotations, method, 1, false);
            this.reconcilersSupplier = new FixedValueSupplier(instanceProvider);
            types = Sets.of(Class.forName("io.javaoperatorsdk.operator.Operator", false, tccl),
                    Class.forName("io.javaoperatorsdk.operator.processing.LifecycleAware", false, tccl), Object.class);
        } catch (Throwable undeclared$) {
            // Class.forName and findMethod failures leave the constructor unchecked through this
            // rethrow.
            throw rethrow$(undeclared$);
        }
    }

    public String getIdentifier() {
        return "FxcfaCNacaHC0R_83gbh3SCvBuI";
    }

    /**
     * The bean acts as its own supplier.
     */
    public Object get() {
        return this;
    }

    private Operator doCreate(CreationalContext creationalContext) {
        // The declaring provider gets a fresh context with no parent rather than a child of the
        // caller's context.
        CreationalContextImpl declaringContext = new CreationalContextImpl(this);
        OperatorProducer factoryInstance = (OperatorProducer) ((InjectableReferenceProvider) declaringProviderSupplier
                .get()).get(declaringContext);
        // Resolved after the declaring instance; if this or the next lookup fails, operator is
        // never called.
        Object provider = configurationServiceSupplier.get();
        CreationalContextImpl childContext = CreationalContextImpl
                .child((InjectableReferenceProvider<Object>) provider, creationalContext);
        QuarkusConfigurationService arg0 = (QuarkusConfigurationService) ((InjectableReferenceProvider) provider).get(childContext);
        Object provider2 = reconcilersSupplier.get();
        CreationalContextImpl childContext2 = CreationalContextImpl
                .child((InjectableReferenceProvider<Object>) provider2, creationalContext);
        Instance arg1 = (Instance) ((InjectableReferenceProvider) provider2).get(childContext2);
        // Exceptions thrown here reach create, which rethrows runtime exceptions unchanged and
        // wraps checked ones in CreationException.
        Operator instance = factoryInstance.operator(arg0, arg1);
        return instance;
    }

    public Operator create(CreationalContext creationalContext) {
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
     * Callers receive the shared proxy; the Operator is produced on the first call through it.
     */
    public Operator get(CreationalContext creationalContext) {
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return OperatorProducer.class;
    }

    public Class getImplementationClass() {
        // Names the produced type, while getBeanClass names the declaring OperatorProducer.
        return Operator.class;
    }

    /**
     * As a default bean it gives way to any other bean of type Operator.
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
        // Identity first, then identifier equality with any InjectableBean; the constant hashCode
        // keeps equal beans' hashes equal.
        return this == other || (other != null
                && other instanceof InjectableBean
                && "FxcfaCNacaHC0R_83gbh3SCvBuI".equals(((InjectableBean) other).getIdentifier()));
    }

    public int hashCode() {
        return 587593739;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
