/*
 * Forwards call and toString to the OperatorHealthCheck held by the application context, resolving
 * it on each call from the descriptor and context captured at construction. While bean is still
 * null, as during the inherited constructor, the calls run on the proxy's own OperatorHealthCheck
 * state.
 */
package io.quarkiverse.operatorsdk.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.eclipse.microprofile.health.HealthCheckResponse;

// CDI @ApplicationScoped client proxy for OperatorHealthCheck.
public class OperatorHealthCheck_ClientProxy extends OperatorHealthCheck implements ClientProxy {

    private final InjectableBean<?> bean;
    private final InjectableContext context;

    public OperatorHealthCheck_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        bean = container.bean(beanId);
        context = container.getContexts(bean.getScope()).get(0);
    }

    private OperatorHealthCheck delegate() {
        InjectableBean<?> bean = this.bean;
        return (OperatorHealthCheck) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean<?> arc_bean() {
        return bean;
    }

    @Override
    public HealthCheckResponse call() {
        if (bean != null) {
            // The delegate's operator field was injected at creation; the proxy's own inherited
            // field never is.
            return delegate().call();
        } else {
            return super.call();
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
