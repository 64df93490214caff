/*
 * Hosts a login screen whose work is handed to an injected IAuthenticationService, alongside a
 * spinning wheel image. onCreate binds views, injects the service and sets up a toolbar whose back
 * arrow acts like the Back button. It then starts the service's auth-state check and loads the
 * wheel drawable with Glide. Activity results are passed to the service, and its listener is
 * removed on destroy. A click on btnRotate spins the wheel and, partway through the spin, sets the
 * angle it will rest at.
 */
package brarevo.minecraft.modsforminecraft.Features.Login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.Random;

import javax.inject.Inject;

import brarevo.minecraft.modsforminecraft.DependencyInjection.MineCraftApp;
import brarevo.minecraft.modsforminecraft.R;
import brarevo.minecraft.modsforminecraft.Service.Interface.IAuthenticationService;

public class LoginActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    IAuthenticationService authenticationService;

    @BindView(R.id.btnRotate)
    Button btnRotate;
    @BindView(R.id.img_rotate)
    ImageView imgRotate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        ((MineCraftApp) getApplication()).getGeneralComponent().Inject(this);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_action_back));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Relies on the injection just above having filled authenticationService; called any
        // earlier, the field would still be null.
        authenticationService.CheckAuthState(this);
        Glide.with(this)
                .load(R.drawable.wheel1)
                .asBitmap()
                .placeholder(R.drawable.wheel1)
                .fitCenter()
                .into(imgRotate);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded regardless of request code, so the service must recognise its
        // own requests.
        authenticationService.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, so the service drops its listener while the activity is
        // still intact.
        authenticationService.removeListener();
        super.onDestroy();
    }


    /**
     * Step count from the last spin, from 1 to 7; it is kept in a field so the delayed task can
     * read it.
     */
    int randomRotation;

    @OnClick(R.id.btnRotate)
    public void rotate() {
        AnimationUtils.loadAnimation(this, R.anim.rotate_loading);
        // nextInt(7) yields 0 to 6, so the step is 1 to 7 and the wheel ends at -45 to -315
        // degrees; for example, 3 gives -135.
        randomRotation = new Random().nextInt(7) + 1;
        // 7200 degrees is 20 full turns around the view's centre; over 14400 ms that is 0.5 degree
        // per millisecond.
        Animation rotateAnim = new RotateAnimation(0.0f, 7200,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setDuration(14400);

        // Settle the wheel on a random 45-degree step once the spin is half done
        imgRotate.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A RotateAnimation only changes how the view is drawn, not its rotation property,
                // so this value is the angle the wheel shows once the animation ends. The 7100 ms
                // delay falls just before the 7200 ms midpoint of the spin.
                imgRotate.setRotation(randomRotation * -45);
            }
        }, 7100);
        imgRotate.startAnimation(rotateAnim);
    }
}
