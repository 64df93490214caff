/*
 * Static helpers shared by the app's screens. Package checks ask the PackageManager and decide
 * whether to show an install or update dialog, whose Install button leads to the store page for
 * that package. The outbound links (Facebook, YouTube, email) prefer the installed app and
 * otherwise fall back to a web or chooser intent. The file helpers empty a data folder and keep
 * media scanners out of it. No state is held between calls; favorites are read fresh from
 * SharedPreference each time.
 */
package brarevo.minecraft.modsforminecraft.Utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import brarevo.minecraft.modsforminecraft.Network.Models.Item;
import brarevo.minecraft.modsforminecraft.R;

public class Utils {
    /**
     * Package names are used both to probe what is installed and to build store links, so each
     * must match the exact id of the app it names.
     */
    public static final String MINECRAFT_PACKAGE = "com.mojang.minecraftpe";
    public static final String BLOCKLAUNCHER_PACKAGE = "net.zhuoweizhang.mcpelauncher";
    public static final String FACEBOOK_PACKAGE = "com.facebook.katana";
    public static final String YOUTUBE_PACKAGE = "com.google.android.youtube";

    /**
     * A progress dialog that is already showing.
     */
    public static ProgressDialog simpleProgressDialog(Context context) {
        // The dialog is shown before it is returned, so the caller only has to dismiss it; nothing
        // here dismisses it.
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(context.getString(R.string.loading));
        dialog.show();
        return dialog;
    }

    public static void showMessage(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public static boolean checkFavorite(Context context, Item item) {
        // A fresh list is read on every call, so a favorite saved elsewhere counts at once; a null
        // list means no favorites, so the result is false.
        ArrayList<Item> favorites = new SharedPreference().getFavorites(context);
        if (favorites != null) {
            for (Item favorite : favorites) {
                // Items match by id alone, so two copies of the same item with different fields
                // still count as one favorite.
                if (favorite.getItemId().equals(item.getItemId()))
                    return true;
            }
        }
        return false;
    }

    /**
     * Name of the item type with the given id, from the id-to-name map.
     */
    public static String getNameType(Map<String, String> itemTypes, String typeId) {
        // An unknown or null typeId yields null rather than a default name.
        return itemTypes.get(typeId);
    }

    public static boolean checkAppExists(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // that exception is the whole test.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean checkInstallMC(Context context) {
        return checkAppExists(context, MINECRAFT_PACKAGE);
    }

    /**
     * True when the installed Minecraft is 0.16 or newer, the first version with add-ons.
     */
    public static boolean checkVersion16(Context context) {
        try {
            // The version name is split on dots, for example "0.16.0" into [0, 16, 0]; a missing
            // game or a non-numeric part such as "0.16b" lands in the catch and yields false.
            String[] parts = context.getPackageManager().getPackageInfo(MINECRAFT_PACKAGE, 0).versionName.split("\\.");
            int major = Integer.parseInt(parts[0]);
            int minor = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
            // "1.20.81" gives major 1, so true; "0.16.0" gives minor 16, so true; "0.15.10" gives
            // major 0 and minor 15, so false.
            return major > 0 || minor >= 16;
        } catch (PackageManager.NameNotFoundException | NumberFormatException e) {
            return false;
        }
    }

    public static void dialogInstallMC(Activity activity) {
        showInstallDialog(activity, R.string.install_mc_title, R.string.install_mc_message, MINECRAFT_PACKAGE);
    }

    public static void dialogInstallBlockLauncher(Activity activity) {
        showInstallDialog(activity, R.string.install_blocklauncher_title, R.string.install_blocklauncher_message, BLOCKLAUNCHER_PACKAGE);
    }

    public static void dialogUpdateVersionMCPE016(Activity activity) {
        showInstallDialog(activity, R.string.update_mc_title, R.string.update_mc_message, MINECRAFT_PACKAGE);
    }

    private static void showInstallDialog(final Activity activity, int title, int message, final String packageName) {
        // All three install and update dialogs share this one layout; only the texts and the
        // target package differ. The null negative listener leaves just the dialog's own
        // dismissal.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.install, (dialog, which) -> openStore(activity, packageName))
                .setNegativeButton(R.string.item_addon_close, null)
                .show();
    }

    private static void openStore(Activity activity, String packageName) {
        try {
            // The market scheme opens the store app when one handles it; without one startActivity
            // throws ActivityNotFoundException, which selects the web page.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // Same package id on the store's web page, which a browser can open.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Deletes everything inside the folder, keeping the folder itself.
     */
    public static void deleteOldData(File folder) {
        // listFiles returns null when folder is not a directory or cannot be read, and the method
        // then does nothing.
        File[] files = folder.listFiles();
        if (files == null)
            return;
        for (File file : files) {
            // Subfolders are emptied first because File.delete fails on a non-empty directory; the
            // recursion keeps every folder itself, so the delete below removes it.
            if (file.isDirectory())
                deleteOldData(file);
            // Delete failures are ignored, so a locked file survives without any error.
            file.delete();
        }
    }

    public static void createNoMediaFile(String folderPath) {
        try {
            // An empty ".nomedia" file tells the media scanner to skip the folder; if it already
            // exists createNewFile returns false and nothing changes, and a failed write is only
            // logged.
            new File(folderPath, ".nomedia").createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the Facebook page in the Facebook app, or on the web when the app is missing.
     */
    public static void gotoFacebook(Activity activity, String pageId) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + pageId)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/" + pageId)));
        }
    }

    public static void openFacebookURL(Activity activity, String url) {
        Uri uri = Uri.parse(url);
        if (checkAppExists(activity, FACEBOOK_PACKAGE))
            uri = Uri.parse("fb://facewebmodal/f?href=" + url);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public static void openYouTubeURL(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Pinning the package makes the YouTube app handle the link directly; without the app the
        // intent stays unpinned and a browser can take it.
        if (checkAppExists(activity, YOUTUBE_PACKAGE))
            intent.setPackage(YOUTUBE_PACKAGE);
        activity.startActivity(intent);
    }

    public static void sendEmail(Activity activity, String[] to, String chooserTitle, String subject, String content) {
        // ACTION_SENDTO with a bare mailto: data limits the handlers to email apps, while
        // recipients, subject and body travel as extras.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, to);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        // Wrapping the intent in a chooser shows the app picker each time, titled with
        // chooserTitle.
        activity.startActivity(Intent.createChooser(intent, chooserTitle));
    }
}
