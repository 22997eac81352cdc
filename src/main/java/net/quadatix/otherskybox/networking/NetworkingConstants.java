/*
 * Channel id shared by the join-time map sender and the client receiver.
 */
package net.quadatix.otherskybox.networking;

import net.minecraft.class_2960;

public class NetworkingConstants {
    public static final class_2960 DATA_MAPS_PACKET = new class_2960("otherskybox", "data_maps");
}
