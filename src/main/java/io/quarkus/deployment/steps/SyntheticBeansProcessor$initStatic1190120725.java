/*
 * Does the static-init counterpart of the runtime synthetic-bean setup for two values: the
 * resource classes under proxykey64 and the Jackson support supplier under proxykey71. Each is
 * wrapped by createFunction, stored under proxykey82 or proxykey84, read back and put in a map
 * that is passed to initStaticSupplierBeans. The tasks storing proxykey64 and proxykey71 must run
 * first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array$) {
        // initStatic
        io.quarkus.arc.runtime.ArcRecorder arcRecorder = new io.quarkus.arc.runtime.ArcRecorder();
        // The resource classes arrive as a RuntimeValue, so the RuntimeValue overload of
        // createFunction is used.
        java.lang.Object resourceClasses$$0 = context.getValue("proxykey64");
        java.lang.Object result$$1 = arcRecorder.createFunction(
                ((io.quarkus.runtime.RuntimeValue) resourceClasses$$0));
        context.putValue("proxykey82", result$$1);
        java.lang.Object jacksonSupportSupplier$$6 = context.getValue("proxykey71");
        java.lang.Object result$$7 = arcRecorder.createFunction(
                ((java.util.function.Supplier) jacksonSupportSupplier$$6));
        context.putValue("proxykey84", result$$7);
        // Two entries, one per wrapped value, each keyed by the exact string its bean is looked up
        // with.
        java.util.HashMap map$12 = new java.util.HashMap();
        java.lang.Object function$$13 = context.getValue("proxykey82");
        ((java.util.Map) map$12)
                .put("java_lang_Object_25204435b0ee64bbb251581924d36f7be6de1024",
                        function$$13);
        java.lang.Object function$$15 = context.getValue("proxykey84");
        ((java.util.Map) map$12)
                .put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da",
                        function$$15);
        arcRecorder.initStaticSupplierBeans(((java.util.Map) map$12));
        return;
    }

    public Object[] $quarkus$createArray() {
        // returns an empty array
        return new Object[0];
    }
}
