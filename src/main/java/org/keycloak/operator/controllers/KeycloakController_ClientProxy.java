/*
 * Stands in for the application-scoped KeycloakController wherever the bean's get() hands it out.
 * Each overridden method fetches the real instance through delegate() and forwards the call to it;
 * ArC creates that instance on first use. toString is forwarded too. Because the proxy extends
 * KeycloakController, it can be used wherever that type is expected.
 */
package org.keycloak.operator.controllers;

import io.fabric8.kubernetes.api.model.apps.StatefulSet;
import io.javaoperatorsdk.operator.api.reconciler.Context;
import io.javaoperatorsdk.operator.api.reconciler.ErrorStatusUpdateControl;
import io.javaoperatorsdk.operator.api.reconciler.EventSourceContext;
import io.javaoperatorsdk.operator.api.reconciler.UpdateControl;
import io.javaoperatorsdk.operator.processing.event.source.EventSource;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Map;

import org.keycloak.operator.crds.v2alpha1.deployment.Keycloak;
import org.keycloak.operator.crds.v2alpha1.deployment.KeycloakStatus;

// CDI @ApplicationScoped client proxy for KeycloakController.
public class KeycloakController_ClientProxy extends KeycloakController implements ClientProxy {

    /**
     * Resolved from the bean id in the constructor and never changed.
     */
    private final InjectableBean<?> bean;
    private final InjectableContext context;

    public KeycloakController_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        bean = container.bean(beanId);
        // Takes the first context that the container registers for the bean's scope.
        context = container.getContexts(bean.getScope()).get(0);
    }

    private KeycloakController delegate() {
        InjectableBean<?> bean = this.bean;
        // Looks up the instance in the context on each call instead of keeping it in a field.
        return (KeycloakController) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    /**
     * Lets ArC unwrap the proxy to the real instance.
     */
    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean<?> arc_bean() {
        return bean;
    }

    @Override
    public Map<String, EventSource> prepareEventSources(EventSourceContext<Keycloak> eventSourceContext) {
        // bean is null only until this constructor assigns it, so a call made before then runs the
        // inherited code on the proxy itself.
        if (bean != null) {
            return delegate().prepareEventSources(eventSourceContext);
        } else {
            return super.prepareEventSources(eventSourceContext);
        }
    }

    @Override
    public UpdateControl<Keycloak> reconcile(Keycloak keycloak, Context<Keycloak> reconcileContext) {
        if (bean != null) {
            return delegate().reconcile(keycloak, reconcileContext);
        } else {
            return super.reconcile(keycloak, reconcileContext);
        }
    }

    @Override
    void updateStatus(KeycloakStatus status, Keycloak keycloak, StatefulSet statefulSet) {
        // updateStatus has package access and is forwarded as well. A call from reconcile inside
        // the delegate goes to the delegate directly and does not come back through the proxy.
        if (bean != null) {
            delegate().updateStatus(status, keycloak, statefulSet);
        } else {
            super.updateStatus(status, keycloak, statefulSet);
        }
    }

    @Override
    public ErrorStatusUpdateControl<Keycloak> updateErrorStatus(Keycloak keycloak, Context<Keycloak> reconcileContext, Exception e) {
        if (bean != null) {
            return delegate().updateErrorStatus(keycloak, reconcileContext, e);
        } else {
            return super.updateErrorStatus(keycloak, reconcileContext, e);
        }
    }

    @Override
    public String toString() {
        // Forwarded so that logs show the real instance rather than the proxy.
        if (bean != null) {
            return delegate().toString();
        } else {
            return super.toString();
        }
    }
}
