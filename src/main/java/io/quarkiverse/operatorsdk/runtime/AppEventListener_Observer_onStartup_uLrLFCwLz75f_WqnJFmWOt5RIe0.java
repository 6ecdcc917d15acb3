package io.quarkiverse.operatorsdk.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.StartupEvent;

import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.function.Supplier;

/**
 * Observer of StartupEvent declared by AppEventListener.onStartup, with priority 3123. The declaring bean is a
 * Singleton, so each notification reaches the one AppEventListener instance.
 */
public class AppEventListener_Observer_onStartup_uLrLFCwLz75f_WqnJFmWOt5RIe0 implements InjectableObserverMethod {

    private final Supplier declaringProviderSupplier;

    public AppEventListener_Observer_onStartup_uLrLFCwLz75f_WqnJFmWOt5RIe0(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    public Class getBeanClass() {
        return AppEventListener.class;
    }

    public String getDeclaringBeanIdentifier() {
        return "P5m672NzDidhJ6KBhtEOKkJLogA";
    }

    public Type getObservedType() {
        return StartupEvent.class;
    }

    /**
     * @Priority(3123) on the observed parameter: observers with a lower value are notified first.
     */
    public int getPriority() {
        return 3123;
    }

    public void notify(EventContext eventContext) {
        InjectableBean declaringProvider = (InjectableBean) declaringProviderSupplier.get();
        // The Singleton bean's get goes through its context and ignores the creational context.
        AppEventListener declaringProviderInstance = (AppEventListener) declaringProvider.get(new CreationalContextImpl(null));
        declaringProviderInstance.onStartup((StartupEvent) eventContext.getEvent());
    }

    public String toString() {
        return "Observer [method=io.quarkiverse.operatorsdk.runtime.AppEventListener#onStartup(StartupEvent), priority=" + getPriority() + "]";
    }
}
