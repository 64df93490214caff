/*
 * Turns a Google Play coin purchase into a server credit. ShowBuyCoinDialog hands the dialog this
 * service's billing service; when the billing layer posts a TransactionDetails on the default
 * EventBus, onPurchased pairs its product id with the current Firebase user's uid and
 * BuyCoinPackage posts both to Api.BUY_COIN_PACKAGE. The server's reply is read as an array of
 * Response objects and the first one's meaning is shown as a toast, using the context kept by
 * init.
 */
package brarevo.minecraft.modsforminecraft.Service.Implement;

import ZenleNix.Utilities.JsonConvert;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import brarevo.minecraft.modsforminecraft.DependencyInjection.MineCraftApp;
import brarevo.minecraft.modsforminecraft.Features.ItemDetail.Dialog.BuyCoinDialog;
import brarevo.minecraft.modsforminecraft.Features.ItemDetail.Dialog.BuyCoinDialog_MembersInjector;
import brarevo.minecraft.modsforminecraft.Model.MyStringRequest;
import brarevo.minecraft.modsforminecraft.Network.API.Api;
import brarevo.minecraft.modsforminecraft.Service.Interface.IBuyCoinService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IInAppBillingService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IVolleyService;

/**
 * init must run first: it injects the services and listens on EventBus for the products the
 * billing service reports as bought, which are then credited on the server.
 */
public class BuyCoinService implements IBuyCoinService {
    @Inject
    IVolleyService volleyService;
    @Inject
    IInAppBillingService inAppBillingService;

    /**
     * Context from the last init call; onPurchased uses it because EventBus passes none.
     */
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
        ((MineCraftApp) context.getApplicationContext()).getGeneralComponent().Inject(this);
        // EventBus rejects registering the same subscriber twice, so a repeated init only
        // refreshes the context and the injected services.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void ShowBuyCoinDialog(Context context) {
        // The cast requires the context to be an Activity; the dialog gets the same billing
        // service instance this class was injected with, through a provider lambda.
        BuyCoinDialog dialog = new BuyCoinDialog(context, (Activity) context);
        BuyCoinDialog_MembersInjector.injectInAppBillingService(dialog, () -> inAppBillingService);
        dialog.show();
    }

    /**
     * Runs on whichever thread posted the TransactionDetails, since no thread mode is set; the
     * server is told the buyer's uid and the bought product id.
     */
    @Subscribe
    public void onPurchased(TransactionDetails details) {
        Map<String, String> user_info = new HashMap<>();
        user_info.put("user_id", FirebaseAuth.getInstance().getCurrentUser().getUid());
        user_info.put("product_id", details.productId);
        BuyCoinPackage(context, user_info);
    }

    /**
     * Sends user_info as the form body of a POST through the app's shared request queue and
     * returns at once; the reply arrives later in the listeners.
     */
    @Override
    public void BuyCoinPackage(final Context context, final Map<String, String> user_info) {
        volleyService.getRequestQueue(context)
                .add(new MyStringRequest(Request.Method.POST, Api.BUY_COIN_PACKAGE,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String o) {
                                // Volley delivers the reply on the main thread, so the toast can
                                // be shown straight from here.
                                brarevo.minecraft.modsforminecraft.Network.Models.Response[] response =
                                        JsonConvert.getArray(o, brarevo.minecraft.modsforminecraft.Network.Models.Response[].class);
                                Toast.makeText(context, response[0].getMeaning(), Toast.LENGTH_SHORT).show();
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                System.out.println("Error");
                            }
                        }) {
                    // Volley reads this map for the POST body, encoding each key and value as form
                    // fields.
                    @Override
                    protected Map<String, String> getParams() {
                        return user_info;
                    }
                });
    }
}
