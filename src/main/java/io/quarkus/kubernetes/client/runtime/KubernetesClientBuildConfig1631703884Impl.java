/*
 * Builds one immutable snapshot of the Kubernetes client build-time settings from a SmallRye
 * ConfigMappingContext and exposes each setting through an accessor of
 * KubernetesClientBuildConfig. The context-taking constructor does all the work: for each property
 * in turn it extends the context's shared path builder with the property's converted name, asks an
 * ObjectCreator at that path for a value, optional value, list or nested group, stores the result
 * in a field, and then cuts the builder back to its starting length. A failed lookup or conversion
 * is handed to the context instead of being thrown, so one bad property does not stop the rest
 * from being read. The accessors only return the stored fields and compute nothing.
 */
package io.quarkus.kubernetes.client.runtime;

import io.smallrye.config.ConfigMapping.NamingStrategy;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingContext.ObjectCreator;
import io.smallrye.config.ConfigMappingObject;

import java.time.Duration;
import java.util.List;
import java.util.Optional;

/**
 * Implements ConfigMappingObject so the SmallRye config machinery can treat an instance as a
 * mapping result, and the Kubernetes client build config interface so callers read it through
 * typed accessors.
 */
public class KubernetesClientBuildConfig1631703884Impl implements ConfigMappingObject, KubernetesClientBuildConfig {
    /**
     * Optional fields are raw; the constructor fills them through unchecked casts from the
     * creator's result, so the element type is fixed only by the class passed to optionalValue.
     */
    private Optional trustCerts;
    private Optional apiServerUrl;
    private Optional masterUrl;
    private Optional caCertFile;
    private Optional caCertData;
    private Optional clientCertFile;
    private Optional clientCertData;
    private Optional clientKeyFile;
    private Optional clientKeyData;
    private Optional clientKeyAlgo;
    private Optional clientKeyPassphrase;
    /**
     * Non-optional properties such as this one are read with value rather than optionalValue, so a
     * missing key is reported as a problem to the context instead of producing an empty result.
     */
    private Duration watchReconnectInterval;
    /**
     * Primitive field: the Integer from the creator is unboxed on assignment, so a null result
     * throws inside the try block, is reported to the context, and leaves this field at 0.
     */
    private int watchReconnectLimit;
    /**
     * Boxed Integer, unlike watchReconnectLimit, so a null result is stored as is rather than
     * failing on unboxing.
     */
    private Integer requestRetryBackoffLimit;
    private Duration requestRetryBackoffInterval;
    private Optional httpsProxy;
    /**
     * Primitive boolean filled by unboxing, so a failed or null read leaves it false.
     */
    private boolean generateRbac;
    private Optional httpProxy;
    /**
     * Holds an Optional wrapping a List of strings, built by optionalValues rather than
     * optionalValue.
     */
    private Optional noProxy;
    /**
     * Nested mapping group read from the keys under this instance's path extended by the
     * devservices segment.
     */
    private KubernetesDevServicesBuildTimeConfig devservices;
    private Optional token;
    private Optional password;
    private Optional namespace;
    private Optional username;
    private Duration connectionTimeout;
    private Duration requestTimeout;
    private Optional proxyUsername;
    private Optional proxyPassword;

    /**
     * No-arg constructor leaves every field at its Java default: null for Optional, Duration,
     * Integer and group fields, 0 and false for the primitives.
     */
    public KubernetesClientBuildConfig1631703884Impl() {
    }

    /**
     * Reads the properties in a fixed order, each time building the full key from the caller's
     * prefix. The context must already hold the caller's prefix in its builder. After each
     * property and at the end, the builder is restored to that prefix.
     */
    public KubernetesClientBuildConfig1631703884Impl(final ConfigMappingContext mc) {
        // The builder belongs to the context and is shared with the caller and any nested group,
        // so every append here is undone with setLength before the next property or before
        // returning.
        final StringBuilder sb = mc.getStringBuilder();
        // Length of the caller's prefix, kept so each property can truncate back to it no matter
        // how long the previous key was.
        final int len = sb.length();
        // The context chooses the naming strategy, with kebab case as the default passed in, so
        // the Java-style names below are converted before they become keys.
        final NamingStrategy ns = mc.applyNamingStrategy(NamingStrategy.KEBAB_CASE);
        // The dot is added only when a prefix exists, so an empty prefix yields a bare name such
        // as trust-certs, not one with a leading dot.
        if (sb.length() != 0) {
            sb.append('.');
        }
        // Under kebab case trustCerts becomes trust-certs; with a prefix such as
        // quarkus.kubernetes-client in the builder the full key is
        // quarkus.kubernetes-client.trust-certs.
        sb.append(ns.apply("trustCerts"));
        // The creator gets the key as a fresh String, so later changes to the shared builder do
        // not alter the path it was given.
        final ObjectCreator trustCertsCreator = mc.new ObjectCreator(sb.toString());
        try {
            // optionalValue with a null converter argument reads the key as a Boolean and yields
            // an Optional; get returns the built value, which is cast to the raw Optional field
            // type.
            this.trustCerts = (Optional) trustCertsCreator.optionalValue(Boolean.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        // Truncating to the saved length drops the dot and trust-certs, so the next key starts
        // again from the plain prefix, giving for example quarkus.kubernetes-client.api-server-url
        // rather than a key chained onto the previous one.
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("apiServerUrl"));
        final ObjectCreator apiServerUrlCreator = mc.new ObjectCreator(sb.toString());
        try {
            this.apiServerUrl = (Optional) apiServerUrlCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("masterUrl"));
        final ObjectCreator masterUrlCreator = mc.new ObjectCreator(sb.toString());
        try {
            this.masterUrl = (Optional) masterUrlCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("caCertFile"));
        final ObjectCreator caCertFileCreator = mc.new ObjectCreator(sb.toString());
        try {
            this.caCertFile = (Optional) caCertFileCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("caCertData"));
        final ObjectCreator caCertDataCreator = mc.new ObjectCreator(sb.toString());
        try {
            this.caCertData = (Optional) caCertDataCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("clientCertFile"));
        final ObjectCreator clientCertFileCreator = mc.new ObjectCreator(sb.toString());
        try {
            this.clientCertFile = (Optional) clientCertFileCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("clientCertData"));
        final ObjectCreator clientCertDataCreator = mc.new ObjectCreator(sb.toString());
        try {
            this.clientCertData = (Optional) clientCertDataCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("clientKeyFile"));
        final ObjectCreator clientKeyFileCreator = mc.new ObjectCreator(sb.toString());
        try {
            this.clientKeyFile = (Optional) clientKeyFileCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("clientKeyData"));
        final ObjectCreator clientKeyDataCreator = mc.new ObjectCreator(sb.toString());
        try {
            this.clientKeyData = (Optional) clientKeyDataCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("clientKeyAlgo"));
        final ObjectCreator clientKeyAlgoCreator = mc.new ObjectCreator(sb.toString());
        try {
            this.clientKeyAlgo = (Optional) clientKeyAlgoCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("clientKeyPassphrase"));
        final ObjectCreator clientKeyPassphraseCreator = mc.new ObjectCreator(sb.toString());
        try {
            this.clientKeyPassphrase = (Optional) clientKeyPassphraseCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("watchReconnectInterval"));
        final ObjectCreator watchReconnectIntervalCreator = mc.new ObjectCreator(sb.toString());
        try {
            // Read as a required Duration, so the string form in configuration is turned into a
            // Duration by whatever converter the context has for that type.
            this.watchReconnectInterval = (Duration) watchReconnectIntervalCreator.value(Duration.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("watchReconnectLimit"));
        final ObjectCreator watchReconnectLimitCreator = mc.new ObjectCreator(sb.toString());
        try {
            // A missing or unconvertible value surfaces as a reported problem; when get returns
            // null, the unboxing into the int field throws and is reported the same way.
            this.watchReconnectLimit = (Integer) watchReconnectLimitCreator.value(Integer.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("requestRetryBackoffLimit"));
        final ObjectCreator requestRetryBackoffLimitCreator = mc.new ObjectCreator(sb.toString());
        try {
            // The result is stored boxed, so a null from the creator reaches the field unchanged.
            this.requestRetryBackoffLimit = (Integer) requestRetryBackoffLimitCreator.value(Integer.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("requestRetryBackoffInterval"));
        final ObjectCreator requestRetryBackoffIntervalCreator = mc.new ObjectCreator(sb.toString());
        try {
            this.requestRetryBackoffInterval = (Duration) requestRetryBackoffIntervalCreator.value(Duration.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("httpsProxy"));
        final ObjectCreator httpsProxyCreator = mc.new ObjectCreator(sb.toString());
        try {
            this.httpsProxy = (Optional) httpsProxyCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("generateRbac"));
        final ObjectCreator generateRbacCreator = mc.new ObjectCreator(sb.toString());
        try {
            // Same unboxing as watchReconnectLimit: a null Boolean throws here and is reported,
            // leaving generateRbac false.
            this.generateRbac = (Boolean) generateRbacCreator.value(Boolean.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("httpProxy"));
        final ObjectCreator httpProxyCreator = mc.new ObjectCreator(sb.toString());
        try {
            this.httpProxy = (Optional) httpProxyCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("noProxy"));
        final ObjectCreator noProxyCreator = mc.new ObjectCreator(sb.toString());
        try {
            // optionalValues with List.class collects the key's values into a List of String
            // inside an Optional, so for example a comma-separated value a,b yields a list of two
            // entries if the context splits on commas.
            this.noProxy = (Optional) noProxyCreator.optionalValues(String.class, null, List.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("devservices"));
        final ObjectCreator devservicesCreator = mc.new ObjectCreator(sb.toString());
        try {
            // group asks the context to build the nested mapping; the creator was given the path
            // ending in devservices, so the nested properties are read from keys under that
            // segment.
            this.devservices = (KubernetesDevServicesBuildTimeConfig) devservicesCreator
                    .group(KubernetesDevServicesBuildTimeConfig.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("token"));
        final ObjectCreator tokenCreator = mc.new ObjectCreator(sb.toString());
        try {
            this.token = (Optional) tokenCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("password"));
        final ObjectCreator passwordCreator = mc.new ObjectCreator(sb.toString());
        try {
            this.password = (Optional) passwordCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("namespace"));
        final ObjectCreator namespaceCreator = mc.new ObjectCreator(sb.toString());
        try {
            this.namespace = (Optional) namespaceCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("username"));
        final ObjectCreator usernameCreator = mc.new ObjectCreator(sb.toString());
        try {
            this.username = (Optional) usernameCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("connectionTimeout"));
        final ObjectCreator connectionTimeoutCreator = mc.new ObjectCreator(sb.toString());
        try {
            this.connectionTimeout = (Duration) connectionTimeoutCreator.value(Duration.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("requestTimeout"));
        final ObjectCreator requestTimeoutCreator = mc.new ObjectCreator(sb.toString());
        try {
            this.requestTimeout = (Duration) requestTimeoutCreator.value(Duration.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("proxyUsername"));
        final ObjectCreator proxyUsernameCreator = mc.new ObjectCreator(sb.toString());
        try {
            this.proxyUsername = (Optional) proxyUsernameCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("proxyPassword"));
        final ObjectCreator proxyPasswordCreator = mc.new ObjectCreator(sb.toString());
        try {
            this.proxyPassword = (Optional) proxyPasswordCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        // Final restore, so the caller finds its builder exactly as it passed it in, holding only
        // its own prefix.
        sb.setLength(len);
    }

    /**
     * Each accessor returns the field as stored; nothing is defaulted or checked here, so a
     * property whose read failed returns null or the primitive default.
     */
    @Override
    public Optional trustCerts() {
        return trustCerts;
    }

    @Override
    public Optional apiServerUrl() {
        return apiServerUrl;
    }

    @Override
    public Optional masterUrl() {
        return masterUrl;
    }

    @Override
    public Optional caCertFile() {
        return caCertFile;
    }

    @Override
    public Optional caCertData() {
        return caCertData;
    }

    @Override
    public Optional clientCertFile() {
        return clientCertFile;
    }

    @Override
    public Optional clientCertData() {
        return clientCertData;
    }

    @Override
    public Optional clientKeyFile() {
        return clientKeyFile;
    }

    @Override
    public Optional clientKeyData() {
        return clientKeyData;
    }

    @Override
    public Optional clientKeyAlgo() {
        return clientKeyAlgo;
    }

    @Override
    public Optional clientKeyPassphrase() {
        return clientKeyPassphrase;
    }

    @Override
    public Duration watchReconnectInterval() {
        return watchReconnectInterval;
    }

    /**
     * Returns 0 if the constructor's read or unboxing failed.
     */
    @Override
    public int watchReconnectLimit() {
        return watchReconnectLimit;
    }

    /**
     * May return null, since the boxed field is not unboxed and is stored as the creator produced
     * it.
     */
    @Override
    public Integer requestRetryBackoffLimit() {
        return requestRetryBackoffLimit;
    }

    @Override
    public Duration requestRetryBackoffInterval() {
        return requestRetryBackoffInterval;
    }

    @Override
    public Optional httpsProxy() {
        return httpsProxy;
    }

    /**
     * Returns false if the constructor's read or unboxing failed.
     */
    @Override
    public boolean generateRbac() {
        return generateRbac;
    }

    @Override
    public Optional httpProxy() {
        return httpProxy;
    }

    /**
     * Returns the Optional of a List of String built by optionalValues, not a single string.
     */
    @Override
    public Optional noProxy() {
        return noProxy;
    }

    /**
     * Returns the nested group built during construction, or null if building it failed and was
     * reported.
     */
    @Override
    public KubernetesDevServicesBuildTimeConfig devservices() {
        return devservices;
    }

    @Override
    public Optional token() {
        return token;
    }

    @Override
    public Optional password() {
        return password;
    }

    @Override
    public Optional namespace() {
        return namespace;
    }

    @Override
    public Optional username() {
        return username;
    }

    @Override
    public Duration connectionTimeout() {
        return connectionTimeout;
    }

    @Override
    public Duration requestTimeout() {
        return requestTimeout;
    }

    @Override
    public Optional proxyUsername() {
        return proxyUsername;
    }

    /**
     * Like the other accessors, returns the stored raw Optional without copying or unwrapping it.
     */
    @Override
    public Optional proxyPassword() {
        return proxyPassword;
    }
}
