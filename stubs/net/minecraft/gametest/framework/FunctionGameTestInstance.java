// Stand-in for Minecraft's FunctionGameTestInstance: a test that runs a registered test function.
package net.minecraft.gametest.framework;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public record FunctionGameTestInstance(ResourceKey<Consumer<GameTestHelper>> function,
        TestData<Holder<TestEnvironmentDefinition<?>>> info) {
    public void run(GameTestHelper helper) {
        BuiltInRegistries.TEST_FUNCTION.getOptional(function.identifier()).orElseThrow().accept(helper);
    }
}
