/*
 * Builds the requests and limits entries of the resource requirements, each as a separate
 * Resources object. Neither is looked up through an ObjectCreator: the nested constructor reads
 * the shared builder as its prefix, so the member name must be appended before that constructor
 * runs. Both entries share one builder, so the order is always append, construct, truncate.
 */
package org.keycloak.operator;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

public class Config$ResourceRequirements471026441Impl implements ConfigMappingObject, Config.ResourceRequirements {
	private Config.ResourceRequirements.Resources limits;

	/**
	 * Resources requested
	 */
	private Config.ResourceRequirements.Resources requests;

	public Config$ResourceRequirements471026441Impl() {
	}

	public Config$ResourceRequirements471026441Impl(final ConfigMappingContext context) {
		StringBuilder b;
		int rootLen = (b = context.getStringBuilder()).length();
		ConfigMapping.NamingStrategy namingStrategy = context.applyNamingStrategy(null);
		if (b.length() != 0) {
			b.append('.');
		}

		// With prefix "keycloak.resources" the nested object then reads
		// "keycloak.resources.requests.memory".
		b.append(namingStrategy.apply("requests"));

		try {
			requests = new Config$ResourceRequirements$Resources_129066454Impl(context);
		} catch (RuntimeException e) {
			context.reportProblem(e);
		}

		// Without this truncation the limits key would become
		// "keycloak.resources.requests.limits".
		b.setLength(rootLen);
		if (b.length() != 0) {
			b.append('.');
		}

		b.append(namingStrategy.apply("limits"));

		try {
			limits = new Config$ResourceRequirements$Resources_129066454Impl(context);
		} catch (RuntimeException e) {
			context.reportProblem(e);
		}

		b.setLength(rootLen);
	}

	public Config.ResourceRequirements.Resources requests() {
		return requests;
	}

	public Config.ResourceRequirements.Resources limits() {
		return limits;
	}
}
