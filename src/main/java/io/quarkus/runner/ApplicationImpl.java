/*
 * Runs startup in two phases on one shared StartupContext. Class initialization runs the first
 * group of deploy tasks. doStart, called later with the command-line arguments, installs the
 * runtime config, fills the config roots, then runs the second group. Tasks run strictly in the
 * listed order, each able to use what earlier ones left in the context. A failure in either phase
 * sets up console logging before the error propagates. doStop closes the context, which runs the
 * shutdown tasks the tasks registered.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.ExecutionModeManager;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.generated.RunTimeMappingsInfo;
import io.quarkus.runtime.logging.LoggingSetupRecorder;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * The application {@code Quarkus.run} loads by name. The static initializer runs the static-init
 * tasks; {@link #doStart} builds the runtime config, fills the legacy config roots and runs the
 * runtime-init tasks, all with the one {@link StartupContext}, whose shutdown tasks
 * {@link #doStop} runs.
 */
public class ApplicationImpl extends Application {
    /**
     * Shared by the static initializer, doStart and doStop; it is assigned before the first task
     * runs, so it is never null once the class has loaded.
     */
    static StartupContext STARTUP_CONTEXT;

    public ApplicationImpl() {
        super(false);
    }

    static {
        // Marks the start time that printStartupTime reports at the end of doStart.
        Timing.staticInitStarted(false);
        ExecutionModeManager.staticInit();
        StartupContext context = new StartupContext();
        STARTUP_CONTEXT = context;
        try {
            // Order matters here: the container is initialized only after the synthetic beans'
            // static step, and its listeners are told only after that.
            new VertxProcessor$currentContextFactory166049300().deploy(context);
            new KubernetesClientProcessor$process1797742614().deploy(context);
            new JacksonProcessor$jacksonSupport1777656735().deploy(context);
            new SyntheticBeansProcessor$initStatic1190120725().deploy(context);
            new ArcProcessor$initializeContainer1770303700().deploy(context);
            new ArcProcessor$notifyBeanContainerListeners1304312071().deploy(context);
        } catch (Throwable t) {
            LoggingSetupRecorder.handleFailedStart();
            // Closing runs the shutdown tasks that already finished tasks had registered. The
            // error then escapes the static initializer, where the JVM wraps it in
            // ExceptionInInitializerError and the class cannot be used.
            context.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    @Override
    protected void doStart(String[] args) {
        // Switches the execution mode to runtime init before any runtime task runs.
        ExecutionModeManager.runtimeInit();
        StartupContext context = STARTUP_CONTEXT;
        // Tasks that need the command-line arguments read them from the context.
        context.setCommandLineArguments(args);
        try {
            // The runtime config must be installed before Config.readConfig, which fills the roots
            // from it, and both must happen before the first task.
            QuarkusConfigFactory.setConfig(runTimeConfig().build());
            Config.readConfig();
            new BannerProcessor$recordBanner921720268().deploy(context);
            new LoggingResourceProcessor$setupLoggingRuntimeInit2024815463().deploy(context);
            new VertxCoreProcessor$createVertxThreadFactory543427508().deploy(context);
            new VertxCoreProcessor$createVertxContextHandlers2053220428().deploy(context);
            new ThreadPoolSetup$createExecutor2117483448().deploy(context);
            new VirtualThreadsProcessor$setup1081074553().deploy(context);
            new SmallRyeContextPropagationProcessor$build3755113().deploy(context);
            new VertxCoreProcessor$build1754895780().deploy(context);
            new VertxCoreProcessor$eventLoopCount1969367600().deploy(context);
            new VertxProcessor$build1650975632().deploy(context);
            new OperatorSDKProcessor$updateControllerConfigurations58469937().deploy(context);
            new VertxHttpProcessor$bodyHandler1176441513().deploy(context);
            new VertxHttpProcessor$cors1355075351().deploy(context);
            new VertxHttpProcessor$preinitializeRouter1141331088().deploy(context);
            new VertxHttpProcessor$initializeRouter938601780().deploy(context);
            // Runtime synthetic beans are set up after the router is initialized and before it is
            // finalized.
            new SyntheticBeansProcessor$initRuntime975230615().deploy(context);
            new VertxHttpProcessor$finalizeRouter2040953008().deploy(context);
            new ShutdownListenerBuildStep$setupShutdown1209845420().deploy(context);
            new LifecycleEventsBuildStep$startupEvent232536326().deploy(context);
            // The HTTP socket opens last, so requests are accepted only after the startup event
            // and every other task.
            new VertxHttpProcessor$openSocket189362710().deploy(context);
        } catch (Throwable t) {
            // Console logging for the error Quarkus logs next, in case the logging task has not run.
            LoggingSetupRecorder.handleFailedStart();
            // Unlike the static path, the context stays open here; doStop closes it.
            throw t;
        }
        // Reached only when every runtime task succeeded.
        ExecutionModeManager.running();
        Timing.printStartupTime(getName(), "1.0-SNAPSHOT", "3.8.3",
                "cdi, kubernetes-client, operator-sdk, smallrye-context-propagation, smallrye-health, vertx",
                ConfigUtils.getProfiles(), false, false);
    }

    /**
     * Quarkus's usual sources (application.properties, environment, system properties) and the
     * build's run-time defaults, with the runtime mappings RunTimeMappingsInfo lists, under their
     * prefixes, names and keys.
     */
    static SmallRyeConfigBuilder runTimeConfig() {
        // Merges the names of every listed mapping into one map; on a duplicate key the later
        // putAll wins.
        Map names = new HashMap();
        names.putAll(RunTimeMappingsInfo.io_quarkus_vertx_core_runtime_config_VertxConfiguration__1971291699());
        names.putAll(RunTimeMappingsInfo.io_quarkus_kubernetes_client_runtime_KubernetesClientBuildConfig__888008808());
        names.putAll(RunTimeMappingsInfo.io_quarkus_runtime_BuilderConfig__451449215());
        names.putAll(RunTimeMappingsInfo.io_quarkus_runtime_LaunchConfig__1270403059());
        names.putAll(RunTimeMappingsInfo.io_quarkus_runtime_ConfigConfig_651395796());
        names.putAll(RunTimeMappingsInfo.org_keycloak_operator_Config_980652154());
        names.putAll(RunTimeMappingsInfo.io_quarkus_runtime_init_InitRuntimeConfig_651395796());
        // ConfigConfig and InitRuntimeConfig share the prefix quarkus; each other mapping has a
        // prefix of its own.
        return ConfigUtils.configBuilder(true, true, LaunchMode.NORMAL)
                .withDefaultValues(Config.defaultValues())
                .withMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx")
                .withMapping(io.quarkus.kubernetes.client.runtime.KubernetesClientBuildConfig.class, "quarkus.kubernetes-client")
                .withMapping(io.quarkus.runtime.BuilderConfig.class, "quarkus.builder")
                .withMapping(io.quarkus.runtime.LaunchConfig.class, "quarkus.launch")
                .withMapping(io.quarkus.runtime.ConfigConfig.class, "quarkus")
                .withMapping(org.keycloak.operator.Config.class, "kc.operator")
                .withMapping(io.quarkus.runtime.init.InitRuntimeConfig.class, "quarkus")
                .withMappingNames(names)
                .withMappingKeys(RunTimeMappingsInfo.keys());
    }

    @Override
    protected void doStop() {
        // Runs the shutdown tasks registered on the shared context during both phases.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        // Passed to printStartupTime as the application name.
        return "keycloak-operator";
    }
}
