// Stand-in for Minecraft's HolderLookup: just what this mod calls.
package net.minecraft.core;

import net.minecraft.resources.*;

public interface HolderLookup {
    interface Provider {
        default <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<T>> key) {
            throw new UnsupportedOperationException("no data-driven registries here: " + key.identifier());
        }
    }
}
