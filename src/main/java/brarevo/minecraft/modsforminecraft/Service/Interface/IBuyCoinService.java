/*
 * Contract for coin purchases: showing a purchase dialog and buying a package for a user described
 * by a string map.
 */
package brarevo.minecraft.modsforminecraft.Service.Interface;

import android.content.Context;

import java.util.Map;

public interface IBuyCoinService {
    public void init(Context context);
    public void ShowBuyCoinDialog(Context context);
    public void BuyCoinPackage(Context context, Map<String, String> user_info);
}
