/*
 * Feeds a ViewPager with news pages: each page inflates a layout that shows a news item's
 * thumbnail, loaded by Glide, and its title, and a tap on the page hands that item to the injected
 * news-detail service. The page count lives in mSize, kept apart from the list. The list
 * constructor sets the count to the list size, and addItem and removeItem shift it and tell the
 * pager to refresh. The same constructor injects the service through the application's component,
 * so its context's application must be a MineCraftApp.
 */
package brarevo.minecraft.modsforminecraft.Features.HomePage.Adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import brarevo.minecraft.modsforminecraft.DependencyInjection.MineCraftApp;
import brarevo.minecraft.modsforminecraft.Network.Models.NewsItem;
import brarevo.minecraft.modsforminecraft.R;
import brarevo.minecraft.modsforminecraft.Service.Interface.IGoNewsDetailService;

public class NewsPagerAdapter extends PagerAdapter {

    /**
     * Page count reported to the pager; addItem and removeItem change only this number, never the
     * list itself.
     */
    private int mSize = 5;
   List<NewsItem> list = new ArrayList<>();
   Context context;

    @Inject
    IGoNewsDetailService goNewsDetailService;
    public NewsPagerAdapter() {
    }
    public NewsPagerAdapter(Context context,ArrayList<NewsItem> list) {
       this.list = list;
       this.mSize = list.size();
        this.context = context;
        // Injection goes through the application context, so with a null context
        // goNewsDetailService is left unassigned.
        if(context!=null)
        ((MineCraftApp)context.getApplicationContext()).getGeneralComponent().Inject(this);
    }

    @Override
    public int getCount() {
        return mSize;
    }

   public void addItem() {
        mSize++;
        notifyDataSetChanged();
    }

    public void removeItem() {
        mSize--;
        // Clamped at zero, so removeItem on a count of 0 leaves it at 0 rather than -1.
        mSize = mSize < 0 ? 0 : mSize;
        notifyDataSetChanged();
    }



    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page View that instantiateItem returned, so it can be removed from the
        // container directly.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {

        View view = View.inflate(context, R.layout.layout_viewpager, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.imgNews);
        TextView textView = (TextView) view.findViewById(R.id.txtTitNews);
        Glide.with(context).load(list.get(position).getNewsThumbUrl()).asBitmap().fitCenter().into(imageView);
        textView.setText(list.get(position).getNewsTitle());
        container.addView(view, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
       view.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // position is captured as final, so each page opens the news item it was built for.
               goNewsDetailService.goNewsDetailItem(context,list.get(position));
           }
       });
        return view;
    }
    public void display(Fragment b) {
        // The context must be a FragmentActivity for this cast; the back-stack entry lets Back
        // restore the previous content.
        FragmentTransaction ft = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.content, b);
        ft.addToBackStack(null);

// Commit the transaction
        ft.commit();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their own View, matching what instantiateItem returns.
        return view == object;
    }

    private final Random random = new Random();
}
