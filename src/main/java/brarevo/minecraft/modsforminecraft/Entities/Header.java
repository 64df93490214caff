package brarevo.minecraft.modsforminecraft.Entities;

/**
 * The "header" object of a pack's manifest.json.
 */
public class Header {
    private String description;
    private String name;
    private String uuid;
    private int[] version;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int[] getVersion() {
        return version;
    }

    public void setVersion(int[] version) {
        this.version = version;
    }
}
