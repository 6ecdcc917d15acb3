/*
 * A startup task that works out the event loop thread count supplier from the Vert.x config
 * mapping and publishes it in the StartupContext. It reads the live MicroProfile config and not a
 * generated holder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$eventLoopCount1969367600 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array$) {
        // calculateEventLoopThreads
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder$0 = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // The cast to SmallRyeConfig is needed for getConfigMapping, and it throws
        // ClassCastException if a different Config implementation is active.
        io.smallrye.config.SmallRyeConfig config$$1 = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig();
        // The mapping is chosen by its interface and the quarkus.vertx prefix, so the result
        // follows properties under that prefix.
        java.lang.Object configuration$$2 = config$$1.getConfigMapping((java.lang.Class) io.quarkus.vertx.core.runtime.config.VertxConfiguration.class,
                ((java.lang.String) "quarkus.vertx"));
        java.lang.Object result$$3 = recorder$0.calculateEventLoopThreads(
                ((io.quarkus.vertx.core.runtime.config.VertxConfiguration) configuration$$2));
        // The I/O thread count supplier, read by the socket-opening task.
        context.putValue("proxykey44", result$$3);
        return;
    }

    public Object[] $quarkus$createArray() {
        // returns an empty array
        return new Object[0];
    }
}
