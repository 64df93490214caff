/*
 * Creates one shared instance lazily on the first getInstance call and keeps a key-to-object map
 * for the life of the process. getValue returns null for an unknown key, and addValue replaces an
 * existing value.
 */
package brarevo.minecraft.modsforminecraft.Features.Storage;

import java.util.HashMap;

/**
 * App-wide key/value store shared between screens; keys are in StorageConstant.
 */
public class Storage {
    private static Storage instance;
    private HashMap<String, Object> values = new HashMap<>();

    public static Storage getInstance() {
        if (instance == null)
            instance = new Storage();
        return instance;
    }

    public void addValue(String key, Object value) {
        values.put(key, value);
    }

    public Object getValue(String key) {
        return values.get(key);
    }
}
