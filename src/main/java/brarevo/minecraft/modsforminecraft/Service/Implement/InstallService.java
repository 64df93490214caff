/*
 * Each method casts its untyped payload to Item and starts a Download with a fixed folder name;
 * the six methods differ only in that name. A payload that is not an Item throws
 * ClassCastException before any download starts.
 */
package brarevo.minecraft.modsforminecraft.Service.Implement;

import android.app.Activity;

import brarevo.minecraft.modsforminecraft.ImportItem.Download;
import brarevo.minecraft.modsforminecraft.Network.Models.Item;
import brarevo.minecraft.modsforminecraft.Service.Interface.IInstallService;

/**
 * Each payload is the Item to install. It is downloaded into the folder Install uses for its type,
 * and Download then imports it.
 */
public class InstallService implements IInstallService {

    @Override
    public void installMap(Activity context, Object mapStructure) {
        // Folder names are literals repeated per method; changing one affects only that content
        // type.
        new Download(context, (Item) mapStructure).callDownloadTask("maps");
    }

    @Override
    public void installTexture(Activity context, Object textureStructure) {
        new Download(context, (Item) textureStructure).callDownloadTask("resources");
    }

    @Override
    public void installSkin(Activity context, Object skinStructure) {
        new Download(context, (Item) skinStructure).callDownloadTask("skins");
    }

    @Override
    public void installModPE(Activity context, Object modPEStructure) {
        new Download(context, (Item) modPEStructure).callDownloadTask("mods");
    }

    @Override
    public void installSeed(Activity context, Object seedStructure) {
        new Download(context, (Item) seedStructure).callDownloadTask("seeds");
    }

    @Override
    public void installAddon(Activity activity, Object addonStructure) {
        // Same pattern, with the Activity parameter named activity rather than context.
        new Download(activity, (Item) addonStructure).callDownloadTask("addons");
    }
}
