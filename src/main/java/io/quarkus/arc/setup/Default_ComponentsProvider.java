/*
 * Collects every bean, observer and qualifier name the container needs and returns them as one
 * Components value. getComponents fills an insertion-ordered map from bean identifier to bean in
 * three batches, turns its values into the bean list, and builds the two lifecycle observers from
 * the same map. Wiring rests on call order: Map.get on a key not yet put returns null, and the
 * constructor then silently receives null. The batches depend on each other in the same way, so
 * addBeans1 must run before addBeans2 and addBeans3.
 */
package io.quarkus.arc.setup;

import io.quarkiverse.operatorsdk.runtime.AppEventListener_Bean;
import io.quarkiverse.operatorsdk.runtime.AppEventListener_Observer_onShutdown_FBH1_n8FwvLTykAoJpj_T_Lh810;
import io.quarkiverse.operatorsdk.runtime.AppEventListener_Observer_onStartup_uLrLFCwLz75f_WqnJFmWOt5RIe0;
import io.quarkiverse.operatorsdk.runtime.KubernetesClientObjectMapperCustomizer_Bean;
import io.quarkiverse.operatorsdk.runtime.NoOpMetricsProvider_Bean;
import io.quarkiverse.operatorsdk.runtime.NoOpMetricsProvider_ProducerMethod_getMetrics_tjay2FaXo71zfDKr9A9l33rvXWM_Bean;
import io.quarkiverse.operatorsdk.runtime.OperatorHealthCheck_Bean;
import io.quarkiverse.operatorsdk.runtime.OperatorProducer_Bean;
import io.quarkiverse.operatorsdk.runtime.OperatorProducer_ProducerMethod_operator_AjT6U2OGzo_ftODZipodpGzpF_4_Bean;
import io.quarkiverse.operatorsdk.runtime.QuarkusConfigurationService_PSXZ7XKCo7zf5yNiJMJCMGkee80_Synthetic_Bean;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.RemovedBean;
import io.quarkus.arc.generator.Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances;
import io.quarkus.arc.generator.Object_OK55MkfEH9sNuo_GG3ToUhiVILY_Synthetic_Bean;
import io.quarkus.kubernetes.client.runtime.KubernetesClientBuildConfig_bHM9R968KrQ64emfveecIzxOVqY_Synthetic_Bean;
import io.quarkus.kubernetes.client.runtime.KubernetesClientObjectMapperProducer_Bean;
import io.quarkus.kubernetes.client.runtime.KubernetesClientObjectMapperProducer_ProducerMethod_kubernetesClientObjectMapper_azX65cZSMrykm5nP3ADe7Vb_EQM_Bean;
import io.quarkus.kubernetes.client.runtime.KubernetesClientProducer_Bean;
import io.quarkus.kubernetes.client.runtime.KubernetesClientProducer_ProducerMethod_kubernetesClient_a4j8Udx7aGIyEfsRnd1emAT_Kw4_Bean;
import io.quarkus.kubernetes.client.runtime.KubernetesConfigProducer_Bean;
import io.quarkus.kubernetes.client.runtime.KubernetesConfigProducer_ProducerMethod_config_ewn22jBb2T5xafKtDuqV02U4h7s_Bean;
import io.quarkus.kubernetes.client.runtime.KubernetesSerializationProducer_Bean;
import io.quarkus.kubernetes.client.runtime.KubernetesSerializationProducer_ProducerMethod_kubernetesSerialization_tyrvtEQ_lPEFDZVK3MkdZHUkO28_Bean;
import io.quarkus.runtime.TlsConfig_wlilqpLfpOYqbDjkf2qb_YK_EPI_Synthetic_Bean;
import io.quarkus.smallrye.health.runtime.QuarkusAsyncHealthCheckFactory_Bean;
import io.smallrye.health.SmallRyeHealthReporter_Bean;
import io.vertx.core.Vertx_cydNTCIUYNoAkLuDWjxogguic74_Synthetic_Bean;

import jakarta.enterprise.context.ApplicationScoped;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.keycloak.operator.Config_VG9eVl2F1QdAKb0_SGTvIk8XPfY_Synthetic_Bean;
import org.keycloak.operator.controllers.KeycloakAdminSecretDependentResource_Bean;
import org.keycloak.operator.controllers.KeycloakController_Bean;
import org.keycloak.operator.controllers.KeycloakDeploymentDependentResource_Bean;
import org.keycloak.operator.controllers.KeycloakDiscoveryServiceDependentResource_Bean;
import org.keycloak.operator.controllers.KeycloakDistConfigurator_Bean;
import org.keycloak.operator.controllers.KeycloakIngressDependentResource_Bean;
import org.keycloak.operator.controllers.KeycloakRealmImportController_Bean;
import org.keycloak.operator.controllers.KeycloakRealmImportSecretDependentResource_Bean;
import org.keycloak.operator.controllers.KeycloakServiceDependentResource_Bean;
import org.keycloak.operator.controllers.WatchedResources_Bean;

/**
 * Found by ArcContainerImpl through META-INF/services. It builds every bean and observer of the
 * application once, when the container starts.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * Each bean is its own Supplier (get() returns the bean), and a bean that injects another is
     * handed that supplier, so the beans are built after the ones they inject.
     */
    @Override
    public Components getComponents() {
        // LinkedHashMap iteration follows first insertion, so the bean list keeps put order; a
        // second put under the same key would replace the bean but keep the old position.
        Map<String, Supplier> beanIdToBeanSupplier = new LinkedHashMap<String, Supplier>();
        // addBeans1 goes first: addBeans2 reads its Config and Kubernetes client entries, and
        // addBeans3 reads its Vert.x entry.
        addBeans1(beanIdToBeanSupplier);
        addBeans2(beanIdToBeanSupplier);
        addBeans3(beanIdToBeanSupplier);
        List<InjectableBean<?>> beans = new ArrayList<InjectableBean<?>>();
        // Turns 33 entries (14, 10 and 9 from the three batches) into the bean list; the cast
        // assumes every supplier in the map yields an InjectableBean.
        for (Supplier beanSupplier : beanIdToBeanSupplier.values()) {
            beans.add((InjectableBean<?>) beanSupplier.get());
        }
        List<InjectableObserverMethod<?>> observers = new ArrayList<InjectableObserverMethod<?>>();
        // Built after all puts, so the listener entry both observers read is present.
        addObservers1(observers, beanIdToBeanSupplier);
        // No custom contexts, interceptors or removed beans: ArC adds the built-in contexts.
        Collection<InjectableContext> contexts = Collections.emptyList();
        Set<String> interceptorBindings = Collections.emptySet();
        Map<Class<? extends Annotation>, Set<Annotation>> transitiveInterceptorBindings = Collections.emptyMap();
        // Given as a Supplier, so the list is produced only when get is called.
        Supplier<Collection<RemovedBean>> removedBeans = Collections::emptyList;
        // No qualifier declares members to ignore when matching.
        Map<String, Set<String>> qualifierNonbindingMembers = Collections.emptyMap();
        // Holds class names as strings, not annotation types; a name added twice is stored once.
        Set<String> qualifiers = new HashSet<String>();
        addQualifiers(qualifiers);
        // Only ApplicationScoped gets its own instance storage; other scopes get no entry in this
        // map.
        Map<Class<? extends Annotation>, Supplier<io.quarkus.arc.impl.ContextInstances>> contextInstances = new HashMap<>();
        // One slot per ApplicationScoped bean identifier, instead of a map keyed by identifier.
        contextInstances.put(ApplicationScoped.class, Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances::new);
        // Arguments are positional and must follow the Components constructor's parameter order.
        return new Components(beans, observers, contexts, interceptorBindings, transitiveInterceptorBindings, removedBeans,
                qualifierNonbindingMembers, qualifiers, contextInstances);
    }

    /**
     * The Kubernetes client: its settings, the client Config producer, its ObjectMapper and
     * serialization, and the client itself.
     */
    private void addBeans1(Map<String, Supplier> beanIdToBeanSupplier) {
        // KeycloakDeploymentDependentResource, KeycloakController and
        // KeycloakRealmImportController all read this Config entry in addBeans2.
        beanIdToBeanSupplier.put("VG9eVl2F1QdAKb0-SGTvIk8XPfY", new Config_VG9eVl2F1QdAKb0_SGTvIk8XPfY_Synthetic_Bean());
        beanIdToBeanSupplier.put("bHM9R968KrQ64emfveecIzxOVqY", new KubernetesClientBuildConfig_bHM9R968KrQ64emfveecIzxOVqY_Synthetic_Bean());
        beanIdToBeanSupplier.put("wlilqpLfpOYqbDjkf2qb_YK-EPI", new TlsConfig_wlilqpLfpOYqbDjkf2qb_YK_EPI_Synthetic_Bean());
        // Put before the producer-method bean that receives it as its first supplier.
        beanIdToBeanSupplier.put("x1_6oX-1GLjEquhOI6KErMSwHAM", new KubernetesConfigProducer_Bean());
        // Receives the declaring producer, KubernetesClientBuildConfig and TlsConfig, all put
        // above.
        beanIdToBeanSupplier.put("o5huV_-z6WJYgT8aH7fMAnCRD7g", new KubernetesConfigProducer_ProducerMethod_config_ewn22jBb2T5xafKtDuqV02U4h7s_Bean(
                beanIdToBeanSupplier.get("x1_6oX-1GLjEquhOI6KErMSwHAM"),
                beanIdToBeanSupplier.get("bHM9R968KrQ64emfveecIzxOVqY"),
                beanIdToBeanSupplier.get("wlilqpLfpOYqbDjkf2qb_YK-EPI")));
        // Takes no suppliers, so its position only affects list order.
        beanIdToBeanSupplier.put("098Kwj4d5AkUIfgecGeuBGoKHjU", new KubernetesClientObjectMapperCustomizer_Bean());
        beanIdToBeanSupplier.put("_OmZ1MoxIJUR30WTWEbY2Mby740", new KubernetesClientObjectMapperProducer_Bean());
        // Its only supplier is the declaring KubernetesClientObjectMapperProducer.
        beanIdToBeanSupplier.put("P7pX3hsac2lW9YtuwLtdm9-PY4E", new KubernetesClientObjectMapperProducer_ProducerMethod_kubernetesClientObjectMapper_azX65cZSMrykm5nP3ADe7Vb_EQM_Bean(
                beanIdToBeanSupplier.get("_OmZ1MoxIJUR30WTWEbY2Mby740")));
        // Put before the serialization producer method, whose third supplier is this
        // resource-class array.
        beanIdToBeanSupplier.put("OK55MkfEH9sNuo_GG3ToUhiVILY", new Object_OK55MkfEH9sNuo_GG3ToUhiVILY_Synthetic_Bean());
        beanIdToBeanSupplier.put("e-Zq-yliB0-Ejg16LLB_GNLR3W4", new KubernetesSerializationProducer_Bean());
        // Receives the declaring producer, the ObjectMapper producer method and the resource-class
        // array, in constructor order.
        beanIdToBeanSupplier.put("U-RjFeI-uha4G9cBBpidBUNy0DQ", new KubernetesSerializationProducer_ProducerMethod_kubernetesSerialization_tyrvtEQ_lPEFDZVK3MkdZHUkO28_Bean(
                beanIdToBeanSupplier.get("e-Zq-yliB0-Ejg16LLB_GNLR3W4"),
                beanIdToBeanSupplier.get("P7pX3hsac2lW9YtuwLtdm9-PY4E"),
                beanIdToBeanSupplier.get("OK55MkfEH9sNuo_GG3ToUhiVILY")));
        beanIdToBeanSupplier.put("en6hgRRXVIrYTOdBy2gUZFJGZNU", new KubernetesClientProducer_Bean());
        // Combines the serialization and Config producer methods; addBeans2 reads this client
        // entry for KeycloakRealmImportController.
        beanIdToBeanSupplier.put("UvNyxTC-YG9ljNF89HHN8GlCNg0", new KubernetesClientProducer_ProducerMethod_kubernetesClient_a4j8Udx7aGIyEfsRnd1emAT_Kw4_Bean(
                beanIdToBeanSupplier.get("en6hgRRXVIrYTOdBy2gUZFJGZNU"),
                beanIdToBeanSupplier.get("U-RjFeI-uha4G9cBBpidBUNy0DQ"),
                beanIdToBeanSupplier.get("o5huV_-z6WJYgT8aH7fMAnCRD7g")));
        // Looked up by QuarkusHttpClientFactory, so the client shares the application's Vert.x.
        beanIdToBeanSupplier.put("cydNTCIUYNoAkLuDWjxogguic74", new Vertx_cydNTCIUYNoAkLuDWjxogguic74_Synthetic_Bean());
    }

    /**
     * The controllers with their dependent resources, and the beans they inject.
     */
    private void addBeans2(Map<String, Supplier> beanIdToBeanSupplier) {
        // These seven take no suppliers and are put first so the three beans below can read them.
        beanIdToBeanSupplier.put("qBAsnYGLuJn8NIv42p2moh4AB5g", new KeycloakDistConfigurator_Bean());
        beanIdToBeanSupplier.put("1oTGUdnInKlGca0H0-ElHs7mOU8", new WatchedResources_Bean());
        beanIdToBeanSupplier.put("SJZuTwv0kwIi8AjM8aDtzG0D9b0", new KeycloakServiceDependentResource_Bean());
        beanIdToBeanSupplier.put("T5B7OTw_8qnCF6WbKcxXKIOSBJU", new KeycloakDiscoveryServiceDependentResource_Bean());
        beanIdToBeanSupplier.put("wB-mBFkmm8TvyIoErckCMKzCyQ0", new KeycloakIngressDependentResource_Bean());
        beanIdToBeanSupplier.put("WqB8AkRoUqDkC8yj2Uk4mTrM0Ye", new KeycloakAdminSecretDependentResource_Bean());
        beanIdToBeanSupplier.put("6WFBEtNx_74UV-yvHQp40uqrlAQ", new KeycloakRealmImportSecretDependentResource_Bean());
        // Receives KeycloakDistConfigurator, the Config synthetic bean and WatchedResources, in
        // its constructor's order.
        beanIdToBeanSupplier.put("ZFoIyUFulvnVbwB1djJZJi4rCPs", new KeycloakDeploymentDependentResource_Bean(
                beanIdToBeanSupplier.get("qBAsnYGLuJn8NIv42p2moh4AB5g"),
                beanIdToBeanSupplier.get("VG9eVl2F1QdAKb0-SGTvIk8XPfY"),
                beanIdToBeanSupplier.get("1oTGUdnInKlGca0H0-ElHs7mOU8")));
        // Receives the Config synthetic bean and WatchedResources only.
        beanIdToBeanSupplier.put("a0MNmZXixf5f-U9K3jQQru6P0iE", new KeycloakController_Bean(
                beanIdToBeanSupplier.get("VG9eVl2F1QdAKb0-SGTvIk8XPfY"),
                beanIdToBeanSupplier.get("1oTGUdnInKlGca0H0-ElHs7mOU8")));
        // Reads the Kubernetes client entry put in addBeans1, so it gets null if that batch has
        // not run.
        beanIdToBeanSupplier.put("FZM-q613q0Hbv_YCSBSFPKdXarE", new KeycloakRealmImportController_Bean(
                beanIdToBeanSupplier.get("UvNyxTC-YG9ljNF89HHN8GlCNg0"),
                beanIdToBeanSupplier.get("VG9eVl2F1QdAKb0-SGTvIk8XPfY")));
    }

    /**
     * The operator SDK's configuration service, operator and event listener, and the health
     * reporter with the operator's readiness check.
     */
    private void addBeans3(Map<String, Supplier> beanIdToBeanSupplier) {
        // Its instance comes later from a runtime-registered function, but the bean object is put
        // here first so the operator producer and listener can read it.
        beanIdToBeanSupplier.put("PSXZ7XKCo7zf5yNiJMJCMGkee80", new QuarkusConfigurationService_PSXZ7XKCo7zf5yNiJMJCMGkee80_Synthetic_Bean());
        beanIdToBeanSupplier.put("SqV55DRaXrnBfP_yXhhBee3EOaE", new NoOpMetricsProvider_Bean());
        // Metrics producer method on NoOpMetricsProvider; nothing in this map reads its key.
        beanIdToBeanSupplier.put("YmYcEEOwAnKjZN8Fdk-Me2Afa-0", new NoOpMetricsProvider_ProducerMethod_getMetrics_tjay2FaXo71zfDKr9A9l33rvXWM_Bean(
                beanIdToBeanSupplier.get("SqV55DRaXrnBfP_yXhhBee3EOaE")));
        beanIdToBeanSupplier.put("xkXIQ_jFxnYiCDgRxbQggpT7zpg", new OperatorProducer_Bean());
        // Receives the declaring OperatorProducer and the configuration service synthetic bean.
        beanIdToBeanSupplier.put("FxcfaCNacaHC0R_83gbh3SCvBuI", new OperatorProducer_ProducerMethod_operator_AjT6U2OGzo_ftODZipodpGzpF_4_Bean(
                beanIdToBeanSupplier.get("xkXIQ_jFxnYiCDgRxbQggpT7zpg"),
                beanIdToBeanSupplier.get("PSXZ7XKCo7zf5yNiJMJCMGkee80")));
        // Receives the operator producer method bean and the configuration service; both observers
        // in addObservers1 read this entry.
        beanIdToBeanSupplier.put("P5m672NzDidhJ6KBhtEOKkJLogA", new AppEventListener_Bean(
                beanIdToBeanSupplier.get("FxcfaCNacaHC0R_83gbh3SCvBuI"),
                beanIdToBeanSupplier.get("PSXZ7XKCo7zf5yNiJMJCMGkee80")));
        // Takes only the operator producer method bean.
        beanIdToBeanSupplier.put("vp275ZZxGKm2mmG97dNkv007YMI", new OperatorHealthCheck_Bean(
                beanIdToBeanSupplier.get("FxcfaCNacaHC0R_83gbh3SCvBuI")));
        // Reads the Vert.x entry put in addBeans1.
        beanIdToBeanSupplier.put("MAKyw3bVWGHzfhsIdvDeJqijKj0", new QuarkusAsyncHealthCheckFactory_Bean(
                beanIdToBeanSupplier.get("cydNTCIUYNoAkLuDWjxogguic74")));
        // Receives only the async health check factory put just above.
        beanIdToBeanSupplier.put("v_7SRpjq2OQAfQxAolpx3aY9qbM", new SmallRyeHealthReporter_Bean(
                beanIdToBeanSupplier.get("MAKyw3bVWGHzfhsIdvDeJqijKj0")));
    }

    /**
     * StartupEvent starts the operator, ShutdownEvent stops it.
     */
    private void addObservers1(List<InjectableObserverMethod<?>> observers, Map<String, Supplier> beanIdToBeanSupplier) {
        // Both observers are handed the same AppEventListener supplier; a missing key would give
        // each of them null.
        observers.add(new AppEventListener_Observer_onStartup_uLrLFCwLz75f_WqnJFmWOt5RIe0(beanIdToBeanSupplier.get("P5m672NzDidhJ6KBhtEOKkJLogA")));
        observers.add(new AppEventListener_Observer_onShutdown_FBH1_n8FwvLTykAoJpj_T_Lh810(beanIdToBeanSupplier.get("P5m672NzDidhJ6KBhtEOKkJLogA")));
    }

    /**
     * Lookups and events with a qualifier that is not listed here fail with
     * IllegalArgumentException.
     */
    private void addQualifiers(Set<String> qualifiers) {
        // CDI built-in qualifiers come first, then ArC's All, the MicroProfile and SmallRye health
        // qualifiers, and last the Kubernetes client and operator ones.
        qualifiers.add("jakarta.enterprise.inject.Default");
        qualifiers.add("jakarta.enterprise.inject.Any");
        qualifiers.add("jakarta.inject.Named");
        qualifiers.add("jakarta.enterprise.context.Initialized");
        qualifiers.add("jakarta.enterprise.context.BeforeDestroyed");
        qualifiers.add("jakarta.enterprise.context.Destroyed");
        qualifiers.add("jakarta.enterprise.inject.Intercepted");
        // The annotation behind All_ArcAnnotationLiteral.
        qualifiers.add("io.quarkus.arc.All");
        qualifiers.add("org.eclipse.microprofile.health.Liveness");
        qualifiers.add("org.eclipse.microprofile.health.Readiness");
        qualifiers.add("org.eclipse.microprofile.health.Startup");
        qualifiers.add("io.smallrye.health.api.Wellness");
        qualifiers.add("io.smallrye.health.api.HealthGroup");
        qualifiers.add("io.smallrye.health.api.HealthGroups");
        qualifiers.add("io.quarkus.kubernetes.client.KubernetesClientObjectMapper");
        // Qualifier carried by the Object synthetic bean that holds the resource-class array.
        qualifiers.add("io.quarkus.kubernetes.client.KubernetesResources");
        // KubernetesClientObjectMapperCustomizer selects ObjectMapperCustomizer beans with it.
        qualifiers.add("io.quarkiverse.operatorsdk.runtime.KubernetesClientSerializationCustomizer");
    }
}
