/*
 * Exposes a Vertx as a singleton bean whose instance the container cannot construct. get goes
 * through the Singleton context, which calls create only when no instance is stored yet. create
 * runs doCreate, which wraps the creational context with an empty parameter map and then runs
 * createSynthetic, and every failure on that path ends as a CreationException or an unchanged
 * runtime exception.
 */
package io.vertx.core;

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
 * Synthetic bean for Vertx in Singleton scope. No constructor is called here; the instance
 * comes from the function that the initRuntime task registered under the name below with
 * ArcRecorder.initRuntimeSupplierBeans.
 * The function returns the Vert.x instance that VertxCoreProcessor built.
 */
public class Vertx_cydNTCIUYNoAkLuDWjxogguic74_Synthetic_Bean implements InjectableBean<Vertx>, Supplier<Object> {

    public Vertx_cydNTCIUYNoAkLuDWjxogguic74_Synthetic_Bean() {
        try {
            ClassLoader tccl = Thread.currentThread().getContextClassLoader();
            Type[] typeArray = new Type[2];
            typeArray[0] = Object.class;
            // Vertx is resolved by name through the context class loader without static
            // initialization; together with Object these are the only types that resolve to this
            // bean.
            typeArray[1] = Class.forName("io.vertx.core.Vertx", false, tccl);
            this.types = Sets.of(typeArray);
            // Always empty, so the creating function sees no parameters through the synthetic
            // context.
            this.params = new HashMap<String, Object>();
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private final Set<Type> types;

    private final Map<String, Object> params;

    @Override
    public String getIdentifier() {
        // Used by equals and in the creation error message.
        return "cydNTCIUYNoAkLuDWjxogguic74";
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
        return Vertx.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        // Bean class and implementation class are both the Vertx interface, since no concrete
        // class is known here.
        return Vertx.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        // Marks the bean as synthetic, created from a registered function rather than a
        // constructor.
        return InjectableBean.Kind.SYNTHETIC;
    }

    @Override
    public Object get() {
        return this;
    }

    private Vertx doCreate(CreationalContext<Vertx> creationalContext) {
        try {
            // This bean has no injection points, so the synthetic context gets no injected values.
            Map<SyntheticCreationalContextImpl.TypeAndQualifiers, Object> injectionValues = new HashMap<>();
            SyntheticCreationalContext<Vertx> syntheticCreationalContext = new SyntheticCreationalContextImpl<>(creationalContext, params, injectionValues);
            try {
                return createSynthetic(syntheticCreationalContext);
            } catch (Exception e) {
                // Every exception from createSynthetic is wrapped, including the CreationException
                // thrown there when no function exists; for that case the message becomes "Error
                // creating synthetic bean [cydNTCIUYNoAkLuDWjxogguic74]: " followed by the inner
                // exception's toString.
                throw new CreationException("Error creating synthetic bean [" + "cydNTCIUYNoAkLuDWjxogguic74" + "]: " + e.toString(), e);
            }
        } catch (Throwable undeclared) {
            // Passes the CreationException on unchanged; the outer catch adds no second layer.
            throw rethrow$(undeclared);
        }
    }

    private Vertx createSynthetic(SyntheticCreationalContext<Vertx> syntheticCreationalContext) {
        // The map is filled by the initRuntime task; a lookup before that task ran finds nothing.
        Function function = (Function) ArcRecorder.syntheticBeanProviders.get("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185");
        if (function == null) {
            throw new CreationException("Synthetic bean instance for io.vertx.core.Vertx not initialized yet: io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185"
                    + "\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT"
                    + "\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
        }
        // The function's result is cast to Vertx; a non-Vertx result throws ClassCastException,
        // which doCreate wraps like any other failure.
        return (Vertx) function.apply(syntheticCreationalContext);
    }

    @Override
    public Vertx create(CreationalContext<Vertx> creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception wrapping) {
            if (wrapping instanceof RuntimeException) {
                // Runtime exceptions, CreationException among them, leave unchanged; only checked
                // ones are wrapped.
                throw wrapping;
            }
            throw new CreationException(wrapping);
        }
    }

    @Override
    public Vertx get(CreationalContext<Vertx> creationalContext) {
        // The singleton context creates the instance once and hands it back afterwards.
        Context context = Arc.container().getActiveContext(Singleton.class);
        // The creationalContext argument is unused; the context receives a new
        // CreationalContextImpl for this bean.
        return (Vertx) context.get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    @Override
    public boolean equals(Object other) {
        // Equal to itself or to any InjectableBean with the same identifier; null and other types
        // are unequal.
        return this == other ? true : other == null ? false : other instanceof InjectableBean ? "cydNTCIUYNoAkLuDWjxogguic74".equals(((InjectableBean<?>) other).getIdentifier()) : false;
    }

    @Override
    public int hashCode() {
        // A fixed constant independent of state.
        return 451369776;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable, checked or not, unchanged.
        throw (T) thrown;
    }

}
