/*
 * Renders single frames through ExampleHost with the shipped data and checks which blocks land in
 * which buffers, with what matrices and render state. The cases cover the castle variant chosen by
 * time of day, and the castle drawn outside the overworld only inside a box. The shroud layer
 * appears with view 500 but not 192, and not in one biome. Further cases cover the state the
 * layers set while drawing and the transform of a custom object.
 */
package net.quadatix.otherskybox.render;

import static net.minecraft.ExampleHost.renderFrame;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.google.gson.Gson;
import com.mojang.blaze3d.systems.RenderSystem;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.ExampleHost;
import net.minecraft.class_156;
import net.minecraft.class_287;
import net.minecraft.class_2960;
import net.minecraft.class_4599;
import net.quadatix.otherskybox.config.SkyboxObjectDataLoader;
import net.quadatix.otherskybox.config.SkyboxObjectInfo;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SkyboxObjectsTest {
    private static final List<String> DAY_CASTLE = List.of("jbcastle", "jbcastleclouds");

    @BeforeAll
    static void startMod() throws Exception {
        ExampleHost.start();
    }

    private static List<String> drawn(class_287 buffer) {
        return buffer.draws.stream().map(draw -> draw.block().method_12832()).toList();
    }

    /**
     * Searches the fallback buffer and every layer buffer, so a test can ask what was drawn
     * without knowing which layer took it.
     */
    private static List<String> drawn(class_4599 storage) {
        return Stream.concat(Stream.of(storage.fallbackBuffer), storage.field_20957.values().stream()).flatMap(buffer -> drawn(buffer).stream()).toList();
    }

    @Test
    void castleVariantFollowsTimeOfDayInTheOverworldOnly() throws Exception {
        // Each pair brackets a boundary: day runs to 12649 and twilight to 13249. Night holds from
        // 13250 to 22629, twilight again to 23800, and day from 23801.
        Map<Long, String> variants = Map.of(12649L, "", 12650L, "_twilight", 13249L, "_twilight", 13250L, "_night",
                22629L, "_night", 22630L, "_twilight", 23800L, "_twilight", 23801L, "");
        for (Map.Entry<Long, String> variant : variants.entrySet()) {
            assertEquals(List.of("jbcastle" + variant.getValue(), "jbcastleclouds" + variant.getValue()),
                    drawn(renderFrame("overworld", "plains", 0, 0, 0, variant.getKey(), 192)), "time " + variant.getKey());
        }
        // Outside the overworld at the origin nothing draws, night or not, since the origin lies
        // outside the void castle's box.
        assertEquals(List.of(), drawn(renderFrame("the_nether", "plains", 0, 0, 0, 13000, 192)));
    }

    @Test
    void voidCastleDrawsOutsideTheOverworldInsideItsBoxOnly() throws Exception {
        // (7700, 9685) is on the box edge and still draws; (8302, 10000) lies outside it.
        assertEquals(DAY_CASTLE, drawn(renderFrame("the_nether", "plains", 7700, 0, 9685, 0, 192)), "the box is inclusive");
        assertEquals(List.of(), drawn(renderFrame("the_nether", "plains", 8302, 0, 10000, 0, 192)));
        // Inside the box in the overworld, the day castle draws once, not twice.
        assertEquals(DAY_CASTLE, drawn(renderFrame("overworld", "plains", 8000, 0, 10000, 0, 192)), "the day castle alone");
    }

    @Test
    void shroudsDrawInTheirOwnLayerWhenInViewOutsideTheShrublandAndSetItsState() throws Exception {
        // With view 192 nothing but the castle draws. In the shrubland even view 500 adds no
        // shrouds.
        assertEquals(DAY_CASTLE, drawn(renderFrame("overworld", "plains", 3000, 0, 3000, 0, 192)));
        assertEquals(DAY_CASTLE, drawn(renderFrame("overworld", "otherlands:pacific_shrubland", 3000, 0, 3000, 0, 500)));

        class_4599 storage = renderFrame("overworld", "plains", 3000, 0, 3000, 0, 500);
        class_287 skybox = storage.field_20957.get(SkyboxObjectRenderLayer.skyboxRenderLayer());
        class_287 shroud = storage.field_20957.get(ShroudObjectRenderLayer.shroudRenderLayer());
        // The shroud draws twice, once on each side of the clouds.
        assertEquals(List.of("dunelight_shroud", "dunelight_clouds", "dunelight_shroud"), drawn(shroud));
        assertEquals(DAY_CASTLE, drawn(skybox));

        RenderSystem.setShaderFogColor(0.2f, 0.4f, 0.6f, 1);
        RenderSystem.enableBlend();
        class_156.clock = () -> 6875; // times 8 is 55000: the texture slides by 0.5 and 0.8333
        storage.method_22993();
        // While the skybox layer drew, the fog kept its colour but its alpha was 0.
        assertArrayEquals(new float[] {0.2f, 0.4f, 0.6f, 0}, skybox.drawnIn.fogColor());
        assertArrayEquals(new float[] {0.2f, 0.4f, 0.6f, 1}, RenderSystem.state().fogColor(), "each layer restores the fog alpha");
        float cos = 8 * (float) Math.cos(Math.toRadians(10)), sin = 8 * (float) Math.sin(Math.toRadians(10));
        // Rotation of 10 degrees about z, scaled by 8 on each axis, with the slides from the clock
        // comment; the x slide appears as -0.5.
        assertArrayEquals(new float[] {cos, -sin, 0, -0.5f, sin, cos, 0, 0.8333f, 0, 0, 8, 0, 0, 0, 0, 1}, shroud.drawnIn.textureMatrix().values, 1e-4f);
        // After drawing, blend is off and the texture matrix is the identity again, so the layers
        // undo their state.
        assertFalse(RenderSystem.state().blend());
        assertArrayEquals(new float[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1}, RenderSystem.state().textureMatrix().values);
    }

    @Test
    void objectDrawsAtItsPositionFromTheCameraScaledAndTurned() throws Exception {
        // Saved and restored in finally so later tests still see the shipped objects.
        Map<class_2960, SkyboxObjectInfo> shipped = SkyboxObjectDataLoader.map;
        SkyboxObjectDataLoader.map = Map.of(new class_2960("otherskybox:jbcastle"), new Gson().fromJson("{\"block\": \"otherskybox:jbcastle\", "
                + "\"posX\": 10, \"posY\": 20, \"posZ\": 30, \"scaleX\": 2, \"scaleY\": 3, \"scaleZ\": 4, \"rotationSpeed\": 10}", SkyboxObjectInfo.class));
        try {
            class_287 buffer = renderFrame("overworld", "plains", 1, 0, 3, 0, 192).field_20957.get(SkyboxObjectRenderLayer.skyboxRenderLayer());

            assertEquals(List.of("jbcastle", "glowstone"), drawn(buffer), "no data draws glowstone");
            // (200000000 / 100000000 + 0.5) * 10 = 25 degrees
            float cos = (float) Math.cos(Math.toRadians(25)), sin = (float) Math.sin(Math.toRadians(25));
            // Translation is position minus camera: (10-1, 20-0, 30-3) = (9, 20, 27). Rows are
            // scaled by 2, 3 and 4, so the y rotation acts on the model before scaling.
            assertArrayEquals(new float[] {2 * cos, 0, 2 * sin, 9, 0, 3, 0, 20, -4 * sin, 0, 4 * cos, 27, 0, 0, 0, 1}, buffer.draws.get(0).matrix(), 1e-4f);
            // Glowstone only moves by minus the camera, with no scale or turn.
            assertArrayEquals(new float[] {1, 0, 0, -1, 0, 1, 0, 0, 0, 0, 1, -3, 0, 0, 0, 1}, buffer.draws.get(1).matrix(), 1e-4f);
        } finally {
            SkyboxObjectDataLoader.map = shipped;
        }
    }
}
