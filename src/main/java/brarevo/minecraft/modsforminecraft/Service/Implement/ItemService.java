/*
 * Sends item requests to endpoints under one detail API path: posting and listing comments,
 * fetching related and unlocked items, buying, counting downloads and reporting broken items. Each
 * public method builds a fresh anonymous NetworkAsyncTask that supplies a URL and a string
 * form-parameter map built from the call's final arguments, then calls execute on it. Response
 * bodies go unparsed to the caller's NetworkAsyncListener.OnSuccess, so the listener must decode
 * the data itself. Comment is the only method that also overrides Error, passing the failure note
 * to OnError. No state is kept between calls.
 */
package brarevo.minecraft.modsforminecraft.Service.Implement;

import ZenleNix.Listener.NetworkAsyncListener;
import ZenleNix.Process.NetworkAsyncTask;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import brarevo.minecraft.modsforminecraft.Network.Models.Item;
import brarevo.minecraft.modsforminecraft.Service.Interface.IItemService;

public class ItemService implements IItemService {

    // upload comment
    @Override
    public void Comment(final Activity activity, final Item item, final String userId, final String commentString, final NetworkAsyncListener networkAsyncListener) {
        // The anonymous subclass reads item, userId and commentString from its inner methods,
        // which is why those parameters are declared final.
        NetworkAsyncTask task = new NetworkAsyncTask(activity) {
            @Override
            public void Response(String data) {
                networkAsyncListener.OnSuccess(data);
            }

            @Override
            public Map<String, String> getListParams() {
                Map<String, String> params = new HashMap<String, String>();
                // item must not be null, because getItemId is called on it when the parameter map
                // is built.
                params.put("item_id", item.getItemId());
                params.put("user_id", userId);
                params.put("message", commentString);
                return params;
            }

            @Override
            public String getAPI_URL() {
                return "https://mods-api.example/mine-craft-sv/index.php/detail/create_item_comment";
            }

            @Override
            public void Error(String note) {
                // Sends the task's failure note to the caller, so the caller hears about both
                // outcomes of a comment upload.
                networkAsyncListener.OnError(note);
            }
        };
        // Nothing is returned, so the caller gets the outcome only through networkAsyncListener.
        task.execute();
    }


    @Override
    public void LoadSuggestItem(final Activity activity, final Item currentItem, final NetworkAsyncListener networkAsyncListener) {

        NetworkAsyncTask task = new NetworkAsyncTask(activity) {
            @Override
            public void Response(String data) {
                networkAsyncListener.OnSuccess(data);
            }

            @Override
            public Map<String, String> getListParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("item_id", currentItem.getItemId());
                // Sends limit_amount 10. LoadMoreItem calls the same get_related_items URL with
                // the same item_id and differs only in sending 50.
                params.put("limit_amount", "10");
                return params;
            }

            @Override
            public String getAPI_URL() {
                return "https://mods-api.example/mine-craft-sv/index.php/detail/get_related_items";
            }
        };
        task.execute();
    }

    @Override
    public void Install() {

    }

    @Override
    public void LoadMoreItem(final Activity activity, final Item currentItem, final NetworkAsyncListener networkAsyncListener) {
        NetworkAsyncTask task = new NetworkAsyncTask(activity) {
            @Override
            public void Response(String data) {
                networkAsyncListener.OnSuccess(data);
            }

            @Override
            public Map<String, String> getListParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("item_id", currentItem.getItemId());
                // This 50 is the only difference from LoadSuggestItem, which sends 10 to the same
                // endpoint.
                params.put("limit_amount", "50");
                return params;
            }

            @Override
            public String getAPI_URL() {
                return "https://mods-api.example/mine-craft-sv/index.php/detail/get_related_items";
            }
        };
        task.execute();
    }

    @Override
    public void GetItemUnlocked(final Activity activity, final String userId, final NetworkAsyncListener networkAsyncListener) {
        NetworkAsyncTask task = new NetworkAsyncTask(activity) {
            @Override
            public void Response(String data) {
                networkAsyncListener.OnSuccess(data);
            }

            @Override
            public Map<String, String> getListParams() {
                Map<String, String> params = new HashMap<String, String>();
                // Sends only the user id, with no item, so the request is scoped to the user.
                params.put("user_id", userId);
                // Sends "0" as limit_amount, the same value LoadItemComment sends.
                params.put("limit_amount", "0");
                return params;
            }

            @Override
            public String getAPI_URL() {
                return "https://mods-api.example/mine-craft-sv/index.php/detail/get_unlocked_items";
            }
        };
        task.execute();
    }
    @Override
    public void BuyItem(final Activity activity, final String userId, final Item item, final NetworkAsyncListener networkAsyncListener) {
        NetworkAsyncTask task = new NetworkAsyncTask(activity) {
            @Override
            public void Response(String data) {
                networkAsyncListener.OnSuccess(data);
            }

            @Override
            public Map<String, String> getListParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", userId);
                // getItemId is put into the map directly elsewhere, so it already yields a String
                // and toString returns the same text. If the id is null, this call throws
                // NullPointerException, whereas the other methods would store null in the map.
                params.put("item_id", item.getItemId().toString());
                return  params;
            }

            @Override
            public String getAPI_URL() {
                return "https://mods-api.example/mine-craft-sv/index.php/detail/buy_item";
            }
        };
        task.execute();

    }

    @Override
    public void LoadItemComment(final Activity activity, final Item item, final NetworkAsyncListener networkAsyncListener) {
        NetworkAsyncTask task = new NetworkAsyncTask(activity) {
            @Override
            public void Response(String data) {
                networkAsyncListener.OnSuccess(data);
            }

            @Override
            public Map<String, String> getListParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("item_id", item.getItemId());
                // Sends "0" as limit_amount, as GetItemUnlocked does, rather than the 10 or 50
                // used for related items.
                params.put("limit_amount", "0");
                return params;
            }

            @Override
            public String getAPI_URL() {
                return "https://mods-api.example/mine-craft-sv/index.php/detail/get_all_item_comment";
            }
        };

        task.execute();

    }

    @Override
    public void SetDownloadCount(Activity activity, final Item item, final NetworkAsyncListener networkAsyncListener) {
        NetworkAsyncTask task = new NetworkAsyncTask(activity) {
            @Override
            public void Response(String data) {
                networkAsyncListener.OnSuccess(data);
            }

            @Override
            public Map<String, String> getListParams() {
                Map<String, String> params = new HashMap<String, String>();
                // SetDownloadCount and ReportCorruptedItem send the same single item_id field and
                // differ only in the endpoint URL.
                params.put("item_id", item.getItemId());
                return params;
            }

            @Override
            public String getAPI_URL() {
                return "https://mods-api.example/mine-craft-sv/index.php/detail/download_item";
            }
        };

        task.execute();
    }

    @Override
    public void ReportCorruptedItem(Activity activity, final Item item, final NetworkAsyncListener networkAsyncListener) {
        NetworkAsyncTask task = new NetworkAsyncTask(activity) {
            @Override
            public void Response(String data) {
                networkAsyncListener.OnSuccess(data);
            }

            @Override
            public Map<String, String> getListParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("item_id", item.getItemId());
                return params;
            }

            @Override
            public String getAPI_URL() {
                return "https://mods-api.example/mine-craft-sv/index.php/detail/report_corrupted_item";
            }
        };

        task.execute();
    }
}
