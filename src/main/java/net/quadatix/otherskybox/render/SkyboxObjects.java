/*
 * Draws the mod's placed sky decorations each frame. onRender decides which named objects to draw,
 * and each render method looks that name up in SkyboxObjectDataLoader.map, builds a block model
 * from the stored block id and places it relative to the camera. Shrouds are drawn only when a
 * circle around the player overlaps a fixed rectangle, the void castle only inside a fixed box
 * outside the Overworld, and castle variants according to the time of day. Each render method
 * pushes and pops its own entry on the context's shared matrix stack, so the stack is left as it
 * was found. onRender reads the client player directly, so a player must exist when it runs.
 */
package net.quadatix.otherskybox.render;

import java.util.Objects;
import java.util.Random;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.class_1087;
import net.minecraft.class_1160;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_324;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_773;
import net.quadatix.otherskybox.config.SkyboxObjectDataLoader;
import net.quadatix.otherskybox.config.SkyboxObjectInfo;
import net.quadatix.otherskybox.util.Util;

public class SkyboxObjects {

    private final class_324 colors;

    public SkyboxObjects(class_324 colors) {
        this.colors = colors;
    }

    /**
     * Per-frame entry point. It runs the shroud test first, then always calls the void castle
     * pair, which gate themselves, and finally draws exactly one castle pair chosen by time of
     * day.
     */
    public static void onRender(WorldRenderContext context) {
        class_310 minecraftClient = class_310.method_1551();
        class_1657 player = minecraftClient.field_1724;

        // Shroud In-world Boolean Calc
        //  -- only render the shrouds when the view distance reaches their area.
        double circle_x = player.method_23317();
        double circle_z = player.method_23321();
        double circle_radius = context.gameRenderer().method_3193();

        // Fixed rectangle handed to Util.isCircleRectangleOverlap; how the four values are read as
        // an area is decided inside Util.
        double rect_x = 3420;
        double rect_z = 2952;
        double rect_width = 1471;
        double rect_height = 1170;

        boolean isOverlap = Util.isCircleRectangleOverlap(circle_x, circle_z, circle_radius, rect_x, rect_z, rect_width, rect_height);

        if (isOverlap) {
            renderShroud(context, "otherskybox:shroud1");
            renderShroud(context, "otherskybox:shroud2");
            renderShroud(context, "otherskybox:shroud3");
        }
        // Void Castle
        renderVoidCastle(context, "otherskybox:jbcastle_void");
        renderVoidCastle(context, "otherskybox:jbcastleclouds_void");

        // JB Castles FG Render, variant chosen by time of day
        int gameTime = (int) (context.world().method_8532() % 24000);

        if (isBetween(gameTime, 0, 12649)) {
            renderCastle(context, "otherskybox:jbcastle");
            renderCastle(context, "otherskybox:jbcastleclouds");
        } else if (isBetween(gameTime, 12650, 13249)) {
            renderCastle(context, "otherskybox:jbcastle_twilight");
            renderCastle(context, "otherskybox:jbcastleclouds_twilight");
        } else if (isBetween(gameTime, 13250, 22629)) {
            renderCastle(context, "otherskybox:jbcastle_night");
            renderCastle(context, "otherskybox:jbcastleclouds_night");
        } else if (isBetween(gameTime, 22630, 23800)) {
            renderCastle(context, "otherskybox:jbcastle_twilight");
            renderCastle(context, "otherskybox:jbcastleclouds_twilight");
        } else if (isBetween(gameTime, 23801, 24000)) {
            renderCastle(context, "otherskybox:jbcastle");
            renderCastle(context, "otherskybox:jbcastleclouds");
        }
    }

    // For skybox rendering
    public static void renderSkyboxObject(WorldRenderContext context, String id) {
        class_310 minecraftClient = class_310.method_1551();
        class_5321<class_1937> OverworldID = class_1937.field_25179;
        class_5321<class_1937> CurrentDimID = minecraftClient.field_1724.method_37908().method_27983();

        // The dimension check compares the keys' string forms, so an object appears only when
        // those strings match the Overworld key.
        if (Objects.equals(OverworldID.toString(), CurrentDimID.toString())) {
            // The model is always drawn at the origin block position; the real placement comes
            // entirely from the matrix transforms below.
            class_2338 pos = new class_2338(0, 0, 0);

            class_243 targetPos = new class_243(0, 0, 0);
            float scaleX = 1;
            float scaleY = 1;
            float scaleZ = 1;
            // Defaults used when the id has no entry in the loader map: a fixed block, unit scale,
            // no rotation and a target at world origin.
            class_2680 blockstate = class_2246.field_10171.method_9564();
            float vrot = 0;

            SkyboxObjectInfo skyboxInfo =
                    SkyboxObjectDataLoader.map.get(new class_2960(id));

            // When the entry exists, position, block, rotation speed and all three scale factors
            // are taken from it together.
            if (skyboxInfo != null) {
                targetPos = new class_243(skyboxInfo.posX, skyboxInfo.posY, skyboxInfo.posZ);
                class_2960 renderedBlockID = new class_2960(skyboxInfo.block);
                class_2248 renderedBlock = class_2378.field_11146.method_10223(renderedBlockID);
                blockstate = renderedBlock.method_9564();
                vrot = skyboxInfo.rotationSpeed;
                scaleX = skyboxInfo.scaleX;
                scaleY = skyboxInfo.scaleY;
                scaleZ = skyboxInfo.scaleZ;
            }

            // The default state of the chosen block is turned into a baked model through the
            // client's model manager.
            class_773 blockModels = minecraftClient.method_1554().method_4743();
            class_1087 blockModel = blockModels.method_3335(blockstate);

            class_4184 camera = context.camera();
            // A fresh Random is created on each call and passed to the block renderer along with
            // seed 0.
            Random rand = new Random();

            // Subtracting the camera position makes the translation camera-relative, since the
            // matrix stack is drawn from the camera's origin.
            class_243 target = targetPos.method_1020(camera.method_19326());

            class_4587 matrixStack = context.matrixStack();
            // Push before transforming so translate, scale and rotate affect only this object; the
            // matching pop is at the end.
            matrixStack.method_22903();
            matrixStack.method_22904(target.field_1352, target.field_1351, target.field_1350);
            matrixStack.method_22905(scaleX, scaleY, scaleZ);
            // The angle is (limitTime / 1e8 + tickDelta) * rotationSpeed; e.g. limitTime 500000000
            // and tickDelta 0.5 give 5.5, times a speed of 2 gives 11. A speed of 0 gives no
            // rotation.
            matrixStack.method_22907(class_1160.field_20705.method_23214(
                    (context.limitTime() / 100000000F + context.tickDelta()) * vrot));

            // Draws the model into the buffer of SkyboxObjectRenderLayer's layer using the
            // transformed matrix stack.
            minecraftClient.method_1541().method_3350().method_3374(context.world(), blockModel, blockstate, pos,
                    matrixStack,
                    context.consumers().getBuffer(SkyboxObjectRenderLayer.skyboxRenderLayer()), true, rand, 0L, 5);

            // Pops the entry pushed above, restoring the shared matrix stack for later draws this
            // frame.
            matrixStack.method_22909();
        }
    }

    /**
     * Same steps as renderSkyboxObject, but skipped when the player stands in one specific biome,
     * and drawn with the shroud render layer.
     */
    public static void renderShroud(WorldRenderContext context, String id) {
        class_310 minecraftClient = class_310.method_1551();
        class_1657 player = minecraftClient.field_1724;
        class_5321<class_1937> OverworldID = class_1937.field_25179;
        class_5321<class_1937> CurrentDimID = player.method_37908().method_27983();
        // The biome is sampled at the block containing the player's current coordinates.
        class_6880<class_1959> biome = player.method_37908().method_23753(new class_2338(player.method_23317(), player.method_23318(), player.method_23321()));

        // The biome key's Optional is printed to text and compared with a fixed string, so the
        // match depends on that exact string form.
        boolean inShrubland = biome.method_40230().toString().equals("Optional[ResourceKey[minecraft:worldgen/biome / otherlands:pacific_shrubland]]");

        // Both conditions must hold: Overworld by string comparison, and not in the excluded
        // biome.
        if (Objects.equals(OverworldID.toString(), CurrentDimID.toString()) && !inShrubland) {
            class_2338 pos = new class_2338(0, 0, 0);

            class_243 targetPos = new class_243(0, 0, 0);
            float scaleX = 1;
            float scaleY = 1;
            float scaleZ = 1;
            class_2680 blockstate = class_2246.field_10171.method_9564();
            float vrot = 0;

            SkyboxObjectInfo skyboxInfo =
                    SkyboxObjectDataLoader.map.get(new class_2960(id));

            if (skyboxInfo != null) {
                targetPos = new class_243(skyboxInfo.posX, skyboxInfo.posY, skyboxInfo.posZ);
                class_2960 renderedBlockID = new class_2960(skyboxInfo.block);
                class_2248 renderedBlock = class_2378.field_11146.method_10223(renderedBlockID);
                blockstate = renderedBlock.method_9564();
                vrot = skyboxInfo.rotationSpeed;
                scaleX = skyboxInfo.scaleX;
                scaleY = skyboxInfo.scaleY;
                scaleZ = skyboxInfo.scaleZ;
            }

            class_773 blockModels = minecraftClient.method_1554().method_4743();
            class_1087 blockModel = blockModels.method_3335(blockstate);

            class_4184 camera = context.camera();
            Random rand = new Random();

            class_243 target = targetPos.method_1020(camera.method_19326());

            class_4587 matrixStack = context.matrixStack();
            matrixStack.method_22903();
            matrixStack.method_22904(target.field_1352, target.field_1351, target.field_1350);
            matrixStack.method_22905(scaleX, scaleY, scaleZ);
            matrixStack.method_22907(class_1160.field_20705.method_23214(
                    (context.limitTime() / 100000000F + context.tickDelta()) * vrot));

            // Sets a static transparency value on SkyboxObjectRenderLayer before drawing; it
            // happens before the draw call so that value is already in place for this frame's
            // shroud.
            SkyboxObjectRenderLayer.setTransparency(0f);
            // Unlike the other methods, the model goes into ShroudObjectRenderLayer's buffer.
            minecraftClient.method_1541().method_3350().method_3374(context.world(), blockModel, blockstate, pos,
                    matrixStack,
                    context.consumers().getBuffer(ShroudObjectRenderLayer.shroudRenderLayer()), true, rand, 0L, 5);

            matrixStack.method_22909();
        }
    }

    /**
     * Draws a void castle model only when the player is outside the Overworld and inside a fixed
     * x/z box.
     */
    public static void renderVoidCastle(WorldRenderContext context, String id) {
        class_310 minecraftClient = class_310.method_1551();
        class_5321<class_1937> OverworldID = class_1937.field_25179;
        class_5321<class_1937> CurrentDimID = minecraftClient.field_1724.method_37908().method_27983();
        double player_X = minecraftClient.field_1724.method_23317();
        double player_Z = minecraftClient.field_1724.method_23321();

        // The box spans x 7700 to 8301 and z 9685 to 10285; the "top left" z is the larger value,
        // so the z test below is written in reverse order.
        double topleft_X = 7700;
        double topleft_Z = 10285;
        double bottomright_X = 8301;
        double bottomright_Z = 9685;

        // Example: a player at x 8000, z 10000 in a non-Overworld dimension passes all four bounds
        // and the model is drawn; at z 10300 it is skipped.
        if (!Objects.equals(OverworldID.toString(), CurrentDimID.toString()) && (topleft_X <= player_X && player_X <= bottomright_X) && (player_Z <= topleft_Z && player_Z >= bottomright_Z)) {
            class_2338 pos = new class_2338(0, 0, 0);

            class_243 targetPos = new class_243(0, 0, 0);
            float scaleX = 1;
            float scaleY = 1;
            float scaleZ = 1;
            class_2680 blockstate = class_2246.field_10171.method_9564();
            float vrot = 0;

            SkyboxObjectInfo skyboxInfo =
                    SkyboxObjectDataLoader.map.get(new class_2960(id));

            if (skyboxInfo != null) {
                targetPos = new class_243(skyboxInfo.posX, skyboxInfo.posY, skyboxInfo.posZ);
                class_2960 renderedBlockID = new class_2960(skyboxInfo.block);
                class_2248 renderedBlock = class_2378.field_11146.method_10223(renderedBlockID);
                blockstate = renderedBlock.method_9564();
                vrot = skyboxInfo.rotationSpeed;
                scaleX = skyboxInfo.scaleX;
                scaleY = skyboxInfo.scaleY;
                scaleZ = skyboxInfo.scaleZ;
            }

            class_773 blockModels = minecraftClient.method_1554().method_4743();
            class_1087 blockModel = blockModels.method_3335(blockstate);

            class_4184 camera = context.camera();
            Random rand = new Random();

            class_243 target = targetPos.method_1020(camera.method_19326());

            class_4587 matrixStack = context.matrixStack();
            matrixStack.method_22903();
            matrixStack.method_22904(target.field_1352, target.field_1351, target.field_1350);
            matrixStack.method_22905(scaleX, scaleY, scaleZ);
            matrixStack.method_22907(class_1160.field_20705.method_23214(
                    (context.limitTime() / 100000000F + context.tickDelta()) * vrot));

            minecraftClient.method_1541().method_3350().method_3374(context.world(), blockModel, blockstate, pos,
                    matrixStack,
                    context.consumers().getBuffer(SkyboxObjectRenderLayer.skyboxRenderLayer()), true, rand, 0L, 5);

            matrixStack.method_22909();
        }
    }

    /**
     * Draws a castle model in the Overworld with the skybox layer; onRender picks which id to pass
     * based on the time band.
     */
    public static void renderCastle(WorldRenderContext context, String id) {
        class_310 minecraftClient = class_310.method_1551();
        class_5321<class_1937> OverworldID = class_1937.field_25179;
        class_5321<class_1937> CurrentDimID = minecraftClient.field_1724.method_37908().method_27983();
        if (Objects.equals(OverworldID.toString(), CurrentDimID.toString())) {
            class_2338 pos = new class_2338(0, 0, 0);

            class_243 targetPos = new class_243(0, 0, 0);
            float scaleX = 1;
            float scaleY = 1;
            float scaleZ = 1;
            class_2680 blockstate = class_2246.field_10171.method_9564();
            float vrot = 0;

            SkyboxObjectInfo skyboxInfo =
                    SkyboxObjectDataLoader.map.get(new class_2960(id));

            if (skyboxInfo != null) {
                targetPos = new class_243(skyboxInfo.posX, skyboxInfo.posY, skyboxInfo.posZ);
                class_2960 renderedBlockID = new class_2960(skyboxInfo.block);
                class_2248 renderedBlock = class_2378.field_11146.method_10223(renderedBlockID);
                blockstate = renderedBlock.method_9564();
                vrot = skyboxInfo.rotationSpeed;
                scaleX = skyboxInfo.scaleX;
                scaleY = skyboxInfo.scaleY;
                scaleZ = skyboxInfo.scaleZ;
            }

            class_773 blockModels = minecraftClient.method_1554().method_4743();
            class_1087 blockModel = blockModels.method_3335(blockstate);

            class_4184 camera = context.camera();
            Random rand = new Random();

            class_243 target = targetPos.method_1020(camera.method_19326());

            class_4587 matrixStack = context.matrixStack();
            matrixStack.method_22903();
            matrixStack.method_22904(target.field_1352, target.field_1351, target.field_1350);
            matrixStack.method_22905(scaleX, scaleY, scaleZ);
            matrixStack.method_22907(class_1160.field_20705.method_23214(
                    (context.limitTime() / 100000000F + context.tickDelta()) * vrot));

            minecraftClient.method_1541().method_3350().method_3374(context.world(), blockModel, blockstate, pos,
                    matrixStack,
                    context.consumers().getBuffer(SkyboxObjectRenderLayer.skyboxRenderLayer()), true, rand, 0L, 5);

            matrixStack.method_22909();
        }
    }


    /**
     * Inclusive on both ends, which is why the time bands in onRender start one past the previous
     * upper bound.
     */
    private static boolean isBetween(int x, int lower, int upper) {
        return lower <= x && x <= upper;
    }
}
