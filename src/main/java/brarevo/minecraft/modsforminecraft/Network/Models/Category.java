/*
 * Gson model for one category row; @SerializedName maps the snake_case JSON keys onto the fields,
 * and the snake_case getters simply return them, null when a key is missing.
 */
package brarevo.minecraft.modsforminecraft.Network.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Category {
    @Expose
    @SerializedName("category_id")
    private String categoryId;

    @Expose
    @SerializedName("category_name")
    private String categoryName;

    public String getCategory_id() {
        return categoryId;
    }

    public String getCategory_name() {
        return categoryName;
    }
}
