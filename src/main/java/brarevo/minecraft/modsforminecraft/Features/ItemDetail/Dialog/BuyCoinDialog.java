/*
 * Shows a dialog with three buttons, and each button starts an in-app purchase of a different coin
 * pack. The purchase goes through the billing processor that the injected billing service returns
 * for the stored activity. onCreate sets the layout, binds the buttons and then attaches the click
 * handlers. The constructor does not set inAppBillingService, so it must be injected before any
 * button is clicked.
 */
package brarevo.minecraft.modsforminecraft.Features.ItemDetail.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import brarevo.minecraft.modsforminecraft.R;
import brarevo.minecraft.modsforminecraft.Service.Interface.IInAppBillingService;

public class BuyCoinDialog extends Dialog{

    @BindView(R.id.buy_099)
    Button btn_099;

    @BindView(R.id.buy_199)
    Button btn_199;

    @BindView(R.id.buy_299)
    Button btn_299;

    /**
     * Activity passed to getBillingProcessor and to purchase, kept apart from the context the
     * dialog itself was built with.
     */
    Activity activity;

    @Inject IInAppBillingService inAppBillingService;

    public BuyCoinDialog(@NonNull Context context, Activity activity) {
        super(context);
        this.activity = activity;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_buy_coin);
        // Binding must follow setContentView because the buttons are looked up in the window's
        // decor view; earlier, the required lookups would throw.
        ButterKnife.bind(this);
        OnClickBinding();
    }

    /**
     * Each button maps to one product id: buy_099 to coinpack1, buy_199 to coinpack2, buy_299 to
     * coinpack3; the processor is fetched again on every click.
     */
    public void OnClickBinding()
    {
        this.btn_099.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    inAppBillingService.getBillingProcessor(activity).purchase(activity, "coinpack1");
            }
        });

        this.btn_199.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inAppBillingService.getBillingProcessor(activity).purchase(activity, "coinpack2");
            }
        });

        this.btn_299.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inAppBillingService.getBillingProcessor(activity).purchase(activity, "coinpack3");
            }
        });
    }
}
