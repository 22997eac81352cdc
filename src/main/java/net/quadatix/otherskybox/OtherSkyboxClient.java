/*
 * Sets up the client side with two hooks. A receiver on DATA_MAPS_PACKET rebuilds the skybox
 * object map from the join packet and replaces SkyboxObjectDataLoader.map with it.
 * SkyboxObjects.onRender runs after entities each frame and reads whatever map is current at that
 * moment.
 */
package net.quadatix.otherskybox;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_2540;
import net.quadatix.otherskybox.config.SkyboxObjectDataLoader;
import net.quadatix.otherskybox.config.SkyboxObjectInfo;
import net.quadatix.otherskybox.networking.NetworkingConstants;
import net.quadatix.otherskybox.render.SkyboxObjects;

public class OtherSkyboxClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Reads back what DataMapsSync.onJoin writes, in the same order.
        ClientPlayNetworking.registerGlobalReceiver(NetworkingConstants.DATA_MAPS_PACKET, (client, handler, buf, responseSender) ->
                SkyboxObjectDataLoader.map = buf.method_34067(class_2540::method_10810, buf2 -> {
                    // Each entry gets a new object. When server and client share one JVM, as in
                    // the tests, the received map overwrites the very static field the reload
                    // filled, with equal but separate objects.
                    SkyboxObjectInfo info = new SkyboxObjectInfo();
                    info.posX = buf2.readFloat();
                    info.posY = buf2.readFloat();
                    info.posZ = buf2.readFloat();
                    info.scaleX = buf2.readFloat();
                    info.scaleY = buf2.readFloat();
                    info.scaleZ = buf2.readFloat();
                    info.rotationSpeed = buf2.readFloat();
                    // The block stays a string id here, exactly as it was written in the JSON.
                    info.block = buf2.method_19772();
                    return info;
                }));
        WorldRenderEvents.AFTER_ENTITIES.register(SkyboxObjects::onRender);
    }
}
