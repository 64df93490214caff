/*
 * Gson model pairing a user name, a nation name and a resource meaning, each bound to its
 * snake_case JSON key and kept as received text, with plain getters and setters.
 */
package brarevo.minecraft.modsforminecraft.Network.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardInfo {
    @Expose
    @SerializedName("user_name")
    private String userName;

    /**
     * Uses the same JSON key as the resource_meaning field in Response.
     */
    @Expose
    @SerializedName("resource_meaning")
    private String resourceMeaning;

    @Expose
    @SerializedName("nation_name")
    private String nationName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getResourceMeaning() {
        return resourceMeaning;
    }

    public void setResourceMeaning(String resourceMeaning) {
        this.resourceMeaning = resourceMeaning;
    }

    public String getNationName() {
        return nationName;
    }

    public void setNationName(String nationName) {
        this.nationName = nationName;
    }
}
