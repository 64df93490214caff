/*
 * Lets the signed-in user unlock an item with coins. On creation it fetches the user's info by
 * Firebase uid and shows the coin balance and the item price. If the balance is below the price,
 * it starts the coinpack1 purchase. Tapping unlock sends a buy request for currentItem, and
 * buyItemSuccess shows the JSON reply as a toast. By response code, the reply then either opens
 * GetCoinDialog, or closes this dialog, shows a thank-you alert and posts a string on the default
 * EventBus. All four services must be injected before onCreate runs, since onCreate calls
 * getUserCoin at once.
 */
package brarevo.minecraft.modsforminecraft.Features.ItemDetail.Dialog;

import ZenleNix.Listener.NetworkAsyncListener;
import ZenleNix.Utilities.JsonConvert;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import brarevo.minecraft.modsforminecraft.Network.Models.Item;
import brarevo.minecraft.modsforminecraft.Network.Models.Response;
import brarevo.minecraft.modsforminecraft.Network.Models.UserInfo;
import brarevo.minecraft.modsforminecraft.R;
import brarevo.minecraft.modsforminecraft.Service.Interface.IAuthenticationService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IInAppBillingService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IItemService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IUserService;
import brarevo.minecraft.modsforminecraft.Utils.Utils;

public class PremiumDialog extends AlertDialog{

    @Inject IUserService userService;
    @Inject IAuthenticationService authenticationService;
    @Inject IItemService itemService;
    @Inject IInAppBillingService inAppBillingService;

    /**
     * Owner activity used for the network calls, for billing and as the context of the alerts.
     */
    Activity activity;
    /**
     * Item whose price is displayed and compared with the balance, and which the unlock button
     * asks to buy.
     */
    Item currentItem;

    @BindView(R.id.btnUnlock)
    Button btnUnlock;

    @BindView(R.id.txtPrice)
    TextView txtPrice;

    @BindView(R.id.txtMyCoin)
    TextView txtMyCoin;


    public PremiumDialog(Activity activity, Item curItem) {
        super(activity);
        this.activity = activity;
        this.currentItem = curItem;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.layout_unlock_premium);
        // Views are bound before getUserCoin starts, so its callback can write into txtMyCoin and
        // txtPrice.
        ButterKnife.bind(this);
        getUserCoin();

        btnUnlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getFireBaseUser() is dereferenced directly, so a signed-in user is required; the
                // reply is passed on to buyItemSuccess.
                itemService.BuyItem(activity, authenticationService.getFireBaseUser().getUid(), currentItem, new NetworkAsyncListener() {
                    @Override
                    public void OnSuccess(String Json) {
                        buyItemSuccess(Json);
                    }

                    @Override
                    public void OnError(String Message) {

                    }
                });
            }
        });
    }

    /**
     * Reads only the first UserInfo in the returned array and parses its coin value with
     * Integer.valueOf, so a non-numeric value throws NumberFormatException. Example: with a
     * balance of 30 and a price of 50, 30 < 50, so the coinpack1 purchase starts, and the texts
     * still show 30 and 50.
     */
    public void getUserCoin()
    {
        this.userService.GetUserInfo(activity, authenticationService.getFireBaseUser().getUid(), new NetworkAsyncListener() {
            @Override
            public void OnSuccess(String Json) {
                UserInfo[] userInfoArray = JsonConvert.getArray(Json, UserInfo[].class);
                if(userInfoArray.length > 0)
                {
                    if(Integer.valueOf(userInfoArray[0].getUserCoin()).intValue() < currentItem.getPrice())
                    {
                        inAppBillingService.getBillingProcessor(activity).purchase(activity, "coinpack1");
                    }

                    txtMyCoin.setText(userInfoArray[0].getUserCoin());
                    // String.valueOf turns the numeric price into text, so setText shows the
                    // number itself.
                    txtPrice.setText(String.valueOf(currentItem.getPrice()));
                }
                else
                {
                    // An empty array means no record came back for this uid; the user sees an
                    // error message and both texts keep their layout values.
                    Utils.showMessage(activity, "Error getting user information !!");
                }
            }

            @Override
            public void OnError(String Message) {

            }
        });
    }

    /**
     * Reads only the first Response, so an empty array throws ArrayIndexOutOfBoundsException. The
     * toast shows its meaning for every code, and codes other than 216 and 200 stop after the
     * toast.
     */
    private void buyItemSuccess(String Json)
    {
        Response[] response = JsonConvert.getArray(Json, Response[].class);
        Toast.makeText(getContext(), response[0].getMeaning(), Toast.LENGTH_SHORT).show();
        // 216: not enough coins, 200: item bought
        if(response[0].getResponseCode() == 216)
        {
            GetCoinDialog getCoinDialog = new GetCoinDialog(getContext(), activity);
            getCoinDialog.show();
        }
        else if(response[0].getResponseCode() == 200)
        {
            // This dialog is dismissed before the success alert is built, so the alert stands
            // alone over the activity. Dismissing also detaches the window, which runs
            // onDetachedFromWindow.
            dismiss();
            // Open success message
            AlertDialog.Builder successBuilder = new AlertDialog.Builder(activity);
            successBuilder.setCancelable(true);
            successBuilder.setTitle(R.string.thank_you);
            successBuilder.setMessage(R.string.unlock_item_successfully);
            successBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            AlertDialog successDialog = successBuilder.create();
            successDialog.show();

            // Subscribers on the default bus that take String events receive this after a
            // successful unlock.
            EventBus.getDefault().post("Buy Success");

        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        authenticationService.removeListener();
    }
}
