// Example host: stands in for Fabric Loader inside the game, running the mod for one frame.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.systems.RenderSystem;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.Arrays;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.server.MinecraftServer;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class ExampleHost {
    public static void main(String[] args) throws Exception {
        double x, y, z;
        long time;
        float view;
        try {
            x = Double.parseDouble(args[0]);
            y = Double.parseDouble(args[1]);
            z = Double.parseDouble(args[2]);
            time = Long.parseLong(args[3]);
            view = args.length > 6 ? Float.parseFloat(args[6]) : 192;
        } catch (RuntimeException e) {
            System.err.println("usage: mvn -q compile exec:java -Dexec.args=\"X Y Z TIME [DIMENSION] [BIOME] [VIEW]\"");
            System.exit(2);
            return;
        }
        start();
        class_4599 storage = renderFrame(args.length > 4 ? args[4] : "minecraft:overworld",
                args.length > 5 ? args[5] : "minecraft:plains", x, y, z, time, view);
        RenderSystem.setShaderFogColor(0.7f, 0.8f, 1f, 1f);
        storage.method_22993();
        print("fallback", storage.fallbackBuffer);
        storage.field_20957.forEach(ExampleHost::print);
        System.out.println("after drawing: " + RenderSystem.state());
    }

    private static void print(Object layer, class_287 buffer) {
        if (!buffer.draws.isEmpty()) {
            System.out.println(layer);
            buffer.draws.forEach(draw -> System.out.println("  " + draw.block() + " " + Arrays.toString(draw.matrix())));
            System.out.println("  while drawing: " + buffer.drawnIn);
        }
    }

    private static JsonObject read(String resource) throws Exception {
        try (InputStreamReader reader = new InputStreamReader(ExampleHost.class.getResourceAsStream("/" + resource))) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static Object create(String className) throws ReflectiveOperationException {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }

    /**
     * Does everything in one call: main then client entrypoints, a server-data reload of the
     * folder holding fabric.mod.json, and a single join with a new player. In the game, the reload
     * comes with a world load and a join fires for each player.
     */
    public static void start() throws Exception {
        JsonObject entrypoints = read("fabric.mod.json").getAsJsonObject("entrypoints");
        for (JsonElement main : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(main.getAsString())).onInitialize();
        }
        for (JsonElement client : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(client.getAsString())).onInitializeClient();
        }
        Path root = Path.of(ExampleHost.class.getResource("/fabric.mod.json").toURI()).getParent();
        ResourceManagerHelper.get(class_3264.field_14190).reload(new class_3300(root));
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(new class_3222()), null, new MinecraftServer());
    }

    public static class_4599 renderFrame(String dimension, String biome, double x, double y, double z, long time, float view) throws Exception {
        class_4599 storage = new class_4599();
        // Mixin's launcher can't run here: each client mixin's @Shadow fields get the storage's, then its @Inject handlers run.
        for (JsonElement config : read("fabric.mod.json").getAsJsonArray("mixins")) {
            JsonObject mixins = read(config.getAsString());
            for (JsonElement name : mixins.getAsJsonArray("client")) {
                Object mixin = create(mixins.get("package").getAsString() + "." + name.getAsString());
                for (Field field : mixin.getClass().getDeclaredFields()) {
                    if (field.isAnnotationPresent(Shadow.class)) {
                        field.setAccessible(true);
                        field.set(mixin, class_4599.class.getField(field.getName()).get(storage));
                    }
                }
                for (Method method : mixin.getClass().getDeclaredMethods()) {
                    if (method.isAnnotationPresent(Inject.class)) {
                        method.setAccessible(true);
                        method.invoke(mixin, new CallbackInfo(method.getName(), false));
                    }
                }
            }
        }
        // The world and player are rebuilt each frame from the arguments.
        class_1937 world = new class_1937(new class_5321<>(new class_2960("dimension"), new class_2960(dimension)),
                new class_6880<>(new class_5321<>(new class_2960("worldgen/biome"), new class_2960(biome))), time);
        class_310.method_1551().field_1724 = new class_1657(world, x, y, z);
        // limitTime 200000000 and tickDelta 0.5 are fixed here, while the game passes live values
        // each frame.
        WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(new WorldRenderContext(new class_757(view), world,
                new class_4184(new class_243(x, y, z)), new class_4587(), 200_000_000L, 0.5f, storage));
        return storage;
    }
}
