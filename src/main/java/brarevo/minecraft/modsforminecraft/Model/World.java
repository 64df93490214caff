/*
 * Immutable holder for one world, set once in the constructor and read through getters.
 */
package brarevo.minecraft.modsforminecraft.Model;

import java.util.Date;

/**
 * An installed world: its folder under minecraftWorlds and the name from levelname.txt.
 */
public class World {
    private String name;
    private String path;
    private Date date;
    /**
     * Kept as a String, so any size formatting is done before the World is built.
     */
    private String capacity;

    public World(String name, String path, Date date, String capacity) {
        this.name = name;
        this.path = path;
        this.date = date;
        this.capacity = capacity;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public Date getDate() {
        return date;
    }

    public String getCapacity() {
        return capacity;
    }
}
