/*
 * Registers KeycloakDeploymentDependentResource with the Quarkus ArC container as an
 * application-scoped bean. The constructor stores the three injection-point suppliers and builds
 * the fixed set of types the bean can be looked up by. When the container needs a new instance,
 * create delegates to doCreate. doCreate builds the object with its no-argument constructor and
 * fills the distConfigurator, operatorConfig and watchedResources fields from those suppliers,
 * each under a child creational context. get(CreationalContext) hands out one lazily created
 * client proxy instead, and equality and hashing rest on a constant identifier rather than on any
 * field.
 */
package org.keycloak.operator.controllers;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.keycloak.operator.Config;

/**
 * Also implements Supplier, whose get() returns this bean object itself, so the container can
 * obtain the bean through that supplier.
 */
public class KeycloakDeploymentDependentResource_Bean implements InjectableBean, Supplier {

    /**
     * Built once in the constructor from a 14-element array and returned unchanged by getTypes:
     * the class itself, Object, and each parameterized supertype or interface the bean answers to.
     */
    private final Set types;
    /**
     * Stays null until proxy() first runs. It is volatile so a proxy stored by one thread is seen
     * by readers on other threads.
     */
    private volatile KeycloakDeploymentDependentResource_ClientProxy proxy;
    /**
     * Each of these suppliers yields an InjectableReferenceProvider that doCreate resolves on
     * every creation, not once here.
     */
    private final Supplier distConfiguratorProvider;
    /**
     * Unlike the other two fields, this one holds a FixedValueSupplier around a
     * CurrentInjectionPointProvider that wraps the supplier passed in.
     */
    private final Supplier operatorConfigProvider;
    private final Supplier watchedResourcesProvider;

    public KeycloakDeploymentDependentResource_Bean(Supplier distConfigurator_InjectionPointProvider, Supplier operatorConfig_InjectionPointProvider, Supplier watchedResources_InjectionPointProvider){
        try {
            // Classes are looked up through the thread's context class loader with
            // initialize=false, so naming them here does not run their static initializers.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            distConfiguratorProvider = distConfigurator_InjectionPointProvider;
            // The operatorConfig field carries no qualifier, so its injection point uses the
            // default qualifier set.
            Set defaultQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            // The annotation set for the injection point holds only the @Inject literal.
            HashSet operatorConfigAnnotations = new HashSet();
            InjectLiteral injectLiteral = InjectLiteral.INSTANCE;
            operatorConfigAnnotations.add(injectLiteral);
            // Locates the real field so the injection point metadata can expose it as its member.
            Field operatorConfig = Reflections.findField(KeycloakDeploymentDependentResource.class,"operatorConfig");
            Class configClass = Class.forName("org.keycloak.operator.Config", false, classLoader);
            // The operatorConfig injection point is wrapped so the current injection point is available to producers
            CurrentInjectionPointProvider operatorConfigInjectionPoint = new CurrentInjectionPointProvider(this, operatorConfig_InjectionPointProvider, configClass, defaultQualifiers, operatorConfigAnnotations, operatorConfig, -1, false);
            // The fixed supplier returns the same wrapper on each get, so every creation reuses
            // one provider for this field.
            operatorConfigProvider = new FixedValueSupplier(operatorConfigInjectionPoint);
            // distConfigurator and watchedResources use their suppliers as passed, without
            // injection-point wrapping.
            watchedResourcesProvider = watchedResources_InjectionPointProvider;

            // Each slot below is filled exactly once, in index order, before Sets.of turns the
            // array into the type set. Adding a type means enlarging the array and giving the new
            // type its own index.
            Type[] beanTypes = new Type[14];
            Type[] typeArgs = new Type[1];
            // Slot 0 is GarbageCollected<Keycloak>.
            Class typeClass = Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, classLoader);
            typeArgs[0] = typeClass;
            typeClass = Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.GarbageCollected", false, classLoader);
            ParameterizedTypeImpl parameterizedType = new ParameterizedTypeImpl(typeClass, typeArgs);
            beanTypes[0] = parameterizedType;
            // Slot 1 nests one parameterized type inside another:
            // AbstractEventSourceHolderDependentResource<StatefulSet, Keycloak,
            // InformerEventSource<StatefulSet, Keycloak>>. The inner type is built first and
            // stored as the third argument.
            Type[] holderTypeArgs = new Type[3];
            typeClass = Class.forName("io.fabric8.kubernetes.api.model.apps.StatefulSet", false, classLoader);
            holderTypeArgs[0] = typeClass;
            typeClass = Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, classLoader);
            holderTypeArgs[1] = typeClass;
            Type[] eventSourceTypeArgs = new Type[2];
            typeClass = Class.forName("io.fabric8.kubernetes.api.model.apps.StatefulSet", false, classLoader);
            eventSourceTypeArgs[0] = typeClass;
            typeClass = Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, classLoader);
            eventSourceTypeArgs[1] = typeClass;
            typeClass = Class.forName("io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource", false, classLoader);
            parameterizedType = new ParameterizedTypeImpl(typeClass, eventSourceTypeArgs);
            holderTypeArgs[2] = parameterizedType;
            typeClass = Class.forName("io.javaoperatorsdk.operator.processing.dependent.AbstractEventSourceHolderDependentResource", false, classLoader);
            parameterizedType = new ParameterizedTypeImpl(typeClass, holderTypeArgs);
            beanTypes[1] = parameterizedType;
            // Slots 2 to 5 follow the same pattern with a new argument array per type:
            // AbstractDependentResource, Updater and DependentResource take <StatefulSet,
            // Keycloak>, and Deleter takes <Keycloak>.
            typeArgs = new Type[2];
            typeClass = Class.forName("io.fabric8.kubernetes.api.model.apps.StatefulSet", false, classLoader);
            typeArgs[0] = typeClass;
            typeClass = Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, classLoader);
            typeArgs[1] = typeClass;
            typeClass = Class.forName("io.javaoperatorsdk.operator.processing.dependent.AbstractDependentResource", false, classLoader);
            parameterizedType = new ParameterizedTypeImpl(typeClass, typeArgs);
            beanTypes[2] = parameterizedType;
            typeArgs = new Type[2];
            typeClass = Class.forName("io.fabric8.kubernetes.api.model.apps.StatefulSet", false, classLoader);
            typeArgs[0] = typeClass;
            typeClass = Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, classLoader);
            typeArgs[1] = typeClass;
            typeClass = Class.forName("io.javaoperatorsdk.operator.processing.dependent.Updater", false, classLoader);
            parameterizedType = new ParameterizedTypeImpl(typeClass, typeArgs);
            beanTypes[3] = parameterizedType;
            typeArgs = new Type[1];
            typeClass = Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, classLoader);
            typeArgs[0] = typeClass;
            typeClass = Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.Deleter", false, classLoader);
            parameterizedType = new ParameterizedTypeImpl(typeClass, typeArgs);
            beanTypes[4] = parameterizedType;
            typeArgs = new Type[2];
            typeClass = Class.forName("io.fabric8.kubernetes.api.model.apps.StatefulSet", false, classLoader);
            typeArgs[0] = typeClass;
            typeClass = Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, classLoader);
            typeArgs[1] = typeClass;
            typeClass = Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.DependentResource", false, classLoader);
            parameterizedType = new ParameterizedTypeImpl(typeClass, typeArgs);
            beanTypes[5] = parameterizedType;
            // Object is registered raw, with no type arguments.
            beanTypes[6] = Object.class;
            typeArgs = new Type[2];
            typeClass = Class.forName("io.fabric8.kubernetes.api.model.apps.StatefulSet", false, classLoader);
            typeArgs[0] = typeClass;
            typeClass = Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, classLoader);
            typeArgs[1] = typeClass;
            typeClass = Class.forName("io.javaoperatorsdk.operator.processing.dependent.Matcher", false, classLoader);
            parameterizedType = new ParameterizedTypeImpl(typeClass, typeArgs);
            beanTypes[7] = parameterizedType;
            typeArgs = new Type[2];
            typeClass = Class.forName("io.fabric8.kubernetes.api.model.apps.StatefulSet", false, classLoader);
            typeArgs[0] = typeClass;
            typeClass = Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, classLoader);
            typeArgs[1] = typeClass;
            typeClass = Class.forName("io.javaoperatorsdk.operator.processing.dependent.Creator", false, classLoader);
            parameterizedType = new ParameterizedTypeImpl(typeClass, typeArgs);
            beanTypes[8] = parameterizedType;
            typeArgs = new Type[1];
            typeClass = Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, classLoader);
            typeArgs[0] = typeClass;
            typeClass = Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.EventSourceReferencer", false, classLoader);
            parameterizedType = new ParameterizedTypeImpl(typeClass, typeArgs);
            beanTypes[9] = parameterizedType;
            // Slot 10 is
            // DependentResourceConfigurator<KubernetesDependentResourceConfig<StatefulSet>>, again
            // built from the inner type outward.
            Type[] configuratorTypeArgs = new Type[1];
            Type[] configTypeArgs = new Type[1];
            typeClass = Class.forName("io.fabric8.kubernetes.api.model.apps.StatefulSet", false, classLoader);
            configTypeArgs[0] = typeClass;
            typeClass = Class.forName("io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResourceConfig", false, classLoader);
            parameterizedType = new ParameterizedTypeImpl(typeClass, configTypeArgs);
            configuratorTypeArgs[0] = parameterizedType;
            typeClass = Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.managed.DependentResourceConfigurator", false, classLoader);
            parameterizedType = new ParameterizedTypeImpl(typeClass, configuratorTypeArgs);
            beanTypes[10] = parameterizedType;
            // Slot 11 is the bean class itself, raw, so lookups by the concrete class match.
            typeClass = Class.forName("org.keycloak.operator.controllers.KeycloakDeploymentDependentResource", false, classLoader);
            beanTypes[11] = typeClass;
            typeArgs = new Type[2];
            typeClass = Class.forName("io.fabric8.kubernetes.api.model.apps.StatefulSet", false, classLoader);
            typeArgs[0] = typeClass;
            typeClass = Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, classLoader);
            typeArgs[1] = typeClass;
            typeClass = Class.forName("io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource", false, classLoader);
            parameterizedType = new ParameterizedTypeImpl(typeClass, typeArgs);
            beanTypes[12] = parameterizedType;
            typeArgs = new Type[2];
            typeClass = Class.forName("io.fabric8.kubernetes.api.model.apps.StatefulSet", false, classLoader);
            typeArgs[0] = typeClass;
            typeClass = Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false, classLoader);
            typeArgs[1] = typeClass;
            typeClass = Class.forName("io.javaoperatorsdk.operator.processing.dependent.kubernetes.CRUDKubernetesDependentResource", false, classLoader);
            parameterizedType = new ParameterizedTypeImpl(typeClass, typeArgs);
            beanTypes[13] = parameterizedType;
            // The set is assigned only after all 14 slots are filled. A failure in any
            // Class.forName call above leaves the constructor by the catch below.
            types = Sets.of(beanTypes);
        } catch (Throwable throwable) {
            // Any failure, including a checked ClassNotFoundException, is rethrown as the same
            // object without being wrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public String getIdentifier(){
        // The same constant is used by equals and passed to the client proxy, so all three must
        // stay in step.
        return "ZFoIyUFulvnVbwB1djJZJi4rCPs";
    }

    @Override
    public Object get(){
        return this;
    }

    /**
     * Injects the fields in a fixed order: distConfigurator, then operatorConfig, then
     * watchedResources. The first failing lookup stops creation, and the later fields are not
     * reached.
     */
    private KeycloakDeploymentDependentResource doCreate(CreationalContext creationalContext){
        try {
            // The fields are assigned only after construction, so the constructor of the resource
            // cannot see any of them.
            KeycloakDeploymentDependentResource resource = new KeycloakDeploymentDependentResource();

            try {
                Object provider = distConfiguratorProvider.get();
                // A child context under the caller's creationalContext keeps whatever the provider
                // creates for this field tracked with the new instance.
                CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, creationalContext);
                resource.distConfigurator = (KeycloakDistConfigurator)((InjectableReferenceProvider)provider).get(childContext);
            } catch (RuntimeException e) {
                // A runtime failure is wrapped with a message naming the field's type and the
                // field. Other throwables skip this catch and reach the outer one.
                throw new RuntimeException("Error injecting org.keycloak.operator.controllers.KeycloakDistConfigurator org.keycloak.operator.controllers.KeycloakDeploymentDependentResource.distConfigurator", e);
            }

            try {
                Object provider = operatorConfigProvider.get();
                CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, creationalContext);
                resource.operatorConfig = (Config)((InjectableReferenceProvider)provider).get(childContext);
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting org.keycloak.operator.Config org.keycloak.operator.controllers.KeycloakDeploymentDependentResource.operatorConfig", e);
            }

            try {
                Object provider = watchedResourcesProvider.get();
                CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, creationalContext);
                resource.watchedResources = (WatchedResources)((InjectableReferenceProvider)provider).get(childContext);
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting org.keycloak.operator.controllers.WatchedResources org.keycloak.operator.controllers.KeycloakDeploymentDependentResource.watchedResources", e);
            }

            // At this point all three fields have been set.
            return resource;
        } catch (Throwable throwable) {
            // Rethrows anything not already handled, unchanged.
            throw rethrow(throwable);
        }
    }

    @Override
    public KeycloakDeploymentDependentResource create(CreationalContext creationalContext){
        try {
            try {
                return doCreate(creationalContext);
            } catch (Exception e) {
                if (e instanceof RuntimeException) {
                    throw (Throwable) e;
                } else {
                    throw (Throwable) new CreationException(e);
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public KeycloakDeploymentDependentResource get(CreationalContext creationalContext){
        return (KeycloakDeploymentDependentResource) this.proxy();
    }

    public Set getTypes(){
        return types;
    }

    @Override
    public Class getScope(){
        // Being application scoped is why get(CreationalContext) hands out a client proxy rather
        // than the instance.
        return ApplicationScoped.class;
    }

    public Class getBeanClass(){
        return KeycloakDeploymentDependentResource.class;
    }

    public boolean isSuppressed(){
        // Always false, so this bean is never suppressed.
        return false;
    }

    @Override
    public boolean equals(Object other){
        // Returns true for the same object and false for null or a non-InjectableBean. Otherwise
        // it compares identifiers, so a distinct bean object reporting the same identifier counts
        // as equal.
        if (this != other) {
            if (other == null) {
                return false;
            } else {
                return !(other instanceof InjectableBean) ? false : "ZFoIyUFulvnVbwB1djJZJi4rCPs".equals(((InjectableBean)other).getIdentifier());
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode(){
        // A constant value, because equals ignores all fields.
        return -1150583060;
    }

    @Override
    public String toString(){
        // The text form is built by the shared Beans helper from this bean's data.
        return Beans.toString(this);
    }

    private KeycloakDeploymentDependentResource_ClientProxy proxy(){
        // Reads the volatile field once into a local so the null check and the return see the same
        // value.
        KeycloakDeploymentDependentResource_ClientProxy clientProxy = proxy;
        if (clientProxy == null) {
            // The proxy receives the bean identifier. This object is stored and then reused on
            // later calls.
            clientProxy = new KeycloakDeploymentDependentResource_ClientProxy("ZFoIyUFulvnVbwB1djJZJi4rCPs");
            proxy = clientProxy;
        }

        return clientProxy;
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is inferred as an unchecked type, and the callers write "throw
        // rethrow(...)". This way the compiler treats the branch as ending there even though the
        // method never returns.
        throw (T) thrown;
    }
}
