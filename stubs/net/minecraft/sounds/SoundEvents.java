// Stand-in for Minecraft's SoundEvents: the sounds this mod names.
package net.minecraft.sounds;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public final class SoundEvents {
    public static final Holder<SoundEvent> ARMOR_EQUIP_LEATHER = sound("item.armor.equip_leather");
    public static final Holder<SoundEvent> ARMOR_EQUIP_IRON = sound("item.armor.equip_iron");
    public static final Holder<SoundEvent> ARMOR_EQUIP_DIAMOND = sound("item.armor.equip_diamond");
    public static final Holder<SoundEvent> ARMOR_EQUIP_NETHERITE = sound("item.armor.equip_netherite");

    private static Holder<SoundEvent> sound(String path) {
        // Minecraft registers these sounds; here each is a direct holder outside any registry.
        return Holder.direct(new SoundEvent(Identifier.withDefaultNamespace(path)));
    }
}
