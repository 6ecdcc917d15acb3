/*
 * Completes the HTTP routing setup from values that earlier tasks left in the startup context. It
 * reads the main router (proxykey59), the router holding the health routes (proxykey73), the
 * Mutiny router (proxykey61) and the CORS handler (proxykey30), so the preinitializeRouter,
 * initializeRouter and cors tasks have to run before this one. A graceful shutdown handler is
 * created and stored first. The health router is then passed to mountFrameworkRouter with the /q/
 * prefix, and finally everything goes to finalizeRouter together with the shutdown configuration
 * and an executor.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$finalizeRouter2040953008 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] allParameters) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig ManagementInterfaceBuildTimeConfig = io.quarkus.runtime.generated.Config.ManagementInterfaceBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration ManagementInterfaceConfiguration = io.quarkus.runtime.generated.Config.ManagementInterfaceConfiguration;
        io.quarkus.runtime.RuntimeValue runtimeValue2 = new io.quarkus.runtime.RuntimeValue(HttpConfiguration);
        io.quarkus.runtime.RuntimeValue runtimeValue3 = new io.quarkus.runtime.RuntimeValue(ManagementInterfaceConfiguration);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder vertxHttpRecorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(HttpBuildTimeConfig, ManagementInterfaceBuildTimeConfig, runtimeValue2, runtimeValue3);
        // The handler is stored under proxykey103 and read back further down as
        // gracefulShutdownFilter1, so both names refer to this one instance.
        io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter proxykey103 = vertxHttpRecorder.createGracefulShutdownHandler();
        context.putValue("proxykey103", proxykey103);
        io.quarkus.runtime.RuntimeValue runtimeValue4 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey59");
        io.quarkus.runtime.RuntimeValue runtimeValue5 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey73");
        // The main router from proxykey59 and the router carrying the health routes from
        // proxykey73 go in here with the prefix /q/. The same /q/ string appears again among the
        // finalizeRouter arguments below.
        vertxHttpRecorder.mountFrameworkRouter(runtimeValue4, runtimeValue5, "/q/");
        // The list is sized for the single CORS filter it will hold.
        java.util.List list07 = new java.util.ArrayList(1);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter simpleFilter0 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        // The filter is not marked as a failure handler, and the CORS handler it wraps comes from
        // proxykey30, so the cors task must already have stored that key.
        simpleFilter0.setFailureHandler(false);
        io.vertx.core.Handler handler2 = (io.vertx.core.Handler) context.getValue("proxykey30");
        simpleFilter0.setHandler(handler2);
        simpleFilter0.setPriority(300);
        list07.add(simpleFilter0);
        // The second filter list is passed to finalizeRouter empty.
        java.util.List list08 = new java.util.ArrayList();
        io.quarkus.runtime.LiveReloadConfig LiveReloadConfig_2 = io.quarkus.runtime.generated.Config.LiveReloadConfig_2;
        java.util.Optional optional3 = java.util.Optional.empty();
        io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig = io.quarkus.runtime.generated.Config.ShutdownConfig;
        io.quarkus.arc.runtime.BeanContainer beanContainer0 = (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey98");
        java.util.function.Supplier supplier1 = (java.util.function.Supplier) context.getValue("proxykey51");
        // These reads of proxykey59 and proxykey73 return the same RuntimeValue instances read
        // above as runtimeValue4 and runtimeValue5, because nothing in between stores a new value
        // under those keys.
        io.quarkus.runtime.RuntimeValue runtimeValue6 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey59");
        io.quarkus.runtime.RuntimeValue runtimeValue7 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey61");
        io.quarkus.runtime.RuntimeValue runtimeValue8 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey73");
        // The launch mode is fixed to NORMAL by enum name, as it is in the openSocket and
        // VertxProcessor build tasks.
        io.quarkus.runtime.LaunchMode launchMode2 = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter gracefulShutdownFilter1 = (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) context.getValue("proxykey103");
        java.util.concurrent.Executor executor2 = (java.util.concurrent.Executor) context.getValue("proxykey48");
        // Several arguments are passed as null, an empty Optional or false. The values actually
        // supplied are the bean container under proxykey98, the one-element CORS filter list, the
        // empty second list, the Supplier under proxykey51, the live-reload config, the three
        // routers, the paths "/" and "/q/", NORMAL, the shutdown filter, the shutdown config and
        // the executor under proxykey48.
        vertxHttpRecorder.finalizeRouter(beanContainer0, null, list07, list08, supplier1, LiveReloadConfig_2, optional3, runtimeValue6, runtimeValue7, runtimeValue8, null, "/", "/q/", launchMode2, false, null, gracefulShutdownFilter1,
                ShutdownConfig, executor2);
    }

    /**
     * Returns an empty array; deploy_0 reads nothing from it.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
