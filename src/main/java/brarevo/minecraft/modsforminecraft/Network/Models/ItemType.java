/*
 * Gson model pairing a type id with its name; the getters return the fields unchanged, and each is
 * null when its JSON key is missing.
 */
package brarevo.minecraft.modsforminecraft.Network.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemType {
    @Expose
    @SerializedName("type_id")
    private String typeId;

    @Expose
    @SerializedName("type_name")
    private String typeName;

    public String getType_id() {
        return typeId;
    }

    public String getType_name() {
        return typeName;
    }
}
