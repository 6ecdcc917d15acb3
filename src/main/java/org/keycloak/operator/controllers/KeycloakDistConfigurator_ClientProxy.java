/*
 * Forwards calls to the application-scoped KeycloakDistConfigurator bean. The constructor resolves
 * the bean and its scope's context once from the Arc container. Each call then asks that context
 * for the current instance and delegates to it, and the null checks on the bean fall back to the
 * inherited implementation.
 */
package org.keycloak.operator.controllers;

import io.fabric8.kubernetes.api.model.apps.StatefulSet;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.keycloak.operator.crds.v2alpha1.deployment.Keycloak;

// CDI @ApplicationScoped client proxy for KeycloakDistConfigurator.
public class KeycloakDistConfigurator_ClientProxy extends KeycloakDistConfigurator implements ClientProxy {

    private final InjectableBean<?> bean;
    private final InjectableContext context;

    public KeycloakDistConfigurator_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        bean = container.bean(beanId);
        // Takes the first context registered for the bean's scope and keeps it for the proxy's
        // whole life.
        context = container.getContexts(bean.getScope()).get(0);
    }

    private KeycloakDistConfigurator delegate() {
        InjectableBean<?> bean = this.bean;
        // The instance is fetched on every call rather than held, so the proxy always reaches
        // whatever instance the context currently has.
        return (KeycloakDistConfigurator) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean<?> arc_bean() {
        return bean;
    }

    @Override
    public void configureDistOptions(Keycloak keycloak, StatefulSet deployment) {
        if (bean != null) {
            delegate().configureDistOptions(keycloak, deployment);
        } else {
            super.configureDistOptions(keycloak, deployment);
        }
    }

    @Override
    public String toString() {
        if (bean != null) {
            return delegate().toString();
        } else {
            return super.toString();
        }
    }
}
