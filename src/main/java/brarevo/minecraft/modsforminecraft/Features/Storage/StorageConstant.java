/*
 * Provides the shared "current_item" string under one static field name.
 */
package brarevo.minecraft.modsforminecraft.Features.Storage;

public class StorageConstant {
    public static String CURRENT_ITEM = "current_item";
}
