/*
 * Builds an Ingress with a single rule that routes every path on the spec's hostname to the client
 * Service. A condition keeps the Ingress only while it is enabled. Whether TLS is configured
 * decides both the backend-protocol annotation and which named Service port the rule targets,
 * which keeps the Ingress in step with the ports the Service offers.
 */
package org.keycloak.operator.controllers;

import io.fabric8.kubernetes.api.model.networking.v1.Ingress;
import io.fabric8.kubernetes.api.model.networking.v1.IngressBuilder;
import io.javaoperatorsdk.operator.api.reconciler.Context;
import io.javaoperatorsdk.operator.api.reconciler.dependent.DependentResource;
import io.javaoperatorsdk.operator.processing.dependent.kubernetes.CRUDKubernetesDependentResource;
import io.javaoperatorsdk.operator.processing.dependent.workflow.Condition;

import java.util.LinkedHashMap;
import java.util.Map;

import org.keycloak.operator.Constants;
import org.keycloak.operator.crds.v2alpha1.deployment.Keycloak;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.IngressSpec;

/**
 * The Ingress in front of the client Service; it exists only while the spec leaves it enabled.
 */
public class KeycloakIngressDependentResource extends CRUDKubernetesDependentResource<Ingress, Keycloak> {

    /**
     * Serves as this dependent's condition, so the Ingress is kept or removed according to
     * isIngressEnabled.
     */
    public static class EnabledCondition implements Condition<Ingress, Keycloak> {
        @Override
        public boolean isMet(DependentResource<Ingress, Keycloak> dependentResource, Keycloak primary, Context<Keycloak> context) {
            return isIngressEnabled(primary);
        }
    }

    public KeycloakIngressDependentResource() {
        super(Ingress.class);
    }

    public static boolean isIngressEnabled(Keycloak keycloak) {
        IngressSpec ingress = keycloak.getSpec().getIngress();
        // A missing ingress section counts as enabled; only an explicit section with enabled false
        // turns the Ingress off.
        return ingress == null || ingress.isEnabled();
    }

    @Override
    public Ingress desired(Keycloak primary, Context<Keycloak> context) {
        boolean tls = KeycloakServiceDependentResource.isTlsConfigured(primary);
        IngressSpec spec = primary.getSpec().getIngress();
        Map<String, String> annotations = new LinkedHashMap<>();
        // With a TLS secret configured, the nginx controller is told to speak HTTPS to the
        // backend; otherwise it uses HTTP.
        annotations.put("nginx.ingress.kubernetes.io/backend-protocol", tls ? "HTTPS" : "HTTP");
        if (spec != null && spec.getAnnotations() != null) {
            // Spec annotations are added after the default, so they can override the
            // backend-protocol value.
            annotations.putAll(spec.getAnnotations());
        }
        // With no hostname section the rule's host is null, so the rule has no host restriction.
        String hostname = primary.getSpec().getHostname() == null ? null : primary.getSpec().getHostname().getHostname();
        // The backend port is chosen by name: the HTTPS port name with TLS, otherwise the HTTP
        // name. These match the port names getServicePorts creates, since without TLS only the
        // HTTP port exists and with TLS the HTTPS port always exists.
        return new IngressBuilder()
                .withNewMetadata()
                .withName(getName(primary))
                .withNamespace(primary.getMetadata().getNamespace())
                .withLabels(Constants.labels(primary))
                .withAnnotations(annotations)
                .endMetadata()
                .withNewSpec()
                .withIngressClassName(spec == null ? null : spec.getClassName())
                .addNewRule()
                .withHost(hostname)
                .withNewHttp()
                .addNewPath()
                .withPath("/")
                .withPathType("ImplementationSpecific")
                .withNewBackend()
                .withNewService()
                .withName(KeycloakServiceDependentResource.getServiceName(primary))
                .withNewPort()
                .withName(tls ? Constants.KEYCLOAK_HTTPS_PORT_NAME : Constants.KEYCLOAK_HTTP_PORT_NAME)
                .endPort()
                .endService()
                .endBackend()
                .endPath()
                .endHttp()
                .endRule()
                .endSpec()
                .build();
    }

    /**
     * For a Keycloak named "kc" this gives "kc-ingress".
     */
    public static String getName(Keycloak keycloak) {
        return keycloak.getMetadata().getName() + "-ingress";
    }
}
