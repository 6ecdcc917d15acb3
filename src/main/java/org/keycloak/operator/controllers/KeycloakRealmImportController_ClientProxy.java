/*
 * Stands in for KeycloakRealmImportController wherever the controller is injected. It holds no
 * controller state of its own: each overridden method looks up the application-scoped instance
 * through the container on every call and forwards the call with its arguments and result
 * unchanged. The constructor resolves the bean and its context from the ArC container, so the
 * container must be running when the proxy is built.
 */
package org.keycloak.operator.controllers;

import io.fabric8.kubernetes.api.model.apps.StatefulSet;
import io.fabric8.kubernetes.api.model.batch.v1.Job;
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

import org.keycloak.operator.crds.v2alpha1.realmimport.KeycloakRealmImport;
import org.keycloak.operator.crds.v2alpha1.realmimport.KeycloakRealmImportStatusBuilder;

// CDI @ApplicationScoped client proxy for KeycloakRealmImportController.
public class KeycloakRealmImportController_ClientProxy extends KeycloakRealmImportController implements ClientProxy {

    private final InjectableBean<?> bean;
    private final InjectableContext context;

    /**
     * Looks up the bean by the identifier given by KeycloakRealmImportController_Bean, then takes
     * the first context registered for that bean's scope.
     */
    public KeycloakRealmImportController_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        bean = container.bean(beanId);
        context = container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Fetched again on every call and never cached, so the first forwarded call is what causes the
     * application-scoped controller to be created.
     */
    private KeycloakRealmImportController delegate() {
        InjectableBean<?> bean = this.bean;
        return (KeycloakRealmImportController) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean<?> arc_bean() {
        return bean;
    }

    @Override
    public Map<String, EventSource> prepareEventSources(EventSourceContext<KeycloakRealmImport> eventSourceContext) {
        // Every forwarding method follows this pattern: with a bean it delegates, and without one
        // it runs the inherited code on the proxy object itself, whose injected fields were never
        // set.
        if (bean != null) {
            return delegate().prepareEventSources(eventSourceContext);
        } else {
            return super.prepareEventSources(eventSourceContext);
        }
    }

    @Override
    public UpdateControl<KeycloakRealmImport> reconcile(KeycloakRealmImport realmImport, Context<KeycloakRealmImport> reconcileContext) {
        if (bean != null) {
            return delegate().reconcile(realmImport, reconcileContext);
        } else {
            return super.reconcile(realmImport, reconcileContext);
        }
    }

    @Override
    public String toString() {
        if (bean != null) {
            // Even toString is forwarded, so logging the proxy prints the real controller.
            return delegate().toString();
        } else {
            return super.toString();
        }
    }

    @Override
    public void updateStatus(KeycloakRealmImportStatusBuilder statusBuilder, KeycloakRealmImport realmImport, Job job, StatefulSet statefulSet) {
        if (bean != null) {
            delegate().updateStatus(statusBuilder, realmImport, job, statefulSet);
        } else {
            super.updateStatus(statusBuilder, realmImport, job, statefulSet);
        }
    }

    public ErrorStatusUpdateControl<KeycloakRealmImport> updateErrorStatus(KeycloakRealmImport realmImport, Context<KeycloakRealmImport> reconcileContext, Exception e) {
        if (bean != null) {
            return delegate().updateErrorStatus(realmImport, reconcileContext, e);
        } else {
            return super.updateErrorStatus(realmImport, reconcileContext, e);
        }
    }
}
