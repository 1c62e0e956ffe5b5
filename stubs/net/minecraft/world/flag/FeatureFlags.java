// Stand-in for Minecraft's FeatureFlags: one set that holds every flag.
package net.minecraft.world.flag;

public final class FeatureFlags {
    public static final FlagSet VANILLA_SET = new FlagSet();
    public static final FlagSet REGISTRY = VANILLA_SET;

    public static final class FlagSet {
        public FlagSet allFlags() { return this; }
    }
}
