// Stand-in for the Kubernetes API server, used for trying and testing the operator.
// It is not part of the operator.
package stubs.kubernetes;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.dataformat.yaml.YAMLMapper;

import okhttp3.Headers;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Wraps the mock server's dispatcher and adds what it lacks:
 * server-side apply (application/apply-patch+yaml) and merge patches
 * (application/merge-patch+json, application/strategic-merge-patch+json)
 * where lists are replaced and null removes a key.
 * Every other request goes to the wrapped dispatcher unchanged.
 */
public class PatchingDispatcher extends Dispatcher {

    private static final int ATTEMPTS = 5;

    private final Dispatcher inner;
    private final int port;
    private final ObjectMapper json = new ObjectMapper();
    private final YAMLMapper yaml = new YAMLMapper();

    public PatchingDispatcher(Dispatcher inner, int port) {
        this.inner = inner;
        this.port = port;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
        if (!"PATCH".equals(request.getMethod())) {
            return inner.dispatch(request);
        }
        String contentType = request.getHeader("Content-Type");
        contentType = contentType == null ? "" : contentType.toLowerCase();
        boolean apply = contentType.startsWith("application/apply-patch+yaml");
        // Strategic merge patches go through the same JSON merge as merge patches, so lists are
        // replaced whole. The real API server merges lists of built-in types by their merge keys
        // instead.
        boolean merge = contentType.startsWith("application/merge-patch+json")
                || contentType.startsWith("application/strategic-merge-patch+json");
        if (!apply && !merge) {
            return inner.dispatch(request);
        }
        try {
            synchronized (this) {
                return patch(request, apply);
            }
        } catch (IOException | RuntimeException e) {
            return status(400, "BadRequest", "cannot handle patch: " + e.getMessage());
        }
    }

    private MockResponse patch(RecordedRequest request, boolean apply) throws IOException, InterruptedException {
        String path = request.getPath();
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        boolean statusPath = path.endsWith("/status");
        String objectPath = statusPath ? path.substring(0, path.length() - "/status".length()) : path;

        String body = request.getBody().clone().readUtf8();
        JsonNode patch = body.trim().startsWith("{") ? json.readTree(body) : yaml.readTree(body);
        if (patch == null || !patch.isObject()) {
            return status(400, "BadRequest", "patch body is not an object");
        }

        MockResponse last = null;
        for (int attempt = 0; attempt < ATTEMPTS; attempt++) {
            MockResponse current = inner.dispatch(newRequest("GET", objectPath, null));
            int code = code(current);
            if (code == 404) {
                if (!apply || statusPath) {
                    return current;
                }
                // Apply here is a plain create or merge with no field managers. The real
                // server-side apply records managedFields per manager and reports conflicts
                // between managers, which this dispatcher never does.
                ObjectNode created = (ObjectNode) patch.deepCopy();
                ObjectNode metadata = created.withObject("/metadata");
                metadata.remove("resourceVersion");
                if (!metadata.hasNonNull("name")) {
                    metadata.put("name", objectPath.substring(objectPath.lastIndexOf('/') + 1));
                }
                String collection = objectPath.substring(0, objectPath.lastIndexOf('/'));
                return inner.dispatch(newRequest("POST", collection, json.writeValueAsString(created)));
            }
            if (code != 200) {
                return current;
            }
            JsonNode stored = json.readTree(current.getBody().readUtf8());
            JsonNode resourceVersion = stored.path("metadata").get("resourceVersion");
            JsonNode merged = merge(stored, patch);
            // Any resourceVersion in the patch is overwritten with the stored one, so a stale
            // version in a patch does not fail. The real API server answers 409 Conflict when a
            // patch carries a resourceVersion that does not match.
            if (resourceVersion != null) {
                ((ObjectNode) merged).withObject("/metadata").set("resourceVersion", resourceVersion);
            }
            last = inner.dispatch(newRequest("PUT", path, json.writeValueAsString(merged)));
            if (code(last) != 409) {
                return last;
            }
        }
        return last;
    }

    /** JSON merge patch (RFC 7386): maps merged recursively, everything else replaced, null removes. */
    private JsonNode merge(JsonNode target, JsonNode patch) {
        if (!patch.isObject()) {
            return patch.deepCopy();
        }
        ObjectNode result = target != null && target.isObject() ? (ObjectNode) target.deepCopy() : json.createObjectNode();
        Iterator<Map.Entry<String, JsonNode>> fields = patch.fields();
        while (fields.hasNext()) {
            Map.Entry<String, JsonNode> field = fields.next();
            if (field.getValue().isNull()) {
                result.remove(field.getKey());
            } else {
                result.set(field.getKey(), merge(result.get(field.getKey()), field.getValue()));
            }
        }
        return result;
    }

    private RecordedRequest newRequest(String method, String path, String body) {
        Buffer buffer = new Buffer();
        Headers.Builder headers = new Headers.Builder().add("Host", "127.0.0.1:" + port);
        if (body != null) {
            buffer.writeUtf8(body);
            headers.add("Content-Type", "application/json");
            headers.add("Content-Length", String.valueOf(buffer.size()));
        }
        return new RecordedRequest(method + " " + path + " HTTP/1.1", headers.build(),
                Collections.emptyList(), buffer.size(), buffer, 0, new LocalSocket(port));
    }

    private static int code(MockResponse response) {
        String[] parts = response.getStatus().split(" ");
        return parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
    }

    private MockResponse status(int code, String reason, String message) {
        ObjectNode status = json.createObjectNode();
        status.put("apiVersion", "v1");
        status.put("kind", "Status");
        status.put("status", "Failure");
        status.put("reason", reason);
        status.put("message", message);
        status.put("code", code);
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json")
                .setBody(status.toString());
    }

    /** Socket that is never connected; it only tells RecordedRequest which address the request came to. */
    private static class LocalSocket extends Socket {
        private final int port;

        LocalSocket(int port) {
            this.port = port;
        }

        @Override
        public InetAddress getLocalAddress() {
            return InetAddress.getLoopbackAddress();
        }

        @Override
        public int getLocalPort() {
            return port;
        }
    }
}
