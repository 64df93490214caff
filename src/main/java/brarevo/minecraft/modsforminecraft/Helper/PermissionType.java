/*
 * Provides the "STORAGE" string as a shared static permission-type name.
 */
package brarevo.minecraft.modsforminecraft.Helper;

public class PermissionType {
    public static String STORAGE = "STORAGE";
}
