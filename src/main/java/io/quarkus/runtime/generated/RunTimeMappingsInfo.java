/*
 * Builds lookup tables of configuration property names, grouped by the class that binds them and
 * by the dotted prefix each binding uses. Each grouping method creates a new two-level structure
 * on every call. The outer HashMap is keyed by a class name, and each value is an inner HashMap
 * from a prefix to a HashSet of full property names under that prefix. A group that encloses
 * smaller groups repeats all of their names, so one name can sit in several sets of the same
 * result. keys() separately returns the flat union of the outermost groups; no state is shared, so
 * calls may come in any order.
 */
package io.quarkus.runtime.generated;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The class holds only static methods and no fields. Every returned map and set is newly
 * allocated, so a caller that changes one result does not affect later calls or other callers.
 */
public final class RunTimeMappingsInfo {
    /**
     * Returns eight class entries covering the Vert.x core tree: the event bus, its PEM, PFX and
     * JKS certificate groups, the address resolver, clustering, and the root quarkus.vertx group.
     * HashMap and HashSet keep no insertion order, so the order in which entries are added here
     * has no effect on the result.
     */
    public static Map io_quarkus_vertx_core_runtime_config_VertxConfiguration__1971291699(){
        // The capacity 8 equals the number of class entries put below. HashMap grows its table
        // when needed, so this figure affects only the initial sizing, never which entries the map
        // holds.
        Map mappings = (Map)new HashMap(8);
        // Each class gets its own inner map keyed by prefix. Most classes in this method bind one
        // prefix, while PfxConfiguration and JksConfiguration each bind two, one for the trust
        // side and one for the key side.
        Map EventBusConfiguration = (Map)new HashMap(1);
        // Holds 36 names: every option directly under quarkus.vertx.eventbus plus every name from
        // the PEM, PFX and JKS trust and key groups. This set therefore already contains each name
        // that the certificate sets further down hold.
        Set quarkus_vertx_eventbus = (Set)new HashSet(36);
        // The list name and its [*] form are both present, so a value for the whole list and a
        // value for a single indexed element each appear in the set.
        quarkus_vertx_eventbus.add("quarkus.vertx.eventbus.trust-certificate-pem.certs");
        // A trailing [*] marks one element of an indexed list, as opposed to the bare keys name,
        // which is added separately.
        quarkus_vertx_eventbus.add("quarkus.vertx.eventbus.key-certificate-pem.keys[*]");
        quarkus_vertx_eventbus.add("quarkus.vertx.eventbus.reconnect-attempts");
        quarkus_vertx_eventbus.add("quarkus.vertx.eventbus.key-certificate-pem.keys");
        quarkus_vertx_eventbus.add("quarkus.vertx.eventbus.send-buffer-size");
        quarkus_vertx_eventbus.add("quarkus.vertx.eventbus.key-certificate-pfx");
        quarkus_vertx_eventbus.add("quarkus.vertx.eventbus.reuse-address");
        quarkus_vertx_eventbus.add("quarkus.vertx.eventbus.trust-certificate-pfx.password");
        quarkus_vertx_eventbus.add("quarkus.vertx.eventbus.reuse-port");
        quarkus_vertx_eventbus.add("quarkus.vertx.eventbus.trust-certificate-pfx.path");
        quarkus_vertx_eventbus.add("quarkus.vertx.eventbus.trust-all");
        quarkus_vertx_eventbus.add("quarkus.vertx.eventbus.ssl");
        quarkus_vertx_eventbus.add("quarkus.vertx.eventbus.trust-certificate-pfx");
        quarkus_vertx_eventbus.add("quarkus.vertx.eventbus.key-certificate-pfx.path");
        quarkus_vertx_eventbus.add("quarkus.vertx.eventbus.receive-buffer-size");
        quarkus_vertx_eventbus.add("quarkus.vertx.eventbus.traffic-class");
        quarkus_vertx_eventbus.add("quarkus.vertx.eventbus.key-certificate-pem.certs");
        quarkus_vertx_eventbus.add("quarkus.vertx.eventbus.tcp-keep-alive");
        quarkus_vertx_eventbus.add("quarkus.vertx.eventbus.key-certificate-jks.password");
        quarkus_vertx_eventbus.add("quarkus.vertx.eventbus.accept-backlog");
        quarkus_vertx_eventbus.add("quarkus.vertx.eventbus.trust-certificate-pem");
        quarkus_vertx_eventbus.add("quarkus.vertx.eventbus.reconnect-interval");
        quarkus_vertx_eventbus.add("quarkus.vertx.eventbus.trust-certificate-jks");
        quarkus_vertx_eventbus.add("quarkus.vertx.eventbus.key-certificate-pfx.password");
        quarkus_vertx_eventbus.add("quarkus.vertx.eventbus.client-auth");
        quarkus_vertx_eventbus.add("quarkus.vertx.eventbus.trust-certificate-jks.password");
        quarkus_vertx_eventbus.add("quarkus.vertx.eventbus.key-certificate-pem");
        quarkus_vertx_eventbus.add("quarkus.vertx.eventbus.trust-certificate-jks.path");
        quarkus_vertx_eventbus.add("quarkus.vertx.eventbus.idle-timeout");
        quarkus_vertx_eventbus.add("quarkus.vertx.eventbus.so-linger");
        quarkus_vertx_eventbus.add("quarkus.vertx.eventbus.key-certificate-pem.certs[*]");
        quarkus_vertx_eventbus.add("quarkus.vertx.eventbus.connect-timeout");
        quarkus_vertx_eventbus.add("quarkus.vertx.eventbus.key-certificate-jks.path");
        quarkus_vertx_eventbus.add("quarkus.vertx.eventbus.key-certificate-jks");
        quarkus_vertx_eventbus.add("quarkus.vertx.eventbus.trust-certificate-pem.certs[*]");
        quarkus_vertx_eventbus.add("quarkus.vertx.eventbus.tcp-no-delay");
        // The inner key is the prefix the class is bound at, and every name in the set begins with
        // that prefix followed by a dot. Any new name must keep this rule, or it will not belong
        // under the prefix it is filed with.
        EventBusConfiguration.put("quarkus.vertx.eventbus", quarkus_vertx_eventbus);
        // Outer keys are fully qualified class names. A lookup must use exactly this string; a
        // simple class name or a different prefix will miss.
        mappings.put("io.quarkus.vertx.core.runtime.config.EventBusConfiguration", EventBusConfiguration);
        // PemTrustCertConfiguration carries only the trust-certificate-pem names. The
        // key-certificate-pem names, which also include certs entries, are filed under
        // PemKeyCertConfiguration instead.
        Map PemTrustCertConfiguration = (Map)new HashMap(1);
        // Holds three names: the prefix itself, the certs list, and its indexed [*] form.
        Set quarkus_vertx_eventbus_trust_certificate_pem = (Set)new HashSet(3);
        quarkus_vertx_eventbus_trust_certificate_pem.add("quarkus.vertx.eventbus.trust-certificate-pem.certs");
        quarkus_vertx_eventbus_trust_certificate_pem.add("quarkus.vertx.eventbus.trust-certificate-pem");
        quarkus_vertx_eventbus_trust_certificate_pem.add("quarkus.vertx.eventbus.trust-certificate-pem.certs[*]");
        // This prefix appears both here and inside the event bus set, so adding a trust PEM option
        // needs the same name in this set, the event bus set, the quarkus.vertx set and keys() for
        // all views to agree.
        PemTrustCertConfiguration.put("quarkus.vertx.eventbus.trust-certificate-pem", quarkus_vertx_eventbus_trust_certificate_pem);
        mappings.put("io.quarkus.vertx.core.runtime.config.PemTrustCertConfiguration", PemTrustCertConfiguration);
        // The resolver group sits beside the event bus under quarkus.vertx. Its five names
        // reappear only in the root quarkus.vertx set, not in the event bus set.
        Map AddressResolverConfiguration = (Map)new HashMap(1);
        // Capacity 5 matches the five resolver options added below. None of them uses a [*] or .*
        // pattern.
        Set quarkus_vertx_resolver = (Set)new HashSet(5);
        quarkus_vertx_resolver.add("quarkus.vertx.resolver.cache-min-time-to-live");
        quarkus_vertx_resolver.add("quarkus.vertx.resolver.query-timeout");
        quarkus_vertx_resolver.add("quarkus.vertx.resolver.max-queries");
        quarkus_vertx_resolver.add("quarkus.vertx.resolver.cache-max-time-to-live");
        quarkus_vertx_resolver.add("quarkus.vertx.resolver.cache-negative-time-to-live");
        AddressResolverConfiguration.put("quarkus.vertx.resolver", quarkus_vertx_resolver);
        mappings.put("io.quarkus.vertx.core.runtime.config.AddressResolverConfiguration", AddressResolverConfiguration);
        // One class bound at two prefixes has two entries in the same inner map. Each set holds
        // the prefix name itself plus its path and password names, three in all.
        Map PfxConfiguration = (Map)new HashMap(2);
        Set quarkus_vertx_eventbus_trust_certificate_pfx = (Set)new HashSet(3);
        quarkus_vertx_eventbus_trust_certificate_pfx.add("quarkus.vertx.eventbus.trust-certificate-pfx.password");
        quarkus_vertx_eventbus_trust_certificate_pfx.add("quarkus.vertx.eventbus.trust-certificate-pfx.path");
        quarkus_vertx_eventbus_trust_certificate_pfx.add("quarkus.vertx.eventbus.trust-certificate-pfx");
        // The trust-store binding is stored first under its own prefix key. The key-store binding
        // shares the class key but uses a different prefix, so the two do not collide.
        PfxConfiguration.put("quarkus.vertx.eventbus.trust-certificate-pfx", quarkus_vertx_eventbus_trust_certificate_pfx);
        Set quarkus_vertx_eventbus_key_certificate_pfx = (Set)new HashSet(3);
        quarkus_vertx_eventbus_key_certificate_pfx.add("quarkus.vertx.eventbus.key-certificate-pfx.path");
        quarkus_vertx_eventbus_key_certificate_pfx.add("quarkus.vertx.eventbus.key-certificate-pfx");
        quarkus_vertx_eventbus_key_certificate_pfx.add("quarkus.vertx.eventbus.key-certificate-pfx.password");
        // Both PFX bindings must go into this single inner map before it is stored. A second
        // mappings.put with the same class name would replace the first inner map and drop the
        // trust-store prefix.
        PfxConfiguration.put("quarkus.vertx.eventbus.key-certificate-pfx", quarkus_vertx_eventbus_key_certificate_pfx);
        mappings.put("io.quarkus.vertx.core.runtime.config.PfxConfiguration", PfxConfiguration);
        // PemKeyCertConfiguration has one binding, at the key-certificate-pem prefix, with five
        // names.
        Map PemKeyCertConfiguration = (Map)new HashMap(1);
        // The five names are the prefix, the keys list, the certs list, and the [*] element form
        // of each list.
        Set quarkus_vertx_eventbus_key_certificate_pem = (Set)new HashSet(5);
        quarkus_vertx_eventbus_key_certificate_pem.add("quarkus.vertx.eventbus.key-certificate-pem.keys[*]");
        quarkus_vertx_eventbus_key_certificate_pem.add("quarkus.vertx.eventbus.key-certificate-pem");
        quarkus_vertx_eventbus_key_certificate_pem.add("quarkus.vertx.eventbus.key-certificate-pem.keys");
        quarkus_vertx_eventbus_key_certificate_pem.add("quarkus.vertx.eventbus.key-certificate-pem.certs[*]");
        quarkus_vertx_eventbus_key_certificate_pem.add("quarkus.vertx.eventbus.key-certificate-pem.certs");
        PemKeyCertConfiguration.put("quarkus.vertx.eventbus.key-certificate-pem", quarkus_vertx_eventbus_key_certificate_pem);
        mappings.put("io.quarkus.vertx.core.runtime.config.PemKeyCertConfiguration", PemKeyCertConfiguration);
        // Same shape as PfxConfiguration: one class, two prefixes (trust-certificate-jks and
        // key-certificate-jks), each with the prefix name plus path and password.
        Map JksConfiguration = (Map)new HashMap(2);
        Set quarkus_vertx_eventbus_trust_certificate_jks = (Set)new HashSet(3);
        quarkus_vertx_eventbus_trust_certificate_jks.add("quarkus.vertx.eventbus.trust-certificate-jks.path");
        quarkus_vertx_eventbus_trust_certificate_jks.add("quarkus.vertx.eventbus.trust-certificate-jks");
        quarkus_vertx_eventbus_trust_certificate_jks.add("quarkus.vertx.eventbus.trust-certificate-jks.password");
        // The JKS trust-store prefix goes into the shared inner map first. Its three names also
        // appear in the event bus set and the root quarkus.vertx set.
        JksConfiguration.put("quarkus.vertx.eventbus.trust-certificate-jks", quarkus_vertx_eventbus_trust_certificate_jks);
        Set quarkus_vertx_eventbus_key_certificate_jks = (Set)new HashSet(3);
        quarkus_vertx_eventbus_key_certificate_jks.add("quarkus.vertx.eventbus.key-certificate-jks.path");
        quarkus_vertx_eventbus_key_certificate_jks.add("quarkus.vertx.eventbus.key-certificate-jks");
        quarkus_vertx_eventbus_key_certificate_jks.add("quarkus.vertx.eventbus.key-certificate-jks.password");
        // Adding the key-store prefix to the same inner map keeps both JKS bindings under the one
        // class key.
        JksConfiguration.put("quarkus.vertx.eventbus.key-certificate-jks", quarkus_vertx_eventbus_key_certificate_jks);
        mappings.put("io.quarkus.vertx.core.runtime.config.JksConfiguration", JksConfiguration);
        // The cluster group is a direct child of quarkus.vertx and, like the resolver, shares no
        // names with the event bus.
        Map ClusterConfiguration = (Map)new HashMap(1);
        // Holds seven cluster options, covering host and port, public host and port, the ping
        // intervals, and the clustered flag.
        Set quarkus_vertx_cluster = (Set)new HashSet(7);
        quarkus_vertx_cluster.add("quarkus.vertx.cluster.public-port");
        quarkus_vertx_cluster.add("quarkus.vertx.cluster.host");
        quarkus_vertx_cluster.add("quarkus.vertx.cluster.ping-reply-interval");
        quarkus_vertx_cluster.add("quarkus.vertx.cluster.port");
        quarkus_vertx_cluster.add("quarkus.vertx.cluster.clustered");
        quarkus_vertx_cluster.add("quarkus.vertx.cluster.public-host");
        quarkus_vertx_cluster.add("quarkus.vertx.cluster.ping-interval");
        ClusterConfiguration.put("quarkus.vertx.cluster", quarkus_vertx_cluster);
        mappings.put("io.quarkus.vertx.core.runtime.config.ClusterConfiguration", ClusterConfiguration);
        // The root group of this method: its one prefix, quarkus.vertx, encloses every other
        // prefix used above.
        Map VertxConfiguration = (Map)new HashMap(1);
        // Holds 62 names: 36 from the event bus set, 5 from the resolver and 7 from the cluster,
        // plus 14 options bound directly under quarkus.vertx. The arithmetic is 36 + 5 + 7 + 14 =
        // 62.
        Set quarkus_vertx = (Set)new HashSet(62);
        quarkus_vertx.add("quarkus.vertx.eventbus.trust-certificate-pem.certs");
        quarkus_vertx.add("quarkus.vertx.eventbus.reconnect-attempts");
        quarkus_vertx.add("quarkus.vertx.resolver.max-queries");
        // Names like this one, with no group segment after quarkus.vertx, belong to no child
        // group. Within this method they appear only in this root set.
        quarkus_vertx.add("quarkus.vertx.use-async-dns");
        quarkus_vertx.add("quarkus.vertx.eventbus.trust-certificate-pfx.password");
        quarkus_vertx.add("quarkus.vertx.cluster.public-port");
        quarkus_vertx.add("quarkus.vertx.eventbus.reuse-port");
        quarkus_vertx.add("quarkus.vertx.cluster.host");
        quarkus_vertx.add("quarkus.vertx.eventbus.trust-all");
        quarkus_vertx.add("quarkus.vertx.classpath-resolving");
        quarkus_vertx.add("quarkus.vertx.eventbus.trust-certificate-pfx");
        quarkus_vertx.add("quarkus.vertx.eventbus.receive-buffer-size");
        quarkus_vertx.add("quarkus.vertx.eventbus.traffic-class");
        quarkus_vertx.add("quarkus.vertx.resolver.query-timeout");
        quarkus_vertx.add("quarkus.vertx.resolver.cache-negative-time-to-live");
        quarkus_vertx.add("quarkus.vertx.warning-exception-time");
        quarkus_vertx.add("quarkus.vertx.cluster.ping-reply-interval");
        quarkus_vertx.add("quarkus.vertx.eventbus.trust-certificate-jks");
        quarkus_vertx.add("quarkus.vertx.growth-resistance");
        quarkus_vertx.add("quarkus.vertx.resolver.cache-max-time-to-live");
        quarkus_vertx.add("quarkus.vertx.eventbus.trust-certificate-jks.password");
        quarkus_vertx.add("quarkus.vertx.queue-size");
        quarkus_vertx.add("quarkus.vertx.eventbus.key-certificate-pem");
        quarkus_vertx.add("quarkus.vertx.max-worker-execute-time");
        quarkus_vertx.add("quarkus.vertx.eventbus.so-linger");
        quarkus_vertx.add("quarkus.vertx.eventbus.key-certificate-pem.certs[*]");
        quarkus_vertx.add("quarkus.vertx.cluster.clustered");
        quarkus_vertx.add("quarkus.vertx.prefill");
        quarkus_vertx.add("quarkus.vertx.prefer-native-transport");
        quarkus_vertx.add("quarkus.vertx.eventbus.tcp-no-delay");
        quarkus_vertx.add("quarkus.vertx.eventbus.key-certificate-pem.keys[*]");
        quarkus_vertx.add("quarkus.vertx.keep-alive-time");
        quarkus_vertx.add("quarkus.vertx.eventbus.key-certificate-pem.keys");
        quarkus_vertx.add("quarkus.vertx.eventbus.send-buffer-size");
        quarkus_vertx.add("quarkus.vertx.resolver.cache-min-time-to-live");
        quarkus_vertx.add("quarkus.vertx.cluster.public-host");
        quarkus_vertx.add("quarkus.vertx.eventbus.key-certificate-pfx");
        quarkus_vertx.add("quarkus.vertx.cluster.ping-interval");
        quarkus_vertx.add("quarkus.vertx.eventbus.reuse-address");
        quarkus_vertx.add("quarkus.vertx.eventbus.trust-certificate-pfx.path");
        quarkus_vertx.add("quarkus.vertx.eventbus.ssl");
        quarkus_vertx.add("quarkus.vertx.eventbus.key-certificate-pfx.path");
        quarkus_vertx.add("quarkus.vertx.eventbus.key-certificate-pem.certs");
        quarkus_vertx.add("quarkus.vertx.eventbus.tcp-keep-alive");
        quarkus_vertx.add("quarkus.vertx.eventbus.key-certificate-jks.password");
        quarkus_vertx.add("quarkus.vertx.eventbus.accept-backlog");
        quarkus_vertx.add("quarkus.vertx.eventbus.trust-certificate-pem");
        quarkus_vertx.add("quarkus.vertx.eventbus.reconnect-interval");
        quarkus_vertx.add("quarkus.vertx.cluster.port");
        quarkus_vertx.add("quarkus.vertx.eventbus.key-certificate-pfx.password");
        quarkus_vertx.add("quarkus.vertx.eventbus.client-auth");
        quarkus_vertx.add("quarkus.vertx.max-event-loop-execute-time");
        quarkus_vertx.add("quarkus.vertx.worker-pool-size");
        quarkus_vertx.add("quarkus.vertx.event-loops-pool-size");
        quarkus_vertx.add("quarkus.vertx.eventbus.trust-certificate-jks.path");
        quarkus_vertx.add("quarkus.vertx.eventbus.idle-timeout");
        quarkus_vertx.add("quarkus.vertx.caching");
        quarkus_vertx.add("quarkus.vertx.eventbus.connect-timeout");
        quarkus_vertx.add("quarkus.vertx.eventbus.key-certificate-jks.path");
        quarkus_vertx.add("quarkus.vertx.eventbus.key-certificate-jks");
        quarkus_vertx.add("quarkus.vertx.eventbus.trust-certificate-pem.certs[*]");
        quarkus_vertx.add("quarkus.vertx.internal-blocking-pool-size");
        // The root set is stored under the bare quarkus.vertx prefix. Every child prefix above
        // starts with this string followed by a dot.
        VertxConfiguration.put("quarkus.vertx", quarkus_vertx);
        mappings.put("io.quarkus.vertx.core.runtime.config.VertxConfiguration", VertxConfiguration);
        // The caller receives a new outer map whose get returns null for any class name not put
        // above.
        return mappings;
    }

    /**
     * Returns two class entries for the Kubernetes client build settings. The dev services group
     * sits below the client group, and the client set repeats its names.
     */
    public static Map io_quarkus_kubernetes_client_runtime_KubernetesClientBuildConfig__888008808(){
        // Capacity 2 matches the two class entries: the dev services group and the client group.
        Map mappings = (Map)new HashMap(2);
        Map KubernetesDevServicesBuildTimeConfig = (Map)new HashMap(1);
        // Seven dev services names, one of which is a map pattern rather than a single option.
        Set quarkus_kubernetes_client_devservices = (Set)new HashSet(7);
        // The trailing .* stands for the keys of the container-env map, so this entry describes a
        // family of properties rather than one literal name.
        quarkus_kubernetes_client_devservices.add("quarkus.kubernetes-client.devservices.container-env.*");
        quarkus_kubernetes_client_devservices.add("quarkus.kubernetes-client.devservices.override-kubeconfig");
        quarkus_kubernetes_client_devservices.add("quarkus.kubernetes-client.devservices.flavor");
        quarkus_kubernetes_client_devservices.add("quarkus.kubernetes-client.devservices.shared");
        quarkus_kubernetes_client_devservices.add("quarkus.kubernetes-client.devservices.api-version");
        quarkus_kubernetes_client_devservices.add("quarkus.kubernetes-client.devservices.service-name");
        quarkus_kubernetes_client_devservices.add("quarkus.kubernetes-client.devservices.enabled");
        // The dev services prefix extends quarkus.kubernetes-client with one more segment, so each
        // of its names also belongs in the parent set built below.
        KubernetesDevServicesBuildTimeConfig.put("quarkus.kubernetes-client.devservices", quarkus_kubernetes_client_devservices);
        mappings.put("io.quarkus.kubernetes.client.runtime.KubernetesDevServicesBuildTimeConfig", KubernetesDevServicesBuildTimeConfig);
        Map KubernetesClientBuildConfig = (Map)new HashMap(1);
        // Holds 35 names: 28 options directly under quarkus.kubernetes-client plus the 7 dev
        // services names. The arithmetic is 28 + 7 = 35.
        Set quarkus_kubernetes_client = (Set)new HashSet(35);
        // The no-proxy list appears both as an indexed [*] element and under its bare name.
        quarkus_kubernetes_client.add("quarkus.kubernetes-client.no-proxy[*]");
        quarkus_kubernetes_client.add("quarkus.kubernetes-client.ca-cert-file");
        quarkus_kubernetes_client.add("quarkus.kubernetes-client.https-proxy");
        quarkus_kubernetes_client.add("quarkus.kubernetes-client.client-cert-data");
        quarkus_kubernetes_client.add("quarkus.kubernetes-client.http-proxy");
        quarkus_kubernetes_client.add("quarkus.kubernetes-client.client-key-data");
        quarkus_kubernetes_client.add("quarkus.kubernetes-client.no-proxy");
        // This name is repeated from the dev services set because the parent group must also hold
        // every child name.
        quarkus_kubernetes_client.add("quarkus.kubernetes-client.devservices.shared");
        quarkus_kubernetes_client.add("quarkus.kubernetes-client.password");
        quarkus_kubernetes_client.add("quarkus.kubernetes-client.master-url");
        quarkus_kubernetes_client.add("quarkus.kubernetes-client.proxy-username");
        quarkus_kubernetes_client.add("quarkus.kubernetes-client.client-key-file");
        quarkus_kubernetes_client.add("quarkus.kubernetes-client.devservices.service-name");
        quarkus_kubernetes_client.add("quarkus.kubernetes-client.client-cert-file");
        quarkus_kubernetes_client.add("quarkus.kubernetes-client.client-key-algo");
        quarkus_kubernetes_client.add("quarkus.kubernetes-client.client-key-passphrase");
        quarkus_kubernetes_client.add("quarkus.kubernetes-client.proxy-password");
        quarkus_kubernetes_client.add("quarkus.kubernetes-client.trust-certs");
        quarkus_kubernetes_client.add("quarkus.kubernetes-client.devservices.flavor");
        quarkus_kubernetes_client.add("quarkus.kubernetes-client.devservices.api-version");
        quarkus_kubernetes_client.add("quarkus.kubernetes-client.request-timeout");
        quarkus_kubernetes_client.add("quarkus.kubernetes-client.namespace");
        quarkus_kubernetes_client.add("quarkus.kubernetes-client.token");
        quarkus_kubernetes_client.add("quarkus.kubernetes-client.api-server-url");
        quarkus_kubernetes_client.add("quarkus.kubernetes-client.request-retry-backoff-limit");
        quarkus_kubernetes_client.add("quarkus.kubernetes-client.username");
        quarkus_kubernetes_client.add("quarkus.kubernetes-client.generate-rbac");
        quarkus_kubernetes_client.add("quarkus.kubernetes-client.ca-cert-data");
        quarkus_kubernetes_client.add("quarkus.kubernetes-client.request-retry-backoff-interval");
        quarkus_kubernetes_client.add("quarkus.kubernetes-client.devservices.container-env.*");
        quarkus_kubernetes_client.add("quarkus.kubernetes-client.watch-reconnect-limit");
        quarkus_kubernetes_client.add("quarkus.kubernetes-client.devservices.override-kubeconfig");
        quarkus_kubernetes_client.add("quarkus.kubernetes-client.connection-timeout");
        quarkus_kubernetes_client.add("quarkus.kubernetes-client.watch-reconnect-interval");
        quarkus_kubernetes_client.add("quarkus.kubernetes-client.devservices.enabled");
        // The parent group is bound at quarkus.kubernetes-client, and each name in its set starts
        // with that prefix and a dot.
        KubernetesClientBuildConfig.put("quarkus.kubernetes-client", quarkus_kubernetes_client);
        mappings.put("io.quarkus.kubernetes.client.runtime.KubernetesClientBuildConfig", KubernetesClientBuildConfig);
        // The result holds two outer entries, and its dev services names appear in both inner
        // sets.
        return mappings;
    }

    /**
     * Smallest shape: one class, one prefix, two names, with no child groups and no patterns.
     */
    public static Map io_quarkus_runtime_BuilderConfig__451449215(){
        // Capacity 1 for the single class entry.
        Map mappings = (Map)new HashMap(1);
        Map BuilderConfig = (Map)new HashMap(1);
        Set quarkus_builder = (Set)new HashSet(2);
        quarkus_builder.add("quarkus.builder.log-conflict-cause");
        quarkus_builder.add("quarkus.builder.graph-output");
        // Both builder names sit directly under quarkus.builder.
        BuilderConfig.put("quarkus.builder", quarkus_builder);
        mappings.put("io.quarkus.runtime.BuilderConfig", BuilderConfig);
        return mappings;
    }

    /**
     * One class bound at quarkus.launch with a single name; the set is sized 1 to match.
     */
    public static Map io_quarkus_runtime_LaunchConfig__1270403059(){
        Map mappings = (Map)new HashMap(1);
        Map LaunchConfig = (Map)new HashMap(1);
        Set quarkus_launch = (Set)new HashSet(1);
        // The only launch option, so this set and its group hold exactly this name.
        quarkus_launch.add("quarkus.launch.rebuild");
        LaunchConfig.put("quarkus.launch", quarkus_launch);
        mappings.put("io.quarkus.runtime.LaunchConfig", LaunchConfig);
        return mappings;
    }

    /**
     * The binding prefix here is the bare root quarkus, so the set mixes root-level names with
     * names under quarkus.config.
     */
    public static Map io_quarkus_runtime_ConfigConfig_651395796(){
        Map mappings = (Map)new HashMap(1);
        Map ConfigConfig = (Map)new HashMap(1);
        // Holds seven names, including both the bare locations list and its [*] form.
        Set quarkus = (Set)new HashSet(7);
        // Root-level names such as quarkus.uuid and quarkus.profile qualify only because the
        // prefix is the root quarkus.
        quarkus.add("quarkus.uuid");
        quarkus.add("quarkus.config.locations");
        quarkus.add("quarkus.config.profile.parent");
        // The [*] entry marks individual elements of the locations list, next to the bare list
        // name.
        quarkus.add("quarkus.config.locations[*]");
        quarkus.add("quarkus.profile");
        quarkus.add("quarkus.config.mapping.validate-unknown");
        quarkus.add("quarkus.config.log.values");
        // Stored under the bare root quarkus. The inner map therefore does not record which names
        // come from quarkus.config and which sit directly under the root.
        ConfigConfig.put("quarkus", quarkus);
        mappings.put("io.quarkus.runtime.ConfigConfig", ConfigConfig);
        return mappings;
    }

    /**
     * Returns four class entries for the operator settings, all under kc.operator rather than
     * quarkus. Nested classes are keyed by their dollar-separated binary names.
     */
    public static Map org_keycloak_operator_Config_980652154(){
        // Capacity 4 matches the four class entries put below.
        Map mappings = (Map)new HashMap(4);
        Map Keycloak = (Map)new HashMap(1);
        // Seven names under kc.operator.keycloak, among them the two memory settings and a
        // pod-labels map pattern.
        Set kc_operator_keycloak = (Set)new HashSet(7);
        kc_operator_keycloak.add("kc.operator.keycloak.start-optimized");
        kc_operator_keycloak.add("kc.operator.keycloak.resources.limits.memory");
        kc_operator_keycloak.add("kc.operator.keycloak.image");
        // The .* suffix marks pod-labels as a keyed map, so any label key under it falls within
        // this one entry.
        kc_operator_keycloak.add("kc.operator.keycloak.pod-labels.*");
        kc_operator_keycloak.add("kc.operator.keycloak.resources.requests.memory");
        kc_operator_keycloak.add("kc.operator.keycloak.poll-interval-seconds");
        kc_operator_keycloak.add("kc.operator.keycloak.image-pull-policy");
        Keycloak.put("kc.operator.keycloak", kc_operator_keycloak);
        // The $ in the key separates a nested class from its enclosing class. A lookup must use
        // this dollar form; a dotted form will not match.
        mappings.put("org.keycloak.operator.Config$Keycloak", Keycloak);
        // ResourceRequirements$Resources is bound at two prefixes, limits and requests. Its inner
        // map therefore has two entries, each with one memory name.
        Map ResourceRequirements_Resources = (Map)new HashMap(2);
        Set kc_operator_keycloak_resources_limits = (Set)new HashSet(1);
        kc_operator_keycloak_resources_limits.add("kc.operator.keycloak.resources.limits.memory");
        // The limits binding holds only the limits memory name.
        ResourceRequirements_Resources.put("kc.operator.keycloak.resources.limits", kc_operator_keycloak_resources_limits);
        Set kc_operator_keycloak_resources_requests = (Set)new HashSet(1);
        kc_operator_keycloak_resources_requests.add("kc.operator.keycloak.resources.requests.memory");
        // The requests binding is added to the same inner map. A separate mappings.put with this
        // class name would overwrite the limits entry.
        ResourceRequirements_Resources.put("kc.operator.keycloak.resources.requests", kc_operator_keycloak_resources_requests);
        // Stored under the doubly nested class name, with one $ for each level of nesting.
        mappings.put("org.keycloak.operator.Config$ResourceRequirements$Resources", ResourceRequirements_Resources);
        // The root operator group is bound at kc.operator.
        Map Config = (Map)new HashMap(1);
        // Every option sits under kc.operator.keycloak, so this root set ends up with exactly the
        // same seven names as the Keycloak group.
        Set kc_operator = (Set)new HashSet(7);
        kc_operator.add("kc.operator.keycloak.start-optimized");
        kc_operator.add("kc.operator.keycloak.resources.limits.memory");
        kc_operator.add("kc.operator.keycloak.image");
        kc_operator.add("kc.operator.keycloak.pod-labels.*");
        kc_operator.add("kc.operator.keycloak.resources.requests.memory");
        kc_operator.add("kc.operator.keycloak.poll-interval-seconds");
        kc_operator.add("kc.operator.keycloak.image-pull-policy");
        Config.put("kc.operator", kc_operator);
        mappings.put("org.keycloak.operator.Config", Config);
        // The middle level between Keycloak and Resources is bound at
        // kc.operator.keycloak.resources.
        Map ResourceRequirements = (Map)new HashMap(1);
        // Holds the union of the limits and requests sets: two names.
        Set kc_operator_keycloak_resources = (Set)new HashSet(2);
        kc_operator_keycloak_resources.add("kc.operator.keycloak.resources.limits.memory");
        kc_operator_keycloak_resources.add("kc.operator.keycloak.resources.requests.memory");
        ResourceRequirements.put("kc.operator.keycloak.resources", kc_operator_keycloak_resources);
        // Stored under the dollar-separated nested name.
        mappings.put("org.keycloak.operator.Config$ResourceRequirements", ResourceRequirements);
        // The result holds four outer entries, and a memory name appears in four of the five inner
        // sets it builds.
        return mappings;
    }

    /**
     * One class bound at the bare root quarkus, with one name; same prefix shape as ConfigConfig.
     */
    public static Map io_quarkus_runtime_init_InitRuntimeConfig_651395796(){
        Map mappings = (Map)new HashMap(1);
        Map InitRuntimeConfig = (Map)new HashMap(1);
        Set quarkus = (Set)new HashSet(1);
        // Only this name is bound, so the root prefix here covers just quarkus.init-and-exit.
        quarkus.add("quarkus.init-and-exit");
        // The root prefix key is the same string used by ConfigConfig, but each method returns its
        // own map, so the two never meet in one inner map.
        InitRuntimeConfig.put("quarkus", quarkus);
        mappings.put("io.quarkus.runtime.init.InitRuntimeConfig", InitRuntimeConfig);
        return mappings;
    }

    /**
     * Returns every known property name in one flat set by listing the outermost set of each group
     * in turn: 62 Vert.x, 35 Kubernetes client, 2 builder, 1 launch, 7 ConfigConfig, 7 operator
     * and 1 init name, 115 in all. Child-group names are already inside their parent's set, so
     * only the outermost sets are listed here.
     */
    public static Set keys(){
        // No capacity is given, so the set starts at the default size and grows as names are
        // added.
        Set keys = (Set)new HashSet();
        // These 62 entries follow the quarkus.vertx set name for name. A Vert.x name added to that
        // set must be added here as well, or keys() will not report it.
        keys.add("quarkus.vertx.eventbus.trust-certificate-pem.certs");
        keys.add("quarkus.vertx.eventbus.reconnect-attempts");
        keys.add("quarkus.vertx.resolver.max-queries");
        keys.add("quarkus.vertx.use-async-dns");
        keys.add("quarkus.vertx.eventbus.trust-certificate-pfx.password");
        keys.add("quarkus.vertx.cluster.public-port");
        keys.add("quarkus.vertx.eventbus.reuse-port");
        keys.add("quarkus.vertx.cluster.host");
        keys.add("quarkus.vertx.eventbus.trust-all");
        keys.add("quarkus.vertx.classpath-resolving");
        keys.add("quarkus.vertx.eventbus.trust-certificate-pfx");
        keys.add("quarkus.vertx.eventbus.receive-buffer-size");
        keys.add("quarkus.vertx.eventbus.traffic-class");
        keys.add("quarkus.vertx.resolver.query-timeout");
        keys.add("quarkus.vertx.resolver.cache-negative-time-to-live");
        keys.add("quarkus.vertx.warning-exception-time");
        keys.add("quarkus.vertx.cluster.ping-reply-interval");
        keys.add("quarkus.vertx.eventbus.trust-certificate-jks");
        keys.add("quarkus.vertx.growth-resistance");
        keys.add("quarkus.vertx.resolver.cache-max-time-to-live");
        keys.add("quarkus.vertx.eventbus.trust-certificate-jks.password");
        keys.add("quarkus.vertx.queue-size");
        keys.add("quarkus.vertx.eventbus.key-certificate-pem");
        keys.add("quarkus.vertx.max-worker-execute-time");
        keys.add("quarkus.vertx.eventbus.so-linger");
        keys.add("quarkus.vertx.eventbus.key-certificate-pem.certs[*]");
        keys.add("quarkus.vertx.cluster.clustered");
        keys.add("quarkus.vertx.prefill");
        keys.add("quarkus.vertx.prefer-native-transport");
        keys.add("quarkus.vertx.eventbus.tcp-no-delay");
        keys.add("quarkus.vertx.eventbus.key-certificate-pem.keys[*]");
        keys.add("quarkus.vertx.keep-alive-time");
        keys.add("quarkus.vertx.eventbus.key-certificate-pem.keys");
        keys.add("quarkus.vertx.eventbus.send-buffer-size");
        keys.add("quarkus.vertx.resolver.cache-min-time-to-live");
        keys.add("quarkus.vertx.cluster.public-host");
        keys.add("quarkus.vertx.eventbus.key-certificate-pfx");
        keys.add("quarkus.vertx.cluster.ping-interval");
        keys.add("quarkus.vertx.eventbus.reuse-address");
        keys.add("quarkus.vertx.eventbus.trust-certificate-pfx.path");
        keys.add("quarkus.vertx.eventbus.ssl");
        keys.add("quarkus.vertx.eventbus.key-certificate-pfx.path");
        keys.add("quarkus.vertx.eventbus.key-certificate-pem.certs");
        keys.add("quarkus.vertx.eventbus.tcp-keep-alive");
        keys.add("quarkus.vertx.eventbus.key-certificate-jks.password");
        keys.add("quarkus.vertx.eventbus.accept-backlog");
        keys.add("quarkus.vertx.eventbus.trust-certificate-pem");
        keys.add("quarkus.vertx.eventbus.reconnect-interval");
        keys.add("quarkus.vertx.cluster.port");
        keys.add("quarkus.vertx.eventbus.key-certificate-pfx.password");
        keys.add("quarkus.vertx.eventbus.client-auth");
        keys.add("quarkus.vertx.max-event-loop-execute-time");
        keys.add("quarkus.vertx.worker-pool-size");
        keys.add("quarkus.vertx.event-loops-pool-size");
        keys.add("quarkus.vertx.eventbus.trust-certificate-jks.path");
        keys.add("quarkus.vertx.eventbus.idle-timeout");
        keys.add("quarkus.vertx.caching");
        keys.add("quarkus.vertx.eventbus.connect-timeout");
        keys.add("quarkus.vertx.eventbus.key-certificate-jks.path");
        keys.add("quarkus.vertx.eventbus.key-certificate-jks");
        keys.add("quarkus.vertx.eventbus.trust-certificate-pem.certs[*]");
        keys.add("quarkus.vertx.internal-blocking-pool-size");
        // These 35 entries repeat the KubernetesClientBuildConfig set, including its dev services
        // names and the no-proxy and container-env patterns.
        keys.add("quarkus.kubernetes-client.no-proxy[*]");
        keys.add("quarkus.kubernetes-client.ca-cert-file");
        keys.add("quarkus.kubernetes-client.https-proxy");
        keys.add("quarkus.kubernetes-client.client-cert-data");
        keys.add("quarkus.kubernetes-client.http-proxy");
        keys.add("quarkus.kubernetes-client.client-key-data");
        keys.add("quarkus.kubernetes-client.no-proxy");
        keys.add("quarkus.kubernetes-client.devservices.shared");
        keys.add("quarkus.kubernetes-client.password");
        keys.add("quarkus.kubernetes-client.master-url");
        keys.add("quarkus.kubernetes-client.proxy-username");
        keys.add("quarkus.kubernetes-client.client-key-file");
        keys.add("quarkus.kubernetes-client.devservices.service-name");
        keys.add("quarkus.kubernetes-client.client-cert-file");
        keys.add("quarkus.kubernetes-client.client-key-algo");
        keys.add("quarkus.kubernetes-client.client-key-passphrase");
        keys.add("quarkus.kubernetes-client.proxy-password");
        keys.add("quarkus.kubernetes-client.trust-certs");
        keys.add("quarkus.kubernetes-client.devservices.flavor");
        keys.add("quarkus.kubernetes-client.devservices.api-version");
        keys.add("quarkus.kubernetes-client.request-timeout");
        keys.add("quarkus.kubernetes-client.namespace");
        keys.add("quarkus.kubernetes-client.token");
        keys.add("quarkus.kubernetes-client.api-server-url");
        keys.add("quarkus.kubernetes-client.request-retry-backoff-limit");
        keys.add("quarkus.kubernetes-client.username");
        keys.add("quarkus.kubernetes-client.generate-rbac");
        keys.add("quarkus.kubernetes-client.ca-cert-data");
        keys.add("quarkus.kubernetes-client.request-retry-backoff-interval");
        keys.add("quarkus.kubernetes-client.devservices.container-env.*");
        keys.add("quarkus.kubernetes-client.watch-reconnect-limit");
        keys.add("quarkus.kubernetes-client.devservices.override-kubeconfig");
        keys.add("quarkus.kubernetes-client.connection-timeout");
        keys.add("quarkus.kubernetes-client.watch-reconnect-interval");
        keys.add("quarkus.kubernetes-client.devservices.enabled");
        // Builder, launch and ConfigConfig names follow. The root-level quarkus.uuid and
        // quarkus.profile are listed like any other name, because the flat set drops all prefix
        // grouping.
        keys.add("quarkus.builder.log-conflict-cause");
        keys.add("quarkus.builder.graph-output");
        keys.add("quarkus.launch.rebuild");
        keys.add("quarkus.uuid");
        keys.add("quarkus.config.locations");
        keys.add("quarkus.config.profile.parent");
        keys.add("quarkus.config.locations[*]");
        keys.add("quarkus.profile");
        keys.add("quarkus.config.mapping.validate-unknown");
        keys.add("quarkus.config.log.values");
        // The seven operator names, taken from the kc.operator set, use a prefix other than
        // quarkus.
        keys.add("kc.operator.keycloak.start-optimized");
        keys.add("kc.operator.keycloak.resources.limits.memory");
        keys.add("kc.operator.keycloak.image");
        keys.add("kc.operator.keycloak.pod-labels.*");
        keys.add("kc.operator.keycloak.resources.requests.memory");
        keys.add("kc.operator.keycloak.poll-interval-seconds");
        keys.add("kc.operator.keycloak.image-pull-policy");
        // The single InitRuntimeConfig name closes the list.
        keys.add("quarkus.init-and-exit");
        // Patterns such as [*] and .* are returned unchanged, so a caller checking a concrete name
        // against this set must handle them itself.
        return keys;
    }

}
