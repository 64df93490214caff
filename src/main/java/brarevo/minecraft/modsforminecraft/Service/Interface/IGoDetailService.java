/*
 * Contract for navigating from a context to an item's detail view.
 */
package brarevo.minecraft.modsforminecraft.Service.Interface;

import android.content.Context;

public interface IGoDetailService {
    public void goDetailItem(Context context);
}
