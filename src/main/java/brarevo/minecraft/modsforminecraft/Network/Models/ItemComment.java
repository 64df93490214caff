/*
 * Gson model for one comment: author name and avatar, message text and duration, each null when
 * its JSON key is absent. NewsComment extends this class, so any field added here is read for news
 * comments too.
 */
package brarevo.minecraft.modsforminecraft.Network.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemComment {
    @Expose
    @SerializedName("user_name")
    private String userName;

    @Expose
    @SerializedName("user_avatar")
    private String userAvatar;

    @Expose
    @SerializedName("comment_message")
    private String commentMessage;

    @Expose
    @SerializedName("duration")
    private String duration;

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getCommentMessage() {
        return commentMessage;
    }

    public String getDuration() {
        return duration;
    }
}
