/*
 * Registers shutdown listeners with ShutdownRecorder: a new ShutdownReadinessListener, then the
 * logging result from proxykey66, then the value under proxykey103, in that order. Because it
 * reads those two keys, it must run after the tasks that store them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ShutdownListenerBuildStep$setupShutdown1209845420 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array$) {
        // setupShutdown
        io.quarkus.runtime.shutdown.ShutdownConfig config$0 = (io.quarkus.runtime.shutdown.ShutdownConfig) io.quarkus.runtime.generated.Config.ShutdownConfig;
        io.quarkus.runtime.shutdown.ShutdownRecorder recorder$1 = new io.quarkus.runtime.shutdown.ShutdownRecorder(
                config$0);
        // Capacity 3 matches the three listeners added below.
        java.util.ArrayList list$2 = new java.util.ArrayList(3);
        io.quarkus.smallrye.health.runtime.ShutdownReadinessListener listener$3 = new io.quarkus.smallrye.health.runtime.ShutdownReadinessListener();
        ((java.util.Collection) list$2).add(listener$3);
        java.lang.Object proxy$4 = context.getValue("proxykey66");
        ((java.util.Collection) list$2).add(proxy$4);
        java.lang.Object proxy$5 = context.getValue("proxykey103");
        ((java.util.Collection) list$2).add(proxy$5);
        // The list order is the order in which the recorder receives the listeners.
        recorder$1.setListeners(((java.util.List) list$2));
        return;
    }

    public Object[] $quarkus$createArray() {
        // returns an empty array
        return new Object[0];
    }
}
