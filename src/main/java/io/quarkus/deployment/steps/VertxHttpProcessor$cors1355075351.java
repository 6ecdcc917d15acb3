/*
 * Creates the CORS handler from the HTTP runtime configuration and stores it under proxykey30. The
 * finalizeRouter task reads it back from there and puts it inside a filter.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$cors1355075351 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] allParameters) {
        io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
        Object proxykey30 = new io.quarkus.vertx.http.runtime.cors.CORSRecorder(HttpConfiguration).corsHandler();
        context.putValue("proxykey30", proxykey30);
    }

    /**
     * Returns an empty array, so deploy_0 gets no values through allParameters.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
