/*
 * Runs the server entrypoint, then checks nine ids one by one. For each, the object field_11146
 * holds under the id must be the very one returned by method_7711 of the class_1747 that
 * field_11142 holds there. A missing item fails with a null dereference rather than an assertion.
 * Last, pober_block must be a PoberBlock.
 */
package net.quadatix.otherskybox;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import net.minecraft.class_1747;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.quadatix.otherskybox.block.custom.PoberBlock;
import org.junit.jupiter.api.Test;

class OtherSkyboxTest {
    @Test
    void onInitializeRegistersEachBlockWithItsItem() {
        new OtherSkybox().onInitialize();

        for (String name : List.of("pober_block", "dunelight_shroud", "dunelight_clouds", "jbcastle", "jbcastleclouds",
                "jbcastle_night", "jbcastleclouds_night", "jbcastle_twilight", "jbcastleclouds_twilight")) {
            class_2960 id = new class_2960("otherskybox", name);
            class_2248 block = class_2378.field_11146.method_10223(id);
            assertSame(block, ((class_1747) class_2378.field_11142.method_10223(id)).method_7711(), name);
        }
        assertInstanceOf(PoberBlock.class, class_2378.field_11146.method_10223(new class_2960("otherskybox:pober_block")));
    }
}
