/*
 * Builds the HTTP request body handler at startup and stores it in the shared startup context
 * under the key proxykey60, where later tasks can look it up. deploy records the step name and
 * then calls deploy_0. deploy_0 reads the HTTP and management configuration objects and creates a
 * VertxHttpRecorder from them. It then asks that recorder for the handler.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$bodyHandler1176441513 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] allParameters) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig ManagementInterfaceBuildTimeConfig = io.quarkus.runtime.generated.Config.ManagementInterfaceBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration ManagementInterfaceConfiguration = io.quarkus.runtime.generated.Config.ManagementInterfaceConfiguration;
        // The two runtime configurations are wrapped in RuntimeValue while the two build-time ones
        // are passed as they are, matching the parameter types of the VertxHttpRecorder
        // constructor.
        io.quarkus.runtime.RuntimeValue runtimeValue2 = new io.quarkus.runtime.RuntimeValue(HttpConfiguration);
        io.quarkus.runtime.RuntimeValue runtimeValue3 = new io.quarkus.runtime.RuntimeValue(ManagementInterfaceConfiguration);
        Object proxykey60 = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(HttpBuildTimeConfig, ManagementInterfaceBuildTimeConfig, runtimeValue2, runtimeValue3).createBodyHandler();
        context.putValue("proxykey60", proxykey60);
    }

    /**
     * Each call returns a new empty array, so deploy_0 receives nothing through allParameters.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
