/*
 * Static helper that turns JSON array text into a typed Java array with Gson; each call builds its
 * own Gson instance.
 */
package ZenleNix.Utilities;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class JsonConvert {

    /**
     * Parses a JSON array into an array of the given type. Returns null for null, empty or invalid
     * input.
     */
    public static <T> T[] getArray(String json, Class<T[]> type) {
        try {
            return new Gson().fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
