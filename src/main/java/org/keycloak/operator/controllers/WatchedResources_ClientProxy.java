/*
 * Forwards the WatchedResources calls it overrides to the instance held by the application
 * context. The constructor resolves the bean by identifier and keeps the first context registered
 * for its scope. Each overridden method then fetches the delegate through ClientProxies at call
 * time rather than holding an instance. The arc_ accessors let the container reach the real
 * instance and its bean behind the proxy.
 */
package org.keycloak.operator.controllers;

import io.fabric8.kubernetes.api.model.Secret;
import io.fabric8.kubernetes.api.model.apps.StatefulSet;
import io.fabric8.kubernetes.client.KubernetesClient;
import io.javaoperatorsdk.operator.api.reconciler.EventSourceContext;
import io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;

import org.keycloak.operator.crds.v2alpha1.deployment.Keycloak;

// CDI @ApplicationScoped client proxy for WatchedResources.
public class WatchedResources_ClientProxy extends WatchedResources implements ClientProxy {

    private final InjectableBean<?> bean;
    private final InjectableContext context;

    public WatchedResources_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        bean = container.bean(beanId);
        // Only the first context for the scope is kept, and every delegate lookup goes through it.
        context = container.getContexts(bean.getScope()).get(0);
    }

    private WatchedResources delegate() {
        InjectableBean<?> bean = this.bean;
        // Asks the context for the bean's contextual instance, which on first use is built through
        // the bean's create, so the cast matches what WatchedResources_Bean.create returns.
        return (WatchedResources) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    /**
     * Gives the container the real instance behind this proxy, looked up afresh on each call.
     */
    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean<?> arc_bean() {
        return bean;
    }

    @Override
    public List<String> getSecretNames(Keycloak keycloak) {
        // The delegate is fetched on each call and not stored, so the proxy always follows
        // whatever instance the context currently holds.
        if (bean != null) {
            return delegate().getSecretNames(keycloak);
        } else {
            return super.getSecretNames(keycloak);
        }
    }

    @Override
    public void annotateDeployment(Keycloak keycloak, StatefulSet deployment, KubernetesClient client) {
        if (bean != null) {
            delegate().annotateDeployment(keycloak, deployment, client);
        } else {
            super.annotateDeployment(keycloak, deployment, client);
        }
    }

    @Override
    public InformerEventSource<Secret, Keycloak> getWatchedSecretsEventSource(EventSourceContext<Keycloak> context) {
        if (bean != null) {
            return delegate().getWatchedSecretsEventSource(context);
        } else {
            return super.getWatchedSecretsEventSource(context);
        }
    }

    @Override
    public String toString() {
        if (bean != null) {
            // toString is forwarded as well, so printing the proxy shows the real instance's text.
            return delegate().toString();
        } else {
            return super.toString();
        }
    }
}
