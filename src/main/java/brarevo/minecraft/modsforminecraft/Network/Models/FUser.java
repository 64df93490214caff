/*
 * Gson model holding one user's uid, null when the JSON has no uid key; Const.listUser stores
 * these.
 */
package brarevo.minecraft.modsforminecraft.Network.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FUser {
    @Expose
    @SerializedName("uid")
    private String uid;

    public String getUid() {
        return uid;
    }
}
