/*
 * Creates and registers the mod's blocks as the class is initialised. Each static field passes a
 * name, a new block and a group to registerBlock. That method first registers a wrapping block
 * item and then the block itself, both under the id "otherskybox:<name>". Fields initialise in
 * declaration order, and calling registerModBlocks, a static method, is enough to run all of them.
 * Every block is placed in group field_7932, and every block after the first shares the same
 * settings, including hardness 1000 and resistance 1800000.
 */
package net.quadatix.otherskybox.init;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3614;
import net.quadatix.otherskybox.OtherSkybox;
import net.quadatix.otherskybox.block.custom.PoberBlock;

public class ModBlocks {

    /**
     * POBER_BLOCK is the only entry built from PoberBlock and the only one with strength 6, a
     * required tool and material field_15954; the other entries are plain class_2248 instances.
     */
    public static final class_2248 POBER_BLOCK = registerBlock("pober_block",
            new PoberBlock(FabricBlockSettings.of(class_3614.field_15954).strength(6f).requiresTool().nonOpaque()), class_1761.field_7932);

    public static final class_2248 DUNELIGHT_SHROUD = registerBlock("dunelight_shroud",
            new class_2248(FabricBlockSettings.of(class_3614.field_15953).nonOpaque().hardness(1000f).resistance(1800000)), class_1761.field_7932);

    public static final class_2248 DUNELIGHT_CLOUDS = registerBlock("dunelight_clouds",
            new class_2248(FabricBlockSettings.of(class_3614.field_15953).nonOpaque().hardness(1000f).resistance(1800000)), class_1761.field_7932);

    public static final class_2248 JBCASTLE = registerBlock("jbcastle",
            new class_2248(FabricBlockSettings.of(class_3614.field_15953).nonOpaque().hardness(1000f).resistance(1800000)), class_1761.field_7932);

    public static final class_2248 JBCASTLECLOUDS = registerBlock("jbcastleclouds",
            new class_2248(FabricBlockSettings.of(class_3614.field_15953).nonOpaque().hardness(1000f).resistance(1800000)), class_1761.field_7932);

    //Day/night variants for JB Castle
    public static final class_2248 JBCASTLE_NIGHT = registerBlock("jbcastle_night",
            new class_2248(FabricBlockSettings.of(class_3614.field_15953).nonOpaque().hardness(1000f).resistance(1800000)), class_1761.field_7932);

    public static final class_2248 JBCASTLECLOUDS_NIGHT = registerBlock("jbcastleclouds_night",
        new class_2248(FabricBlockSettings.of(class_3614.field_15953).nonOpaque().hardness(1000f).resistance(1800000)), class_1761.field_7932);

    public static final class_2248 JBCASTLE_TWILIGHT = registerBlock("jbcastle_twilight",
            new class_2248(FabricBlockSettings.of(class_3614.field_15953).nonOpaque().hardness(1000f).resistance(1800000)), class_1761.field_7932);

    public static final class_2248 JBCASTLECLOUDS_TWILIGHT = registerBlock("jbcastleclouds_twilight",
        new class_2248(FabricBlockSettings.of(class_3614.field_15953).nonOpaque().hardness(1000f).resistance(1800000)), class_1761.field_7932);

    /**
     * The item is registered before the block, and both use a new class_2960 built from the same
     * namespace and name, so each item id matches its block id; the field receives whatever
     * method_10230 returns for the block.
     */
    private static class_2248 registerBlock(String name, class_2248 block, class_1761 group) {
        registerBlockItem(name, block, group);
        return class_2378.method_10230(class_2378.field_11146, new class_2960("otherskybox", name), block);
    }

    /**
     * Wraps the block in a class_1747 whose FabricItemSettings carry the given group and registers
     * it in field_11142; registerBlock ignores the returned value.
     */
    private static class_1792 registerBlockItem(String name, class_2248 block, class_1761 group) {
        return class_2378.method_10230(class_2378.field_11142, new class_2960("otherskybox", name),
                new class_1747(block, new FabricItemSettings().group(group)));
    }

    /**
     * Initialises the skybox blocks! What did you expect @_@
     */
    public static void registerModBlocks() {
        // The log call is the whole body, yet calling this method forces class initialisation, so
        // every block field above is registered before the message is printed.
        OtherSkybox.LOGGER.info("[otherskybox] It's raining blocks!");
    }
}
