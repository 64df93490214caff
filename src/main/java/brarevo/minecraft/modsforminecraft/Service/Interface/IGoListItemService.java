/*
 * Contract for opening item lists either by type index, optionally with a LOAD_TYPE, or from an
 * explicit Item array.
 */
package brarevo.minecraft.modsforminecraft.Service.Interface;

import android.content.Context;

import brarevo.minecraft.modsforminecraft.Model.LOAD_TYPE;
import brarevo.minecraft.modsforminecraft.Network.Models.Item;

public interface IGoListItemService {
    public void goListItem(final Context context, int typeIndex,final LOAD_TYPE load_type );
    public void goListItem(final Context context, int typeIndex );
    public void goListItems(final Context context,final Item[] item_list);
}
