/*
 * Hands any news object to a new NewsDetailFragment and replaces the content container with it.
 */
package brarevo.minecraft.modsforminecraft.Service.Implement;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import brarevo.minecraft.modsforminecraft.Features.News.NewsDetailFragment;
import brarevo.minecraft.modsforminecraft.R;
import brarevo.minecraft.modsforminecraft.Service.Interface.IGoNewsDetailService;

/**
 * Opens NewsDetailFragment for the news item in R.id.content on the back stack.
 */
public class GoNewsDetailService implements IGoNewsDetailService {

    @Override
    public void goNewsDetailItem(Context context, Object item) {
        NewsDetailFragment fragment = new NewsDetailFragment();
        // The item is passed untyped, so NewsDetailFragment decides what it accepts; the context
        // must be a FragmentActivity for the cast below.
        fragment.setData(item);
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, fragment)
                .addToBackStack(null)
                .commit();
    }
}
