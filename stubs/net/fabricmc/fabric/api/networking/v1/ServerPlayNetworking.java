// Stand-in for Fabric API's ServerPlayNetworking: a loopback to the client's receiver.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_634;

public class ServerPlayNetworking {
    /**
     * Runs the client receiver at once; Fabric sends that player a packet.
     */
    public static void send(class_3222 player, class_2960 channel, class_2540 buf) {
        System.out.println("[loopback] " + channel + ": " + buf.readableBytes() + " bytes");
        ClientPlayNetworking.PlayChannelHandler receiver = ClientPlayNetworking.RECEIVERS.get(channel);
        if (receiver != null) {
            receiver.receive(class_310.method_1551(), new class_634(), buf, null);
        }
    }
}
