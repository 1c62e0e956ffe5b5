// Stand-in for NeoForge's loader and a client with its integrated server: runs the mod here, step by step.
package host;

import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.stream.*;
import java.util.zip.*;
import dev.zalleto.*;
import dev.zalleto.recipe.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.gametest.framework.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.data.event.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.registries.*;
import twilightforest.*;

public final class StandInHost {
    private static final List<Class<?>> MOD_CLASSES = List.of(TwilightForestMod.class, ZalleTo.class);
    private static final List<ResourceKey<? extends Registry<?>>> REGISTRATION_ORDER = List.of(Registries.BLOCK,
            Registries.ITEM, Registries.MENU, Registries.CREATIVE_MODE_TAB, Registries.RECIPE_TYPE,
            Registries.RECIPE_SERIALIZER, Registries.TEST_FUNCTION);
    public static final List<ModContainer> MODS = new ArrayList<>();
    public static final List<Class<?>> SCANNED = new ArrayList<>();
    public static RegisterGameTestsEvent gameTests;
    public static RegisterMenuScreensEvent screens;
    private static MinecraftServer server;
    private static int testsRun;
    private StandInHost() {}

    public static synchronized void load() {
        if (!MODS.isEmpty())
            return;
        List.of(Items.AIR, RecipeType.CRAFTING, RecipeSerializer.SHAPED_RECIPE); // vanilla content first
        try {
            // Mods are built in the fixed MOD_CLASSES order; NeoForge sorts them by their declared
            // dependencies.
            for (Class<?> modClass : MOD_CLASSES) {
                IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
                ModContainer container = new ModContainer(modClass.getAnnotation(Mod.class).value(), modBus);
                modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
                // Classes come from walking the mod's package folder, so they must sit unpacked on
                // disk; NeoForge reads scanned annotation data instead.
                for (Class<?> type : scan(modClass)) {
                    SCANNED.add(type);
                    EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                    // Only subscribers whose dist list names Dist.CLIENT get wired, as on a
                    // physical client.
                    if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT))
                        subscribe(type, modBus);
                }
                MODS.add(container);
            }
        } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        // Only these seven registries get a RegisterEvent, each posted to every mod before the
        // next registry; NeoForge fires it for all registries.
        REGISTRATION_ORDER.forEach(key -> MODS.forEach(mod -> mod.getEventBus().post(new RegisterEvent(key))));
        gameTests = postToMods(new RegisterGameTestsEvent());
        screens = postToMods(new RegisterMenuScreensEvent());
    }

    private static <E extends Event & IModBusEvent> E postToMods(E event) {
        MODS.forEach(mod -> mod.getEventBus().post(event));
        return event;
    }

    private static List<Class<?>> scan(Class<?> modClass) throws ReflectiveOperationException {
        try {
            Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
            Path dir = root.resolve(modClass.getPackageName().replace('.', '/'));
            List<Class<?>> classes = new ArrayList<>();
            try (Stream<Path> files = Files.walk(dir)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                    String name = root.relativize(file).toString().replace('\\', '/').replace('/', '.');
                    classes.add(Class.forName(name.substring(0, name.length() - 6), false, modClass.getClassLoader()));
                }
            }
            return classes;
        } catch (IOException | URISyntaxException e) { throw new IllegalStateException(e); }
    }

    private static void subscribe(Class<?> type, IEventBus modBus) {
        for (Method method : type.getDeclaredMethods()) {
            SubscribeEvent annotation = method.getAnnotation(SubscribeEvent.class);
            if (annotation != null && Modifier.isStatic(method.getModifiers()))
                listen(IModBusEvent.class.isAssignableFrom(method.getParameterTypes()[0]) ? modBus : NeoForge.EVENT_BUS,
                        annotation, method.getParameterTypes()[0].asSubclass(Event.class), method);
        }
    }

    private static <T extends Event> void listen(IEventBus bus, SubscribeEvent annotation, Class<T> event, Method method) {
        bus.addListener(annotation.priority(), annotation.receiveCanceled(), event, e -> {
            try {
                method.invoke(null, e);
            } catch (ReflectiveOperationException ex) { throw new IllegalStateException(ex); }
        });
    }

    public static Map<String, Integer> runData(Path output) throws IOException {
        load();
        // Only GatherDataEvent.Client is posted, with an empty lookup provider. The providers then
        // run one by one and synchronously, unlike real data providers, which return futures.
        GatherDataEvent.Client event = postToMods(new GatherDataEvent.Client(new PackOutput(output),
                CompletableFuture.completedFuture(new HolderLookup.Provider() {
                })));
        Map<String, Integer> written = new LinkedHashMap<>();
        for (DataProvider provider : event.providers) {
            long before = countFiles(output);
            provider.run();
            written.merge(provider.getName(), (int) (countFiles(output) - before), Integer::sum);
        }
        return written;
    }

    private static long countFiles(Path folder) throws IOException {
        if (!Files.exists(folder))
            return 0;
        try (Stream<Path> files = Files.walk(folder)) { return files.filter(Files::isRegularFile).count(); }
    }

    public static MinecraftServer startServer(Path dataPack) {
        load();
        server = new MinecraftServer(dataPack);
        return server;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static RecipeMap joinClient() {
        // Stands in for the network: each recipe of a type requested through OnDatapackSyncEvent
        // is encoded and decoded with its serializer's stream codec. startServer must run first.
        OnDatapackSyncEvent sync = NeoForge.EVENT_BUS.post(new OnDatapackSyncEvent());
        List<RecipeHolder<?>> sent = new ArrayList<>();
        for (RecipeType<?> type : sync.getRecipeTypes())
            for (RecipeHolder<?> holder : server.getRecipeManager().recipeMap().byType((RecipeType<Recipe<?>>) type)) {
                RecipeSerializer serializer = holder.value().getSerializer();
                RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
                serializer.streamCodec().encode(buffer, holder.value());
                sent.add(new RecipeHolder<>(holder.id(), (Recipe<?>) serializer.streamCodec().decode(buffer)));
            }
        return NeoForge.EVENT_BUS.post(new RecipesReceivedEvent(RecipeMap.create(sent))).getRecipeMap();
    }

    public static synchronized MinecraftServer server() throws IOException {
        if (server == null) {
            // Only the first call builds data in a new temp folder, starts the server and syncs a
            // client; later calls reuse that server.
            Path pack = Files.createTempDirectory("twilight_workshop");
            runData(pack);
            startServer(pack);
            joinClient();
        }
        return server;
    }

    public static String runGameTest(Identifier id) {
        FunctionGameTestInstance test = gameTests.tests.get(id);
        Identifier structure = test.info().structure();
        String path = "/data/" + structure.getNamespace() + "/structure/" + structure.getPath() + ".nbt";
        try (InputStream in = StandInHost.class.getResourceAsStream(path)) {
            if (in == null)
                return "structure missing: " + structure;
            // The structure is only read and decompressed, never placed in the world as real game
            // tests do; a bad gzip surfaces as UncheckedIOException.
            new GZIPInputStream(in).readAllBytes();
            GameTestHelper helper = new GameTestHelper(server.overworld(), new BlockPos(8 * testsRun++, 0, 0));
            test.run(helper);
            return helper.hasSucceeded() ? null : "did not succeed";
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (RuntimeException e) { return e.toString(); }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void main(String[] args) throws Exception {
        load();
        System.out.println("== Load: mods " + MODS.stream().map(ModContainer::getModId).toList());
        List<Identifier> items = workshop(BuiltInRegistries.ITEM.keySet().stream());
        System.out.println("blocks: " + workshop(BuiltInRegistries.BLOCK.keySet().stream()));
        System.out.println("items (" + items.size() + "): " + items);
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getOptional(Identifier.parse("twilight_workshop:twilight_workshop")).orElseThrow();
        System.out.println("creative tab " + tab.getDisplayName().getString() + ": " + tab.getDisplayItems().size() + " entries, icon " + tab.getIconItem());
        System.out.println("menu types " + workshop(BuiltInRegistries.MENU.keySet().stream())
                + ", recipe types " + workshop(BuiltInRegistries.RECIPE_TYPE.keySet().stream())
                + ", recipe serializers " + workshop(BuiltInRegistries.RECIPE_SERIALIZER.keySet().stream()));
        screens.screens.forEach((menu, screen) -> {
            Inventory inventory = new Inventory(null);
            var shown = ((RegisterMenuScreensEvent.ScreenConstructor) screen).create(menu.create(1, inventory), inventory, Component.translatable("container"));
            System.out.println("menu " + BuiltInRegistries.MENU.getKey(menu) + " opens " + shown.getClass().getSimpleName() + " on " + shown.getMenu().getClass().getSimpleName());
        });
        Path output = Path.of(args.length > 0 ? args[0] : "run/generated");
        System.out.println("== Data run into " + output + ", files per provider: " + runData(output));
        startServer(output);
        Map<RecipeType<?>, Long> byType = new LinkedHashMap<>();
        server.getRecipeManager().recipeMap().values().forEach(h -> byType.merge(h.value().getType(), 1L, Long::sum));
        System.out.println("== Server recipes per type: " + byType);
        System.out.println("== Client joined, received " + joinClient().values().size() + " recipes; ClientRecipes.workshop(): "
                + ClientRecipes.workshop().stream().map(h -> h.id().identifier().getPath()).toList());
        System.out.println("== Game tests (" + gameTests.tests.size() + ")");
        gameTests.tests.keySet().forEach(id -> System.out.println(id + ": " + Objects.requireNonNullElse(runGameTest(id), "passed")));
        Identifier sword = Identifier.parse("twilight_workshop:workshop_crafting/gloamsteel_sword");
        Map<String, Viewers.Result> viewers = Map.of("JEI", Viewers.jei(), "REI", Viewers.rei(), "EMI", Viewers.emi());
        for (String name : List.of("JEI", "REI", "EMI")) {
            Viewers.Result viewer = viewers.get(name);
            System.out.println("== " + name + " " + viewer.category() + ": " + viewer.recipes() + " recipes, workstations " + viewer.workstations()
                    + ", gloamsteel_sword slots " + viewer.layouts().get(sword));
        }
    }

    private static List<Identifier> workshop(Stream<Identifier> ids) {
        return ids.filter(id -> id.getNamespace().equals(ZalleTo.MOD_ID)).toList();
    }
}
