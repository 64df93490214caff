/*
 * Static fields shared by the whole app. all_categories, all_item_type and defaultConfigMap stay
 * null until something assigns them, while the two lists start empty and are the same instances
 * for every caller.
 */
package brarevo.minecraft.modsforminecraft.Model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import brarevo.minecraft.modsforminecraft.Network.Models.FUser;

/**
 * App-wide state filled at start: category and item type names by id, the Remote Config defaults,
 * the items the user unlocked and the known users.
 */
public class Const {
    public static Map<String, String> all_categories;
    public static Map<String, String> all_item_type;
    public static HashMap<String, Object> defaultConfigMap;
    public static ArrayList<String> unlocked_items = new ArrayList<>();
    public static ArrayList<FUser> listUser = new ArrayList<>();
    public static String ORDER_ID = "";
}
