/*
 * Pages a list of image URLs in a ViewPager. instantiateItem inflates one layout_image_viewpager
 * page per position, loads that URL into it with Glide and adds it to the container. It returns
 * the page view itself as the key, which isViewFromObject matches by identity and destroyItem
 * removes. The page count is fixed at construction.
 */
package brarevo.minecraft.modsforminecraft.Features.Detail.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import brarevo.minecraft.modsforminecraft.R;
import brarevo.minecraft.modsforminecraft.Service.Interface.IGoNewsDetailService;

public class ImagePagerAdapter extends PagerAdapter {
    /**
     * Set by ImagePagerAdapter_MembersInjector when members are injected into this adapter.
     */
    @Inject
    IGoNewsDetailService goNewsDetailService;
    View.OnClickListener onItemClick;

    /**
     * The listener is only applied as pages are instantiated, so it must be set before the first
     * page is built; existing pages keep what they had.
     */
    public void setOnItemClick(View.OnClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    private final Random random = new Random();
    List<String> list=new ArrayList<>();
    Bitmap bitmap=null;
    private int mSize;
    Context context;
    public ImagePagerAdapter(){
        mSize=5;
    }
    /**
     * mSize is read once here, so adding to or removing from the urls list later does not change
     * getCount, although get still reads the same list.
     */
    public ImagePagerAdapter(Context context,ArrayList<String> urls){
        list=urls;
        mSize=list.size();
        this.context=context;
    }
    @Override
    public int getCount() {
        return mSize;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = View.inflate(context, R.layout.layout_image_viewpager, null);


        ImageView imgNews = (ImageView) view.findViewById(R.id.imgNews);
        ImageView btnPlay=(ImageView)view.findViewById(R.id.btn_play);

        Glide.with(context)
                .load(list.get(position))
                .asBitmap()
                .fitCenter()
                .into(imgNews);
        // PagerAdapter requires the page to be in the container before it is returned as the key.
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Only the first page shows the play button and takes the click
        if(list.size()>1&&position==0) {
            btnPlay.setVisibility(View.VISIBLE);
            if(onItemClick!=null){
                view.setOnClickListener(onItemClick);

            }
        }
        else {
            btnPlay.setVisibility(View.GONE);
        }

        return view;
    }

}
