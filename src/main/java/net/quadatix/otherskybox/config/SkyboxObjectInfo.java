package net.quadatix.otherskybox.config;

/**
 * One skybox object: the block drawn, its position, scale and spin speed.
 */
public class SkyboxObjectInfo {
    public float posX;
    public float posY;
    public float posZ;
    public float scaleX;
    public float scaleY;
    public float scaleZ;
    public float rotationSpeed;
    public String block;
}
