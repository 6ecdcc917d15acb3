package org.keycloak.operator;

import io.fabric8.kubernetes.api.model.Quantity;
import io.smallrye.config.ConfigMapping;

import java.util.Map;

/**
 * The operator's own settings, read from {@code kc.operator.*}.
 */
@ConfigMapping(prefix = "kc.operator")
public interface Config {

    Keycloak keycloak();

    interface Keycloak {
        String image();

        String imagePullPolicy();

        boolean startOptimized();

        int pollIntervalSeconds();

        /**
         * String/string pairs indicating custom labels for pods.
         */
        Map<String, String> podLabels();

        /**
         * Kubernetes resource requirements
         */
        ResourceRequirements resources();
    }

    interface ResourceRequirements {
        /**
         * Resources requested
         */
        Resources requests();

        Resources limits();

        interface Resources {
            /**
             * Memory (in K8s units)
             */
            Quantity memory();
        }
    }
}
