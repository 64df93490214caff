/*
 * Contract for the item API calls that ItemService implements. Every network method takes an
 * Activity and a NetworkAsyncListener, and ItemService passes raw response text to that listener,
 * while Install takes no arguments.
 */
package brarevo.minecraft.modsforminecraft.Service.Interface;

import ZenleNix.Listener.NetworkAsyncListener;

import android.app.Activity;

import brarevo.minecraft.modsforminecraft.Network.Models.Item;

public interface IItemService {


    public void Comment(final Activity activity, final Item item, final String userId, final String commentString, final NetworkAsyncListener networkAsyncListener);
    public void LoadSuggestItem(final Activity activity, final Item currentItem, final NetworkAsyncListener networkAsyncListener);
    /**
     * ItemService calls the same endpoint as LoadSuggestItem here, with a larger limit.
     */
    public void LoadMoreItem(final Activity activity, final Item currentItem, final NetworkAsyncListener networkAsyncListener);
    public void GetItemUnlocked(final Activity activity, final String userId, final NetworkAsyncListener networkAsyncListener);
    /**
     * userId comes before item here, unlike Comment, which takes item first.
     */
    public void BuyItem(final Activity activity, final String UserId, final Item item, final NetworkAsyncListener networkAsyncListener);
    public void LoadItemComment( final Activity activity, final Item item, final NetworkAsyncListener networkAsyncListener);


    // set when user downloads
    public void SetDownloadCount(Activity activity, final Item item, final NetworkAsyncListener networkAsyncListener);

    // if users report corrupted item
    public void ReportCorruptedItem(Activity activity, final Item item, final NetworkAsyncListener networkAsyncListener);
    public void Install();

}
