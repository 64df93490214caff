/*
 * Finishes an import from a download folder: downloadDir is PAMOBILE_MINECRAFT_DIR plus the
 * folder, and fileName is the base name of the downloaded files in it. Mods go out as explicit
 * ACTION_VIEW intents to the chosen launcher, and skins are copied directly. Maps, add-ons and
 * textures are unzipped off the main thread into a temporary folder named fileName and searched
 * for marker files. What is found is moved into the game folders, and the temporary folder is then
 * deleted. Every path except a successful mod hand-off ends in one result dialog titled with the
 * item name.
 */
package brarevo.minecraft.modsforminecraft.ImportItem;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.inject.Inject;

import brarevo.minecraft.modsforminecraft.DependencyInjection.Constant;
import brarevo.minecraft.modsforminecraft.DependencyInjection.MineCraftApp;
import brarevo.minecraft.modsforminecraft.Entities.ModulesV4;
import brarevo.minecraft.modsforminecraft.Entities.PackManifest;
import brarevo.minecraft.modsforminecraft.Network.Models.Item;
import brarevo.minecraft.modsforminecraft.R;
import brarevo.minecraft.modsforminecraft.Service.Interface.IItemService;
import brarevo.minecraft.modsforminecraft.Service.Interface.ZipListener;
import brarevo.minecraft.modsforminecraft.Utils.Utils;

/**
 * Moves what Download saved under PAMOBILE_MINECRAFT_DIR/folder into the game's folders, or hands
 * mods to the launcher the user picks.
 */
public class Import {

    @Inject
    IItemService itemService;

    private Activity mActivity;
    private Item currentItem;
    private String fileName;
    private String downloadDir;

    public Import(Activity activity, String folder, String fileName, Item item) {
        this.mActivity = activity;
        this.currentItem = item;
        this.fileName = fileName;
        this.downloadDir = Constant.PAMOBILE_MINECRAFT_DIR + folder + "/";
        ((MineCraftApp) activity.getApplication()).getGeneralComponent().Inject(this);
    }

    //mods: the user picks BlockLauncher or MCPE Master
    public void selectTool(final boolean hasTexture, final boolean[] hasScript) {
        new AlertDialog.Builder(mActivity)
                .setTitle(R.string.item_select_tool)
                .setItems(new String[]{"BlockLauncher", "MCPE Master"}, (dialog, which) -> {
                    if (which == 0) {
                        // The pro package is used when it is installed, otherwise the free one.
                        String pkg = Utils.checkAppExists(mActivity, "net.zhuoweizhang.mcpelauncher.pro")
                                ? "net.zhuoweizhang.mcpelauncher.pro" : "net.zhuoweizhang.mcpelauncher";
                        importMod(pkg, Constant.BLOCKLAUNCHER_SCRIPT_IMPORT_HANDLER, Constant.BLOCKLAUNCHER_TEXTURE_IMPORT_HANDLER, hasTexture, hasScript);
                    } else {
                        importMod("com.groundhog.mcpemaster", Constant.MASTERMCPE_IMPORT_HANDLER, Constant.MASTERMCPE_IMPORT_HANDLER, hasTexture, hasScript);
                    }
                })
                .show();
    }

    private void importMod(String pkg, String scriptHandler, String textureHandler, boolean hasTexture, boolean[] hasScript) {
        try {
            // The texture zip goes first, then the main script, then one extra script per true
            // flag; each is a separate startActivity.
            if (hasTexture) {
                openWith(pkg, textureHandler, new File(downloadDir + fileName + ".zip"));
            }
            openWith(pkg, scriptHandler, new File(downloadDir + fileName + ".js"));
            for (int i = 0; i < hasScript.length; i++) {
                if (hasScript[i]) {
                    openWith(pkg, scriptHandler, new File(downloadDir + fileName + i + "1" + ".js"));
                }
            }
        } catch (ActivityNotFoundException e) {
            // A missing launcher stops the remaining hand-offs, but those already started stay
            // started, and the failure dialog is shown.
            showResult(false);
        }
    }

    private void openWith(String pkg, String handler, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setClassName(pkg, handler);
        // The file is shared as a content URI from Constant.FILE_PROVIDER, and the read grant lets
        // the launcher open it.
        intent.setData(FileProvider.getUriForFile(mActivity, Constant.FILE_PROVIDER, file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mActivity.startActivity(intent);
    }

    //maps and seeds: the folder holding level.dat becomes minecraftWorlds/<file name>
    public void importMap() {
        final File tempDir = new File(downloadDir + fileName);
        unzip(new File(downloadDir + fileName + ".zip"), tempDir, new ZipListener() {
            @Override
            public void onCompleted() {
                List<File> worlds = new ArrayList<>();
                // Only the first folder found is used; if the archive holds none, success is false
                // and nothing is moved. Example: temp/MyMap/level.dat makes MyMap the world
                // folder.
                findFolders(tempDir, "level.dat", worlds);
                boolean success = !worlds.isEmpty() && moveTo(worlds.get(0), new File(Constant.MINECRAFT_WORLD_DIR, fileName));
                // The temporary folder is removed whether or not the move worked.
                deleteRecursive(tempDir);
                showResult(success);
            }
        });
    }

    /**
     * Unlike the other imports, this runs on the calling thread and needs no unzip. A missing
     * source png gives the error dialog.
     */
    public void importSkins() {
        File skin = new File(Constant.MINECRAFT_GAMES_DIR + "/skins/" + fileName + ".png");
        skin.getParentFile().mkdirs();
        boolean success;
        try {
            InputStream in = new FileInputStream(downloadDir + fileName + ".png");
            copy(in, skin);
            in.close();
            success = true;
        } catch (IOException e) {
            e.printStackTrace();
            success = false;
        }
        showResult(success);
    }

    //add-ons: each pack goes to behavior_packs or resource_packs by its manifest
    public void importAddon() {
        importPacks(false);
    }

    public void importTexture() {
        importPacks(true);
    }

    private void importPacks(final boolean texture) {
        // An .mcaddon file is preferred; otherwise the .zip of the same name is unzipped.
        File archive = new File(downloadDir + fileName + ".mcaddon");
        if (!archive.exists()) {
            archive = new File(downloadDir + fileName + ".zip");
        }
        final File tempDir = new File(downloadDir + fileName);
        unzip(archive, tempDir, new ZipListener() {
            @Override
            public void onCompleted() {
                List<File> packs = new ArrayList<>();
                findFolders(tempDir, "manifest.json", packs);
                // Starts true only when at least one pack was found, and each move result is ANDed
                // in. With two packs where the second rename fails, the result is false although
                // the first pack was moved.
                boolean success = !packs.isEmpty();
                for (File pack : packs) {
                    // importTexture forces every pack into RESOURCE_PACK_DIR; otherwise the
                    // manifest decides.
                    String dir = !texture && isBehaviorPack(new File(pack, "manifest.json"))
                            ? Constant.BEHAVIOR_PACK_DIR : Constant.RESOURCE_PACK_DIR;
                    success &= moveTo(pack, new File(dir, pack.getName()));
                }
                deleteRecursive(tempDir);
                showResult(success);
            }
        });
    }

    /**
     * A pack counts as behaviour when any module has type data. A missing or unreadable manifest,
     * or one with no modules, means resource.
     */
    private boolean isBehaviorPack(File manifest) {
        try (FileReader reader = new FileReader(manifest)) {
            PackManifest packManifest = new Gson().fromJson(reader, PackManifest.class);
            if (packManifest.getModules() != null) {
                for (ModulesV4 module : packManifest.getModules()) {
                    if ("data".equals(module.getType())) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void showResult(boolean success) {
        new AlertDialog.Builder(mActivity)
                .setTitle(currentItem.getItemName())
                .setMessage(success ? R.string.item_import_success : R.string.item_import_error)
                .setPositiveButton(R.string.item_addon_close, (dialog, which) -> dialog.dismiss())
                .show();
    }

    //unzips in the background; nested .mcpack files are unzipped into folders of their name
    private void unzip(final File zip, final File dir, final ZipListener listener) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // The target folder is cleared first, so files left by an earlier import do not
                // mix in.
                deleteRecursive(dir);
                try {
                    unzip(zip, dir);
                } catch (IOException e) {
                    // A failed unzip is only logged. onCompleted still runs on whatever was
                    // extracted, often nothing, which leads to the error dialog.
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // onPostExecute runs on the main thread, so the listener can show dialogs.
                listener.onCompleted();
            }
        }.execute();
    }

    private static void unzip(File zip, File dir) throws IOException {
        ZipInputStream zis = new ZipInputStream(new FileInputStream(zip));
        ZipEntry entry;
        while ((entry = zis.getNextEntry()) != null) {
            // Entry names are taken as paths relative to dir, and parent folders are created for
            // files listed before their folder entry.
            File out = new File(dir, entry.getName());
            if (entry.isDirectory()) {
                out.mkdirs();
                continue;
            }
            out.getParentFile().mkdirs();
            copy(zis, out);
            // For example, packs/Foo.mcpack is written, unzipped into the folder packs/Foo, then
            // deleted. The recursion also opens .mcpack files nested inside it.
            if (out.getName().endsWith(".mcpack")) {
                unzip(out, new File(out.getPath().substring(0, out.getPath().length() - ".mcpack".length())));
                out.delete();
            }
        }
        zis.close();
    }

    /**
     * Leaves the input open, so unzip can keep reading the next entry from the same zip stream
     * after each copy.
     */
    private static void copy(InputStream in, File file) throws IOException {
        OutputStream out = new FileOutputStream(file);
        byte[] buffer = new byte[4096];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        out.close();
    }

    private static void findFolders(File dir, String marker, List<File> found) {
        // Stops descending at the first folder holding the marker, so packs or worlds nested
        // inside a found folder are not listed separately.
        if (new File(dir, marker).exists()) {
            found.add(dir);
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    findFolders(child, marker, found);
                }
            }
        }
    }

    private static boolean moveTo(File from, File to) {
        // An existing folder at the target is deleted first, so the import replaces it. renameTo
        // returns false instead of throwing, and that value becomes the result.
        deleteRecursive(to);
        to.getParentFile().mkdirs();
        return from.renameTo(to);
    }

    private static void deleteRecursive(File file) {
        // Utils.deleteOldData gets the file first, then the file itself is deleted; File.delete
        // returns false for a folder that still has contents.
        Utils.deleteOldData(file);
        file.delete();
    }
}
