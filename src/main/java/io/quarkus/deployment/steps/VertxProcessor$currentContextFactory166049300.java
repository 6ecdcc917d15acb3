/*
 * Stores whatever currentContextFactory returns on a new VertxEventBusConsumerRecorder under
 * proxykey40 in the startup context.
 */
package io.quarkus.deployment.steps;

public class VertxProcessor$currentContextFactory166049300 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.currentContextFactory");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] allParameters) {
        io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder vertxEventBusConsumerRecorder = new io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder();
        Object proxykey40 = vertxEventBusConsumerRecorder.currentContextFactory();
        context.putValue("proxykey40", proxykey40);
    }

    /**
     * Returns an empty array; deploy_0 takes no values from allParameters.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
