/*
 * Same two JSON keys as ItemType, but with no getters, so only Gson reflection reads these fields.
 */
package brarevo.minecraft.modsforminecraft.Network.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Type {
    @Expose
    @SerializedName("type_id")
    private String typeId;

    @Expose
    @SerializedName("type_name")
    private String typeName;
}
