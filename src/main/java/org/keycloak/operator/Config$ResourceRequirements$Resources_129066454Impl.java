/*
 * Holds the memory quantity for one resource entry, read from the property "memory" under whatever
 * prefix the caller has already put in the shared builder. For example, with the prefix
 * "keycloak.resources.limits" it reads "keycloak.resources.limits.memory" and converts it to a
 * fabric8 Quantity.
 */
package org.keycloak.operator;

import io.fabric8.kubernetes.api.model.Quantity;
import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingContext.ObjectCreator;
import io.smallrye.config.ConfigMappingObject;

public class Config$ResourceRequirements$Resources_129066454Impl
		implements ConfigMappingObject, Config.ResourceRequirements.Resources {
	/**
	 * Memory (in K8s units)
	 */
	private Quantity memory;

	public Config$ResourceRequirements$Resources_129066454Impl() {
	}

	public Config$ResourceRequirements$Resources_129066454Impl(final ConfigMappingContext context) {
		StringBuilder b;
		int rootLen = (b = context.getStringBuilder()).length();
		ConfigMapping.NamingStrategy namingStrategy = context.applyNamingStrategy(null);
		if (b.length() != 0) {
			b.append('.');
		}

		b.append(namingStrategy.apply("memory"));
		ObjectCreator directMemory = context.new ObjectCreator(b.toString());

		try {
			memory = (Quantity) directMemory.value(Quantity.class, null).get();
		} catch (RuntimeException e) {
			// A failed conversion is reported and memory stays null.
			context.reportProblem(e);
		}

		// Restores the prefix so the caller's next key starts from its own root.
		b.setLength(rootLen);
	}

	public Quantity memory() {
		return memory;
	}
}
