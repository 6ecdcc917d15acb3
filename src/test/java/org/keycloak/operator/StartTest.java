/*
 * End-to-end tests of the operator process launched by RunningOperator. One checks the health
 * endpoints, startup log lines and shutdown on a termination signal; the other checks that an
 * empty image setting makes startup fail.
 */
package org.keycloak.operator;

import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class StartTest {

    @Test
    void startsServesHealthAndStopsOnSigterm() throws Exception {
        try (RunningOperator operator = RunningOperator.start().awaitReady()) {
            // Whitespace is stripped so the JSON checks work whether or not the health output is
            // pretty-printed.
            String ready = operator.get("/q/health/ready").body().replaceAll("\\s", "");
            assertTrue(ready.startsWith("{\"status\":\"UP\""), ready);
            assertTrue(ready.contains("\"keycloakcontroller\":\"OK\""), ready);
            assertTrue(ready.contains("\"keycloakrealmimportcontroller\":\"OK\""), ready);
            for (String path : new String[] { "/q/health", "/q/health/live", "/q/health/started", "/q/health/well", "/q/health/group" }) {
                assertEquals(200, operator.get(path).statusCode(), path);
            }
            String log = operator.log();
            assertTrue(log.contains("'keycloakcontroller' controller started"), log);
            assertTrue(log.contains("'keycloakrealmimportcontroller' controller started"), log);
            assertTrue(log.contains("for namespace(s): [default]"), log);

            // Sends a normal termination request; waitFor returns true only if the process exits
            // within 30 seconds, and the log must then show the stop message.
            operator.process.destroy();
            assertTrue(operator.process.waitFor(30, TimeUnit.SECONDS));
            assertTrue(operator.log().contains("keycloak-operator stopped"), operator.log());
        }
    }

    @Test
    void missingOperatorImageStopsTheStart() throws Exception {
        // Overrides the image setting with an empty value; the process must exit on its own with a
        // non-zero code and name the setting in its log.
        try (RunningOperator operator = RunningOperator.start("kc.operator.keycloak.image=")) {
            assertTrue(operator.process.waitFor(60, TimeUnit.SECONDS));
            assertFalse(operator.process.exitValue() == 0);
            assertTrue(operator.log().contains("kc.operator.keycloak.image"), operator.log());
        }
    }
}
