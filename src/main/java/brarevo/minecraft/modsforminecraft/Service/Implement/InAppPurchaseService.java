/*
 * Hands out one processor and acts as its callback handler, so purchases started from any screen
 * end in onProductPurchased.
 */
package brarevo.minecraft.modsforminecraft.Service.Implement;

import android.content.Context;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

import org.greenrobot.eventbus.EventBus;

import brarevo.minecraft.modsforminecraft.DependencyInjection.MineCraftApp;
import brarevo.minecraft.modsforminecraft.Features.Home.MainActivity;
import brarevo.minecraft.modsforminecraft.Service.Interface.IInAppBillingService;

/**
 * Keeps one BillingProcessor for the last Context asked for. No license key is held, so the
 * billing client checks no purchase signature. "premium" removes ads and coin packs are consumed;
 * every purchase is then handed on as TransactionDetails on EventBus, for BuyCoinService to report
 * to the server.
 */
public class InAppPurchaseService implements IInAppBillingService, BillingProcessor.IBillingHandler {

    private BillingProcessor billingProcessor;
    /**
     * The Context the current processor was built with; onProductPurchased reaches the application
     * through it.
     */
    private Context context;

    @Override
    public BillingProcessor getBillingProcessor(Context context) {
        // Contexts are compared by reference, so asking with another Activity releases the old
        // processor before building a new one bound to the new context.
        if (billingProcessor == null || this.context != context) {
            if (billingProcessor != null)
                billingProcessor.release();
            this.context = context;
            billingProcessor = new BillingProcessor(context, null, this);
        }
        return billingProcessor;
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        // Left unconsumed so the ownership persists; the flag on MainActivity, the removeAds post
        // on the app's own bus and the success post on EventBus all happen before the details are
        // posted.
        if (productId.equals("premium")) {
            MainActivity.isPremium = true;
            ((MineCraftApp) context.getApplicationContext()).getBus().post("removeAds");
            EventBus.getDefault().post("Buy Success");
        } else {
            // Consuming lets the same coin pack be bought again.
            billingProcessor.consumePurchase(productId);
        }
        EventBus.getDefault().post(details);
    }

    @Override
    public void onPurchaseHistoryRestored() {

    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {

    }

    @Override
    public void onBillingInitialized() {

    }
}
