// Stand-in for the Twilight Forest mod: registers just the four binding items the workshop recipes use.
package twilightforest;

import java.util.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.registries.*;

@Mod("twilightforest")
public class TwilightForestMod {
    private static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("twilightforest");

    static {
        for (String id : List.of("ironwood_ingot", "steeleaf_ingot", "knightmetal_ingot", "fiery_ingot"))
            ITEMS.registerSimpleItem(id);
    }

    public TwilightForestMod(IEventBus modBus, ModContainer container) { ITEMS.register(modBus); }
}
