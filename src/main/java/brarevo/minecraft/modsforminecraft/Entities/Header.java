/*
 * Read-only holder of the header's name, uuid and version number array; no code here sets the
 * fields.
 */
package brarevo.minecraft.modsforminecraft.Entities;

/**
 * The "header" object of a pack's manifest.json.
 */
public class Header {
    private String name;
    private String uuid;
    private int[] version;

    public String getName() {
        return name;
    }

    public String getUuid() {
        return uuid;
    }

    public int[] getVersion() {
        return version;
    }
}
