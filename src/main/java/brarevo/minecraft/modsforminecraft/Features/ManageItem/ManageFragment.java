/*
 * Reads the installed packs and worlds from storage once storage access is granted, and writes the
 * checked packs into the chosen world's pack-list files. onCreateView registers the permission
 * callback, which fills packs, the static chkArray and worlds and then attaches both adapters. The
 * Apply button reads the checked world and calls applyPacks. chkArray and packs share indexes, so
 * they are rebuilt together, and PackAdapter is built over the same packs list. applyPacks reads
 * both world files, replaces entries by pack_id and writes both files back.
 */
package brarevo.minecraft.modsforminecraft.Features.ManageItem;

import ZenleNix.View.FragmentPattern;

import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

import brarevo.minecraft.modsforminecraft.DependencyInjection.Constant;
import brarevo.minecraft.modsforminecraft.Entities.Header;
import brarevo.minecraft.modsforminecraft.Entities.PackManifest;
import brarevo.minecraft.modsforminecraft.Features.Detail.Adapter.ListviewWorldAdapter;
import brarevo.minecraft.modsforminecraft.Features.Detail.Adapter.PackAdapter;
import brarevo.minecraft.modsforminecraft.Features.Home.MainActivity;
import brarevo.minecraft.modsforminecraft.Helper.PermissionHelper;
import brarevo.minecraft.modsforminecraft.Helper.PermissionType;
import brarevo.minecraft.modsforminecraft.Model.Pack;
import brarevo.minecraft.modsforminecraft.Model.World;
import brarevo.minecraft.modsforminecraft.R;

/**
 * Lists the installed worlds and packs. Apply adds the checked packs to the chosen world's
 * world_behavior_packs.json / world_resource_packs.json.
 */
public class ManageFragment extends FragmentPattern {

    /**
     * One entry per row of the pack list, written by PackAdapter's checkboxes.
     */
    public static ArrayList<Boolean> chkArray = new ArrayList<>();

    /**
     * Behaviour packs come first, then resource packs, each in listFiles order; index i here
     * matches chkArray index i.
     */
    private ArrayList<Pack> packs = new ArrayList<>();
    /**
     * Cleared and refilled by loadWorlds; the world ListView's checked position indexes into it.
     */
    private ArrayList<World> worlds = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_manage, container, false);
        ListView lvPack = (ListView) root.findViewById(R.id.lvPack);
        final ListView lvWorld = (ListView) root.findViewById(R.id.lvWorld);

        // Nothing is read until PermissionHelper has the storage permission; refused, the lists stay empty.
        MainActivity.mPermissionHelpers.add(PermissionHelper.permissionHelper(PermissionType.STORAGE, getActivity(), () -> {
            packs.clear();
            // The flag passed with each folder marks every pack found there as behaviour or
            // resource, and that later decides which world file the pack is written to.
            loadPacks(Constant.BEHAVIOR_PACK_DIR, true);
            loadPacks(Constant.RESOURCE_PACK_DIR, false);
            // Refilled with one false per pack, so no pack starts checked and its size equals
            // packs.size() when applyPacks indexes it.
            chkArray.clear();
            for (int i = 0; i < packs.size(); i++) {
                chkArray.add(false);
            }
            loadWorlds();

            lvPack.setAdapter(new PackAdapter(getActivity(), packs));
            lvWorld.setAdapter(new ListviewWorldAdapter(getActivity(), worlds));
        }));
        root.findViewById(R.id.btnApply).setOnClickListener(v -> {
            // INVALID_POSITION means no world row is checked, so nothing is written and the user
            // is asked to pick one.
            int position = lvWorld.getCheckedItemPosition();
            if (position == ListView.INVALID_POSITION) {
                Toast.makeText(getContext(), R.string.manage_choose_world, Toast.LENGTH_SHORT).show();
            } else {
                applyPacks(worlds.get(position));
            }
        });

        ((MainActivity) getContext()).setBackIcon();

        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((MainActivity) getContext()).settingUI();
    }

    private void loadPacks(String dir, boolean behavior) {
        // listFiles returns null when the folder is missing or unreadable, and the list is then
        // left unchanged.
        File[] folders = new File(dir).listFiles();
        if (folders == null) {
            return;
        }
        for (File folder : folders) {
            // Only direct subfolders holding a manifest.json count as packs.
            File manifest = new File(folder, "manifest.json");
            if (!manifest.exists()) {
                continue;
            }
            try (FileReader reader = new FileReader(manifest)) {
                Header header = new Gson().fromJson(reader, PackManifest.class).getHeader();
                packs.add(new Pack(header.getName(), header.getUuid(), header.getVersion(), behavior, new Date(folder.lastModified())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void loadWorlds() {
        worlds.clear();
        File[] folders = new File(Constant.MINECRAFT_WORLD_DIR).listFiles();
        if (folders == null) {
            return;
        }
        for (File folder : folders) {
            // A folder counts as a world only if it holds levelname.txt. Its first line becomes
            // the shown name, or null if the file is empty.
            File levelName = new File(folder, "levelname.txt");
            if (!levelName.exists()) {
                continue;
            }
            try (BufferedReader reader = new BufferedReader(new FileReader(levelName))) {
                worlds.add(new World(reader.readLine(), folder.getPath(), new Date(folder.lastModified()),
                        Formatter.formatFileSize(getContext(), folderSize(folder))));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sums file sizes depth first: listFiles returns null for a plain file, which ends the
     * recursion with its length. Example: a world holding a 100-byte file and a subfolder with a
     * 50-byte file gives 150.
     */
    private long folderSize(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += folderSize(child);
        }
        return size;
    }

    private void applyPacks(World world) {
        try {
            JsonArray behaviorPacks = readPackList(world.getPath() + Constant.WORLD_BEHAVIOR_PACK);
            JsonArray resourcePacks = readPackList(world.getPath() + Constant.WORLD_RESOURCE_PACK);
            // Counts every checked pack for the toast, including a pack that was already listed in
            // the world.
            int count = 0;
            for (int i = 0; i < packs.size(); i++) {
                if (!chkArray.get(i)) {
                    continue;
                }
                Pack pack = packs.get(i);
                // The pack's type chooses which file's array receives the entry.
                JsonArray list = pack.isBehavior() ? behaviorPacks : resourcePacks;
                // Walks backwards so that removing index j does not shift entries still to be
                // checked. Every entry with this pack_id is removed, so a re-applied pack ends up
                // listed once.
                for (int j = list.size() - 1; j >= 0; j--) {
                    if (pack.getUuid().equals(list.get(j).getAsJsonObject().get("pack_id").getAsString())) {
                        list.remove(j);
                    }
                }
                JsonObject entry = new JsonObject();
                entry.addProperty("pack_id", pack.getUuid());
                // The version is stored as the JSON tree Gson builds from pack.getVersion(), next
                // to pack_id.
                entry.add("version", new Gson().toJsonTree(pack.getVersion()));
                list.add(entry);
                count++;
            }
            // Both files are rewritten even when no checked pack belongs to one of them. If the
            // second write fails, the first stays written.
            writePackList(world.getPath() + Constant.WORLD_BEHAVIOR_PACK, behaviorPacks);
            writePackList(world.getPath() + Constant.WORLD_RESOURCE_PACK, resourcePacks);
            Toast.makeText(getContext(), getString(R.string.manage_applied, count, world.getName()), Toast.LENGTH_SHORT).show();
        } catch (IOException | JsonParseException e) {
            e.printStackTrace();
            Toast.makeText(getContext(), R.string.item_import_error, Toast.LENGTH_SHORT).show();
        }
    }

    private JsonArray readPackList(String path) throws IOException {
        // A world without this file starts from an empty array, and writePackList then creates the
        // file.
        if (!new File(path).exists()) {
            return new JsonArray();
        }
        try (FileReader reader = new FileReader(path)) {
            return JsonParser.parseReader(reader).getAsJsonArray();
        }
    }

    private void writePackList(String path, JsonArray list) throws IOException {
        // FileWriter replaces the whole file with the compact JSON of the array.
        try (FileWriter writer = new FileWriter(path)) {
            writer.write(list.toString());
        }
    }
}
