/*
 * Turns runtime-init values held in the startup context into functions and hands them, keyed by
 * strings, to ArcRecorder.initRuntimeSupplierBeans. Each of the ten inputs is read from its key,
 * wrapped by createFunction and written back under a new key from proxykey80 to proxykey92; the
 * map stage then reads those new keys again. It needs the raw command-line args and the values
 * under proxykey34, 48, 51, 53, 54, 55, 59, 61 and 78, so the tasks storing them, among them the
 * thread-pool and Vert.x build tasks, must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array$) {
        // initRuntime
        io.quarkus.arc.runtime.ArcRecorder arcRecorder = new io.quarkus.arc.runtime.ArcRecorder();
        java.lang.Object args$$0 = context
                .getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        // The command-line arguments arrive as a Supplier, and createFunction wraps that supplier;
        // the map below holds the wrapped value, not the raw arguments.
        java.lang.Object result$$1 = arcRecorder.createFunction(
                ((java.util.function.Supplier) args$$0));
        context.putValue("proxykey80", result$$1);
        java.lang.Object virtualThreadsSupplier$$6 = context.getValue("proxykey34");
        java.lang.Object result$$7 = arcRecorder.createFunction(
                ((java.util.function.Supplier) virtualThreadsSupplier$$6));
        context.putValue("proxykey83", result$$7);
        // The executor from the thread-pool task is cast to plain Object, not Supplier, so a
        // different createFunction overload applies than for the supplier inputs.
        java.lang.Object executor$$12 = context.getValue("proxykey48");
        java.lang.Object result$$13 = arcRecorder.createFunction(
                ((java.lang.Object) executor$$12));
        context.putValue("proxykey85", result$$13);
        java.lang.Object vertxSupplier$$18 = context.getValue("proxykey51");
        java.lang.Object result$$19 = arcRecorder.createFunction(
                ((java.util.function.Supplier) vertxSupplier$$18));
        context.putValue("proxykey86", result$$19);
        // The boss and main suppliers come from the Vert.x build task, under proxykey55 and
        // proxykey54 respectively.
        java.lang.Object bossSupplier$$24 = context.getValue("proxykey55");
        java.lang.Object result$$25 = arcRecorder.createFunction(
                ((java.util.function.Supplier) bossSupplier$$24));
        context.putValue("proxykey87", result$$25);
        java.lang.Object mainSupplier$$30 = context.getValue("proxykey54");
        java.lang.Object result$$31 = arcRecorder.createFunction(
                ((java.util.function.Supplier) mainSupplier$$30));
        context.putValue("proxykey88", result$$31);
        java.lang.Object managedExecutorSupplier$$36 = context.getValue("proxykey53");
        java.lang.Object result$$37 = arcRecorder.createFunction(
                ((java.util.function.Supplier) managedExecutorSupplier$$36));
        context.putValue("proxykey89", result$$37);
        // Both router values are RuntimeValue instances rather than Suppliers, which selects the
        // RuntimeValue overload of createFunction.
        java.lang.Object router$$42 = context.getValue("proxykey59");
        java.lang.Object result$$43 = arcRecorder.createFunction(
                ((io.quarkus.runtime.RuntimeValue) router$$42));
        context.putValue("proxykey90", result$$43);
        java.lang.Object mutinyRouter$$48 = context.getValue("proxykey61");
        java.lang.Object result$$49 = arcRecorder.createFunction(
                ((io.quarkus.runtime.RuntimeValue) mutinyRouter$$48));
        context.putValue("proxykey91", result$$49);
        // The configuration service supplier from proxykey78 feeds the map entry whose key starts
        // with the QuarkusConfigurationService class name.
        java.lang.Object quarkusConfigurationService$$54 = context.getValue("proxykey78");
        java.lang.Object result$$55 = arcRecorder.createFunction(
                ((java.util.function.Supplier) quarkusConfigurationService$$54));
        context.putValue("proxykey92", result$$55);
        // Each function is read back from the context under the proxy key it was just stored at.
        // Boss (87) and main (88) go under different EventLoopGroup keys, and the executor (89) under
        // the managed-executor key. Keys must match exactly, and a repeated key would replace the
        // earlier entry.
        java.util.HashMap map$57 = new java.util.HashMap();
        java.lang.Object function$$58 = context.getValue("proxykey87");
        ((java.util.Map) map$57)
                .put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3",
                        function$$58);
        java.lang.Object function$$60 = context.getValue("proxykey89");
        ((java.util.Map) map$57)
                .put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8",
                        function$$60);
        java.lang.Object function$$62 = context.getValue("proxykey88");
        ((java.util.Map) map$57)
                .put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8",
                        function$$62);
        java.lang.Object function$$64 = context.getValue("proxykey80");
        ((java.util.Map) map$57)
                .put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a",
                        function$$64);
        java.lang.Object function$$66 = context.getValue("proxykey85");
        ((java.util.Map) map$57)
                .put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51",
                        function$$66);
        java.lang.Object function$$68 = context.getValue("proxykey90");
        ((java.util.Map) map$57)
                .put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675",
                        function$$68);
        java.lang.Object function$$70 = context.getValue("proxykey83");
        ((java.util.Map) map$57)
                .put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4",
                        function$$70);
        java.lang.Object function$$72 = context.getValue("proxykey92");
        ((java.util.Map) map$57)
                .put("io_quarkiverse_operatorsdk_runtime_QuarkusConfigurationService_77538e441026d3a1c0cc6f90dad684ecd10721f4",
                        function$$72);
        java.lang.Object function$$74 = context.getValue("proxykey91");
        ((java.util.Map) map$57)
                .put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790",
                        function$$74);
        // The Vert.x function goes in last; a HashMap keeps no insertion order, so the order of
        // these puts does not matter.
        java.lang.Object function$$76 = context.getValue("proxykey86");
        ((java.util.Map) map$57)
                .put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185",
                        function$$76);
        // All ten entries reach the recorder in one call, after every createFunction result has
        // been stored and read back.
        arcRecorder.initRuntimeSupplierBeans(((java.util.Map) map$57));
        return;
    }

    public Object[] $quarkus$createArray() {
        // returns an empty array
        return new Object[0];
    }
}
