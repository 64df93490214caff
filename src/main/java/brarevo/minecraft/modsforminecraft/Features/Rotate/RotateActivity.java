/*
 * Runs the lucky-wheel screen by chaining POST requests through post(). onCreate wires the toolbar
 * and buttons. checkLogin then loads the user card, the spin status and the winners list, either
 * at once or after the authentication service calls back. A tap on the wheel runs spin: it asks
 * the server for a segment, posts the coin reward and the winner entry straight away, then
 * animates the wheel and shows a dialog when it stops. canSpin and spinning keep a tap from
 * starting a spin the server has not allowed, or one while a spin is already running.
 */
package brarevo.minecraft.modsforminecraft.Features.Rotate;

import ZenleNix.Utilities.ArrayConvert;
import ZenleNix.Utilities.JsonConvert;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import com.android.volley.Request;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import brarevo.minecraft.modsforminecraft.DependencyInjection.MineCraftApp;
import brarevo.minecraft.modsforminecraft.Features.Login.LoginActivity;
import brarevo.minecraft.modsforminecraft.Model.MyStringRequest;
import brarevo.minecraft.modsforminecraft.Network.API.Api;
import brarevo.minecraft.modsforminecraft.Network.Models.Response;
import brarevo.minecraft.modsforminecraft.Network.Models.RewardInfo;
import brarevo.minecraft.modsforminecraft.Network.Models.UserInfo;
import brarevo.minecraft.modsforminecraft.R;
import brarevo.minecraft.modsforminecraft.Service.Interface.IAuthenticationService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IBuyCoinService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IInAppBillingService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IVolleyService;

/**
 * The lucky wheel: the server picks the segment (do_spin), the wheel turns to it and the coins of
 * that segment are added (get_coin) and announced to the winners list (send_reward_info).
 */
public class RotateActivity extends AppCompatActivity {
    public static String TAG = RotateActivity.class.getSimpleName();

    // coins on the 8 segments of the wheel, clockwise from the top
    private static final int[] WHEEL_COINS = {5, 10, 15, 20, 25, 30, 50, 100};

    @Inject
    IAuthenticationService authenticationService;
    @Inject
    IVolleyService volleyService;
    @Inject
    IBuyCoinService buyCoinService;
    @Inject
    IInAppBillingService inAppBillingService;

    RotateView view;
    TheWinnerdAdapter winnerAdapter;
    /**
     * Starts as the device's country name in English and is replaced by the server's nation name
     * when that is not empty. It is also sent with each reward.
     */
    String country = Locale.getDefault().getDisplayCountry(Locale.ENGLISH);
    /**
     * True only after CHECK_SPIN_STATUS answered 200; spin does nothing while it is false.
     */
    boolean canSpin;
    /**
     * Set when a spin request goes out and cleared on a refused spin or when the animation ends,
     * so taps in between are ignored.
     */
    boolean spinning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rotate);
        ((MineCraftApp) getApplication()).getGeneralComponent().Inject(this);
        view = new RotateView(getWindow().getDecorView());

        setSupportActionBar(view.toolbar);
        getSupportActionBar().setTitle(R.string.lucky_wheel);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_action_back));
        view.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        buyCoinService.init(this);
        view.more_coin.setOnClickListener(v -> buyCoinService.ShowBuyCoinDialog(this));
        view.imgRotate.setOnClickListener(v -> spin());

        winnerAdapter = new TheWinnerdAdapter(this, new ArrayList<>());
        view.rvWinners.setLayoutManager(new LinearLayoutManager(this));
        view.rvWinners.setAdapter(winnerAdapter);

        if (authenticationService.isLogin()) {
            // logs in on the server again, which then calls checkLogin()
            authenticationService.CheckAuthState(this);
        } else {
            checkLogin();
        }
    }

    /**
     * Public because the authentication service calls it back. Without a signed-in user it opens
     * LoginActivity and closes this screen, so nothing loads.
     */
    public void checkLogin() {
        if (authenticationService.isLogin()) {
            loadUserInfo();
            checkSpinStatus();
            loadWinners();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    private void loadUserInfo() {
        post(Api.GET_USER_INFO, userParams(), json -> {
            UserInfo[] users = JsonConvert.getArray(json, UserInfo[].class);
            // Only the first user in the reply is shown; a null or empty array leaves the card as
            // it is.
            if (users != null && users.length > 0) {
                UserInfo user = users[0];
                if (user.getNationName() != null && !user.getNationName().isEmpty()) {
                    country = user.getNationName();
                }
                Glide.with(getApplicationContext()).load(user.getUserAvatar()).asBitmap()
                        .placeholder(R.drawable.default_avatar).fitCenter().into(view.img_avatar);
                view.txtUsername.setText(user.getUserName());
                view.txtCountry.setText(country);
                view.txtCoin.setText(user.getUserCoin());
            }
        });
    }

    private void checkSpinStatus() {
        post(Api.CHECK_SPIN_STATUS, userParams(), json -> {
            // Any response code other than 200 counts as not allowed, and that triggers a second
            // request for the waiting time.
            canSpin = first(json).getResponseCode() == 200;
            if (canSpin) {
                view.txt_message.setText(R.string.spin_ready);
            } else {
                post(Api.CHECK_NEXT_SPIN_TURN, userParams(), next -> {
                    int seconds = first(next).getResult();
                    // Seconds are split into hours, minutes and seconds. For example, 3725 becomes
                    // 01:02:05, because 3725 / 3600 = 1, 3725 / 60 % 60 = 2 and 3725 % 60 = 5.
                    view.txt_message.setText(getString(R.string.next_spin_turn, String.format(Locale.US,
                            "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)));
                });
            }
        });
    }

    private void loadWinners() {
        post(Api.GET_REWARD_LIST, new HashMap<>(), json -> {
            RewardInfo[] winners = JsonConvert.getArray(json, RewardInfo[].class);
            if (winners != null) {
                // Replaces the whole adapter contents; a null result leaves the previous list
                // showing.
                winnerAdapter.setDataSource(ArrayConvert.toObjectArray(winners));
            }
        });
    }

    private void spin() {
        if (!canSpin || spinning) {
            return;
        }
        spinning = true;
        post(Api.DO_SPIN, userParams(), json -> {
            Response result = first(json);
            // A refused spin clears spinning, shows the server's message and refreshes both the
            // status text and canSpin.
            if (result.getResponseCode() != 200) {
                spinning = false;
                Toast.makeText(this, result.getMeaning(), Toast.LENGTH_SHORT).show();
                checkSpinStatus();
                return;
            }
            int segment = result.getResult();
            // Rewards are posted as soon as the server picks the segment, before the wheel stops,
            // so they do not depend on the animation finishing.
            addReward(segment, result.getResourceMeaning());
            // segment k is brought under the pointer at the top by turning the wheel -45 * k degrees
            view.imgRotate.setRotation(view.imgRotate.getRotation() % 360);
            view.imgRotate.animate().rotation(360 * 10 - 45 * segment).setDuration(5000)
                    .setInterpolator(new DecelerateInterpolator())
                    .withEndAction(() -> {
                        spinning = false;
                        // After five seconds the activity may be closing. The dialog and the
                        // status refresh are then skipped, while spinning is still cleared above.
                        if (!isFinishing()) {
                            showReward(result.getResourceMeaning());
                            checkSpinStatus();
                        }
                    });
        });
    }

    private void addReward(int segment, String resourceMeaning) {
        Map<String, String> coin = userParams();
        // segment indexes WHEEL_COINS, so the server's result must be 0 to 7; segment 6 sends
        // coin=50.
        coin.put("coin", String.valueOf(WHEEL_COINS[segment]));
        // The two posts run independently, and each reloads its own part of the screen when its
        // reply arrives.
        post(Api.ADD_REWARD_COIN, coin, json -> loadUserInfo());

        Map<String, String> reward = userParams();
        // Sends whatever name the user card shows at this moment, which loadUserInfo filled from
        // the server.
        reward.put("user_name", view.txtUsername.getText().toString());
        reward.put("nation_name", country);
        reward.put("resource_meaning", resourceMeaning);
        post(Api.SEND_REWARD_INFO, reward, json -> loadWinners());
    }

    private void showReward(String resourceMeaning) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.thank_you)
                .setMessage(getString(R.string.spin_reward, resourceMeaning))
                .setPositiveButton(R.string.item_addon_close, (dialog, which) -> dialog.dismiss())
                .show();
    }

    private Map<String, String> userParams() {
        Map<String, String> params = new HashMap<String, String>();
        // Needs a signed-in user, because getFireBaseUser() is dereferenced directly.
        params.put("user_id", authenticationService.getFireBaseUser().getUid());
        return params;
    }

    private Response first(String json) {
        return JsonConvert.getArray(json, Response[].class)[0];
    }

    private void post(final String url, final Map<String, String> params, com.android.volley.Response.Listener<String> listener) {
        // The params map reaches the request through the overridden getParams. Errors are only
        // logged, so the listener runs on success alone.
        volleyService.getRequestQueue(this).add(new MyStringRequest(Request.Method.POST, url, listener,
                error -> Log.e(TAG, url + " " + error)) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing processor gets the result first. Only results it does not handle go on to
        // super and to the authentication service.
        if (!inAppBillingService.getBillingProcessor(this).handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
            authenticationService.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        if (authenticationService.isLogin()) {
            authenticationService.removeListener();
        }
        super.onDestroy();
    }
}
