/*
 * Creates a second router and fills it with SmallRye Health endpoints. deploy_0 builds a
 * VertxHttpRecorder from the HTTP and management configuration and asks it for a router, using the
 * Supplier stored under proxykey51. That router is stored under proxykey73 before any route is
 * added. Seven BasicRoute objects, each paired with a new handler of a different SmallRye Health
 * class, are then added to it with handler type NORMAL. The finalizeRouter task later passes this
 * router to mountFrameworkRouter with the /q/ prefix, so this task must run first.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$initializeRouter938601780 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] allParameters) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig ManagementInterfaceBuildTimeConfig = io.quarkus.runtime.generated.Config.ManagementInterfaceBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration ManagementInterfaceConfiguration = io.quarkus.runtime.generated.Config.ManagementInterfaceConfiguration;
        io.quarkus.runtime.RuntimeValue runtimeValue2 = new io.quarkus.runtime.RuntimeValue(HttpConfiguration);
        io.quarkus.runtime.RuntimeValue runtimeValue3 = new io.quarkus.runtime.RuntimeValue(ManagementInterfaceConfiguration);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder vertxHttpRecorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(HttpBuildTimeConfig, ManagementInterfaceBuildTimeConfig, runtimeValue2, runtimeValue3);
        java.util.function.Supplier supplier1 = (java.util.function.Supplier) context.getValue("proxykey51");
        // The preinitializeRouter task also calls initializeRouter and keeps its result under
        // proxykey59. The two results are kept under different keys, and the health routes below
        // are added only to the one stored under proxykey73.
        io.quarkus.runtime.RuntimeValue runtimeValue4 = vertxHttpRecorder.initializeRouter(supplier1);
        // The router is stored before any route is added because each addRoute call below fetches
        // it back from proxykey73. Storing it afterwards would make those lookups miss this
        // router.
        context.putValue("proxykey73", runtimeValue4);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute00 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // None of these paths carries the /q/ prefix; that prefix is passed separately to
        // mountFrameworkRouter in the finalizeRouter task.
        basicRoute00.setPath("/health");
        io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler smallRyeHealthHandler1 = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
        // Re-reading proxykey73 returns the router stored just above; each of the seven routes
        // performs the same lookup.
        io.quarkus.runtime.RuntimeValue runtimeValue5 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey73");
        // The handler type is chosen by enum name through valueOf, which throws
        // IllegalArgumentException for a name the enum does not declare.
        io.quarkus.vertx.http.runtime.HandlerType handlerType2 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        vertxHttpRecorder.addRoute(runtimeValue5, basicRoute00, smallRyeHealthHandler1, handlerType2);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute03 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute03.setPath("/health/live");
        io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler smallRyeLivenessHandler4 = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
        io.quarkus.runtime.RuntimeValue runtimeValue6 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey73");
        io.quarkus.vertx.http.runtime.HandlerType handlerType5 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        vertxHttpRecorder.addRoute(runtimeValue6, basicRoute03, smallRyeLivenessHandler4, handlerType5);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute06 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute06.setPath("/health/ready");
        io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler smallRyeReadinessHandler7 = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
        io.quarkus.runtime.RuntimeValue runtimeValue8 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey73");
        io.quarkus.vertx.http.runtime.HandlerType handlerType8 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        vertxHttpRecorder.addRoute(runtimeValue8, basicRoute06, smallRyeReadinessHandler7, handlerType8);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute09 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // This route covers only the group path itself. A request for /health/group/db falls under
        // the wildcard route that follows, which uses a different handler class.
        basicRoute09.setPath("/health/group");
        io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler smallRyeHealthGroupHandler10 = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
        io.quarkus.runtime.RuntimeValue runtimeValue11 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey73");
        io.quarkus.vertx.http.runtime.HandlerType handlerType11 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        vertxHttpRecorder.addRoute(runtimeValue11, basicRoute09, smallRyeHealthGroupHandler10, handlerType11);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute12 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute12.setPath("/health/group/*");
        io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler smallRyeIndividualHealthGroupHandler13 = new io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler();
        io.quarkus.runtime.RuntimeValue runtimeValue14 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey73");
        io.quarkus.vertx.http.runtime.HandlerType handlerType14 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        vertxHttpRecorder.addRoute(runtimeValue14, basicRoute12, smallRyeIndividualHealthGroupHandler13, handlerType14);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute15 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // Each route gets its own new handler instance; no handler object is shared between two
        // paths.
        basicRoute15.setPath("/health/well");
        io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler smallRyeWellnessHandler16 = new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler();
        io.quarkus.runtime.RuntimeValue runtimeValue17 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey73");
        io.quarkus.vertx.http.runtime.HandlerType handlerType17 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        vertxHttpRecorder.addRoute(runtimeValue17, basicRoute15, smallRyeWellnessHandler16, handlerType17);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute18 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute18.setPath("/health/started");
        io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler smallRyeStartupHandler19 = new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler();
        io.quarkus.runtime.RuntimeValue runtimeValue20 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey73");
        io.quarkus.vertx.http.runtime.HandlerType handlerType20 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        vertxHttpRecorder.addRoute(runtimeValue20, basicRoute18, smallRyeStartupHandler19, handlerType20);
    }

    /**
     * Returns an empty array; deploy_0 takes nothing from allParameters.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
