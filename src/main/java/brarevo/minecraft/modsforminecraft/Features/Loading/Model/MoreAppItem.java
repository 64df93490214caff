/*
 * Gson fills the three private fields by their JSON keys, so a field whose key is absent stays
 * null. With no setters, the getters only return what deserialization stored.
 */
package brarevo.minecraft.modsforminecraft.Features.Loading.Model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the MORE_APPS JSON: icon url, name and package name (or a link).
 */
public class MoreAppItem {
    @SerializedName("icon")
    private String img;

    @SerializedName("name")
    private String name;

    @SerializedName("packageName")
    private String packageName;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }
}
