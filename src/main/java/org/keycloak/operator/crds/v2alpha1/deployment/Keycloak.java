/*
 * Declares the namespaced Keycloak custom resource: group k8s.keycloak.org, version v2alpha1,
 * plural keycloaks, short name kc. KeycloakSpec is its spec and KeycloakStatus its status.
 */
package org.keycloak.operator.crds.v2alpha1.deployment;

import io.fabric8.kubernetes.api.model.Namespaced;
import io.fabric8.kubernetes.client.CustomResource;
import io.fabric8.kubernetes.model.annotation.Group;
import io.fabric8.kubernetes.model.annotation.Plural;
import io.fabric8.kubernetes.model.annotation.ShortNames;
import io.fabric8.kubernetes.model.annotation.Version;

@Group("k8s.keycloak.org")
@Version("v2alpha1")
@Plural("keycloaks")
@ShortNames("kc")
public class Keycloak extends CustomResource<KeycloakSpec, KeycloakStatus> implements Namespaced {
}
