/*
 * Holds the observed state written back on a Keycloak resource: its conditions, an instance count,
 * a selector string, and the generation the status reflects.
 */
package org.keycloak.operator.crds.v2alpha1.deployment;

import java.util.ArrayList;
import java.util.List;

public class KeycloakStatus {
    /**
     * Starts as an empty mutable list, so conditions can be added without a null check;
     * setConditions can still replace it with null.
     */
    private List<KeycloakStatusCondition> conditions = new ArrayList<>();
    private Integer instances;
    private String selector;
    private Long observedGeneration;

    public List<KeycloakStatusCondition> getConditions() {
        return conditions;
    }

    public void setConditions(List<KeycloakStatusCondition> conditions) {
        this.conditions = conditions;
    }

    public Integer getInstances() {
        return instances;
    }

    public void setInstances(Integer instances) {
        this.instances = instances;
    }

    public String getSelector() {
        return selector;
    }

    public void setSelector(String selector) {
        this.selector = selector;
    }

    public Long getObservedGeneration() {
        return observedGeneration;
    }

    public void setObservedGeneration(Long observedGeneration) {
        this.observedGeneration = observedGeneration;
    }
}
