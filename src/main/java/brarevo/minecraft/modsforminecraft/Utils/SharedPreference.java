/*
 * Thin wrapper over one private SharedPreferences file: each getter reads its key with a default
 * of 0, and each save writes with apply, which updates memory at once and the disk later.
 * Favorites are read, changed and written back as a whole JSON array of Items.
 */
package brarevo.minecraft.modsforminecraft.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import brarevo.minecraft.modsforminecraft.Network.Models.Item;

/**
 * The app's saved state: open count, data version, detail view count, favorite items (as JSON) and
 * the premium state.
 */
public class SharedPreference {
    public static final String PREFS_NAME = "MINECRAFT_MODS_APP";
    public static final String NUM_OPEN = "num_open";
    public static final String DATA_VERSION = "data_version";
    public static final String VIEW_COUNT = "view_count";
    public static final String FAVORITES = "favorite_items";
    public static final String PREMIUM = "premium";

    public SharedPreference() {
        super();
    }

    /**
     * The context is not kept; every method takes its own.
     */
    public SharedPreference(Context context) {
        super();
    }

    /**
     * Looked up on each call rather than cached in a field, so any Context works.
     */
    private SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public int getNum(Context context) {
        return getPrefs(context).getInt(NUM_OPEN, 0);
    }

    public void saveNum(Context context, int num) {
        getPrefs(context).edit().putInt(NUM_OPEN, num).apply();
    }

    public int getDataVersion(Context context) {
        return getPrefs(context).getInt(DATA_VERSION, 0);
    }

    public void saveDataVersion(Context context, int version) {
        getPrefs(context).edit().putInt(DATA_VERSION, version).apply();
    }

    public int getViewCount(Context context) {
        return getPrefs(context).getInt(VIEW_COUNT, 0);
    }

    public void saveViewCount(Context context, int count) {
        getPrefs(context).edit().putInt(VIEW_COUNT, count).apply();
    }

    /**
     * Replaces the whole stored list; an empty list is saved as an empty JSON array, not removed.
     */
    public void saveFavorites(Context context, List<Item> favorites) {
        getPrefs(context).edit().putString(FAVORITES, new Gson().toJson(favorites)).apply();
    }

    /**
     * No duplicate check: adding the same item twice stores it twice, and a later removeFavorite
     * drops both.
     */
    public void addFavorite(Context context, Item item) {
        ArrayList<Item> favorites = getFavorites(context);
        if (favorites == null)
            favorites = new ArrayList<>();
        favorites.add(item);
        saveFavorites(context, favorites);
    }

    /**
     * Removes every saved entry with the item's id.
     */
    public void removeFavorite(Context context, Item item) {
        ArrayList<Item> favorites = getFavorites(context);
        if (favorites != null) {
            ArrayList<Item> kept = new ArrayList<>();
            for (Item favorite : favorites) {
                if (!favorite.getItemId().equals(item.getItemId()))
                    kept.add(favorite);
            }
            // Saved even when nothing matched, so the stored JSON is rewritten on every call.
            saveFavorites(context, kept);
        }
    }

    /**
     * Returns null when nothing was ever saved.
     */
    public ArrayList<Item> getFavorites(Context context) {
        String json = getPrefs(context).getString(FAVORITES, null);
        // Null means the key was never written; once anything was saved, an emptied list comes
        // back as an empty list instead.
        if (json == null)
            return null;
        Item[] items = new Gson().fromJson(json, Item[].class);
        // Arrays.asList is fixed size, so it is copied into an ArrayList that addFavorite can
        // append to.
        return new ArrayList<>(Arrays.asList(items));
    }

    /**
     * Only ever writes true; nothing here clears it.
     */
    public void savePremiumState(Context context) {
        getPrefs(context).edit().putBoolean(PREMIUM, true).apply();
    }
}
