/*
 * Holds the cache setting as a reference to one key in a ConfigMap, given by a
 * ConfigMapKeySelector that is null until set.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

import io.fabric8.kubernetes.api.model.ConfigMapKeySelector;

public class CacheSpec {
    private ConfigMapKeySelector configMapFile;

    public ConfigMapKeySelector getConfigMapFile() {
        return configMapFile;
    }

    public void setConfigMapFile(ConfigMapKeySelector configMapFile) {
        this.configMapFile = configMapFile;
    }
}
