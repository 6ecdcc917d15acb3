/*
 * A startup task that sets up virtual thread support on a new VirtualThreadsRecorder from the
 * generated config, the shared ShutdownContext and the NORMAL launch mode. It then publishes the
 * recorder's current executor supplier in the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VirtualThreadsProcessor$setup1081074553 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VirtualThreadsProcessor.setup");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array$) {
        // setupVirtualThreads
        io.quarkus.virtual.threads.VirtualThreadsRecorder recorder$0 = new io.quarkus.virtual.threads.VirtualThreadsRecorder();
        io.quarkus.virtual.threads.VirtualThreadsConfig config$1 = (io.quarkus.virtual.threads.VirtualThreadsConfig) io.quarkus.runtime.generated.Config.VirtualThreadsConfig;
        // The ShutdownContext must already be in the context under its class name when this task
        // runs.
        java.lang.Object shutdown$$2 = context.getValue("io.quarkus.runtime.ShutdownContext");
        io.quarkus.runtime.LaunchMode valueOf$$3 = (io.quarkus.runtime.LaunchMode) io.quarkus.runtime.LaunchMode
                .valueOf("NORMAL");
        // Setup returns nothing, so its effect reaches later code only through this recorder
        // instance.
        recorder$0.setupVirtualThreads(config$1, ((io.quarkus.runtime.ShutdownContext) shutdown$$2),
                ((io.quarkus.runtime.LaunchMode) valueOf$$3));
        // The @VirtualThreads ExecutorService supplier, turned into a synthetic bean by initRuntime.
        java.lang.Object result$$4 = recorder$0.getCurrentSupplier();
        // The supplier is taken from the same recorder, and only after setup has returned.
        context.putValue("proxykey34", result$$4);
        return;
    }

    public Object[] $quarkus$createArray() {
        // returns an empty array
        return new Object[0];
    }
}
