/*
 * A startup task that passes the fully qualified class names of the operator's custom resources
 * and the Kubernetes kinds they use to a new KubernetesSerializationRecorder. It then stores the
 * recorder's result in the shared StartupContext for a later task. deploy names the build step on
 * the context first, and then runs deploy_0 with an empty array. The list holds plain strings, so
 * a kind added to it must be written with its full package name.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class KubernetesClientProcessor$process1797742614 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("KubernetesClientProcessor.process");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array$) {
        // initKubernetesResources
        io.quarkus.kubernetes.client.runtime.KubernetesSerializationRecorder recorder$0 = new io.quarkus.kubernetes.client.runtime.KubernetesSerializationRecorder();
        // The custom resources and the kinds the controllers and their dependents read.
        java.lang.String[] array$1 = new java.lang.String[] {
                "org.keycloak.operator.crds.v2alpha1.deployment.Keycloak",
                "org.keycloak.operator.crds.v2alpha1.realmimport.KeycloakRealmImport",
                "io.fabric8.kubernetes.api.model.apps.StatefulSet",
                "io.fabric8.kubernetes.api.model.Service",
                "io.fabric8.kubernetes.api.model.Secret",
                "io.fabric8.kubernetes.api.model.networking.v1.Ingress",
                "io.fabric8.kubernetes.api.model.batch.v1.Job" };
        // All seven names go to the recorder in a single call, in the order listed.
        java.lang.Object result$$2 = recorder$0.initKubernetesResources(array$1);
        // The @KubernetesResources classes, turned into a static synthetic bean by initStatic.
        context.putValue("proxykey64", result$$2);
        return;
    }

    public Object[] $quarkus$createArray() {
        // returns an empty array
        return new Object[0];
    }
}
