/*
 * Builds the headless Service that selects the Keycloak's pods by the Keycloak's labels and
 * exposes only the discovery port. The nested discriminator picks this Service out of the Services
 * the context holds for the primary. It matches by name through the lookup shared with the client
 * Service resource, so the two Service dependents of one Keycloak do not take each other's
 * resource.
 */
package org.keycloak.operator.controllers;

import io.fabric8.kubernetes.api.model.Service;
import io.fabric8.kubernetes.api.model.ServiceBuilder;
import io.javaoperatorsdk.operator.api.reconciler.Context;
import io.javaoperatorsdk.operator.api.reconciler.ResourceDiscriminator;
import io.javaoperatorsdk.operator.processing.dependent.kubernetes.CRUDKubernetesDependentResource;

import java.util.Optional;

import org.keycloak.operator.Constants;
import org.keycloak.operator.crds.v2alpha1.deployment.Keycloak;

/**
 * The headless Service through which the server instances find each other to form one cluster.
 */
public class KeycloakDiscoveryServiceDependentResource extends CRUDKubernetesDependentResource<Service, Keycloak> {

    /**
     * Both Service dependents of a Keycloak see the same secondary type, so matching on the
     * "-discovery" name is what keeps this one apart from the client Service.
     */
    public static class NameResourceDiscriminator implements ResourceDiscriminator<Service, Keycloak> {
        @Override
        public Optional<Service> distinguish(Class<Service> resource, Keycloak primary, Context<Keycloak> context) {
            return KeycloakServiceDependentResource.findByName(context, Service.class, getName(primary));
        }
    }

    public KeycloakDiscoveryServiceDependentResource() {
        super(Service.class);
    }

    @Override
    public Service desired(Keycloak primary, Context<Keycloak> context) {
        // A clusterIP of "None" makes the Service headless, so DNS returns the pod addresses
        // themselves. Publishing not-ready addresses lets instances that are still starting find
        // each other before they pass readiness.
        return new ServiceBuilder()
                .withNewMetadata()
                .withName(getName(primary))
                .withNamespace(primary.getMetadata().getNamespace())
                .withLabels(Constants.labels(primary))
                .endMetadata()
                .withNewSpec()
                .withSelector(Constants.labels(primary))
                .addNewPort()
                .withName(Constants.KEYCLOAK_DISCOVERY_PORT_NAME)
                .withPort(Constants.KEYCLOAK_DISCOVERY_PORT)
                .withProtocol("TCP")
                .endPort()
                .withClusterIP("None")
                .withPublishNotReadyAddresses(true)
                .endSpec()
                .build();
    }

    /**
     * For a Keycloak named "kc" this gives "kc-discovery"; desired() and the discriminator both
     * depend on this one name.
     */
    public static String getName(Keycloak keycloak) {
        return keycloak.getMetadata().getName() + "-discovery";
    }
}
