// Stand-in for Fabric API's FabricBlockSettings.
package net.fabricmc.fabric.api.object.builder.v1.block;

import net.minecraft.class_3614;
import net.minecraft.class_4970;

public class FabricBlockSettings extends class_4970.class_2251 {
    /**
     * The material and every setting below are dropped; Fabric's builder applies them.
     */
    public static FabricBlockSettings of(class_3614 material) {
        return new FabricBlockSettings();
    }

    public FabricBlockSettings strength(float strength) {
        return this;
    }

    public FabricBlockSettings hardness(float hardness) {
        return this;
    }

    public FabricBlockSettings resistance(float resistance) {
        return this;
    }

    public FabricBlockSettings requiresTool() {
        return this;
    }

    public FabricBlockSettings nonOpaque() {
        return this;
    }
}
