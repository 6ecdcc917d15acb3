package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class JacksonProcessor$jacksonSupport1777656735 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array$) {
        // supplier
        io.quarkus.jackson.runtime.JacksonSupportRecorder recorder$0 = new io.quarkus.jackson.runtime.JacksonSupportRecorder();
        // No property naming strategy is configured.
        java.util.Optional empty$$1 = java.util.Optional.empty();
        java.lang.Object result$$2 = recorder$0.supplier(((java.util.Optional) empty$$1));
        // The JacksonSupport supplier, turned into a static synthetic bean by initStatic.
        context.putValue("proxykey71", result$$2);
        return;
    }

    public Object[] $quarkus$createArray() {
        // returns an empty array
        return new Object[0];
    }
}
