/*
 * Describes KeycloakDistConfigurator to the dependency-injection container as an
 * application-scoped bean. The container builds real instances through create, while
 * get(CreationalContext) hands out one lazily built client proxy tagged with the bean identifier.
 * The type set is fixed when the bean object is built, and equality rests on the identifier alone.
 */
package org.keycloak.operator.controllers;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class KeycloakDistConfigurator_Bean
    implements InjectableBean<KeycloakDistConfigurator>, Supplier<Object> {

  private final Set<Type> types;

  /**
   * Volatile so that a proxy written by one thread is fully visible to other threads reading it in
   * proxy().
   */
  private volatile KeycloakDistConfigurator_ClientProxy proxy;

  private KeycloakDistConfigurator_ClientProxy proxy() {
    KeycloakDistConfigurator_ClientProxy v = proxy;
    if (v == null) {
      v = new KeycloakDistConfigurator_ClientProxy("qBAsnYGLuJn8NIv42p2moh4AB5g");
      proxy = v;
    }
    return v;
  }

  public KeycloakDistConfigurator_Bean() {
    try {
      // Loads the class with initialize set to false through the context class loader, so its
      // static initializers do not run here; any failure leaves the constructor through rethrow
      // unchanged.
      types = Sets.of(Class.forName("org.keycloak.operator.controllers.KeycloakDistConfigurator", false,
                Thread.currentThread().getContextClassLoader()), Object.class);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public String getIdentifier() {
    return "qBAsnYGLuJn8NIv42p2moh4AB5g";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public KeycloakDistConfigurator create(CreationalContext creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (Exception e) {
      // Unchecked failures from construction pass through as they are; only checked exceptions get
      // wrapped in CreationException.
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new CreationException(e);
    }
  }

  private KeycloakDistConfigurator doCreate(CreationalContext creationalContext) {
    return new KeycloakDistConfigurator();
  }

  @Override
  public KeycloakDistConfigurator get(CreationalContext creationalContext) {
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
    return KeycloakDistConfigurator.class;
  }

  @Override
  public boolean isSuppressed() {
    return false;
  }

  @Override
  public boolean equals(Object obj) {
    // Equality depends only on the identifier, so two distinct bean objects with the same
    // identifier compare equal.
    return this == obj || obj instanceof InjectableBean && getIdentifier().equals(((InjectableBean<?>) obj).getIdentifier());
  }

  @Override
  public int hashCode() {
    return 1491117098;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without having to declare it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    // Type erasure turns the cast into a no-op, so the original throwable leaves unchanged; the
    // RuntimeException return type only lets callers write throw rethrow(t).
    throw (T) t;
  }
}
