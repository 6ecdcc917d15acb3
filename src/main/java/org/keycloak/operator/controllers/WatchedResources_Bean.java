/*
 * Describes the application-scoped WatchedResources bean to the ArC container: its identifier,
 * types, scope and bean class, and how to build an instance. Injection points get the client proxy
 * from get(CreationalContext). The instance built by create is the one the application context
 * holds and the proxy forwards to. Equality rests on the identifier string, and the same string is
 * passed to the proxy so it can look this bean back up in the container.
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

public class WatchedResources_Bean
    implements InjectableBean<WatchedResources>, Supplier<Object> {

  /**
   * The bean's type set: the WatchedResources class loaded by name, plus Object.
   */
  private final Set<Type> types;

  private volatile WatchedResources_ClientProxy proxy;

  /**
   * Lazily builds the client proxy on first call. Two threads can both see null and each build
   * one, and the field keeps whichever write lands last.
   */
  private WatchedResources_ClientProxy proxy() {
    WatchedResources_ClientProxy v = proxy;
    if (v == null) {
      // Uses the same identifier that getIdentifier returns; the proxy's constructor passes it to
      // the container to find this bean.
      v = new WatchedResources_ClientProxy("1oTGUdnInKlGca0H0-ElHs7mOU8");
      proxy = v;
    }
    return v;
  }

  public WatchedResources_Bean() {
    try {
      // Loads through the thread context class loader with initialize set to false, so building
      // the bean does not run WatchedResources' static initializers.
      types = Sets.of(Class.forName("org.keycloak.operator.controllers.WatchedResources", false,
                Thread.currentThread().getContextClassLoader()), Object.class);
    } catch (Throwable t) {
      // A failed class lookup leaves the constructor as the original throwable, for example
      // ClassNotFoundException, without being wrapped.
      throw rethrow(t);
    }
  }

  @Override
  public String getIdentifier() {
    return "1oTGUdnInKlGca0H0-ElHs7mOU8";
  }

  @Override
  public Object get() {
    // As a Supplier, the bean supplies itself.
    return this;
  }

  @Override
  public WatchedResources create(CreationalContext creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new CreationException(e);
    }
  }

  private WatchedResources doCreate(CreationalContext creationalContext) {
    return new WatchedResources();
  }

  /**
   * Callers receive the shared proxy, never the instance built by create.
   */
  @Override
  public WatchedResources get(CreationalContext creationalContext) {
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
    return WatchedResources.class;
  }

  @Override
  public boolean isSuppressed() {
    return false;
  }

  @Override
  public boolean equals(Object obj) {
    // Any InjectableBean with the same identifier counts as equal, even a different object.
    // hashCode returns a constant, so equal beans always hash alike.
    return this == obj || obj instanceof InjectableBean && getIdentifier().equals(((InjectableBean<?>) obj).getIdentifier());
  }

  @Override
  public int hashCode() {
    return -1047840444;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without having to declare it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    // The cast to T is erased at run time, so the original throwable is thrown as it is. The
    // RuntimeException return type only lets callers write throw rethrow(t).
    throw (T) t;
  }
}
