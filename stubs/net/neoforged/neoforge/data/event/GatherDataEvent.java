// Stand-in for NeoForge's GatherDataEvent: collects the providers of a data run.
package net.neoforged.neoforge.data.event;

import java.util.*;
import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public abstract class GatherDataEvent extends Event implements IModBusEvent {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    public final List<DataProvider> providers = new ArrayList<>();

    protected GatherDataEvent(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        this.output = output;
        this.lookupProvider = lookupProvider;
    }

    public <T extends DataProvider> T createProvider(DataProviderFromOutput<T> factory) {
        T provider = factory.create(output);
        // Providers are only collected in this list here; the game's event hands each one to the
        // data generator, which runs it.
        providers.add(provider);
        return provider;
    }

    public <T extends DataProvider> T createProvider(DataProviderFromOutputLookup<T> factory) {
        return createProvider(out -> factory.create(out, lookupProvider));
    }

    public interface DataProviderFromOutput<T extends DataProvider> {
        T create(PackOutput output);
    }

    public interface DataProviderFromOutputLookup<T extends DataProvider> {
        T create(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider);
    }

    public static class Client extends GatherDataEvent {
        public Client(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
            super(output, lookupProvider);
        }
    }
}
