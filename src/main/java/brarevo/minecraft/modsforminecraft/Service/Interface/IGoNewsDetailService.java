/*
 * Contract for opening a news detail view for an item passed as a plain Object.
 */
package brarevo.minecraft.modsforminecraft.Service.Interface;

import android.content.Context;

public interface IGoNewsDetailService {
    public void goNewsDetailItem(Context context, Object item);
}
