// Stand-in for REI's CategoryIdentifier.
package me.shedaniel.rei.api.common.category;

import net.minecraft.resources.*;

/**
 * A record, unlike REI's interface.
 */
public record CategoryIdentifier<T>(Identifier getIdentifier) {
    public static <T> CategoryIdentifier<T> of(String namespace, String path) { return new CategoryIdentifier<>(Identifier.fromNamespaceAndPath(namespace, path)); }
}
