/*
 * Creates the main router and a Mutiny router built from it, and stores them under proxykey59 and
 * proxykey61. The finalizeRouter task reads both keys and passes the proxykey59 router to
 * mountFrameworkRouter. deploy_0 builds a VertxHttpRecorder from the HTTP and management
 * configuration and calls initializeRouter with the Supplier under proxykey51.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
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
        java.util.function.Supplier supplier1 = (java.util.function.Supplier) context.getValue("proxykey51");
        io.quarkus.runtime.RuntimeValue runtimeValue4 = vertxHttpRecorder.initializeRouter(supplier1);
        context.putValue("proxykey59", runtimeValue4);
        // The router is stored first and then read back from proxykey59, so createMutinyRouter
        // receives the same RuntimeValue that was just stored.
        io.quarkus.runtime.RuntimeValue runtimeValue5 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey59");
        io.quarkus.runtime.RuntimeValue runtimeValue6 = vertxHttpRecorder.createMutinyRouter(runtimeValue5);
        // finalizeRouter reads this key, so this task has to complete before that one runs.
        context.putValue("proxykey61", runtimeValue6);
    }

    /**
     * Returns an empty array; deploy_0 reads nothing from allParameters.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
