/*
 * Contract for installing maps, textures, skins, ModPE scripts, seeds and add-ons. Each payload is
 * typed only as Object, so implementations must cast it.
 */
package brarevo.minecraft.modsforminecraft.Service.Interface;

import android.app.Activity;

public interface IInstallService {
    public void installMap(Activity context, Object mapStructure);
    public void installTexture(Activity context, Object textureStructure);
    public void installSkin(Activity context, Object skinStructure);
    public void installModPE(Activity context, Object modPEStructure);
    public void installSeed(Activity context, Object seedStructure);
    public void installAddon(Activity activity, Object addonStructure);
}
