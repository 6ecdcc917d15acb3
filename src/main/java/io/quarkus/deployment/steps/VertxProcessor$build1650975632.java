/*
 * Configures Vert.x through a VertxEventBusConsumerRecorder, then starts it and publishes the
 * result. configureVertx receives two empty maps, an empty list, launch mode NORMAL, the
 * ShutdownContext from the startup context and the Supplier under proxykey51. forceStart is called
 * after that with the same Supplier, and its return value is stored under proxykey75.
 */
package io.quarkus.deployment.steps;

public class VertxProcessor$build1650975632 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] allParameters) {
        io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder vertxEventBusConsumerRecorder = new io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder();
        java.util.Map map12 = new java.util.HashMap();
        java.util.Map map20 = new java.util.HashMap();
        java.util.List list29 = new java.util.ArrayList();
        java.util.function.Supplier supplier0 = (java.util.function.Supplier) context.getValue("proxykey51");
        io.quarkus.runtime.LaunchMode launchMode2 = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        io.quarkus.runtime.ShutdownContext ShutdownContext3 = (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        vertxEventBusConsumerRecorder.configureVertx(supplier0, map12, launchMode2, ShutdownContext3, map20, list29);
        // proxykey51 is read a second time. This read returns the same Supplier, since nothing in
        // this method stores a new value under that key.
        java.util.function.Supplier supplier6 = (java.util.function.Supplier) context.getValue("proxykey51");
        Object vertx7 = vertxEventBusConsumerRecorder.forceStart(supplier6);
        context.putValue("proxykey75", vertx7);
    }

    /**
     * Returns an empty array; deploy_0 takes nothing from it.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
