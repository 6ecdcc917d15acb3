package org.keycloak.operator;

import io.fabric8.kubernetes.client.ConfigBuilder;
import io.fabric8.kubernetes.client.KubernetesClient;
import io.fabric8.kubernetes.client.KubernetesClientBuilder;
import io.fabric8.kubernetes.client.server.mock.KubernetesMockServer;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import stubs.kubernetes.KubernetesApiStandIn;

/**
 * The program as users start it, its main class in a JVM of its own, against the Kubernetes API
 * stand-in on 127.0.0.1 with the generated CRDs applied.
 */
public final class RunningOperator implements AutoCloseable {
    /**
     * This is a relative path, so tests must run from the module root, where target/classes holds
     * the generated CRD files.
     */
    private static final String CRDS = "target/classes/META-INF/fabric8/";

    public final KubernetesMockServer apiServer;
    public final KubernetesClient client;
    public final Process process;
    public final Path log;
    public final int httpPort;

    private RunningOperator(KubernetesMockServer apiServer, KubernetesClient client, Process process, Path log, int httpPort) {
        this.apiServer = apiServer;
        this.client = client;
        this.process = process;
        this.log = log;
        this.httpPort = httpPort;
    }

    /**
     * Binds port 0 so the OS picks an unused port, then closes the socket and returns the number
     * for the caller to bind later.
     */
    public static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /**
     * Starts the stand-in and the program with the given extra system properties, without waiting
     * for the program to be ready.
     */
    public static RunningOperator start(String... properties) throws Exception {
        int apiPort = freePort();
        int httpPort = freePort();
        KubernetesMockServer apiServer = KubernetesApiStandIn.start(apiPort,
                CRDS + "keycloaks.k8s.keycloak.org-v1.yml", CRDS + "keycloakrealmimports.k8s.keycloak.org-v1.yml");
        String url = "http://127.0.0.1:" + apiPort;
        // Reuses this JVM's java binary and classpath, so the child runs the same compiled
        // operator and dependencies as the test.
        List<String> command = new ArrayList<>(List.of(
                Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"),
                "-Dquarkus.http.port=" + httpPort,
                "-Dquarkus.kubernetes-client.api-server-url=" + url,
                "-Dquarkus.kubernetes-client.namespace=default",
                "-Dquarkus.kubernetes-client.trust-certs=true",
                "-Dquarkus.banner.enabled=false"));
        // Each extra property becomes a -D option; for example, kc.operator.keycloak.image= gives
        // -Dkc.operator.keycloak.image= with an empty value. These options must come before the
        // main class added below, since anything after it is passed to the program as an argument.
        for (String property : properties) {
            command.add("-D" + property);
        }
        command.add("io.quarkus.runner.GeneratedMain");
        Path log = Files.createTempFile("operator", ".log");
        // stderr is merged into stdout and both go to the log file, so log() shows everything the
        // child prints.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log.toFile()).start();
        KubernetesClient client = new KubernetesClientBuilder()
                .withConfig(new ConfigBuilder().withMasterUrl(url).withNamespace("default").build()).build();
        return new RunningOperator(apiServer, client, process, log, httpPort);
    }

    /**
     * Sends a fresh GET to the operator's HTTP port with a 5-second timeout; path must start with
     * a slash, as in /q/health/ready.
     */
    public HttpResponse<String> get(String path) throws IOException, InterruptedException {
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + httpPort + path))
                .timeout(Duration.ofSeconds(5)).build(), HttpResponse.BodyHandlers.ofString());
    }

    /**
     * Waits until the program answers its readiness check with 200.
     */
    public RunningOperator awaitReady() throws Exception {
        // While the child is still booting, a refused connection throws IOException and simply
        // counts as not ready yet. InterruptedException is wrapped because a Supplier cannot throw
        // checked exceptions.
        await(() -> {
            try {
                return get("/q/health/ready").statusCode() == 200;
            } catch (IOException e) {
                return false;
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        return this;
    }

    /**
     * Polls every 200 ms for up to 60 seconds, about 300 tries; a null result counts as false.
     */
    public void await(Supplier<Boolean> condition) throws Exception {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(60);
        while (!Boolean.TRUE.equals(condition.get())) {
            // This is checked only after a failed poll, so a condition that is already true
            // returns at once. A child that has exited fails immediately rather than waiting out
            // the minute, and its log is attached to the failure.
            if (!process.isAlive() || System.nanoTime() > end) {
                throw new AssertionError("condition not met; operator log:\n" + log());
            }
            Thread.sleep(200);
        }
    }

    public String log() throws IOException {
        return Files.readString(log);
    }

    @Override
    public void close() throws Exception {
        // destroy asks for normal termination and waitFor allows 30 seconds; destroyForcibly
        // afterwards only matters if the process is still running.
        process.destroy();
        process.waitFor(30, TimeUnit.SECONDS);
        process.destroyForcibly();
        client.close();
        apiServer.destroy();
        new File(log.toString()).delete();
    }
}
