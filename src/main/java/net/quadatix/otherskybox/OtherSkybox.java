package net.quadatix.otherskybox;

import net.fabricmc.api.ModInitializer;
import net.quadatix.otherskybox.init.ModBlocks;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OtherSkybox implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("otherskybox");

    @Override
    public void onInitialize() {
        ModBlocks.registerModBlocks();
    }
}
