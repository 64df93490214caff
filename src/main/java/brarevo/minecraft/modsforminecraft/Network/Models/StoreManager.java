/*
 * Gson model for a purchase record that links an item_id to a user_id and a bought_datetime,
 * identified by sm_id. All four values stay as the strings received, and the accessors do no
 * conversion or validation.
 */
package brarevo.minecraft.modsforminecraft.Network.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreManager {
    @Expose
    @SerializedName("sm_id")
    private String smId;

    @Expose
    @SerializedName("item_id")
    private String itemId;

    @Expose
    @SerializedName("user_id")
    private String userId;

    /**
     * Not turned into a date here; callers receive the server's text unchanged.
     */
    @Expose
    @SerializedName("bought_datetime")
    private String boughtDatetime;


    public String getSmId() {
        return smId;
    }

    public void setSmId(String smId) {
        this.smId = smId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBoughtDatetime() {
        return boughtDatetime;
    }

    public void setBoughtDatetime(String boughtDatetime) {
        this.boughtDatetime = boughtDatetime;
    }
}
