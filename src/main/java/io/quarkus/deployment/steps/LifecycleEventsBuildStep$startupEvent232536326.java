/*
 * A startup task that fires the application lifecycle events through ArcRecorder. It passes the
 * shared ShutdownContext, the NORMAL launch mode and a false flag, after it names the build step
 * on the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class LifecycleEventsBuildStep$startupEvent232536326 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LifecycleEventsBuildStep.startupEvent");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array$) {
        // handleLifecycleEvents
        io.quarkus.arc.runtime.ArcRecorder arcRecorder = new io.quarkus.arc.runtime.ArcRecorder();
        // The ShutdownContext is read by its class name as the key, so it must be placed in the
        // context before this task runs.
        java.lang.Object shutdown$$0 = context.getValue("io.quarkus.runtime.ShutdownContext");
        // Enum valueOf throws IllegalArgumentException if the string names no LaunchMode constant.
        io.quarkus.runtime.LaunchMode valueOf$$1 = (io.quarkus.runtime.LaunchMode) io.quarkus.runtime.LaunchMode
                .valueOf("NORMAL");
        // Fires StartupEvent now and registers a shutdown task that fires ShutdownEvent.
        arcRecorder.handleLifecycleEvents(((io.quarkus.runtime.ShutdownContext) shutdown$$0),
                ((io.quarkus.runtime.LaunchMode) valueOf$$1), ((boolean) false));
        return;
    }

    public Object[] $quarkus$createArray() {
        // returns an empty array
        return new Object[0];
    }
}
