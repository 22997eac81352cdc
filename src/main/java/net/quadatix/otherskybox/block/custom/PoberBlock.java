/*
 * A block type that adds nothing to class_2248: its constructor only forwards the settings.
 */
package net.quadatix.otherskybox.block.custom;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

public class PoberBlock extends class_2248 {
    public PoberBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
