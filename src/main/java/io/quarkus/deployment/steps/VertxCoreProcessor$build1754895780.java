/*
 * Configures Vert.x through VertxCoreRecorder and publishes three results: the configured Vert.x
 * value under proxykey51, then the main and boss suppliers under proxykey54 and proxykey55. The
 * synthetic-bean runtime task reads all three keys, so this task must run before it. It must also
 * run after the thread-pool task, which stores the executor under proxykey48. Both suppliers are
 * taken from the same recorder instance after configureVertx returns.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$build1754895780 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array$) {
        // build
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder$0 = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // The Vert.x settings are read as a config mapping under the quarkus.vertx prefix from the
        // current SmallRyeConfig, while the thread-pool config below comes from a static field.
        io.smallrye.config.SmallRyeConfig config$$1 = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig();
        java.lang.Object configuration$$2 = config$$1.getConfigMapping((java.lang.Class) io.quarkus.vertx.core.runtime.config.VertxConfiguration.class,
                ((java.lang.String) "quarkus.vertx"));
        io.quarkus.runtime.ThreadPoolConfig config$3 = (io.quarkus.runtime.ThreadPoolConfig) io.quarkus.runtime.generated.Config.ThreadPoolConfig;
        // Empty list: no Vert.x customizers are passed to configureVertx.
        java.util.ArrayList vertxCustomizers$$4 = new java.util.ArrayList();
        io.quarkus.runtime.LaunchMode valueOf$$5 = (io.quarkus.runtime.LaunchMode) io.quarkus.runtime.LaunchMode
                .valueOf("NORMAL");
        java.lang.Object shutdown$$6 = context.getValue("io.quarkus.runtime.ShutdownContext");
        // The executor stored by the thread-pool task is handed to configureVertx as an
        // ExecutorService.
        java.lang.Object executorProxy$$9 = context.getValue("proxykey48");
        java.lang.Object result$$10 = recorder$0.configureVertx(
                ((io.quarkus.vertx.core.runtime.config.VertxConfiguration) configuration$$2),
                ((io.quarkus.runtime.ThreadPoolConfig) config$3),
                ((io.quarkus.runtime.LaunchMode) valueOf$$5),
                ((io.quarkus.runtime.ShutdownContext) shutdown$$6),
                ((java.util.List) vertxCustomizers$$4),
                ((java.util.concurrent.ExecutorService) executorProxy$$9));
        context.putValue("proxykey51", result$$10);
        // mainSupplier and bossSupplier are called on the recorder only after configureVertx has
        // run, in this order.
        java.lang.Object result$$16 = recorder$0.mainSupplier();
        context.putValue("proxykey54", result$$16);
        java.lang.Object result$$18 = recorder$0.bossSupplier();
        context.putValue("proxykey55", result$$18);
        return;
    }

    public Object[] $quarkus$createArray() {
        // returns an empty array
        return new Object[0];
    }
}
