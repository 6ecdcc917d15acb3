package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$initializeContainer1770303700 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        try {
            deploy_0(context, $quarkus$createArray());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void deploy_0(StartupContext context, Object[] array$) throws Exception {
        // initContainer
        io.quarkus.arc.runtime.ArcRecorder arcRecorder = new io.quarkus.arc.runtime.ArcRecorder();
        java.lang.Object shutdown$$1 = context.getValue("io.quarkus.runtime.ShutdownContext");
        java.lang.Object currentContextFactory$$2 = context.getValue("proxykey40");
        // Uses the shutdown context and the current context factory under proxykey40, so the task
        // storing that key must run first. The false flag leaves strict compatibility off.
        java.lang.Object result$$3 = arcRecorder.initContainer(((io.quarkus.runtime.ShutdownContext) shutdown$$1),
                ((io.quarkus.runtime.RuntimeValue) currentContextFactory$$2), ((boolean) false));
        // Publishes the container under proxykey96. The bean-container listener step reads it from
        // there, so this task must run before that one.
        context.putValue("proxykey96", result$$3);
        return;
    }

    public Object[] $quarkus$createArray() {
        // returns an empty array
        return new Object[0];
    }
}
