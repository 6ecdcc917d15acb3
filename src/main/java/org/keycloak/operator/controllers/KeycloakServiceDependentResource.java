/*
 * Builds the Service that selects the Keycloak's pods by its labels. It offers the HTTPS port when
 * TLS is configured, and the HTTP port when TLS is not configured or HTTP is explicitly enabled.
 * The port numbers come from the http section, falling back to constants. Its static helpers for
 * the TLS check, the Service name and the lookup by name are also used by the Ingress and
 * discovery resources, so changing them changes those too.
 */
package org.keycloak.operator.controllers;

import io.fabric8.kubernetes.api.model.HasMetadata;
import io.fabric8.kubernetes.api.model.Service;
import io.fabric8.kubernetes.api.model.ServiceBuilder;
import io.fabric8.kubernetes.api.model.ServicePort;
import io.fabric8.kubernetes.api.model.ServicePortBuilder;
import io.javaoperatorsdk.operator.api.reconciler.Context;
import io.javaoperatorsdk.operator.api.reconciler.ResourceDiscriminator;
import io.javaoperatorsdk.operator.processing.dependent.kubernetes.CRUDKubernetesDependentResource;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.keycloak.operator.Constants;
import org.keycloak.operator.crds.v2alpha1.deployment.Keycloak;
import org.keycloak.operator.crds.v2alpha1.deployment.spec.HttpSpec;

/**
 * The Service that clients use to reach the server's HTTP and HTTPS ports.
 */
public class KeycloakServiceDependentResource extends CRUDKubernetesDependentResource<Service, Keycloak> {

    /**
     * Matching on the "-service" name keeps this dependent from taking the discovery Service,
     * which has the same type.
     */
    public static class NameResourceDiscriminator implements ResourceDiscriminator<Service, Keycloak> {
        @Override
        public Optional<Service> distinguish(Class<Service> resource, Keycloak primary, Context<Keycloak> context) {
            return findByName(context, Service.class, getServiceName(primary));
        }
    }

    public KeycloakServiceDependentResource() {
        super(Service.class);
    }

    @Override
    public Service desired(Keycloak primary, Context<Keycloak> context) {
        return new ServiceBuilder()
                .withNewMetadata()
                .withName(getServiceName(primary))
                .withNamespace(primary.getMetadata().getNamespace())
                .withLabels(Constants.labels(primary))
                .endMetadata()
                .withNewSpec()
                .withSelector(Constants.labels(primary))
                .withPorts(getServicePorts(primary))
                .endSpec()
                .build();
    }

    static List<ServicePort> getServicePorts(Keycloak keycloak) {
        List<ServicePort> ports = new ArrayList<>();
        if (isTlsConfigured(keycloak)) {
            ports.add(port(Constants.KEYCLOAK_HTTPS_PORT_NAME, getHttpsPort(keycloak)));
        }
        // getHttp() cannot be null here, because this operand runs only when TLS is configured,
        // which requires the http section. A TLS secret with httpEnabled null gives only HTTPS;
        // with httpEnabled true it gives both ports; with no TLS secret it gives only HTTP.
        if (!isTlsConfigured(keycloak) || Boolean.TRUE.equals(keycloak.getSpec().getHttp().getHttpEnabled())) {
            ports.add(port(Constants.KEYCLOAK_HTTP_PORT_NAME, getHttpPort(keycloak)));
        }
        return ports;
    }

    static int getHttpPort(Keycloak keycloak) {
        HttpSpec http = keycloak.getSpec().getHttp();
        // An http section without httpPort still falls back to Constants.KEYCLOAK_HTTP_PORT.
        return http == null || http.getHttpPort() == null ? Constants.KEYCLOAK_HTTP_PORT : http.getHttpPort();
    }

    static int getHttpsPort(Keycloak keycloak) {
        HttpSpec http = keycloak.getSpec().getHttp();
        return http == null || http.getHttpsPort() == null ? Constants.KEYCLOAK_HTTPS_PORT : http.getHttpsPort();
    }

    private static ServicePort port(String name, int port) {
        return new ServicePortBuilder().withName(name).withPort(port).withProtocol("TCP").build();
    }

    static boolean isTlsConfigured(Keycloak keycloak) {
        HttpSpec http = keycloak.getSpec().getHttp();
        // An empty tlsSecret string counts as not configured, just like a missing one.
        return http != null && http.getTlsSecret() != null && !http.getTlsSecret().isEmpty();
    }

    public static String getServiceName(Keycloak keycloak) {
        // For a Keycloak named "kc" this gives "kc-service", the name the Ingress backend points
        // at.
        return keycloak.getMetadata().getName() + "-service";
    }

    /**
     * Picks the secondary resource of the given type and name among those the context's event
     * sources hold for the primary; the discriminators of the dependents that share one event
     * source tell their resources apart with it.
     */
    static <R extends HasMetadata> Optional<R> findByName(Context<Keycloak> context, Class<R> type, String name) {
        // Returns the first match, or an empty Optional when none has the name; name must not be
        // null.
        return context.getSecondaryResourcesAsStream(type)
                .filter(resource -> name.equals(resource.getMetadata().getName()))
                .findFirst();
    }
}
