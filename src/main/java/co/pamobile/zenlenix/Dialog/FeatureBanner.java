/*
 * Holds one banner image URL, set in the constructor and only read afterwards.
 */
package co.pamobile.zenlenix.Dialog;

/**
 * Banner image shown above a group row.
 */
public class FeatureBanner {
    private String url;

    public FeatureBanner(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
