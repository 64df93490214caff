/*
 * Gson model for one downloadable item, filled from server JSON and also written back to JSON by
 * SharedPreference to keep favorites. Because both paths use the same field names, renaming a
 * field or its @SerializedName key changes what saved favorites read back. Any key absent from the
 * JSON leaves its field null, or 0 for price.
 */
package brarevo.minecraft.modsforminecraft.Network.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Item {
    @Expose
    @SerializedName("item_id")
    private String itemId;

    @Expose
    @SerializedName("item_name")
    private String itemName;

    /**
     * Id of the item type; Const.all_item_type maps type ids to names.
     */
    @Expose
    @SerializedName("type_id")
    private String typeId;

    /**
     * Id of the category; Const.all_categories maps category ids to names.
     */
    @Expose
    @SerializedName("category_id")
    private String categoryId;

    @Expose
    @SerializedName("author_name")
    private String authorName;

    @Expose
    @SerializedName("version")
    private String version;

    @Expose
    @SerializedName("whats_new")
    private String whatsNew;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("thumb_url")
    private String thumbUrl;

    /**
     * Null, not empty, when the JSON has no screenshots key.
     */
    @Expose
    @SerializedName("screenshots")
    private ArrayList<String> screenshots;

    @Expose
    @SerializedName("video_code")
    private String videoCode;

    @Expose
    @SerializedName("file_url")
    private String fileUrl;

    /**
     * Held as text, so a count must be parsed before any arithmetic.
     */
    @Expose
    @SerializedName("download_count")
    private String downloadCount;

    /**
     * The only numeric field; a missing price reads as 0, not null.
     */
    @Expose
    @SerializedName("price")
    private int price;

    @Expose
    @SerializedName("create_time")
    private String createTime;

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getVersion() {
        return version;
    }

    public String getWhatsNew() {
        return whatsNew;
    }

    public String getDescription() {
        return description;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public ArrayList<String> getScreenshots() {
        return screenshots;
    }

    public String getVideoCode() {
        return videoCode;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getDownloadCount() {
        return downloadCount;
    }

    public int getPrice() {
        return price;
    }

    public String getCreateTime() {
        return createTime;
    }
}
