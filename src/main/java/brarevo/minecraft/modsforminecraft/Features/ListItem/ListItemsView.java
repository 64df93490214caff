/*
 * A view wrapper with no bound views, which only passes its root view to the ViewPattern
 * constructor.
 */
package brarevo.minecraft.modsforminecraft.Features.ListItem;

import ZenleNix.View.ViewPattern;

import android.view.View;

public class ListItemsView extends ViewPattern
{
    /**
     * Init View object.
     */
    public ListItemsView(View rootView)
    {
        super(rootView);
    }
}
