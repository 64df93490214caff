/*
 * Gson model for one news entry, with each field bound to a snake_case JSON key through
 * @SerializedName and marked with @Expose for Gson setups that only handle exposed fields. Every
 * value, including the id and the creation time, is kept as the text the server sends, and the
 * getters and setters do no conversion or checking.
 */
package brarevo.minecraft.modsforminecraft.Network.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsItem {
    @Expose
    @SerializedName("news_id")
    private String newsId;

    @Expose
    @SerializedName("news_title")
    private String newsTitle;

    @Expose
    @SerializedName("news_thumb_url")
    private String newsThumbUrl;

    @Expose
    @SerializedName("news_content_id")
    private String newsContentId;

    /**
     * No date parsing happens here, so callers get whatever format the server sends.
     */
    @Expose
    @SerializedName("news_create_at")
    private String newsCreateAt;

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public String getNewsThumbUrl() {
        return newsThumbUrl;
    }

    public void setNewsThumbUrl(String newsThumbUrl) {
        this.newsThumbUrl = newsThumbUrl;
    }

    public String getNewsContentId() {
        return newsContentId;
    }

    public void setNewsContentId(String newsContentId) {
        this.newsContentId = newsContentId;
    }

    public String getNewsCreateAt() {
        return newsCreateAt;
    }

    public void setNewsCreateAt(String newsCreateAt) {
        this.newsCreateAt = newsCreateAt;
    }
}
