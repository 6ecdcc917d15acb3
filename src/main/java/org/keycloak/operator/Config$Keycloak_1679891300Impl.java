/*
 * Reads the Keycloak section of the operator settings from a SmallRye ConfigMappingContext and
 * exposes each value through a getter. For each of six members, the context constructor appends a
 * dot and the naming-strategy form of the member name to the shared prefix builder, reads that
 * property, then cuts the builder back to its starting length. A failure on one property is handed
 * to the context's problem report, so the later properties are still read and the failed field
 * keeps its Java default.
 */
package org.keycloak.operator;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingContext.ObjectCreator;
import io.smallrye.config.ConfigMappingObject;

import java.util.Map;

public class Config$Keycloak_1679891300Impl implements ConfigMappingObject, Config.Keycloak {
	private String image;
	/**
	 * Kubernetes resource requirements
	 */
	private Config.ResourceRequirements resources;
	private String imagePullPolicy;
	/**
	 * String/string pairs indicating custom labels for pods.
	 */
	private Map podLabels;
	private int pollIntervalSeconds;
	private boolean startOptimized;

	/**
	 * Leaves every field at its Java default (null, 0 or false).
	 */
	public Config$Keycloak_1679891300Impl() {
	}

	public Config$Keycloak_1679891300Impl(final ConfigMappingContext context) {
		StringBuilder b;
		// The builder is shared with the caller, so its starting length is saved and restored
		// after every key. Without this, names would pile up, e.g.
		// "keycloak.start-optimized.poll-interval-seconds".
		int rootLen = (b = context.getStringBuilder()).length();
		ConfigMapping.NamingStrategy namingStrategy = context
				.applyNamingStrategy(null);
		// Skips the separator when the prefix is empty, so a mapping at the root gets no leading
		// dot.
		if (b.length() != 0) {
			b.append('.');
		}
		b.append(namingStrategy.apply("startOptimized"));
		ObjectCreator directStartOptimized = context.new ObjectCreator(
				b.toString());

		try {
			// If the lookup throws, startOptimized stays false.
			startOptimized = (Boolean) directStartOptimized.value(Boolean.class, null).get();
		} catch (RuntimeException e) {
			context.reportProblem(e);
		}

		b.setLength(rootLen);
		if (b.length() != 0) {
			b.append('.');
		}

		b.append(namingStrategy.apply("pollIntervalSeconds"));
		ObjectCreator directPollIntervalSeconds = context.new ObjectCreator(
				b.toString());

		try {
			// On failure the interval stays 0.
			pollIntervalSeconds = (Integer) directPollIntervalSeconds.value(Integer.class, null).get();
		} catch (RuntimeException e) {
			context.reportProblem(e);
		}

		b.setLength(rootLen);
		if (b.length() != 0) {
			b.append('.');
		}

		b.append(namingStrategy.apply("podLabels"));
		ObjectCreator directPodLabels = context.new ObjectCreator(
				b.toString());

		try {
			// Reads a map with String keys and String values under this prefix, for example
			// "keycloak.pod-labels".
			podLabels = (Map) directPodLabels
					.values(String.class, null, String.class, null, null).get();
		} catch (RuntimeException e) {
			context.reportProblem(e);
		}

		b.setLength(rootLen);
		if (b.length() != 0) {
			b.append('.');
		}

		b.append(namingStrategy.apply("imagePullPolicy"));
		ObjectCreator directImagePullPolicy = context.new ObjectCreator(
				b.toString());

		try {
			imagePullPolicy = (String) directImagePullPolicy.value(String.class, null).get();
		} catch (RuntimeException e) {
			context.reportProblem(e);
		}

		b.setLength(rootLen);
		if (b.length() != 0) {
			b.append('.');
		}

		b.append(namingStrategy.apply("resources"));
		ObjectCreator directResources = context.new ObjectCreator(
				b.toString());

		try {
			// Reads the nested resource group under its own prefix, such as "keycloak.resources",
			// instead of a single value.
			resources = (Config.ResourceRequirements) directResources.group(Config.ResourceRequirements.class).get();
		} catch (RuntimeException e) {
			context.reportProblem(e);
		}

		b.setLength(rootLen);
		if (b.length() != 0) {
			b.append('.');
		}

		b.append(namingStrategy.apply("image"));
		ObjectCreator directImage = context.new ObjectCreator(b.toString());

		try {
			image = (String) directImage.value(String.class, null).get();
		} catch (RuntimeException e) {
			context.reportProblem(e);
		}

		// Leaves the builder exactly as the caller passed it, so the enclosing mapping can append
		// its next sibling key.
		b.setLength(rootLen);
	}

	public boolean startOptimized() {
		return startOptimized;
	}

	public int pollIntervalSeconds() {
		return pollIntervalSeconds;
	}

	public Map podLabels() {
		return podLabels;
	}

	public String imagePullPolicy() {
		return imagePullPolicy;
	}

	public Config.ResourceRequirements resources() {
		return resources;
	}

	public String image() {
		return image;
	}
}
