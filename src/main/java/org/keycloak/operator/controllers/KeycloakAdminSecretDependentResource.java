/*
 * Builds the initial admin Secret for one Keycloak resource and gives the name that ties it to the
 * rest of the operator. desired() fills in the fixed username and a new random password on every
 * call. Only Creator is implemented, with no Updater, so once the Secret exists the framework has
 * no update path that would replace that password. NameResourceDiscriminator and the StatefulSet's
 * admin environment variables both find the Secret through getName.
 */
package org.keycloak.operator.controllers;

import io.fabric8.kubernetes.api.model.Secret;
import io.fabric8.kubernetes.api.model.SecretBuilder;
import io.javaoperatorsdk.operator.api.reconciler.Context;
import io.javaoperatorsdk.operator.api.reconciler.ResourceDiscriminator;
import io.javaoperatorsdk.operator.api.reconciler.dependent.GarbageCollected;
import io.javaoperatorsdk.operator.processing.dependent.Creator;
import io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource;

import java.util.Optional;
import java.util.UUID;

import org.keycloak.operator.Constants;
import org.keycloak.operator.crds.v2alpha1.deployment.Keycloak;

/**
 * The initial admin credentials. The Secret is created once with a random password and never
 * updated, so the password a user read stays valid; it goes with its owner.
 */
public class KeycloakAdminSecretDependentResource extends KubernetesDependentResource<Secret, Keycloak> implements Creator<Secret, Keycloak>, GarbageCollected<Keycloak> {

    /**
     * Out of the Secrets the context can see, picks the one whose name is getName(primary),
     * through the shared findByName helper.
     */
    public static class NameResourceDiscriminator implements ResourceDiscriminator<Secret, Keycloak> {
        @Override
        public Optional<Secret> distinguish(Class<Secret> resource, Keycloak primary, Context<Keycloak> context) {
            return KeycloakServiceDependentResource.findByName(context, Secret.class, getName(primary));
        }
    }

    public KeycloakAdminSecretDependentResource() {
        super(Secret.class);
    }

    @Override
    public Secret desired(Keycloak primary, Context<Keycloak> context) {
        return new SecretBuilder()
                .withNewMetadata()
                .withName(getName(primary))
                .withNamespace(primary.getMetadata().getNamespace())
                .withLabels(Constants.labels(primary))
                .endMetadata()
                .withType("kubernetes.io/basic-auth")
                .addToStringData("username", "admin")
                .addToStringData("password", UUID.randomUUID().toString().replace("-", ""))
                .build();
    }

    /**
     * Example: a Keycloak named example gets the Secret example-initial-admin, the name the
     * StatefulSet's KEYCLOAK_ADMIN variables refer to.
     */
    public static String getName(Keycloak keycloak) {
        return keycloak.getMetadata().getName() + "-initial-admin";
    }
}
