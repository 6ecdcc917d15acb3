/*
 * A startup task that asks a new VertxCoreRecorder for an execution context handler and publishes
 * it in the StartupContext. It reads no config and no earlier value, so it needs no other task to
 * run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$createVertxContextHandlers2053220428 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array$) {
        // executionContextHandler
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder$0 = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // The recorder is created inside this task, and no recorder state is shared with other
        // tasks.
        java.lang.Object result$$1 = recorder$0.executionContextHandler();
        // The context handler of the main executor, read by the thread-pool setup task.
        context.putValue("proxykey36", result$$1);
        return;
    }

    public Object[] $quarkus$createArray() {
        // returns an empty array
        return new Object[0];
    }
}
