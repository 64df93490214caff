/*
 * Maps the item's type name to a storage subfolder and starts a Download into it. Mods, addons and
 * textures first pass an extra launcher or game-version check, and each failed check shows a
 * dialog instead of downloading.
 */
package brarevo.minecraft.modsforminecraft.ImportItem;

import android.app.Activity;

import brarevo.minecraft.modsforminecraft.Model.Const;
import brarevo.minecraft.modsforminecraft.Network.Models.Item;
import brarevo.minecraft.modsforminecraft.Utils.Utils;

public class Install {

    private Activity mActivity;
    private Download download;
    private Item currentItem;

    private String folderNameExtract = "";

    public Install(Activity activity, Item item) {
        this.mActivity = activity;
        this.currentItem = item;
    }

    //def main installation
    public void beginInstallation() {
        // Nothing below runs unless Utils.checkInstallMC passes; otherwise only the install dialog
        // appears.
        if (Utils.checkInstallMC(mActivity)) {
            String type = Utils.getNameType(Const.all_item_type, currentItem.getTypeId()).toLowerCase();

            download = new Download(mActivity, currentItem);

            // Textures share the addon check but go to "resources"; an unknown type name only sets
            // "all" and starts no download.
            switch (type.toLowerCase()) {
                case "mod":
                    folderNameExtract = "mods";
                    installMod();
                    break;
                case "map":
                    folderNameExtract = "maps";
                    download.callDownloadTask(folderNameExtract);
                    break;
                case "skin":
                    folderNameExtract = "skins";
                    download.callDownloadTask(folderNameExtract);
                    break;
                case "addon":
                    folderNameExtract = "addons";
                    installAddon();
                    break;
                case "texture":
                    folderNameExtract = "resources";
                    installAddon();
                    break;
                case "seed":
                    folderNameExtract = "seeds";
                    download.callDownloadTask(folderNameExtract);
                    break;
                default:
                    folderNameExtract = "all";
                    break;
            }
        } else {
            Utils.dialogInstallMC(mActivity);
        }

    }

    //install MODS (check BL installed?)
    public void installMod() {
        // Mods download only when one of the two launcher packages is installed; otherwise a
        // dialog asks for it.
        if (Utils.checkAppExists(mActivity, "net.zhuoweizhang.mcpelauncher") || Utils.checkAppExists(mActivity, "net.zhuoweizhang.mcpelauncher.pro")) {
            download.callDownloadTask(folderNameExtract);
        } else {
            Utils.dialogInstallBlockLauncher(mActivity);
        }
    }

    //install ADDON (check version MCPE 0.16?)
    public void installAddon() {
        // Addons and textures download only when Utils.checkVersion16 passes, and otherwise a
        // game-update dialog appears.
        if(Utils.checkVersion16(mActivity)) {
            download.callDownloadTask(folderNameExtract);
        }else{
            Utils.dialogUpdateVersionMCPE016(mActivity);
        }
    }

}
