/*
 * Contact screen hosted by MainActivity. On creation it binds the five icons through ButterKnife
 * and asks the activity for a back icon, and on destroy it calls the activity's settingUI().
 * onClick routes each icon id to a helper that opens Facebook, YouTube or Twitter, or passes a
 * prepared email to Utils.sendEmail.
 */
package brarevo.minecraft.modsforminecraft.Features.About;

import ZenleNix.View.FragmentPattern;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import brarevo.minecraft.modsforminecraft.Features.Home.MainActivity;
import brarevo.minecraft.modsforminecraft.R;
import brarevo.minecraft.modsforminecraft.Utils.Utils;

public class AboutFragment extends FragmentPattern {

    /**
     * These ids are used as-is to build the Facebook and Twitter links.
     */
    private static final String FACEBOOK_PAGE_ID = "100000000000001";
    private static final String TWITTER_ID = "100000000000000000";
    private static final String TWITTER_URL = "https://twitter.com/example_studio";
    private static final String MY_EMAIL = "contact@appmaker.example";

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        ButterKnife.bind(this, view);

        // The cast throws ClassCastException under any other host, so this fragment requires
        // MainActivity.
        MainActivity activity = (MainActivity) getContext();
        activity.setBackIcon();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Runs after the view is gone and relies on the same MainActivity host as onCreateView.
        MainActivity activity = (MainActivity) getContext();
        activity.settingUI();
    }

    @OnClick({R.id.ic_facebook, R.id.ic_youtube, R.id.ic_twitter, R.id.ic_translate, R.id.ic_email})
    public void onClick(View view) {
        // Only the five ids listed in the annotation reach this method, and each one has a case.
        switch (view.getId()) {
            case R.id.ic_facebook:
                gotoFacebook();
                break;
            case R.id.ic_youtube:
                gotoYouTube();
                break;
            case R.id.ic_twitter:
                gotoTwitter();
                break;
            case R.id.ic_translate:
                gotoTranslate();
                break;
            case R.id.ic_email:
                gotoEmail();
                break;
        }
    }

    private void gotoFacebook() {
        Utils.gotoFacebook(getActivity(), FACEBOOK_PAGE_ID);
    }

    private void gotoYouTube() {
        String url = "https://www.youtube.com/channel/UCexamplechannel000000000";
        Utils.openYouTubeURL(getActivity(), url);
    }

    private void gotoTwitter() {
        try {
            // The Twitter app's own URI scheme is tried first. startActivity throws
            // ActivityNotFoundException when no app handles that scheme, which moves control into
            // the catch block.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?user_id=" + TWITTER_ID));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            // Twitter app not available: fall back to the web profile
            e.printStackTrace();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(TWITTER_URL)));
        }
    }

    private void gotoTranslate() {
        try {
            // Both email helpers use the same recipient and differ only in the three string
            // resources they pass. Any exception is printed and dropped, so the user sees nothing.
            Utils.sendEmail(getActivity(), new String[]{MY_EMAIL}, getString(R.string.about_translate_dialog), getString(R.string.about_translate_subject), getString(R.string.about_translate_content));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void gotoEmail() {
        try {
            Utils.sendEmail(getActivity(), new String[]{MY_EMAIL}, getString(R.string.about_email_dialog), getString(R.string.about_email_subject), getString(R.string.about_email_content));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
