/*
 * Creates the runtime executor through ExecutorRecorder.setupRunTime. Its inputs are
 * ThreadPoolConfig, the shutdown context, NORMAL launch mode, the thread factory under proxykey38
 * and the context handler under proxykey36. The tasks storing proxykey38 and proxykey36 must
 * therefore run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array$) {
        // createExecutor
        io.quarkus.runtime.ThreadPoolConfig config$0 = (io.quarkus.runtime.ThreadPoolConfig) io.quarkus.runtime.generated.Config.ThreadPoolConfig;
        io.quarkus.runtime.ExecutorRecorder recorder$1 = new io.quarkus.runtime.ExecutorRecorder(
                config$0);
        java.lang.Object shutdown$$2 = context.getValue("io.quarkus.runtime.ShutdownContext");
        // LaunchMode.valueOf throws IllegalArgumentException for an unknown name; NORMAL is one of
        // the enum's declared constants.
        io.quarkus.runtime.LaunchMode valueOf$$3 = (io.quarkus.runtime.LaunchMode) io.quarkus.runtime.LaunchMode
                .valueOf("NORMAL");
        // The casts below fail with ClassCastException if the values under proxykey38 or
        // proxykey36 are of other types.
        java.lang.Object threadFactory$$4 = context.getValue("proxykey38");
        java.lang.Object contextHandler$$5 = context.getValue("proxykey36");
        java.lang.Object result$$6 = recorder$1.setupRunTime(
                ((io.quarkus.runtime.ShutdownContext) shutdown$$2),
                ((io.quarkus.runtime.LaunchMode) valueOf$$3),
                ((java.util.concurrent.ThreadFactory) threadFactory$$4),
                ((org.jboss.threads.ContextHandler) contextHandler$$5));
        // Published under proxykey48. The context-propagation, Vert.x build, synthetic-bean and
        // finalizeRouter tasks read it, so this task must run before them.
        context.putValue("proxykey48", result$$6);
        return;
    }

    public Object[] $quarkus$createArray() {
        // returns an empty array
        return new Object[0];
    }
}
