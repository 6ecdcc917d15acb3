/*
 * A startup task that wraps the generated runtime banner config in a RuntimeValue, gives it to a
 * new BannerRecorder together with a fixed banner text, and publishes the returned supplier in the
 * shared StartupContext for later tasks. deploy records the build step name on the context before
 * deploy_0 does any work.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class BannerProcessor$recordBanner921720268 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BannerProcessor.recordBanner");
        // $quarkus$createArray always returns an empty array, so array$ carries nothing and
        // deploy_0 works only from config and constants.
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array$) {
        // provideBannerSupplier
        io.quarkus.runtime.BannerRuntimeConfig config$0 = (io.quarkus.runtime.BannerRuntimeConfig) io.quarkus.runtime.generated.Config.BannerRuntimeConfig;
        io.quarkus.runtime.RuntimeValue<io.quarkus.runtime.BannerRuntimeConfig> config$0$1 = new io.quarkus.runtime.RuntimeValue(
                config$0);
        io.quarkus.runtime.BannerRecorder recorder$2 = new io.quarkus.runtime.BannerRecorder(
                (io.quarkus.runtime.RuntimeValue) config$0$1);
        // Empty unless quarkus.banner.enabled is true; the logging setup task reads it.
        java.lang.Object result$$3 = recorder$2.provideBannerSupplier("Keycloak Operator\n");
        // Any task that reads this value must use the same key string, so renaming the key breaks
        // that hand-off.
        context.putValue("proxykey42", result$$3);
        return;
    }

    public Object[] $quarkus$createArray() {
        // returns an empty array
        return new Object[0];
    }
}
