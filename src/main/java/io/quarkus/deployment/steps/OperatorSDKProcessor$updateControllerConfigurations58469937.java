/*
 * Builds the operator's full controller and CRD configuration in memory at startup and stores what
 * ConfigurationServiceRecorder returns in the StartupContext under the key "proxykey78", where
 * later startup steps read it by that key. deploy names the step, then calls deploy_0. deploy_0
 * assembles four inputs for the recorder: a Version, a map from controller name to
 * QuarkusControllerConfiguration, a CRDGenerationInfo describing two CRDs, and the two operator
 * configuration objects read from Config. Several objects are deliberately shared. One event
 * filter serves both controllers, and each controller's namespace set is also handed to its
 * dependent resources. Any throwable, checked or not, leaves through rethrow without being
 * wrapped.
 */
package io.quarkus.deployment.steps;

import io.fabric8.kubernetes.model.Scope;
import io.javaoperatorsdk.operator.api.reconciler.ResourceDiscriminator;
import io.javaoperatorsdk.operator.processing.dependent.workflow.Condition;
import io.javaoperatorsdk.operator.processing.event.source.controller.ResourceEventFilter;
import io.quarkiverse.operatorsdk.runtime.BuildTimeOperatorConfiguration;
import io.quarkiverse.operatorsdk.runtime.CRDGenerationInfo;
import io.quarkiverse.operatorsdk.runtime.CRDInfo;
import io.quarkiverse.operatorsdk.runtime.ConfigurationServiceRecorder;
import io.quarkiverse.operatorsdk.runtime.DependentResourceSpecMetadata;
import io.quarkiverse.operatorsdk.runtime.QuarkusControllerConfiguration;
import io.quarkiverse.operatorsdk.runtime.QuarkusKubernetesDependentResourceConfig;
import io.quarkiverse.operatorsdk.runtime.QuarkusManagedWorkflow;
import io.quarkiverse.operatorsdk.runtime.ResourceInfo;
import io.quarkiverse.operatorsdk.runtime.RunTimeOperatorConfiguration;
import io.quarkiverse.operatorsdk.runtime.Version;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.keycloak.operator.controllers.KeycloakAdminSecretDependentResource;
import org.keycloak.operator.controllers.KeycloakDiscoveryServiceDependentResource;
import org.keycloak.operator.controllers.KeycloakIngressDependentResource;
import org.keycloak.operator.controllers.KeycloakServiceDependentResource;

/**
 * Has no fields, so all state lives in deploy_0's locals until the final putValue hands the result
 * to the StartupContext.
 */
public class OperatorSDKProcessor$updateControllerConfigurations58469937 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // Sets the step name on the context before any work runs, so anything reading it while
        // deploy_0 runs sees this step.
        startupContext.setCurrentBuildStepName("OperatorSDKProcessor.updateControllerConfigurations");
        // The second argument comes from $quarkus$createArray, which returns an empty array here.
        this.deploy_0(startupContext, this.$quarkus$createArray());
    }

    /**
     * Each configuration object below is fully built before being stored in a map or list. The
     * recorder call at the end needs every piece, so the order of the blocks matters only in that
     * each value is created before it is used. Class lookups can throw ClassNotFoundException; the
     * catch turns that into an unchecked throw.
     */
    public void deploy_0(StartupContext startupContext, Object[] array) {
        try {
            // A fresh recorder instance; its only use is the configurationServiceSupplier call at
            // the end.
            ConfigurationServiceRecorder configurationServiceRecorder = new ConfigurationServiceRecorder();
            // This Date becomes the last Version argument and date2 the second; in each case
            // setTime fixes the instant from epoch milliseconds.
            Date date = new Date();
            date.setDate(15);
            date.setSeconds(12);
            date.setHours(14);
            date.setMonth(3);
            date.setYear(124);
            date.setMinutes(19);
            date.setTime(1713190752000L);
            Date date2 = new Date();
            date2.setDate(21);
            date2.setSeconds(22);
            date2.setHours(6);
            date2.setMonth(2);
            date2.setYear(124);
            date2.setMinutes(49);
            date2.setTime(1711003762000L);
            // Passed to the recorder as its first argument; the strings are used as they stand.
            Version version = new Version("37718fc", date2, "6.6.5.redhat-00004", "50b645f", "50b645f596e317a9360c3186dde967a2c4fba96d", date);
            // Maps each controller name to its configuration. The keys equal the name given as the
            // second and twenty-fifth constructor arguments, so lookups by either agree.
            HashMap hashMap = new HashMap();
            // One instance is passed to both controller configurations below, so no per-controller
            // filter state exists.
            QuarkusControllerConfiguration.PassthroughResourceEventFilter passthroughResourceEventFilter = new QuarkusControllerConfiguration.PassthroughResourceEventFilter();
            // Capacity 1 matches the single dependent resource this controller's workflow gets.
            ArrayList arrayList = new ArrayList(1);
            HashSet hashSet = new HashSet();
            // Uses the operator SDK marker for watching the current namespace. The same set object
            // goes to this dependent's config and to the controller configuration, so both see one
            // namespace set.
            hashSet.add((Object)"JOSDK_WATCH_CURRENT");
            // Label selector restricting the watched resources; the trailing nulls leave the
            // optional settings (discriminator and others) unset.
            QuarkusKubernetesDependentResourceConfig quarkusKubernetesDependentResourceConfig = new QuarkusKubernetesDependentResourceConfig((Set)hashSet, "app=keycloak,app.kubernetes.io/managed-by=keycloak-operator", false, true, null, null, null, null, null, null);
            // Loads and initialises the class through the thread's context class loader, so it
            // resolves against the application's classes rather than this class's loader.
            Class<?> clazz = Class.forName("org.keycloak.operator.controllers.KeycloakRealmImportSecretDependentResource", true, Thread.currentThread().getContextClassLoader());
            Set set = Collections.emptySet();
            // The name string equals the class's fully qualified name and is the key used in
            // hashMap2. The empty set means no dependsOn entries, and the last argument records
            // the managed type, a Secret.
            DependentResourceSpecMetadata dependentResourceSpecMetadata = new DependentResourceSpecMetadata(clazz, quarkusKubernetesDependentResourceConfig, "org.keycloak.operator.controllers.KeycloakRealmImportSecretDependentResource", set, null, null, null, null, null, "io.fabric8.kubernetes.api.model.Secret");
            arrayList.add(dependentResourceSpecMetadata);
            // The workflow holds exactly the one metadata object that is also placed in hashMap2
            // and the dependent list, so all three refer to the same instance.
            QuarkusManagedWorkflow quarkusManagedWorkflow = new QuarkusManagedWorkflow((List)arrayList, false);
            HashMap hashMap2 = new HashMap();
            // Lookup by dependent name; the key must match the name argument given to the metadata
            // above.
            hashMap2.put("org.keycloak.operator.controllers.KeycloakRealmImportSecretDependentResource", dependentResourceSpecMetadata);
            Class<?> clazz2 = Class.forName("org.keycloak.operator.crds.v2alpha1.realmimport.KeycloakRealmImport", true, Thread.currentThread().getContextClassLoader());
            // ISO-8601 duration text parsed by java.time: "PT10H" is 10 hours, i.e. 36,000
            // seconds. It is passed right after the event filter.
            Duration duration = Duration.parse((CharSequence)"PT10H");
            // Retry and rate-limiter implementations are passed as Class objects, not instances,
            // so the configuration decides when to create them.
            Class<?> clazz3 = Class.forName("io.javaoperatorsdk.operator.processing.retry.GenericRetry", true, Thread.currentThread().getContextClassLoader());
            Class<?> clazz4 = Class.forName("io.quarkiverse.operatorsdk.runtime.QuarkusControllerConfiguration$DefaultRateLimiter", true, Thread.currentThread().getContextClassLoader());
            List list = Collections.emptyList();
            // The finalizer is the resource name with "/finalizer" appended, e.g.
            // "keycloakrealmimports.k8s.keycloak.org/finalizer". The namespace set is the same
            // hashSet used by the dependent above.
            QuarkusControllerConfiguration quarkusControllerConfiguration = new QuarkusControllerConfiguration("org.keycloak.operator.controllers.KeycloakRealmImportController", "keycloakrealmimportcontroller", "keycloakrealmimports.k8s.keycloak.org", "v2alpha1", true, clazz2, null, (Set)hashSet, false, "keycloakrealmimports.k8s.keycloak.org/finalizer", null, true, (ResourceEventFilter)passthroughResourceEventFilter, duration, null, null, null, clazz3, null, clazz4, null, hashMap2, quarkusManagedWorkflow, list, "keycloakrealmimportcontroller", null);
            ((Collection)quarkusControllerConfiguration.getDependentResources()).add(dependentResourceSpecMetadata);
            hashMap.put("keycloakrealmimportcontroller", quarkusControllerConfiguration);
            // Capacity 5 matches the five dependents added in order: service, discovery service,
            // deployment, ingress, admin secret.
            ArrayList arrayList2 = new ArrayList(5);
            // Both Service dependents below get their own discriminator. When two dependents
            // manage the same resource type, a discriminator tells apart which Service belongs to
            // which.
            KeycloakServiceDependentResource.NameResourceDiscriminator nameResourceDiscriminator = new KeycloakServiceDependentResource.NameResourceDiscriminator();
            // Shared by all five dependents of the second controller and by that controller's
            // configuration.
            HashSet hashSet2 = new HashSet();
            hashSet2.add((Object)"JOSDK_WATCH_CURRENT");
            QuarkusKubernetesDependentResourceConfig quarkusKubernetesDependentResourceConfig2 = new QuarkusKubernetesDependentResourceConfig((Set)hashSet2, "app=keycloak,app.kubernetes.io/managed-by=keycloak-operator", false, true, (ResourceDiscriminator)nameResourceDiscriminator, null, null, null, null, null);
            Class<?> clazz5 = Class.forName("org.keycloak.operator.controllers.KeycloakServiceDependentResource", true, Thread.currentThread().getContextClassLoader());
            Set set2 = Collections.emptySet();
            // Both Service dependents pass "serviceSource" in this slot while the rest pass null,
            // so the two are set apart from the others only here and by their discriminators.
            DependentResourceSpecMetadata dependentResourceSpecMetadata2 = new DependentResourceSpecMetadata(clazz5, quarkusKubernetesDependentResourceConfig2, "org.keycloak.operator.controllers.KeycloakServiceDependentResource", set2, null, null, null, null, "serviceSource", "io.fabric8.kubernetes.api.model.Service");
            arrayList2.add(dependentResourceSpecMetadata2);
            KeycloakDiscoveryServiceDependentResource.NameResourceDiscriminator nameResourceDiscriminator2 = new KeycloakDiscoveryServiceDependentResource.NameResourceDiscriminator();
            QuarkusKubernetesDependentResourceConfig quarkusKubernetesDependentResourceConfig3 = new QuarkusKubernetesDependentResourceConfig((Set)hashSet2, "app=keycloak,app.kubernetes.io/managed-by=keycloak-operator", false, true, (ResourceDiscriminator)nameResourceDiscriminator2, null, null, null, null, null);
            Class<?> clazz6 = Class.forName("org.keycloak.operator.controllers.KeycloakDiscoveryServiceDependentResource", true, Thread.currentThread().getContextClassLoader());
            Set set3 = Collections.emptySet();
            DependentResourceSpecMetadata dependentResourceSpecMetadata3 = new DependentResourceSpecMetadata(clazz6, quarkusKubernetesDependentResourceConfig3, "org.keycloak.operator.controllers.KeycloakDiscoveryServiceDependentResource", set3, null, null, null, null, "serviceSource", "io.fabric8.kubernetes.api.model.Service");
            arrayList2.add(dependentResourceSpecMetadata3);
            // No discriminator here; the managed type recorded for this dependent is StatefulSet.
            QuarkusKubernetesDependentResourceConfig quarkusKubernetesDependentResourceConfig4 = new QuarkusKubernetesDependentResourceConfig((Set)hashSet2, "app=keycloak,app.kubernetes.io/managed-by=keycloak-operator", false, true, null, null, null, null, null, null);
            Class<?> clazz7 = Class.forName("org.keycloak.operator.controllers.KeycloakDeploymentDependentResource", true, Thread.currentThread().getContextClassLoader());
            Set set4 = Collections.emptySet();
            DependentResourceSpecMetadata dependentResourceSpecMetadata4 = new DependentResourceSpecMetadata(clazz7, quarkusKubernetesDependentResourceConfig4, "org.keycloak.operator.controllers.KeycloakDeploymentDependentResource", set4, null, null, null, null, null, "io.fabric8.kubernetes.api.model.apps.StatefulSet");
            arrayList2.add(dependentResourceSpecMetadata4);
            // The ingress dependent is the only one given a Condition, passed in the sixth
            // metadata slot; the others leave it null.
            KeycloakIngressDependentResource.EnabledCondition enabledCondition = new KeycloakIngressDependentResource.EnabledCondition();
            QuarkusKubernetesDependentResourceConfig quarkusKubernetesDependentResourceConfig5 = new QuarkusKubernetesDependentResourceConfig((Set)hashSet2, "app=keycloak,app.kubernetes.io/managed-by=keycloak-operator", false, true, null, null, null, null, null, null);
            Class<?> clazz8 = Class.forName("org.keycloak.operator.controllers.KeycloakIngressDependentResource", true, Thread.currentThread().getContextClassLoader());
            Set set5 = Collections.emptySet();
            DependentResourceSpecMetadata dependentResourceSpecMetadata5 = new DependentResourceSpecMetadata(clazz8, quarkusKubernetesDependentResourceConfig5, "org.keycloak.operator.controllers.KeycloakIngressDependentResource", set5, null, (Condition)enabledCondition, null, null, null, "io.fabric8.kubernetes.api.model.networking.v1.Ingress");
            arrayList2.add(dependentResourceSpecMetadata5);
            // The admin secret dependent is the only Secret in this controller's workflow, yet it
            // still gets a discriminator.
            KeycloakAdminSecretDependentResource.NameResourceDiscriminator nameResourceDiscriminator3 = new KeycloakAdminSecretDependentResource.NameResourceDiscriminator();
            QuarkusKubernetesDependentResourceConfig quarkusKubernetesDependentResourceConfig6 = new QuarkusKubernetesDependentResourceConfig((Set)hashSet2, "app=keycloak,app.kubernetes.io/managed-by=keycloak-operator", false, true, (ResourceDiscriminator)nameResourceDiscriminator3, null, null, null, null, null);
            Class<?> clazz9 = Class.forName("org.keycloak.operator.controllers.KeycloakAdminSecretDependentResource", true, Thread.currentThread().getContextClassLoader());
            Set set6 = Collections.emptySet();
            DependentResourceSpecMetadata dependentResourceSpecMetadata6 = new DependentResourceSpecMetadata(clazz9, quarkusKubernetesDependentResourceConfig6, "org.keycloak.operator.controllers.KeycloakAdminSecretDependentResource", set6, null, null, null, null, null, "io.fabric8.kubernetes.api.model.Secret");
            arrayList2.add(dependentResourceSpecMetadata6);
            // The workflow keeps the list order built above, since hashMap3 below is a HashMap and
            // has no order.
            QuarkusManagedWorkflow quarkusManagedWorkflow2 = new QuarkusManagedWorkflow((List)arrayList2, false);
            // Keyed by the same fully qualified names used as each metadata's name argument.
            HashMap hashMap3 = new HashMap();
            hashMap3.put("org.keycloak.operator.controllers.KeycloakServiceDependentResource", dependentResourceSpecMetadata2);
            hashMap3.put("org.keycloak.operator.controllers.KeycloakDeploymentDependentResource", dependentResourceSpecMetadata4);
            hashMap3.put("org.keycloak.operator.controllers.KeycloakDiscoveryServiceDependentResource", dependentResourceSpecMetadata3);
            hashMap3.put("org.keycloak.operator.controllers.KeycloakIngressDependentResource", dependentResourceSpecMetadata5);
            hashMap3.put("org.keycloak.operator.controllers.KeycloakAdminSecretDependentResource", dependentResourceSpecMetadata6);
            // Same retry, rate-limiter and 10-hour duration values as the first controller, loaded
            // again as separate local objects.
            Class<?> clazz10 = Class.forName("org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", true, Thread.currentThread().getContextClassLoader());
            Duration duration2 = Duration.parse((CharSequence)"PT10H");
            Class<?> clazz11 = Class.forName("io.javaoperatorsdk.operator.processing.retry.GenericRetry", true, Thread.currentThread().getContextClassLoader());
            Class<?> clazz12 = Class.forName("io.quarkiverse.operatorsdk.runtime.QuarkusControllerConfiguration$DefaultRateLimiter", true, Thread.currentThread().getContextClassLoader());
            List list2 = Collections.emptyList();
            // Reuses passthroughResourceEventFilter, so both configurations share one filter
            // instance.
            QuarkusControllerConfiguration quarkusControllerConfiguration2 = new QuarkusControllerConfiguration("org.keycloak.operator.controllers.KeycloakController", "keycloakcontroller", "keycloaks.k8s.keycloak.org", "v2alpha1", true, clazz10, null, (Set)hashSet2, false, "keycloaks.k8s.keycloak.org/finalizer", null, true, (ResourceEventFilter)passthroughResourceEventFilter, duration2, null, null, null, clazz11, null, clazz12, null, hashMap3, quarkusManagedWorkflow2, list2, "keycloakcontroller", null);
            // The dependent list is filled in a different order than the workflow list: deployment
            // comes second here but third in arrayList2.
            List list3 = quarkusControllerConfiguration2.getDependentResources();
            list3.add(dependentResourceSpecMetadata2);
            list3.add(dependentResourceSpecMetadata4);
            list3.add(dependentResourceSpecMetadata3);
            list3.add(dependentResourceSpecMetadata5);
            list3.add(dependentResourceSpecMetadata6);
            // After this both controllers are registered; hashMap holds exactly two entries when
            // the recorder is called.
            hashMap.put("keycloakcontroller", quarkusControllerConfiguration2);
            // LinkedHashMap keeps insertion order, so the realm-import CRD comes before the other
            // one when iterated.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            // hashMap4 maps the CRD spec version to its CRDInfo; hashMap5 maps the resource
            // version "v2alpha1" to its ResourceInfo.
            HashMap hashMap4 = new HashMap();
            HashMap hashMap5 = new HashMap();
            // No short names for this resource; the second resource gets the single short name
            // "kc".
            String[] shortNames = new String[]{};
            // Enum lookup by exact constant name; an unknown name would throw
            // IllegalArgumentException.
            Scope scope = Scope.valueOf((String)"NAMESPACED");
            // The last two arguments link back to the CRD name and to the controller key in
            // hashMap, so these strings must match the ones given to the controller configuration.
            ResourceInfo resourceInfo = new ResourceInfo("k8s.keycloak.org", "v2alpha1", "KeycloakRealmImport", "keycloakrealmimport", "keycloakrealmimports", shortNames, true, true, scope, "org.keycloak.operator.crds.v2alpha1.realmimport.KeycloakRealmImport", true, "keycloakrealmimports.k8s.keycloak.org", "keycloakrealmimportcontroller");
            hashMap5.put("v2alpha1", resourceInfo);
            // Names of classes and annotations recorded with this CRD in CRDInfo; as a HashSet it
            // keeps no order and drops duplicates.
            HashSet hashSet3 = new HashSet();
            hashSet3.add((Object)"io.fabric8.generator.annotation.Required");
            hashSet3.add((Object)"org.keycloak.operator.crds.v2alpha1.realmimport.KeycloakRealmImport");
            hashSet3.add((Object)"io.fabric8.crd.generator.annotation.SchemaSwaps");
            hashSet3.add((Object)"io.fabric8.kubernetes.api.model.HasMetadata");
            hashSet3.add((Object)"io.fabric8.kubernetes.api.model.Namespaced");
            hashSet3.add((Object)"org.keycloak.representations.idm.RealmRepresentation");
            hashSet3.add((Object)"org.keycloak.operator.crds.v2alpha1.realmimport.KeycloakRealmImportSpec");
            hashSet3.add((Object)"io.fabric8.kubernetes.api.model.ResourceRequirements");
            hashSet3.add((Object)"org.keycloak.operator.crds.v2alpha1.realmimport.KeycloakRealmImportStatus");
            hashSet3.add((Object)"io.fabric8.kubernetes.api.model.ObjectMeta");
            hashSet3.add((Object)"io.fabric8.kubernetes.model.annotation.Group");
            hashSet3.add((Object)"io.quarkiverse.operatorsdk.annotations.CSVMetadata");
            hashSet3.add((Object)"org.keycloak.operator.crds.v2alpha1.StatusCondition.Status");
            hashSet3.add((Object)"org.keycloak.operator.crds.v2alpha1.StatusCondition");
            hashSet3.add((Object)"org.keycloak.operator.crds.v2alpha1.realmimport.KeycloakRealmImportStatusCondition");
            hashSet3.add((Object)"io.fabric8.kubernetes.model.annotation.Version");
            hashSet3.add((Object)"io.fabric8.kubernetes.client.CustomResource");
            // Bundles CRD name, spec version "v1", the file path of the written CRD, the class set
            // and the version map.
            CRDInfo cRDInfo = new CRDInfo("keycloakrealmimports.k8s.keycloak.org", "v1", "/tmp/org.keycloak-keycloak-parent-24.x/operator/target/kubernetes/keycloakrealmimports.k8s.keycloak.org-v1.yml", (Set)hashSet3, (Map)hashMap5);
            hashMap4.put("v1", cRDInfo);
            // Outer key is the CRD name, inner key the spec version, giving a two-level map from
            // name to version to CRDInfo.
            linkedHashMap.put("keycloakrealmimports.k8s.keycloak.org", hashMap4);
            HashMap hashMap6 = new HashMap();
            HashMap hashMap7 = new HashMap();
            String[] shortNames2 = new String[]{"kc"};
            Scope scope2 = Scope.valueOf((String)"NAMESPACED");
            // Same layout as the first ResourceInfo, here for the resource whose controller key is
            // "keycloakcontroller".
            ResourceInfo resourceInfo2 = new ResourceInfo("k8s.keycloak.org", "v2alpha1", "Keycloak", "keycloak", "keycloaks", shortNames2, true, true, scope2, "org.keycloak.operator.crds.v2alpha1.deployment.Keycloak", true, "keycloaks.k8s.keycloak.org", "keycloakcontroller");
            hashMap7.put("v2alpha1", resourceInfo2);
            // Larger than hashSet3; besides project types it lists JDK collection and function
            // types and builder types from the Kubernetes model.
            HashSet hashSet4 = new HashSet();
            hashSet4.add((Object)"java.util.ListIterator");
            hashSet4.add((Object)"org.keycloak.operator.crds.v2alpha1.deployment.spec.TransactionsSpec");
            hashSet4.add((Object)"java.util.function.BiFunction");
            hashSet4.add((Object)"java.util.HashMap.HashMapSpliterator");
            hashSet4.add((Object)"java.util.HashMap.KeyIterator");
            hashSet4.add((Object)"java.util.function.UnaryOperator");
            hashSet4.add((Object)"org.keycloak.operator.crds.v2alpha1.deployment.spec.Truststore");
            hashSet4.add((Object)"io.fabric8.kubernetes.model.annotation.ShortNames");
            hashSet4.add((Object)"java.util.AbstractCollection");
            hashSet4.add((Object)"io.fabric8.kubernetes.api.model.ResourceRequirements");
            hashSet4.add((Object)"org.keycloak.operator.crds.v2alpha1.deployment.spec.HttpSpec");
            hashSet4.add((Object)"org.keycloak.operator.crds.v2alpha1.deployment.spec.UnsupportedSpec");
            hashSet4.add((Object)"io.fabric8.kubernetes.api.model.LocalObjectReferenceFluent");
            hashSet4.add((Object)"java.util.HashMap.EntryIterator");
            hashSet4.add((Object)"org.keycloak.operator.crds.v2alpha1.deployment.spec.HostnameSpec");
            hashSet4.add((Object)"io.fabric8.kubernetes.api.model.SecretKeySelector");
            hashSet4.add((Object)"io.fabric8.kubernetes.model.annotation.SpecReplicas");
            hashSet4.add((Object)"io.fabric8.kubernetes.model.annotation.LabelSelector");
            hashSet4.add((Object)"java.util.HashMap.KeySpliterator");
            hashSet4.add((Object)"java.util.HashMap.HashIterator");
            hashSet4.add((Object)"java.util.HashMap.TreeNode");
            hashSet4.add((Object)"java.util.HashMap.Values");
            hashSet4.add((Object)"org.keycloak.operator.crds.v2alpha1.deployment.KeycloakSpec");
            hashSet4.add((Object)"java.util.Collection");
            hashSet4.add((Object)"io.fabric8.kubernetes.api.builder.Visitable");
            hashSet4.add((Object)"io.fabric8.kubernetes.api.model.HasMetadata");
            hashSet4.add((Object)"org.keycloak.operator.crds.v2alpha1.deployment.spec.CacheSpec");
            hashSet4.add((Object)"org.keycloak.operator.crds.v2alpha1.deployment.KeycloakStatusCondition");
            hashSet4.add((Object)"java.util.stream.Stream");
            hashSet4.add((Object)"io.fabric8.kubernetes.api.model.ObjectMeta");
            hashSet4.add((Object)"io.fabric8.kubernetes.api.builder.VisitableBuilder");
            hashSet4.add((Object)"java.util.Map.Entry");
            hashSet4.add((Object)"java.util.LinkedHashMap.Entry");
            hashSet4.add((Object)"io.fabric8.kubernetes.model.annotation.Group");
            hashSet4.add((Object)"java.util.Optional");
            hashSet4.add((Object)"io.quarkiverse.operatorsdk.annotations.CSVMetadata");
            hashSet4.add((Object)"org.keycloak.operator.crds.v2alpha1.deployment.spec.ProxySpec");
            hashSet4.add((Object)"org.keycloak.operator.crds.v2alpha1.deployment.ValueOrSecret");
            hashSet4.add((Object)"io.fabric8.kubernetes.api.builder.Visitor");
            hashSet4.add((Object)"java.util.Spliterator");
            hashSet4.add((Object)"io.fabric8.kubernetes.client.CustomResource");
            hashSet4.add((Object)"org.keycloak.operator.crds.v2alpha1.deployment.spec.TruststoreSource");
            hashSet4.add((Object)"org.keycloak.operator.crds.v2alpha1.deployment.spec.IngressSpec");
            hashSet4.add((Object)"java.util.HashMap.ValueSpliterator");
            hashSet4.add((Object)"org.keycloak.operator.crds.v2alpha1.deployment.spec.DatabaseSpec");
            hashSet4.add((Object)"io.fabric8.kubernetes.api.builder.VisitableMap");
            hashSet4.add((Object)"java.util.AbstractMap.SimpleImmutableEntry");
            hashSet4.add((Object)"io.fabric8.kubernetes.api.model.LocalObjectReference");
            hashSet4.add((Object)"java.util.function.Function");
            hashSet4.add((Object)"org.keycloak.operator.crds.v2alpha1.deployment.Keycloak");
            hashSet4.add((Object)"org.keycloak.operator.crds.v2alpha1.deployment.spec.FeatureSpec");
            hashSet4.add((Object)"io.javaoperatorsdk.operator.api.ObservedGenerationAware");
            hashSet4.add((Object)"java.util.HashMap.UnsafeHolder");
            hashSet4.add((Object)"java.util.HashMap.Node");
            hashSet4.add((Object)"io.fabric8.kubernetes.model.annotation.Plural");
            hashSet4.add((Object)"java.util.function.BiConsumer");
            hashSet4.add((Object)"java.util.HashMap.ValueIterator");
            hashSet4.add((Object)"org.keycloak.operator.crds.v2alpha1.StatusCondition");
            hashSet4.add((Object)"io.fabric8.kubernetes.model.annotation.Version");
            hashSet4.add((Object)"io.fabric8.kubernetes.api.builder.Editable");
            hashSet4.add((Object)"java.util.AbstractMap.SimpleEntry");
            hashSet4.add((Object)"io.fabric8.generator.annotation.Required");
            hashSet4.add((Object)"java.util.Iterator");
            hashSet4.add((Object)"java.util.HashMap.EntrySpliterator");
            hashSet4.add((Object)"io.fabric8.kubernetes.api.model.Namespaced");
            hashSet4.add((Object)"io.fabric8.kubernetes.api.model.LocalObjectReferenceBuilder");
            hashSet4.add((Object)"java.util.function.Consumer");
            hashSet4.add((Object)"io.fabric8.kubernetes.api.model.KubernetesResource");
            hashSet4.add((Object)"io.fabric8.kubernetes.api.builder.BaseFluent");
            hashSet4.add((Object)"org.keycloak.operator.crds.v2alpha1.deployment.KeycloakStatus");
            hashSet4.add((Object)"io.fabric8.kubernetes.model.annotation.StatusReplicas");
            hashSet4.add((Object)"org.keycloak.operator.crds.v2alpha1.StatusCondition.Status");
            hashSet4.add((Object)"java.util.Comparator");
            // The file path and name follow the same "<crd name>-v1.yml" pattern as the first
            // CRDInfo.
            CRDInfo cRDInfo2 = new CRDInfo("keycloaks.k8s.keycloak.org", "v1", "/tmp/org.keycloak-keycloak-parent-24.x/operator/target/kubernetes/keycloaks.k8s.keycloak.org-v1.yml", (Set)hashSet4, (Map)hashMap7);
            hashMap6.put("v1", cRDInfo2);
            linkedHashMap.put("keycloaks.k8s.keycloak.org", hashMap6);
            // Holds the names of both CRDs, matching the keys of linkedHashMap exactly.
            HashSet hashSet5 = new HashSet();
            hashSet5.add((Object)"keycloakrealmimports.k8s.keycloak.org");
            hashSet5.add((Object)"keycloaks.k8s.keycloak.org");
            // The two leading flags are both false; the ordered map and the name set come from the
            // blocks above.
            CRDGenerationInfo cRDGenerationInfo = new CRDGenerationInfo(false, false, linkedHashMap, (Set)hashSet5);
            // Both configuration objects come from static fields of Config, so they must be set
            // before this step runs.
            RunTimeOperatorConfiguration runTimeOperatorConfiguration = Config.RunTimeOperatorConfiguration;
            BuildTimeOperatorConfiguration buildTimeOperatorConfiguration = Config.BuildTimeOperatorConfiguration;
            // The recorder's return value is stored under "proxykey78"; any later step reading it
            // must use the same key string.
            startupContext.putValue("proxykey78", configurationServiceRecorder.configurationServiceSupplier(version, hashMap, cRDGenerationInfo, runTimeOperatorConfiguration, buildTimeOperatorConfiguration));
        }
        catch (Throwable throwable) {
            // Goes through rethrow, so the original throwable, including a checked
            // ClassNotFoundException, propagates unchanged instead of being wrapped.
            throw OperatorSDKProcessor$updateControllerConfigurations58469937.rethrow(throwable);
        }
    }

    /**
     * Returns a fresh empty array on each call; deploy passes it straight to deploy_0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable without having to declare checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased, so at runtime nothing is checked and the original throwable is
        // thrown as is. Because T is inferred as an unchecked type at the call site, callers need
        // no throws clause. The RuntimeException return type only lets callers write "throw
        // rethrow(...)"; the method itself never returns.
        throw (T) throwable;
    }
}
