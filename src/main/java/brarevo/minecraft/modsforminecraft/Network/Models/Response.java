/*
 * Gson model for the server's status reply that stores every field as text and turns the code and
 * the result into ints only when they are read. AuthenticationService parses the login reply as an
 * array of these and checks the first element's code.
 */
package brarevo.minecraft.modsforminecraft.Network.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @Expose
    @SerializedName("response_code")
    private String responseCode;

    @Expose
    @SerializedName("meaning")
    private String meaning;

    @Expose
    @SerializedName("result")
    private String result;

    @Expose
    @SerializedName("resource_meaning")
    private String resourceMeaning;


    /**
     * Parses on every call; a null or non-numeric code throws NumberFormatException to the caller,
     * unlike getResult.
     */
    public int getResponseCode() {
        return Integer.parseInt(responseCode);
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    /**
     * Falls back to 1 after printing the stack trace when result is null or not numeric, so "abc"
     * yields 1.
     */
    public int getResult() {
        try {
            return Integer.parseInt(result);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 1;
        }
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResourceMeaning() {
        return resourceMeaning;
    }

    public void setResourceMeaning(String resourceMeaning) {
        this.resourceMeaning = resourceMeaning;
    }
}
