// Stand-in for the Kubernetes API server, used for trying and testing the operator.
// It is not part of the operator.
package stubs.kubernetes;

import java.io.File;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

import io.fabric8.kubernetes.api.model.apiextensions.v1.CustomResourceDefinition;
import io.fabric8.kubernetes.client.ConfigBuilder;
import io.fabric8.kubernetes.client.KubernetesClient;
import io.fabric8.kubernetes.client.KubernetesClientBuilder;
import io.fabric8.kubernetes.client.VersionInfo;
import io.fabric8.kubernetes.client.server.mock.KubernetesMixedDispatcher;
import io.fabric8.kubernetes.client.server.mock.KubernetesMockServer;
import io.fabric8.mockwebserver.Context;
import io.fabric8.mockwebserver.ServerRequest;
import io.fabric8.mockwebserver.ServerResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Starts fabric8's mock Kubernetes API server (crud mode) on 127.0.0.1.
 * Arguments: port, then zero or more CRD YAML files to create.
 */
public class KubernetesApiStandIn {

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: KubernetesApiStandIn PORT [CRD_YAML_FILE...]");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        KubernetesMockServer server;
        try {
            server = start(port, Arrays.copyOfRange(args, 1, args.length));
        } catch (Throwable e) {
            // the mock server's threads would keep the process alive, so stop here
            e.printStackTrace();
            System.exit(1);
            return;
        }
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        System.out.println("Kubernetes API stand-in listening on http://127.0.0.1:" + port);
        System.out.flush();
        Thread.currentThread().join();
    }

    /**
     * Starts the server on 127.0.0.1 at the port and creates the CRDs the files hold.
     */
    public static KubernetesMockServer start(int port, String... crdFiles) throws Exception {
        Map<ServerRequest, Queue<ServerResponse>> responses = new HashMap<>();
        VersionInfo versionInfo = new VersionInfo.Builder()
                .withMajor("1")
                .withMinor("28")
                .withGitVersion("v1.28.0")
                .build();
        PatchingDispatcher dispatcher = new PatchingDispatcher(new KubernetesMixedDispatcher(responses), port);
        KubernetesMockServer server = new KubernetesMockServer(
                new Context(), new MockWebServer(), responses, dispatcher, false, versionInfo);
        server.init(InetAddress.getByName("127.0.0.1"), port);
        try (KubernetesClient client = new KubernetesClientBuilder()
                .withConfig(new ConfigBuilder().withMasterUrl("http://127.0.0.1:" + port).withNamespace("default").build())
                .build()) {
            for (String file : crdFiles) {
                CustomResourceDefinition crd = client.apiextensions().v1().customResourceDefinitions()
                        .load(new File(file)).item();
                client.resource(crd).create();
                System.out.println("Created CRD " + crd.getMetadata().getName() + " from " + file);
            }
        } catch (Exception e) {
            server.destroy();
            throw e;
        }
        return server;
    }
}
