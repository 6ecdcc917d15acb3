/*
 * Stands in for the application-scoped Operator: each overridden call asks the Arc container's
 * application context for the current contextual instance and forwards to it. Injected references
 * therefore stay valid while the context creates the instance on first use. The constructor
 * resolves the bean descriptor and its context once, and delegate() reuses that pair on each call.
 * The bean field also serves as the guard in each forwarding method, separating calls on the
 * finished proxy from calls made before its own constructor body has run.
 */
package io.javaoperatorsdk.operator;

import io.fabric8.kubernetes.api.model.HasMetadata;
import io.fabric8.kubernetes.client.KubernetesClient;
import io.javaoperatorsdk.operator.api.config.ConfigurationService;
import io.javaoperatorsdk.operator.api.config.ControllerConfiguration;
import io.javaoperatorsdk.operator.api.config.ControllerConfigurationOverrider;
import io.javaoperatorsdk.operator.api.reconciler.Reconciler;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.time.Duration;
import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;

/**
 * CDI @ApplicationScoped client proxy for the Operator that OperatorProducer produces. It lives in
 * the Operator's package so that it can forward the package-private isStarted too. The inherited
 * no-argument constructor runs when the proxy is built, as for any proxied class; the Operator
 * the calls reach is the produced one.
 */
public class OperatorProducer_ProducerMethod_operator_AjT6U2OGzo_ftODZipodpGzpF_4_ClientProxy extends Operator implements ClientProxy {

    /**
     * Descriptor of the produced Operator, resolved by id; non-null once the constructor body
     * finishes, which is what each forwarding guard tests.
     */
    private final InjectableBean<?> bean;
    /**
     * First context registered for the bean's scope, kept so delegate() skips the container lookup
     * on each call.
     */
    private final InjectableContext context;

    /**
     * The inherited Operator constructor runs before bean and context are assigned; a running Arc
     * container is needed because Arc.container() is read here.
     */
    public OperatorProducer_ProducerMethod_operator_AjT6U2OGzo_ftODZipodpGzpF_4_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        bean = container.bean(beanId);
        context = container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Resolves the Operator on each call instead of caching it, so the proxy follows whatever
     * instance the application context holds; the first call makes the context create it.
     */
    private Operator delegate() {
        InjectableBean<?> bean = this.bean;
        return (Operator) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    /**
     * Returns the real Operator behind the proxy through the ClientProxy interface, creating it if
     * the context has none yet.
     */
    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean<?> arc_bean() {
        return bean;
    }

    @Override
    public void installShutdownHook() {
        // Java assigns this class's fields only after the inherited constructor returns, so an
        // overridden call made from that constructor sees bean as null and runs on the proxy's own
        // Operator state.
        if (bean != null) {
            delegate().installShutdownHook();
        } else {
            super.installShutdownHook();
        }
    }

    @Override
    public void installShutdownHook(Duration gracefulShutdownTimeout) {
        if (bean != null) {
            delegate().installShutdownHook(gracefulShutdownTimeout);
        } else {
            super.installShutdownHook(gracefulShutdownTimeout);
        }
    }

    @Override
    public KubernetesClient getKubernetesClient() {
        if (bean != null) {
            return delegate().getKubernetesClient();
        } else {
            return super.getKubernetesClient();
        }
    }

    @Override
    public void start() {
        if (bean != null) {
            delegate().start();
        } else {
            super.start();
        }
    }

    @Override
    public void stop(Duration gracefulShutdownTimeout) throws OperatorException {
        if (bean != null) {
            // An OperatorException thrown by the delegate reaches the caller unchanged.
            delegate().stop(gracefulShutdownTimeout);
        } else {
            super.stop(gracefulShutdownTimeout);
        }
    }

    @Override
    public void stop() throws OperatorException {
        if (bean != null) {
            delegate().stop();
        } else {
            super.stop();
        }
    }

    @Override
    public <P extends HasMetadata> RegisteredController<P> register(Reconciler<P> reconciler) throws OperatorException {
        if (bean != null) {
            // Controllers are registered on the produced Operator, so registrations made through
            // any injected reference land on that one instance.
            return delegate().register(reconciler);
        } else {
            return super.register(reconciler);
        }
    }

    @Override
    public <P extends HasMetadata> RegisteredController<P> register(Reconciler<P> reconciler, ControllerConfiguration<P> configuration) throws OperatorException {
        if (bean != null) {
            return delegate().register(reconciler, configuration);
        } else {
            return super.register(reconciler, configuration);
        }
    }

    @Override
    public <P extends HasMetadata> RegisteredController<P> register(Reconciler<P> reconciler, Consumer<ControllerConfigurationOverrider<P>> configOverrider) {
        if (bean != null) {
            return delegate().register(reconciler, configOverrider);
        } else {
            return super.register(reconciler, configOverrider);
        }
    }

    @Override
    public Optional<RegisteredController> getRegisteredController(String name) {
        if (bean != null) {
            return delegate().getRegisteredController(name);
        } else {
            return super.getRegisteredController(name);
        }
    }

    @Override
    public Set<RegisteredController> getRegisteredControllers() {
        if (bean != null) {
            return delegate().getRegisteredControllers();
        } else {
            return super.getRegisteredControllers();
        }
    }

    @Override
    public int getRegisteredControllersNumber() {
        if (bean != null) {
            return delegate().getRegisteredControllersNumber();
        } else {
            return super.getRegisteredControllersNumber();
        }
    }

    @Override
    public RuntimeInfo getRuntimeInfo() {
        if (bean != null) {
            return delegate().getRuntimeInfo();
        } else {
            return super.getRuntimeInfo();
        }
    }

    @Override
    boolean isStarted() {
        // Without this override a same-package caller would read the proxy's own state, which
        // forwarded start calls never touch.
        if (bean != null) {
            return delegate().isStarted();
        } else {
            return super.isStarted();
        }
    }

    @Override
    public ConfigurationService getConfigurationService() {
        if (bean != null) {
            return delegate().getConfigurationService();
        } else {
            return super.getConfigurationService();
        }
    }

    @Override
    public String toString() {
        if (bean != null) {
            // Forwarded as well, so logging an injected reference shows the produced Operator
            // rather than the proxy.
            return delegate().toString();
        } else {
            return super.toString();
        }
    }
}
