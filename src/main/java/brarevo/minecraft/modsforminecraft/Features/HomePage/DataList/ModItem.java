/*
 * A single mod entry that adds a thumbnail URL and a download count to the SingleItem name; with
 * Gson these two fields map to the JSON keys thumb_url and download_count.
 */
package brarevo.minecraft.modsforminecraft.Features.HomePage.DataList;

import ZenleNix.View.GroupRecycler.SingleItem;

import com.google.gson.annotations.SerializedName;

public class ModItem extends SingleItem {
    /**
     * Gson uses the annotated names, so these field names can change without affecting parsing.
     */
    @SerializedName("thumb_url")
    String ThumbnailUrl;
    @SerializedName("download_count")
    long DownloadCount;
    public ModItem(String name) {
        super(name);
    }

    public ModItem(String name, String thumbnailUrl, long downloadCount) {
        super(name);
        ThumbnailUrl = thumbnailUrl;
        DownloadCount = downloadCount;
    }

    public String getThumbnailUrl() {
        return ThumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        ThumbnailUrl = thumbnailUrl;
    }

    public long getDownloadCount() {
        return DownloadCount;
    }

    public void setDownloadCount(long downloadCount) {
        DownloadCount = downloadCount;
    }
}
