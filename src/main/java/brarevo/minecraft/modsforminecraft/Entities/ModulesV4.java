/*
 * Read-only holder with one field: the type string that tells which kind of pack a module is.
 */
package brarevo.minecraft.modsforminecraft.Entities;

/**
 * One entry of a manifest's "modules": type "data" is a behaviour pack, "resources" a resource pack.
 */
public class ModulesV4 {
    private String type;

    public String getType() {
        return type;
    }
}
