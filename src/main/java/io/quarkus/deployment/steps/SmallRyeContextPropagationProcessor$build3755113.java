/*
 * Startup task that runs one recorder step: it reads an ExecutorService that an earlier task
 * stored in the StartupContext, passes it to initializeManagedExecutor, and stores the returned
 * value back in the context under a new key for later tasks. The task therefore has to run after
 * the one that stored the executor.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeContextPropagationProcessor$build3755113 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array$) {
        // initializeManagedExecutor
        io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder recorder$0 = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        // The cast below only succeeds if the value under this key is an ExecutorService.
        java.lang.Object executorProxy$$1 = context.getValue("proxykey48");
        java.lang.Object result$$2 = recorder$0.initializeManagedExecutor(
                ((java.util.concurrent.ExecutorService) executorProxy$$1));
        // The SmallRyeManagedExecutor supplier, turned into a synthetic bean by initRuntime.
        context.putValue("proxykey53", result$$2);
        return;
    }

    public Object[] $quarkus$createArray() {
        // returns an empty array
        return new Object[0];
    }
}
