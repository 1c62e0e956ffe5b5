// Stand-in for NeoForge's DeferredHolder: a registry entry that is filled at registration.
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final ResourceKey<R> key;
    private Object value;
    protected DeferredHolder(ResourceKey<R> key) { this.key = key; }
    /**
     * Only DeferredRegister's listener sets this value, while NeoForge's holder looks the value up
     * in the registry by its key.
     */
    void bind(Object value) { this.value = value; }
    public Identifier getId() { return key.identifier(); }
    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        if (value == null)
            throw new IllegalStateException("not registered yet: " + key.identifier());
        return (T) value;
    }

    @Override
    public R value() { return get(); }
}
