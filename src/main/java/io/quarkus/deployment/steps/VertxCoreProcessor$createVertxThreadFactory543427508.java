/*
 * A startup task that builds a thread factory from a new VertxCoreRecorder for the NORMAL launch
 * mode and publishes it in the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$createVertxThreadFactory543427508 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array$) {
        // createThreadFactory
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder$0 = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // The launch mode is rebuilt from its constant name; valueOf throws
        // IllegalArgumentException for a name that matches no constant.
        io.quarkus.runtime.LaunchMode valueOf$$1 = (io.quarkus.runtime.LaunchMode) io.quarkus.runtime.LaunchMode
                .valueOf("NORMAL");
        // The factory is created once here, and every reader of the stored key gets this same
        // object.
        java.lang.Object result$$2 = recorder$0.createThreadFactory(((io.quarkus.runtime.LaunchMode) valueOf$$1));
        // The thread factory of the main executor, read by the thread-pool setup task.
        context.putValue("proxykey38", result$$2);
        return;
    }

    public Object[] $quarkus$createArray() {
        // returns an empty array
        return new Object[0];
    }
}
