/*
 * Builds the Secret that holds the import's realm, serialized as JSON, under one key named after
 * the realm. Its name and key come from the two static helpers. The controller uses the same
 * helpers to mount the Secret and to point the import command at the file, so they must stay in
 * step with buildJob.
 */
package org.keycloak.operator.controllers;

import io.fabric8.kubernetes.api.model.Secret;
import io.fabric8.kubernetes.api.model.SecretBuilder;
import io.fabric8.kubernetes.client.utils.Serialization;
import io.javaoperatorsdk.operator.api.reconciler.Context;
import io.javaoperatorsdk.operator.processing.dependent.kubernetes.CRUDKubernetesDependentResource;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.keycloak.operator.Constants;
import org.keycloak.operator.crds.v2alpha1.realmimport.KeycloakRealmImport;

/**
 * The Secret that holds the realm as JSON, the file the import Job reads.
 */
public class KeycloakRealmImportSecretDependentResource extends CRUDKubernetesDependentResource<Secret, KeycloakRealmImport> {

    public KeycloakRealmImportSecretDependentResource() {
        super(Secret.class);
    }

    @Override
    public Secret desired(KeycloakRealmImport primary, Context<KeycloakRealmImport> context) {
        // The JSON is UTF-8 encoded and then Base64 encoded, as Secret data values must be;
        // Kubernetes decodes it when mounting, so the file holds plain JSON.
        return new SecretBuilder()
                .withNewMetadata()
                .withName(getSecretName(primary))
                .withNamespace(primary.getMetadata().getNamespace())
                .withLabels(Constants.DEFAULT_LABELS)
                .endMetadata()
                .addToData(getFileName(primary), Base64.getEncoder().encodeToString(Serialization.asJson(primary.getSpec().getRealm()).getBytes(StandardCharsets.UTF_8)))
                .build();
    }

    public static String getSecretName(KeycloakRealmImport realmImport) {
        return realmImport.getMetadata().getName() + "-realm-import";
    }

    public static String getFileName(KeycloakRealmImport realmImport) {
        // A realm named "master" gives "master-realm.json"; spec.realm must be present or this
        // call throws.
        return realmImport.getSpec().getRealm().getRealm() + "-realm.json";
    }
}
