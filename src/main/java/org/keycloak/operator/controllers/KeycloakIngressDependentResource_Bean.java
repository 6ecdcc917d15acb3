/*
 * Registers KeycloakIngressDependentResource with the dependency-injection container as an
 * application-scoped bean. The container can resolve it through the dependent-resource, matcher,
 * creator, updater and deleter interfaces it offers for an Ingress owned by a Keycloak resource.
 * The constructor resolves every type once into a fixed set that getTypes returns. create makes a
 * real instance with the no-argument constructor, while get(CreationalContext) returns a single
 * lazily built client proxy bearing the bean identifier. Checked construction failures surface as
 * CreationException.
 */
package org.keycloak.operator.controllers;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class KeycloakIngressDependentResource_Bean
    implements InjectableBean<KeycloakIngressDependentResource>, Supplier<Object> {

  /**
   * Fixed at construction and returned as is by getTypes; the container matches injection points
   * against these types, type arguments included.
   */
  private final Set<Type> types;

  /**
   * Starts null and is filled on the first proxy() call; volatile makes the written reference
   * visible to other threads.
   */
  private volatile KeycloakIngressDependentResource_ClientProxy proxy;

  private KeycloakIngressDependentResource_ClientProxy proxy() {
    KeycloakIngressDependentResource_ClientProxy v = proxy;
    // Reads the field once into a local so that the null check and the return use the same
    // reference.
    if (v == null) {
      v = new KeycloakIngressDependentResource_ClientProxy("wB-mBFkmm8TvyIoErckCMKzCyQ0");
      proxy = v;
    }
    return v;
  }

  /**
   * Resolution is all or nothing: if any single class cannot be loaded, rethrow passes that
   * exception on and no bean object is made.
   */
  public KeycloakIngressDependentResource_Bean() {
    try {
      // Each generic supertype is rebuilt with its actual arguments, for example DependentResource
      // with Ingress and Keycloak. An injection point of DependentResource<Ingress, Keycloak>
      // therefore matches this bean, while one with other type arguments does not. The
      // configurator entry nests KubernetesDependentResourceConfig<Ingress>, and the event-source
      // holder entry takes InformerEventSource<Ingress, Keycloak> as its third argument. Classes
      // load with initialize set to false, so no static initializers run here.
      types = Sets.of(new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.GarbageCollected", false,
                Thread.currentThread().getContextClassLoader()), Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false,
                Thread.currentThread().getContextClassLoader())),
          Class.forName("org.keycloak.operator.controllers.KeycloakIngressDependentResource", false,
                Thread.currentThread().getContextClassLoader()),
          new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.AbstractDependentResource", false,
                Thread.currentThread().getContextClassLoader()), Class.forName("io.fabric8.kubernetes.api.model.networking.v1.Ingress", false,
                Thread.currentThread().getContextClassLoader()), Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false,
                Thread.currentThread().getContextClassLoader())),
          new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.Deleter", false,
                Thread.currentThread().getContextClassLoader()), Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false,
                Thread.currentThread().getContextClassLoader())),
          new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.Updater", false,
                Thread.currentThread().getContextClassLoader()), Class.forName("io.fabric8.kubernetes.api.model.networking.v1.Ingress", false,
                Thread.currentThread().getContextClassLoader()), Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false,
                Thread.currentThread().getContextClassLoader())),
          new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource", false,
                Thread.currentThread().getContextClassLoader()), Class.forName("io.fabric8.kubernetes.api.model.networking.v1.Ingress", false,
                Thread.currentThread().getContextClassLoader()), Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false,
                Thread.currentThread().getContextClassLoader())),
          new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.managed.DependentResourceConfigurator", false,
                Thread.currentThread().getContextClassLoader()), new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResourceConfig", false,
                Thread.currentThread().getContextClassLoader()), Class.forName("io.fabric8.kubernetes.api.model.networking.v1.Ingress", false,
                Thread.currentThread().getContextClassLoader()))),
          Object.class,
          new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.kubernetes.CRUDKubernetesDependentResource", false,
                Thread.currentThread().getContextClassLoader()), Class.forName("io.fabric8.kubernetes.api.model.networking.v1.Ingress", false,
                Thread.currentThread().getContextClassLoader()), Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false,
                Thread.currentThread().getContextClassLoader())),
          new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.EventSourceReferencer", false,
                Thread.currentThread().getContextClassLoader()), Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false,
                Thread.currentThread().getContextClassLoader())),
          new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.DependentResource", false,
                Thread.currentThread().getContextClassLoader()), Class.forName("io.fabric8.kubernetes.api.model.networking.v1.Ingress", false,
                Thread.currentThread().getContextClassLoader()), Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false,
                Thread.currentThread().getContextClassLoader())),
          new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.Creator", false,
                Thread.currentThread().getContextClassLoader()), Class.forName("io.fabric8.kubernetes.api.model.networking.v1.Ingress", false,
                Thread.currentThread().getContextClassLoader()), Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false,
                Thread.currentThread().getContextClassLoader())),
          new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.Matcher", false,
                Thread.currentThread().getContextClassLoader()), Class.forName("io.fabric8.kubernetes.api.model.networking.v1.Ingress", false,
                Thread.currentThread().getContextClassLoader()), Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false,
                Thread.currentThread().getContextClassLoader())),
          new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.AbstractEventSourceHolderDependentResource", false,
                Thread.currentThread().getContextClassLoader()), Class.forName("io.fabric8.kubernetes.api.model.networking.v1.Ingress", false,
                Thread.currentThread().getContextClassLoader()), Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false,
                Thread.currentThread().getContextClassLoader()), new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource", false,
                Thread.currentThread().getContextClassLoader()), Class.forName("io.fabric8.kubernetes.api.model.networking.v1.Ingress", false,
                Thread.currentThread().getContextClassLoader()), Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", false,
                Thread.currentThread().getContextClassLoader()))));
    } catch (Throwable t) {
      // Throws the original exception, such as ClassNotFoundException, without declaring or
      // wrapping it.
      throw rethrow(t);
    }
  }

  /**
   * The same string the proxy is built with, and the sole basis of equals.
   */
  @Override
  public String getIdentifier() {
    return "wB-mBFkmm8TvyIoErckCMKzCyQ0";
  }

  /**
   * As a Supplier the bean yields itself, not an instance of KeycloakIngressDependentResource.
   */
  @Override
  public Object get() {
    return this;
  }

  @Override
  public KeycloakIngressDependentResource create(CreationalContext creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (Exception e) {
      // Runtime exceptions are rethrown unchanged; any checked exception is wrapped in
      // CreationException, so the method needs no throws clause.
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new CreationException(e);
    }
  }

  /**
   * Builds the instance with the no-argument constructor.
   */
  private KeycloakIngressDependentResource doCreate(CreationalContext creationalContext) {
    return new KeycloakIngressDependentResource();
  }

  /**
   * Returns the shared client proxy rather than a fresh instance, so repeated calls give the same
   * object; real instances come from create.
   */
  @Override
  public KeycloakIngressDependentResource get(CreationalContext creationalContext) {
    return proxy();
  }

  @Override
  public Set<Type> getTypes() {
    return types;
  }

  @Override
  public Class<? extends Annotation> getScope() {
    return ApplicationScoped.class;
  }

  @Override
  public Class<?> getBeanClass() {
    return KeycloakIngressDependentResource.class;
  }

  @Override
  public boolean isSuppressed() {
    return false;
  }

  /**
   * Any InjectableBean with the same identifier counts as equal, whatever its class.
   */
  @Override
  public boolean equals(Object obj) {
    return this == obj || obj instanceof InjectableBean && getIdentifier().equals(((InjectableBean<?>) obj).getIdentifier());
  }

  /**
   * A constant that does not depend on the identifier, so it stays the same on every call.
   */
  @Override
  public int hashCode() {
    return 888967300;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without having to declare it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    // The unchecked cast erases to Throwable, so the original throwable is thrown unchanged; no
    // RuntimeException is ever returned, and the return type exists only so callers can write
    // throw rethrow(t).
    throw (T) t;
  }
}
