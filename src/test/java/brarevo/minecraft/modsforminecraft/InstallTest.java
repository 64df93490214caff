/*
 * Robolectric tests of installing content and managing installed packs, run with the device's
 * external storage redirected into the folders named in Constant. install walks from a home row to
 * an item's detail screen and taps Install; the tests then wait for the result dialog and check
 * the files written, the stub server's download counters and the dialogs shown. Storage permission
 * and the installed game and launcher packages are set by hand through the shadows, and the manage
 * tests seed world and pack files before opening the manage screen from the drawer.
 */
package brarevo.minecraft.modsforminecraft;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.PowerManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;

import apphost.AppHost;
import brarevo.minecraft.modsforminecraft.Features.Home.MainActivity;
import brarevo.minecraft.modsforminecraft.Features.ItemDetail.FragmentItemDetail;
import brarevo.minecraft.modsforminecraft.Features.ManageItem.ManageFragment;
import brarevo.minecraft.modsforminecraft.Helper.PermissionHelper;
import brarevo.minecraft.modsforminecraft.Network.Models.Item;
import stubserver.StubServer;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static brarevo.minecraft.modsforminecraft.DependencyInjection.Constant.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InstallTest {
    /**
     * Created fresh in start for each test, with the home rows loaded.
     */
    MainActivity activity;

    @Before
    public void start() throws Exception {
        // Constant's folders are fixed when the class loads: keep the device's storage there in every test.
        File games = new File(GAMES_DIR);
        // External storage becomes the parent of GAMES_DIR, so the folders already fixed in
        // Constant sit under the device's storage.
        ShadowEnvironment.setExternalStorageDirectory(games.getParentFile().toPath());
        games.getParentFile().mkdirs();
        // Sorting the paths in reverse puts every child before its parent, so each folder is empty
        // when it is deleted; this clears files left by an earlier test.
        if (games.exists()) Files.walk(games.toPath()).sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        StubServer.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rows = (RecyclerView) activity.findViewById(R.id.recyclerView);
        AppHost.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 6);
    }

    /** Taps the first item of the home row of that type, then Install on its detail screen. */
    Item install(int row) throws Exception {
        RecyclerView rows = (RecyclerView) activity.findViewById(R.id.recyclerView);
        // Tapping the row scrolls it into view, so its view holder exists for the next lookup.
        ItemDetailTest.tap(rows, row);
        // Each home row holds its own horizontal list, and position 0 of it is the first item of
        // that type.
        ItemDetailTest.tap((RecyclerView) rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.groupRecyclerView), 0);
        FragmentItemDetail detail = (FragmentItemDetail) ItemListTest.top(activity);
        detail.getView().findViewById(R.id.btnInstall).performClick();
        // The item is returned so the caller can check its download counter and file names.
        return detail.currentItem;
    }

    static int downloads(Item item) {
        JsonArray items = JsonParser.parseString(StubServer.state()).getAsJsonObject().getAsJsonArray("items");
        // Items are looked up by position id - 1, so the stub's ids must run 1, 2, 3 in order: id
        // "3" reads index 2.
        return items.get(Integer.parseInt(item.getItemId()) - 1).getAsJsonObject().get("download_count").getAsInt();
    }

    static String slug(Item item) {
        // The regex drops everything up to the last slash and one trailing lowercase extension:
        // "a/b/cool-map.zip" becomes "cool-map".
        return item.getFileUrl().replaceAll(".*/|\\.[a-z]+$", "");
    }

    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Gives "" for no dialog, a closed one or a progress dialog, so waits skip over the
        // download spinner and only match the result dialog.
        return d == null || !d.isShowing() || d instanceof ProgressDialog ? "" : AppHost.shownText(d.getWindow().getDecorView());
    }

    void installGameAndLauncher() {
        // Both the game and the launcher count as installed for the app's package checks.
        for (String pkg : new String[]{"com.mojang.minecraftpe", "net.zhuoweizhang.mcpelauncher"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            // Utils.checkVersion16 accepts this version, since its major part 1 is above 0.
            info.versionName = "1.20.81";
            shadowOf(activity.getPackageManager()).installPackage(info);
        }
    }

    @Test
    public void installImportsEachTypeWhereTheGameReadsItAndCountsOnce() throws Exception {
        installGameAndLauncher();
        Item[] items = new Item[6];
        for (int t = 0; t < 6; t++) {
            items[t] = install(t);
            if (t == 0) { // the first install asks for the storage permission
                assertEquals(PermissionHelper.REQUEST_CODE, shadowOf(activity).getLastRequestedPermission().requestCode);
                // An all-zero result array means every permission was granted, since
                // PERMISSION_GRANTED is 0.
                activity.onRequestPermissionsResult(PermissionHelper.REQUEST_CODE, new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, new int[2]); // both granted
                // The shadow also has to report the permissions as granted, or the later installs
                // would ask again.
                shadowOf(activity.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
            }
            if (t == 1) { // a mod goes to the launcher the user picks
                AppHost.waitFor(() -> dialogText().contains("BlockLauncher"));
                ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
                Intent intent = shadowOf(activity).getNextStartedActivity();
                assertEquals(BLOCKLAUNCHER_SCRIPT_IMPORT_HANDLER, intent.getComponent().getClassName());
                // The handler's URI ends in the file name, which must already hold bytes in the
                // mods folder.
                assertTrue(new File(PAMOBILE_MINECRAFT_DIR + "mods/" + intent.getData().getLastPathSegment()).length() > 0);
            } else {
                AppHost.waitFor(() -> dialogText().contains("Installed"));
            }
            // Going back to home lets the next loop pass find the rows again.
            activity.getSupportFragmentManager().popBackStackImmediate();
        }
        // The add-on is split into a behavior pack and a resource pack, both named after the item
        // rather than its file.
        String name = items[0].getItemName();
        for (String path : new String[]{BEHAVIOR_PACK_DIR + name + " BP/manifest.json", RESOURCE_PACK_DIR + name + " RP/manifest.json",
                MINECRAFT_WORLD_DIR + "/" + slug(items[2]) + "/level.dat", MINECRAFT_GAMES_DIR + "/skins/" + slug(items[3]) + ".png",
                RESOURCE_PACK_DIR + slug(items[4]) + "/manifest.json", MINECRAFT_WORLD_DIR + "/" + slug(items[5]) + "/level.dat"}) {
            // Each path must exist and be non-empty; length() is 0 for a missing file.
            assertTrue(path, new File(path).length() > 0);
        }
        // Each server counter went up by exactly one from the value the item showed when it was
        // opened.
        for (int t = 0; t < 6; t++) assertEquals(Integer.parseInt(items[t].getDownloadCount()) + 1, downloads(items[t]));
        // One download progress dialog per install, six in all, so no install downloaded twice.
        assertEquals(6, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ProgressDialog
                && shadowOf((ProgressDialog) d).getMessage().equals(activity.getString(R.string.misc_download_message))).count());
    }

    @Test
    public void withoutTheGameInstallOffersTheGameAndWritesNothing() throws Exception {
        // Permission is granted up front so the missing game is the only thing that stops the
        // install.
        shadowOf(activity.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        Item item = install(2);
        AppHost.waitFor(() -> dialogText().contains("Minecraft is not installed"));
        // The app's own folder exists but holds nothing, because list() on a missing folder would
        // return null.
        assertEquals(0, new File(PAMOBILE_MINECRAFT_DIR).list().length);
        assertFalse(new File(MINECRAFT_GAMES_DIR).exists());
        // No download was counted, since nothing was fetched.
        assertEquals(Integer.parseInt(item.getDownloadCount()), downloads(item));
    }

    @Test
    public void cancellingTheDownloadReleasesTheWakeLock() throws Exception {
        installGameAndLauncher();
        shadowOf(activity.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        // Tasks handed to this executor are only queued and never run, so the download stays in
        // progress.
        ShadowPausedAsyncTask.overrideExecutor(new ArrayList<Runnable>()::add); // the download is still running when the user cancels
        try {
            install(2);
        } finally {
            // The executor is restored even if install fails, so later tests run their tasks.
            ShadowPausedAsyncTask.reset();
        }
        // The wake lock taken when the download starts must still be held while it runs.
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        // Cancelling the progress dialog is the user's cancel.
        ShadowDialog.getLatestDialog().cancel();
        // Running the main looper delivers the cancel callback that releases the lock.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(lock.isHeld());
    }

    static byte[] manifest(String uuid, String type) {
        // A minimal manifest with header name "Pack <uuid>", the uuid, version 1.0.0 and one
        // module: "data" marks a behavior pack, "resources" a resource pack.
        return ("{\"header\":{\"name\":\"Pack " + uuid + "\",\"uuid\":\"" + uuid + "\",\"version\":[1,0,0]},\"modules\":[{\"type\":\"" + type + "\"}]}").getBytes();
    }

    static void write(String path, byte[] data) throws Exception {
        // Parent folders are created first, because Files.write does not create them.
        new File(path).getParentFile().mkdirs();
        Files.write(new File(path).toPath(), data);
    }

    /** Opens "Manage installed" from the drawer and answers its storage permission request with result. */
    View manage(int result) throws Exception {
        ((ListView) activity.findViewById(R.id.list_slidermenu)).performItemClick(null, 4, 4);
        // The drawer item at position 4 has to open ManageFragment, which asks for storage
        // permission as it opens.
        AppHost.waitFor(() -> ItemListTest.top(activity) instanceof ManageFragment);
        assertEquals(PermissionHelper.REQUEST_CODE, shadowOf(activity).getLastRequestedPermission().requestCode);
        // The shadow is granted before the result is delivered, so later permission checks agree
        // with the answer.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(activity.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        // The same result is given for both permissions.
        activity.onRequestPermissionsResult(PermissionHelper.REQUEST_CODE, new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, new int[]{result, result});
        return ItemListTest.top(activity).getView();
    }

    @Test
    public void manageListsWorldsAndPacksAndMergesTheChosenPacksIntoAWorld() throws Exception {
        String world = MINECRAFT_WORLD_DIR + "/w1";
        // The world's display name is read from levelname.txt.
        write(world + "/levelname.txt", "My World".getBytes());
        // The world already lists "other" at 2.0.0 and "bp" at 0.9.0; applying has to keep "other"
        // and raise "bp" to the manifest's 1.0.0 in place.
        write(world + WORLD_BEHAVIOR_PACK, "[{\"pack_id\":\"other\",\"version\":[2,0,0]},{\"pack_id\":\"bp\",\"version\":[0,9,0]}]".getBytes());
        write(BEHAVIOR_PACK_DIR + "B/manifest.json", manifest("bp", "data"));
        write(RESOURCE_PACK_DIR + "R/manifest.json", manifest("rp", "resources"));
        // A pack folder without a manifest must be left out, so only two packs appear.
        write(RESOURCE_PACK_DIR + "No manifest/pack_icon.png", new byte[1]);
        // With permission denied both lists stay empty, and Apply writes no file.
        View refused = manage(PackageManager.PERMISSION_DENIED);
        refused.findViewById(R.id.btnApply).performClick();
        assertEquals(0, ((ListView) refused.findViewById(R.id.lvWorld)).getCount() + ((ListView) refused.findViewById(R.id.lvPack)).getCount());
        assertFalse(new File(world + WORLD_RESOURCE_PACK).exists());
        // The manage screen is closed so the next manage call opens it anew with permission
        // granted.
        activity.getSupportFragmentManager().popBackStackImmediate();
        View root = manage(PackageManager.PERMISSION_GRANTED);
        ListView packs = (ListView) root.findViewById(R.id.lvPack), worlds = (ListView) root.findViewById(R.id.lvWorld);
        // Child counts are waited on because the lists fill after loading.
        AppHost.waitFor(() -> packs.getChildCount() == 2 && worlds.getChildCount() == 1);
        String shown = AppHost.shownText(root);
        assertTrue(shown, shown.contains("My World") && shown.contains("Pack bp") && shown.contains("Pack rp"));
        packs.getChildAt(0).findViewById(R.id.cbAddon).performClick();
        packs.getChildAt(1).findViewById(R.id.cbAddon).performClick();
        root.findViewById(R.id.btnApply).performClick();
        // With packs chosen but no world, Apply only shows a toast.
        assertEquals("Choose a world first.", ShadowToast.getTextOfLatestToast());
        worlds.performItemClick(null, 0, 0);
        root.findViewById(R.id.btnApply).performClick();
        assertEquals("2 packs added to My World", ShadowToast.getTextOfLatestToast());
        assertEquals("[{\"pack_id\":\"other\",\"version\":[2,0,0]},{\"pack_id\":\"bp\",\"version\":[1,0,0]}]",
                new String(Files.readAllBytes(new File(world + WORLD_BEHAVIOR_PACK).toPath())));
        // The resource pack list did not exist, so it holds only "rp".
        assertEquals("[{\"pack_id\":\"rp\",\"version\":[1,0,0]}]", new String(Files.readAllBytes(new File(world + WORLD_RESOURCE_PACK).toPath())));
    }
}
