/*
 * Sets up the server side of the mod: it registers the blocks, adds SkyboxObjectDataLoader to the
 * server-data reloads, and sends the loaded map to each player on join. The tests drive those
 * reloads with data folders. In the tests, a loopback hands that map to the client receiver.
 */
package net.quadatix.otherskybox;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.class_3264;
import net.quadatix.otherskybox.config.SkyboxObjectDataLoader;
import net.quadatix.otherskybox.init.ModBlocks;
import net.quadatix.otherskybox.networking.DataMapsSync;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OtherSkybox implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("otherskybox");

    @Override
    public void onInitialize() {
        ModBlocks.registerModBlocks();
        ResourceManagerHelper.get(class_3264.field_14190).registerReloadListener(new SkyboxObjectDataLoader());
        ServerPlayConnectionEvents.JOIN.register(DataMapsSync::onJoin);
    }
}
