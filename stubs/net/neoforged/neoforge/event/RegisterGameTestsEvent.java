// Stand-in for NeoForge's RegisterGameTestsEvent: collects test environments and tests.
package net.neoforged.neoforge.event;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.gametest.framework.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public class RegisterGameTestsEvent extends Event implements IModBusEvent {
    public final Map<Identifier, FunctionGameTestInstance> tests = new LinkedHashMap<>();

    public Holder<TestEnvironmentDefinition<?>> registerEnvironment(Identifier id,
            TestEnvironmentDefinition<?>... definitions) {
        // This stub ignores id and definitions and returns an unregistered empty environment,
        // while NeoForge registers the definitions under id.
        TestEnvironmentDefinition<?> environment = new TestEnvironmentDefinition<Void>() {
        };
        return Holder.direct(environment);
    }

    public void registerTest(Identifier id, FunctionGameTestInstance test) { tests.put(id, test); }
}
