/*
 * Immutable holder for one pack's header values plus a date, set once through the constructor and
 * read through getters.
 */
package brarevo.minecraft.modsforminecraft.Model;

import java.util.Date;

/**
 * An installed behaviour or resource pack, read from its folder's manifest.json header.
 */
public class Pack {
    private String name;
    private String uuid;
    /**
     * The array is stored and returned as given, so a caller that changes it changes this pack.
     */
    private int[] version;
    /**
     * True for a behaviour pack, false for a resource pack.
     */
    private boolean behavior;
    private Date date;

    public Pack(String name, String uuid, int[] version, boolean behavior, Date date) {
        this.name = name;
        this.uuid = uuid;
        this.version = version;
        this.behavior = behavior;
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public String getUuid() {
        return uuid;
    }

    public int[] getVersion() {
        return version;
    }

    public boolean isBehavior() {
        return behavior;
    }

    public Date getDate() {
        return date;
    }
}
