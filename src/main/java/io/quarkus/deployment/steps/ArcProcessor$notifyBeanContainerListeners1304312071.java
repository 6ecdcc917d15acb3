/*
 * Builds the bean container from the Arc container stored under proxykey96 and stores the result
 * under proxykey98. It must run after ArcProcessor.initializeContainer, which stores proxykey96.
 * deploy wraps any exception from deploy_0 in a RuntimeException.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$notifyBeanContainerListeners1304312071 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.notifyBeanContainerListeners");
        try {
            deploy_0(context, $quarkus$createArray());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void deploy_0(StartupContext context, Object[] array$) throws Exception {
        // initBeanContainer
        io.quarkus.arc.runtime.ArcRecorder arcRecorder = new io.quarkus.arc.runtime.ArcRecorder();
        java.lang.Object container$$4 = context.getValue("proxykey96");
        // No listeners are registered, so initBeanContainer gets an empty list.
        java.util.ArrayList listeners$$5 = new java.util.ArrayList();
        java.lang.Object result$$6 = arcRecorder.initBeanContainer(((io.quarkus.arc.ArcContainer) container$$4),
                ((java.util.List) listeners$$5));
        context.putValue("proxykey98", result$$6);
        return;
    }

    public Object[] $quarkus$createArray() {
        // returns an empty array
        return new Object[0];
    }
}
