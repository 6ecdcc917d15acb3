/*
 * Keeps one instance of each legacy config root in a public static field for startup tasks and
 * beans to read. readConfig replaces every field with a new object that ConfigInstantiator fills
 * from the current config, so that config must be installed first. defaultValues returns run-time
 * defaults that the config builder takes as its lowest layer. The two methods share no state: the
 * defaults reach the roots only through the built config that readConfig reads.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.ConfigInstantiator;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the legacy configuration roots that the startup tasks read. Each root is filled from the
 * current SmallRye config by {@link #readConfig()}, which must run before the first task.
 */
public class Config {
    /**
     * Volatile, so a root assigned by readConfig is visible to threads that read the field
     * afterwards; until readConfig runs, every field is null.
     */
    public static volatile io.quarkiverse.operatorsdk.runtime.RunTimeOperatorConfiguration RunTimeOperatorConfiguration;
    public static volatile io.quarkiverse.operatorsdk.runtime.BuildTimeOperatorConfiguration BuildTimeOperatorConfiguration;
    public static volatile io.quarkus.runtime.console.ConsoleRuntimeConfig ConsoleRuntimeConfig;
    public static volatile io.quarkus.runtime.logging.LogConfig LogConfig_2;
    public static volatile io.quarkus.runtime.logging.LogBuildTimeConfig LogBuildTimeConfig;
    public static volatile io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;
    public static volatile io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;
    public static volatile io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig;
    public static volatile io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig ManagementInterfaceBuildTimeConfig;
    public static volatile io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration;
    public static volatile io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration ManagementInterfaceConfiguration;
    public static volatile io.quarkus.runtime.LiveReloadConfig LiveReloadConfig_2;
    public static volatile io.quarkus.runtime.BannerRuntimeConfig BannerRuntimeConfig;
    public static volatile io.quarkus.virtual.threads.VirtualThreadsConfig VirtualThreadsConfig;
    public static volatile io.quarkus.runtime.TlsConfig TlsConfig;

    public static void readConfig() {
        // Roots are built and assigned one at a time, so while readConfig runs, another thread can
        // see some roots already new and others still null or old.
        RunTimeOperatorConfiguration = ConfigInstantiator.handleObject(io.quarkiverse.operatorsdk.runtime.RunTimeOperatorConfiguration::new);
        BuildTimeOperatorConfiguration = ConfigInstantiator.handleObject(io.quarkiverse.operatorsdk.runtime.BuildTimeOperatorConfiguration::new);
        ConsoleRuntimeConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.console.ConsoleRuntimeConfig::new);
        LogConfig_2 = ConfigInstantiator.handleObject(io.quarkus.runtime.logging.LogConfig::new);
        LogBuildTimeConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.logging.LogBuildTimeConfig::new);
        ShutdownConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.shutdown.ShutdownConfig::new);
        ThreadPoolConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.ThreadPoolConfig::new);
        HttpBuildTimeConfig = ConfigInstantiator.handleObject(io.quarkus.vertx.http.runtime.HttpBuildTimeConfig::new);
        ManagementInterfaceBuildTimeConfig = ConfigInstantiator.handleObject(io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig::new);
        HttpConfiguration = ConfigInstantiator.handleObject(io.quarkus.vertx.http.runtime.HttpConfiguration::new);
        ManagementInterfaceConfiguration = ConfigInstantiator.handleObject(io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration::new);
        LiveReloadConfig_2 = ConfigInstantiator.handleObject(io.quarkus.runtime.LiveReloadConfig::new);
        BannerRuntimeConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.BannerRuntimeConfig::new);
        VirtualThreadsConfig = ConfigInstantiator.handleObject(io.quarkus.virtual.threads.VirtualThreadsConfig::new);
        // Calling readConfig again replaces every root with a fresh object; code holding the old
        // objects keeps them.
        TlsConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.TlsConfig::new);
    }

    /**
     * Run-time defaults the build would supply: ConfigInstantiator leaves an absent Optional item
     * empty instead of applying its @ConfigItem default, and quarkus.http.host has its default
     * from the build. They go into the config as default values, below every other source.
     */
    public static Map<String, String> defaultValues() {
        // A new map on each call, so a caller that changes it affects no other caller.
        Map<String, String> defaults = new HashMap<>();
        defaults.put("quarkus.http.host", "0.0.0.0");
        // The global key and the per-controller wildcard key get the same marker value.
        defaults.put("quarkus.operator-sdk.namespaces", "QOSDK_USE_BUILDTIME_NAMESPACES");
        defaults.put("quarkus.operator-sdk.controllers.*.namespaces", "QOSDK_USE_BUILDTIME_NAMESPACES");
        defaults.put("quarkus.operator-sdk.generation-aware", "true");
        // Values stay strings here and are converted by each item's type when read; this one has
        // no unit, while the virtual-thread interval below carries an s.
        defaults.put("quarkus.thread-pool.shutdown-check-interval", "5");
        // One comma-separated string holding seven media types.
        defaults.put("quarkus.http.compress-media-types",
                "text/html,text/plain,text/xml,text/css,text/javascript,application/javascript,application/graphql+json");
        // 10240K is ten times 1024K.
        defaults.put("quarkus.http.limits.max-body-size", "10240K");
        defaults.put("quarkus.virtual-threads.name-prefix", "quarkus-virtual-thread-");
        defaults.put("quarkus.virtual-threads.shutdown-check-interval", "5s");
        return defaults;
    }
}
