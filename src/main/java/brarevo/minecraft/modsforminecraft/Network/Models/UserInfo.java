/*
 * Gson model for one user's profile: display name, avatar, coin balance and nation name, each null
 * when its JSON key is missing.
 */
package brarevo.minecraft.modsforminecraft.Network.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfo {
    @Expose
    @SerializedName("user_name")
    private String userName;

    @Expose
    @SerializedName("user_avatar")
    private String userAvatar;

    /**
     * The coin balance arrives as text, so it must be parsed before comparing it with a price.
     */
    @Expose
    @SerializedName("user_coin")
    private String userCoin;

    @Expose
    @SerializedName("nation_name")
    private String nationName;

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserCoin() {
        return userCoin;
    }

    public String getNationName() {
        return nationName;
    }
}
