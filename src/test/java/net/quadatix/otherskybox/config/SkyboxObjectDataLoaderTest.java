/*
 * Drives the loader through the server-data reload and the join event, after ExampleHost.start has
 * run both entrypoints so the loader and the receiver are registered. The first test checks
 * keying, that a broken file is skipped, and that a deleted file's entry goes on the next reload.
 * The second checks that a join swaps in an equal but separate map.
 */
package net.quadatix.otherskybox.config;

import static net.quadatix.otherskybox.config.SkyboxObjectDataLoader.map;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.ExampleHost;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3264;
import net.minecraft.class_3300;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SkyboxObjectDataLoaderTest {
    /**
     * The keys that a.json under data/otherskybox and b.json under data/other must produce.
     */
    private static final class_2960 A = new class_2960("otherskybox:a");
    private static final class_2960 B = new class_2960("other:b");

    @BeforeAll
    static void startMod() throws Exception {
        ExampleHost.start();
    }

    private static List<Object> values(SkyboxObjectInfo info) {
        // Boxes the seven floats and the block, so that whole objects compare in one assertEquals.
        return List.of(info.posX, info.posY, info.posZ, info.scaleX, info.scaleY, info.scaleZ, info.rotationSpeed, info.block);
    }

    @Test
    void reloadReadsEachObjectSkipsBrokenFilesAndDropsRemovedOnes(@TempDir Path root) throws IOException {
        Path a = Files.createDirectories(root.resolve("data/otherskybox/skybox_objects")).resolve("a.json");
        Path b = Files.createDirectories(root.resolve("data/other/skybox_objects")).resolve("b.json");
        Files.writeString(a, "{\"block\": \"otherskybox:jbcastle\", \"posX\": 1, \"posY\": 2, \"posZ\": 3, \"scaleX\": 4, \"scaleY\": 5, \"scaleZ\": 6, \"rotationSpeed\": 7}");
        Files.writeString(b, "{}");
        // Truncated JSON makes Gson throw, so broken never appears among the keys.
        Files.writeString(a.resolveSibling("broken.json"), "{\"posX\": ");

        ResourceManagerHelper serverData = ResourceManagerHelper.get(class_3264.field_14190);
        serverData.reload(new class_3300(root));
        assertEquals(Set.of(A, B), map.keySet());
        assertEquals(List.of(1f, 2f, 3f, 4f, 5f, 6f, 7f, "otherskybox:jbcastle"), values(map.get(A)));

        Files.delete(b);
        serverData.reload(new class_3300(root));
        assertEquals(Set.of(A), map.keySet());
    }

    @Test
    void joiningPlayerGetsTheServersMap() {
        // Whatever the last reload left, which depends on whether the other test ran first.
        Map<class_2960, SkyboxObjectInfo> sent = map;

        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(new class_3222()), null, null);

        // A different object shows the map was rebuilt from the buffer rather than left in place.
        assertNotSame(sent, map);
        assertEquals(sent.keySet(), map.keySet());
        sent.forEach((id, info) -> assertEquals(values(info), values(map.get(id))));
    }
}
