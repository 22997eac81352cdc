/*
 * Sends a newly joined player the skybox object data held in SkyboxObjectDataLoader.map as a
 * single packet on NetworkingConstants.DATA_MAPS_PACKET.
 */
package net.quadatix.otherskybox.networking;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;
import net.quadatix.otherskybox.config.SkyboxObjectDataLoader;

public class DataMapsSync {
    /**
     * method_34063 writes each key with method_10812. Each value becomes seven floats in fixed
     * order (position X, Y, Z, scale X, Y, Z, rotation speed) followed by info.block, so any
     * reader must consume fields in this same order.
     */
    public static void onJoin(class_3244 handler, PacketSender sender, MinecraftServer server) {
        class_2540 buf = PacketByteBufs.create();
        buf.method_34063(SkyboxObjectDataLoader.map, class_2540::method_10812, (buf2, info) -> {
            buf2.writeFloat(info.posX);
            buf2.writeFloat(info.posY);
            buf2.writeFloat(info.posZ);
            buf2.writeFloat(info.scaleX);
            buf2.writeFloat(info.scaleY);
            buf2.writeFloat(info.scaleZ);
            buf2.writeFloat(info.rotationSpeed);
            buf2.method_10814(info.block);
        });
        ServerPlayNetworking.send(handler.method_32311(), NetworkingConstants.DATA_MAPS_PACKET, buf);
    }
}
