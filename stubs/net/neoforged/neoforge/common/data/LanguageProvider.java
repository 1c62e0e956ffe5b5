// Stand-in for NeoForge's LanguageProvider.
package net.neoforged.neoforge.common.data;

import com.google.gson.*;
import net.minecraft.data.*;

public abstract class LanguageProvider implements DataProvider {
    private final PackOutput output;
    private final String file;
    private final JsonObject data = new JsonObject();
    protected LanguageProvider(PackOutput output, String modId, String locale) { this.output = output; file = "assets/" + modId + "/lang/" + locale + ".json"; }
    protected abstract void addTranslations();
    /**
     * A repeated key silently overwrites the earlier value here, while NeoForge's LanguageProvider
     * throws on a duplicate key.
     */
    public void add(String key, String value) { data.addProperty(key, value); }
    public void run() { addTranslations(); host.DataRun.write(output, file, data); }
    public String getName() { return file; }
}
