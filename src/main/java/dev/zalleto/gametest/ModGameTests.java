/*
 * Turns every public static void method that takes a single GameTestHelper in the three listed
 * test classes into a registered game test. register scans those classes, records a snake_case
 * name for each match, and queues a test function under that name in the twilight_workshop
 * namespace. It then attaches the function register and a listener to the mod bus. When the test
 * registration event fires, onRegisterTests uses the recorded names to build each function's
 * resource key and registers one test per name, all sharing one default environment.
 */
package dev.zalleto.gametest;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.gametest.framework.FunctionGameTestInstance;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.gametest.framework.TestData;
import net.minecraft.gametest.framework.TestEnvironmentDefinition;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Rotation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.RegisterGameTestsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModGameTests {
    private ModGameTests() {}

    /**
     * Only these classes are scanned, so a test method placed in any other class is never
     * registered.
     */
    private static final Class<?>[] TEST_CLASSES = {ItemStatsGameTest.class, BenchGameTest.class, LootGameTest.class};
    /**
     * Passed as the maxTicks argument of every test's TestData.
     */
    private static final int MAX_TICKS = 80;

    private static final DeferredRegister<Consumer<GameTestHelper>> FUNCTIONS =
            DeferredRegister.create(Registries.TEST_FUNCTION, "twilight_workshop");
    /**
     * Filled by register and read by onRegisterTests, so a function and its test always get the
     * same path.
     */
    private static final List<String> NAMES = new ArrayList<>();

    public static void register(IEventBus modBus) {
        for (Class<?> type : TEST_CLASSES) {
            // getDeclaredMethods skips inherited methods and gives no fixed order, so the order of
            // NAMES is not stable between runs.
            for (Method method : type.getDeclaredMethods()) {
                if (!isTest(method)) {
                    continue;
                }
                // The path comes from the method name alone; the class name plays no part in it.
                String name = snake(method.getName());
                NAMES.add(name);
                // The captured Method is invoked reflectively on every run of the test, with that
                // run's helper.
                FUNCTIONS.register(name, () -> helper -> invoke(method, helper));
            }
        }
        FUNCTIONS.register(modBus);
        modBus.addListener(ModGameTests::onRegisterTests);
    }

    /**
     * Accepts only the shape invoke can call with a null receiver and one helper argument, so any
     * other method is skipped here instead of failing there.
     */
    private static boolean isTest(Method method) {
        return Modifier.isPublic(method.getModifiers())
                && Modifier.isStatic(method.getModifiers())
                && method.getReturnType() == void.class
                && method.getParameterCount() == 1
                && method.getParameterTypes()[0] == GameTestHelper.class;
    }

    /**
     * Unwraps the reflection wrapper so a RuntimeException thrown by the test reaches the
     * framework as itself. Checked exceptions and Errors are wrapped in IllegalStateException.
     */
    private static void invoke(Method method, GameTestHelper helper) {
        try {
            method.invoke(null, helper);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException runtime) {
                throw runtime;
            }
            throw new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // checkAlwaysAddedToKnownBook -> check_always_added_to_known_book
    private static String snake(String camel) {
        // An underscore goes only between a lowercase letter or digit and the capital after it, so
        // runs of capitals stay together: loadNBTData becomes load_nbtdata.
        return camel.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT);
    }

    private static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath("twilight_workshop", path);
    }

    private static void onRegisterTests(RegisterGameTestsEvent event) {
        // One environment with no definitions is registered as twilight_workshop:default and
        // shared by every test.
        Holder<TestEnvironmentDefinition<?>> environment =
                event.registerEnvironment(id("default"), new TestEnvironmentDefinition[0]);

        for (String name : NAMES) {
            ResourceKey<Consumer<GameTestHelper>> function =
                    ResourceKey.create(Registries.TEST_FUNCTION, id(name));
            // Every test uses the structure twilight_workshop:empty3x3x3 and the same remaining
            // settings.
            TestData<Holder<TestEnvironmentDefinition<?>>> data = new TestData<>(
                    environment, id("empty3x3x3"), MAX_TICKS, 0,
                    true, Rotation.NONE, false, 1, 1, false, 0);
            // The test id equals the function id built just above.
            event.registerTest(id(name), new FunctionGameTestInstance(function, data));
        }
    }
}
