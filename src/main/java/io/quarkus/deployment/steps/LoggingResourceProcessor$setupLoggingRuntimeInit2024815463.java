/*
 * Initializes runtime logging through LoggingSetupRecorder. It combines the console runtime
 * config, the log runtime and build-time configs, an empty filter map and the banner supplier from
 * proxykey42, in NORMAL launch mode. The recorder's result goes under proxykey66, where the
 * shutdown setup task reads it as one of its listeners, so this task must run before that one.
 * Unlike the Arc tasks, deploy catches nothing, and a runtime failure propagates unchanged.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class LoggingResourceProcessor$setupLoggingRuntimeInit2024815463 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * Sets up logging from the runtime and build-time log config. The category level map and
     * every handler and formatter list passed here are empty.
     */
    public void deploy_0(StartupContext context, Object[] array$) {
        // setupLoggingRuntimeInit
        io.quarkus.runtime.console.ConsoleRuntimeConfig config$1 = (io.quarkus.runtime.console.ConsoleRuntimeConfig) io.quarkus.runtime.generated.Config.ConsoleRuntimeConfig;
        // The console config is wrapped in a RuntimeValue because the recorder's constructor takes
        // it in that form.
        io.quarkus.runtime.RuntimeValue<io.quarkus.runtime.console.ConsoleRuntimeConfig> config$1$2 = new io.quarkus.runtime.RuntimeValue(
                config$1);
        io.quarkus.runtime.logging.LoggingSetupRecorder recorder$3 = new io.quarkus.runtime.logging.LoggingSetupRecorder(
                (io.quarkus.runtime.RuntimeValue) config$1$2);
        io.quarkus.runtime.logging.LogConfig config$4 = (io.quarkus.runtime.logging.LogConfig) io.quarkus.runtime.generated.Config.LogConfig_2;
        io.quarkus.runtime.logging.LogBuildTimeConfig config$5 = (io.quarkus.runtime.logging.LogBuildTimeConfig) io.quarkus.runtime.generated.Config.LogBuildTimeConfig;
        io.quarkus.runtime.logging.DiscoveredLogComponents components$6 = new io.quarkus.runtime.logging.DiscoveredLogComponents();
        // Empty map: no named filter classes are supplied to the logging setup.
        components$6.setNameToFilterClass(java.util.Collections.emptyMap());
        java.util.LinkedHashMap categoryDefaultMinLevels$7 = new java.util.LinkedHashMap();
        java.util.ArrayList additionalHandlers$8 = new java.util.ArrayList();
        java.util.ArrayList additionalNamedHandlers$9 = new java.util.ArrayList();
        java.util.ArrayList possibleConsoleFormatters$10 = new java.util.ArrayList();
        java.util.ArrayList possibleFileFormatters$11 = new java.util.ArrayList();
        java.util.ArrayList possibleSyslogFormatters$12 = new java.util.ArrayList();
        // The banner supplier comes from the banner task under proxykey42, which must have run earlier.
        java.lang.Object possibleBannerSupplier$$13 = context.getValue("proxykey42");
        io.quarkus.runtime.LaunchMode valueOf$$14 = (io.quarkus.runtime.LaunchMode) io.quarkus.runtime.LaunchMode
                .valueOf("NORMAL");
        // Argument order must match initializeLogging's parameters. The six empty collections mean
        // that no extra category levels, handlers, named handlers, or console, file and syslog
        // formatters are supplied.
        java.lang.Object result$$15 = recorder$3.initializeLogging(config$4, config$5, components$6,
                ((java.util.Map) categoryDefaultMinLevels$7), ((boolean) false), null,
                ((java.util.List) additionalHandlers$8), ((java.util.List) additionalNamedHandlers$9),
                ((java.util.List) possibleConsoleFormatters$10),
                ((java.util.List) possibleFileFormatters$11),
                ((java.util.List) possibleSyslogFormatters$12),
                ((io.quarkus.runtime.RuntimeValue) possibleBannerSupplier$$13), ((io.quarkus.runtime.LaunchMode) valueOf$$14),
                ((boolean) true));
        // Stored under proxykey66 for the shutdown task, which adds it to its listener list.
        context.putValue("proxykey66", result$$15);
        return;
    }

    public Object[] $quarkus$createArray() {
        // returns an empty array
        return new Object[0];
    }
}
