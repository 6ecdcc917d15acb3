/*
 * Starts the HTTP server. It uses the Supplier under proxykey51, the ShutdownContext that the
 * startup context keeps under its full class name, and the Supplier under proxykey44. deploy_0
 * declares throws Exception, while deploy declares no checked exceptions. For that reason deploy
 * catches any exception and rethrows it wrapped in a RuntimeException, so a failure to start the
 * server still stops the startup sequence.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$openSocket189362710 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        try {
            deploy_0(context, $quarkus$createArray());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] allParameters) throws Exception {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig ManagementInterfaceBuildTimeConfig = io.quarkus.runtime.generated.Config.ManagementInterfaceBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration ManagementInterfaceConfiguration = io.quarkus.runtime.generated.Config.ManagementInterfaceConfiguration;
        io.quarkus.runtime.RuntimeValue runtimeValue2 = new io.quarkus.runtime.RuntimeValue(HttpConfiguration);
        io.quarkus.runtime.RuntimeValue runtimeValue3 = new io.quarkus.runtime.RuntimeValue(ManagementInterfaceConfiguration);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder vertxHttpRecorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(HttpBuildTimeConfig, ManagementInterfaceBuildTimeConfig, runtimeValue2, runtimeValue3);
        // This list is passed to startServer empty.
        java.util.List list02 = new java.util.ArrayList();
        java.util.function.Supplier supplier3 = (java.util.function.Supplier) context.getValue("proxykey51");
        // The key here is the full class name of ShutdownContext rather than a proxykey; the
        // VertxProcessor build task reads the same key.
        io.quarkus.runtime.ShutdownContext ShutdownContext4 = (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        io.quarkus.runtime.LaunchMode launchMode5 = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        java.util.function.Supplier supplier6 = (java.util.function.Supplier) context.getValue("proxykey44");
        // Only the two Suppliers and the shutdown context come from the startup context. The
        // launch mode NORMAL and the four boolean flags (false, true, false, true) are fixed
        // values in this call.
        vertxHttpRecorder.startServer(supplier3, ShutdownContext4, launchMode5, false, true, supplier6, list02, false, true);
    }

    /**
     * Returns an empty array, so deploy_0 receives no values through allParameters.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
