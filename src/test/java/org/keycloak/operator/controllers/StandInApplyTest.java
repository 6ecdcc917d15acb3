/*
 * Server-side applies the operator's desired StatefulSet twice against a fabric8 mock API server,
 * then reads back the stored object to check both replicas and container args.
 */
package org.keycloak.operator.controllers;

import io.fabric8.kubernetes.api.model.apps.StatefulSet;
import io.fabric8.kubernetes.client.ConfigBuilder;
import io.fabric8.kubernetes.client.KubernetesClient;
import io.fabric8.kubernetes.client.KubernetesClientBuilder;
import io.fabric8.kubernetes.client.server.mock.KubernetesMockServer;

import java.net.ServerSocket;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.keycloak.operator.crds.v2alpha1.deployment.Keycloak;
import stubs.kubernetes.KubernetesApiStandIn;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * The StatefulSet the operator builds, applied server-side to the stand-in the way the operator's
 * dependents apply it: created, then updated with a shorter list.
 */
class StandInApplyTest {

    @Test
    void serverSideApplyCreatesThenReplacesLists() throws Exception {
        // Binds port 0 to get a free port number, then releases it for the server to bind.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // No CRD files are passed; only the built-in StatefulSet kind is applied here.
        KubernetesMockServer server = KubernetesApiStandIn.start(port);
        try (KubernetesClient client = new KubernetesClientBuilder().withConfig(new ConfigBuilder()
                .withMasterUrl("http://127.0.0.1:" + port).withNamespace("default").build()).build()) {
            Keycloak keycloak = TestResources.keycloak("example");
            keycloak.getSpec().setStartOptimized(true);
            KeycloakDeploymentDependentResource dependent = TestResources.deploymentDependent();
            // forceConflicts lets this apply take over fields owned by another field manager
            // instead of failing on a conflict.
            client.resource(dependent.desired(keycloak, TestResources.context(client))).forceConflicts().serverSideApply();

            // The second desired drops --optimized, shrinking args from [start, --optimized] to
            // [start], and sets replicas to 3; the stored args must be replaced, not merged.
            keycloak.getSpec().setStartOptimized(false);
            keycloak.getSpec().setInstances(3);
            client.resource(dependent.desired(keycloak, TestResources.context(client))).forceConflicts().serverSideApply();

            StatefulSet stored = client.apps().statefulSets().withName("example").get();
            assertEquals(3, stored.getSpec().getReplicas());
            assertEquals(List.of("start"), stored.getSpec().getTemplate().getSpec().getContainers().get(0).getArgs());
        } finally {
            server.destroy();
        }
    }
}
