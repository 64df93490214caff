/*
 * Choice passed to FragmentListItem; GoListItemService uses ALL when none is given.
 */
package brarevo.minecraft.modsforminecraft.Model;

public enum LOAD_TYPE {
    ALL, POPULAR
}
