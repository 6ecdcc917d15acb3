/*
 * Stands in for SmallRyeHealthReporter and forwards every overridden method to the contextual
 * instance. The constructor finds the bean by identifier and keeps the first context registered
 * for the bean's scope. Each call then asks delegate() for the instance held by that context, so
 * the instance is never cached in the proxy. Being a subclass, the proxy can be injected wherever
 * a reporter is expected, yet forwarded calls touch only the delegate's state, never the proxy's
 * inherited fields.
 */
package io.smallrye.health;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.health.api.AsyncHealthCheck;
import io.smallrye.mutiny.Uni;

import java.io.OutputStream;
import java.util.Map;

import org.eclipse.microprofile.health.HealthCheck;

/**
 * CDI @ApplicationScoped client proxy for SmallRyeHealthReporter. The inherited constructor runs
 * when the proxy is built, as for any proxied class; the state the calls reach is the contextual
 * instance's.
 */
public class SmallRyeHealthReporter_ClientProxy extends SmallRyeHealthReporter implements ClientProxy {

    private final InjectableBean<?> bean;
    private final InjectableContext context;

    public SmallRyeHealthReporter_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        bean = container.bean(beanId);
        // Takes the first context registered for the bean's scope; the proxy keeps using that
        // context for its whole life.
        context = container.getContexts(bean.getScope()).get(0);
    }

    private SmallRyeHealthReporter delegate() {
        InjectableBean<?> bean = this.bean;
        // Looked up on every call, so each call reaches whatever instance the context currently
        // holds.
        return (SmallRyeHealthReporter) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean<?> arc_bean() {
        return bean;
    }

    @Override
    public void postConstruct() {
        // bean is null only while the superclass constructor runs, because Java assigns this
        // class's fields after super() returns; a call reaching this method from the reporter's
        // own constructor falls back to the proxy's inherited implementation instead of a context
        // lookup.
        if (bean != null) {
            // Forwarded like every other method, so the delegate runs its postConstruct whenever
            // this is called.
            delegate().postConstruct();
        } else {
            super.postConstruct();
        }
    }

    @Override
    public void reportHealth(OutputStream out, SmallRyeHealth health) {
        if (bean != null) {
            // The delegate writes the report straight to the caller's stream.
            delegate().reportHealth(out, health);
        } else {
            super.reportHealth(out, health);
        }
    }

    @Override
    public SmallRyeHealth getHealth() {
        if (bean != null) {
            // The result is computed from the delegate's injected checks, not from anything in the
            // proxy.
            return delegate().getHealth();
        } else {
            return super.getHealth();
        }
    }

    @Override
    public SmallRyeHealth getLiveness() {
        if (bean != null) {
            return delegate().getLiveness();
        } else {
            return super.getLiveness();
        }
    }

    @Override
    public SmallRyeHealth getReadiness() {
        if (bean != null) {
            return delegate().getReadiness();
        } else {
            return super.getReadiness();
        }
    }

    @Override
    public SmallRyeHealth getStartup() {
        if (bean != null) {
            return delegate().getStartup();
        } else {
            return super.getStartup();
        }
    }

    @Override
    public SmallRyeHealth getWellness() {
        if (bean != null) {
            return delegate().getWellness();
        } else {
            return super.getWellness();
        }
    }

    @Override
    public SmallRyeHealth getHealthGroup(String name) {
        // The group name is passed through unchanged.
        if (bean != null) {
            return delegate().getHealthGroup(name);
        } else {
            return super.getHealthGroup(name);
        }
    }

    @Override
    public SmallRyeHealth getHealthGroups() {
        if (bean != null) {
            return delegate().getHealthGroups();
        } else {
            return super.getHealthGroups();
        }
    }

    @Override
    public Uni<SmallRyeHealth> getHealthAsync() {
        if (bean != null) {
            // The delegate is looked up when this method is called, not when the returned Uni is
            // subscribed; the proxy does not subscribe itself.
            return delegate().getHealthAsync();
        } else {
            return super.getHealthAsync();
        }
    }

    @Override
    public Uni<SmallRyeHealth> getLivenessAsync() {
        if (bean != null) {
            return delegate().getLivenessAsync();
        } else {
            return super.getLivenessAsync();
        }
    }

    @Override
    public Uni<SmallRyeHealth> getReadinessAsync() {
        if (bean != null) {
            return delegate().getReadinessAsync();
        } else {
            return super.getReadinessAsync();
        }
    }

    @Override
    public Uni<SmallRyeHealth> getStartupAsync() {
        if (bean != null) {
            return delegate().getStartupAsync();
        } else {
            return super.getStartupAsync();
        }
    }

    @Override
    public Uni<SmallRyeHealth> getWellnessAsync() {
        if (bean != null) {
            return delegate().getWellnessAsync();
        } else {
            return super.getWellnessAsync();
        }
    }

    @Override
    public Uni<SmallRyeHealth> getHealthGroupAsync(String name) {
        if (bean != null) {
            return delegate().getHealthGroupAsync(name);
        } else {
            return super.getHealthGroupAsync(name);
        }
    }

    @Override
    public Uni<SmallRyeHealth> getHealthGroupsAsync() {
        if (bean != null) {
            return delegate().getHealthGroupsAsync();
        } else {
            return super.getHealthGroupsAsync();
        }
    }

    @Override
    public void addHealthCheck(HealthCheck check) {
        if (bean != null) {
            // The overload is chosen at compile time by the argument's static type, so keeping
            // both overloads lets callers resolve to the same method as on the reporter.
            delegate().addHealthCheck(check);
        } else {
            super.addHealthCheck(check);
        }
    }

    @Override
    public void addHealthCheck(AsyncHealthCheck check) {
        if (bean != null) {
            delegate().addHealthCheck(check);
        } else {
            super.addHealthCheck(check);
        }
    }

    @Override
    public void removeHealthCheck(HealthCheck check) {
        if (bean != null) {
            delegate().removeHealthCheck(check);
        } else {
            super.removeHealthCheck(check);
        }
    }

    @Override
    public void removeHealthCheck(AsyncHealthCheck check) {
        if (bean != null) {
            delegate().removeHealthCheck(check);
        } else {
            super.removeHealthCheck(check);
        }
    }

    @Override
    public void setContextPropagated(boolean contextPropagated) {
        if (bean != null) {
            // Setters change the shared delegate, so every holder of the proxy observes the new
            // value.
            delegate().setContextPropagated(contextPropagated);
        } else {
            super.setContextPropagated(contextPropagated);
        }
    }

    @Override
    public void setEmptyChecksOutcome(String emptyChecksOutcome) {
        if (bean != null) {
            delegate().setEmptyChecksOutcome(emptyChecksOutcome);
        } else {
            super.setEmptyChecksOutcome(emptyChecksOutcome);
        }
    }

    @Override
    public void setTimeoutSeconds(int timeoutSeconds) {
        if (bean != null) {
            delegate().setTimeoutSeconds(timeoutSeconds);
        } else {
            super.setTimeoutSeconds(timeoutSeconds);
        }
    }

    @Override
    public void setAdditionalProperties(Map<String, String> additionalProperties) {
        if (bean != null) {
            delegate().setAdditionalProperties(additionalProperties);
        } else {
            super.setAdditionalProperties(additionalProperties);
        }
    }

    @Override
    public void setHealthChecksConfigs(Map<String, Boolean> healthChecksConfigs) {
        if (bean != null) {
            delegate().setHealthChecksConfigs(healthChecksConfigs);
        } else {
            super.setHealthChecksConfigs(healthChecksConfigs);
        }
    }

    @Override
    public String toString() {
        if (bean != null) {
            // Printing the proxy shows the instance's text and so performs a context lookup.
            return delegate().toString();
        } else {
            return super.toString();
        }
    }
}
