/*
 * Plain holder that Gson fills by field name; fields missing from the JSON keep 0 or null.
 */
package net.quadatix.otherskybox.config;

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
