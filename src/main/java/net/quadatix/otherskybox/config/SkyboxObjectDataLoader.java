package net.quadatix.otherskybox.config;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;

public class SkyboxObjectDataLoader {
    public static Map<class_2960, SkyboxObjectInfo> map = new HashMap<>();
}
