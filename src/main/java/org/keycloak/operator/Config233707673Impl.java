/*
 * Root of the mapping: sets kebab case as the naming strategy and builds the Keycloak section
 * under the prefix "keycloak". A failure there is reported to the context, leaving keycloak null.
 */
package org.keycloak.operator;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

public class Config233707673Impl implements ConfigMappingObject, Config {
	private Config.Keycloak keycloak;

	public Config233707673Impl() {
	}

	public Config233707673Impl(final ConfigMappingContext context) {
		StringBuilder b;
		int rootLen = (b = context.getStringBuilder()).length();
		ConfigMapping.NamingStrategy namingStrategy = context
				.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
		if (b.length() != 0) {
			b.append('.');
		}

		b.append(namingStrategy.apply("keycloak"));

		try {
			keycloak = new Config$Keycloak_1679891300Impl(context);
		} catch (RuntimeException e) {
			context.reportProblem(e);
		}

		b.setLength(rootLen);
	}

	public Config.Keycloak keycloak() {
		return keycloak;
	}
}
