package io.quarkiverse.operatorsdk.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.ShutdownEvent;

import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.function.Supplier;

/**
 * Observer of ShutdownEvent declared by AppEventListener.onShutdown, with the default priority. The declaring bean is a
 * Singleton, so each notification reaches the one AppEventListener instance.
 */
public class AppEventListener_Observer_onShutdown_FBH1_n8FwvLTykAoJpj_T_Lh810 implements InjectableObserverMethod {

    private final Supplier declaringProviderSupplier;

    public AppEventListener_Observer_onShutdown_FBH1_n8FwvLTykAoJpj_T_Lh810(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    public Class getBeanClass() {
        return AppEventListener.class;
    }

    public String getDeclaringBeanIdentifier() {
        return "P5m672NzDidhJ6KBhtEOKkJLogA";
    }

    public Type getObservedType() {
        return ShutdownEvent.class;
    }

    public void notify(EventContext eventContext) {
        InjectableBean declaringProvider = (InjectableBean) declaringProviderSupplier.get();
        // The Singleton bean's get goes through its context and ignores the creational context.
        AppEventListener declaringProviderInstance = (AppEventListener) declaringProvider.get(new CreationalContextImpl(null));
        declaringProviderInstance.onShutdown((ShutdownEvent) eventContext.getEvent());
    }

    public String toString() {
        return "Observer [method=io.quarkiverse.operatorsdk.runtime.AppEventListener#onShutdown(ShutdownEvent), priority=" + getPriority() + "]";
    }
}
