/*
 * Collects the fixed strings the app shares: absolute folder paths under the device's external
 * storage root, two JSON file names, a file provider authority and the class names of three
 * activities in other packages. Each path is built once, when the class first loads. Every field
 * is static and non-final.
 */
package brarevo.minecraft.modsforminecraft.DependencyInjection;

import android.os.Environment;

@SuppressWarnings("ALL")
public class Constant {
    public static String GAMES_DIR = Environment.getExternalStorageDirectory()+"/games/";
    public static String MINECRAFT_WORLD_DIR = Environment.getExternalStorageDirectory()+"/games/com.mojang/minecraftWorlds";
    public static String MINECRAFT_GAMES_DIR = Environment.getExternalStorageDirectory()+"/games/com.mojang";
    public static String PAMOBILE_MINECRAFT_DIR = Environment.getExternalStorageDirectory()+"/games/pamobile/";
    public static String RESOURCE_PACK_DIR = Environment.getExternalStorageDirectory()+"/games/com.mojang/resource_packs/";
    public static String BEHAVIOR_PACK_DIR = Environment.getExternalStorageDirectory()+"/games/com.mojang/behavior_packs/";

    /**
     * Starts with a slash so it can be appended straight to a folder path with no separator in
     * between.
     */
    public static String WORLD_BEHAVIOR_PACK = "/world_behavior_packs.json";
    public static String WORLD_RESOURCE_PACK = "/world_resource_packs.json";

    public static String FILE_PROVIDER = "brarevo.minecraft.modsforminecraft.fileprovider";

    public static String BLOCKLAUNCHER_TEXTURE_IMPORT_HANDLER = "net.zhuoweizhang.mcpelauncher.api.ImportTexturepackActivity";
    public static String BLOCKLAUNCHER_SCRIPT_IMPORT_HANDLER = "net.zhuoweizhang.mcpelauncher.api.ImportScriptActivity";
    public static String MASTERMCPE_IMPORT_HANDLER = "com.groundhog.mcpemaster.activity.base.ImportActivity";

}
