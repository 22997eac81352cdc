/*
 * On each server-data reload, parses every .json under skybox_objects in any namespace into
 * SkyboxObjectInfo with Gson. The result is swapped into the static map in one assignment, so the
 * old map serves until the new one is complete. Files removed since the last reload drop out, and
 * unreadable or malformed files are logged and skipped.
 */
package net.quadatix.otherskybox.config;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.quadatix.otherskybox.OtherSkybox;

public class SkyboxObjectDataLoader implements SimpleSynchronousResourceReloadListener {
    private static final String FOLDER = "skybox_objects";
    private static final Gson GSON = new Gson();

    /**
     * Replaced whole by each reload and by the client's join receiver, not edited in place, so
     * keep a reference only for a single use.
     */
    public static Map<class_2960, SkyboxObjectInfo> map = new HashMap<>();

    @Override
    public class_2960 getFabricId() {
        return new class_2960("otherskybox", FOLDER);
    }

    @Override
    public void method_14491(class_3300 manager) {
        Map<class_2960, SkyboxObjectInfo> loaded = new HashMap<>();
        for (class_2960 id : manager.method_14488(FOLDER, path -> path.endsWith(".json"))) {
            String path = id.method_12832();
            // Drops the folder, its slash and the suffix: other:skybox_objects/b.json becomes
            // other:b.
            class_2960 key = new class_2960(id.method_12836(), path.substring(FOLDER.length() + 1, path.length() - ".json".length()));
            try (Reader reader = new InputStreamReader(manager.method_14486(id).method_14482(), StandardCharsets.UTF_8)) {
                // A file of {} still loads, with every float at 0 and the block null.
                loaded.put(key, GSON.fromJson(reader, SkyboxObjectInfo.class));
            } catch (IOException | JsonParseException e) {
                OtherSkybox.LOGGER.error("[otherskybox] Couldn't load skybox object {}", id, e);
            }
        }
        map = loaded;
        OtherSkybox.LOGGER.info("[otherskybox] Loaded {} skybox objects", loaded.size());
    }
}
