/*
 * Shows a list of MoreAppItem entries, each as a name and an icon loaded with Glide, and turns a
 * tap on a row into opening a link or another app. The Activity given to the constructor is used
 * for inflating rows, as Glide's lifecycle owner, for the package manager and for startActivity.
 * The list is kept by reference, and setData only swaps that reference without notifying the
 * RecyclerView, so callers must notify the adapter after replacing it.
 */
package brarevo.minecraft.modsforminecraft.Features.ItemDetail.Tab;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import brarevo.minecraft.modsforminecraft.Features.Loading.Model.MoreAppItem;
import brarevo.minecraft.modsforminecraft.R;
import brarevo.minecraft.modsforminecraft.Utils.Utils;

public class SingleAppAdapter extends RecyclerView.Adapter<SingleAppAdapter.MyViewHolder> {
    private Activity mActivity;
    private List<MoreAppItem> data = new ArrayList<>();

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        ImageView imgIconApp;

        public MyViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txt_name);
            imgIconApp = itemView.findViewById(R.id.img_icon);
        }
    }

    public SingleAppAdapter(Activity mActivity, List<MoreAppItem> data) {
        this.mActivity = mActivity;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the layout_* attributes on the root of single_app_item are not
        // resolved against the RecyclerView.
        View itemView = View.inflate(mActivity, R.layout.single_app_item, null);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // getItem reads the list directly, so a position outside the list throws; a null entry
        // leaves the row showing whatever the recycled holder last displayed.
        final MoreAppItem item = getItem(position);
        if (item != null) {
            holder.txtName.setText(item.getName());
            Glide.with(mActivity)
                    .load(item.getImg())
                    .crossFade()
                    .into(holder.imgIconApp);
        }
        holder.itemView.setOnClickListener(
                view -> {
                    // The "http" prefix also matches "https" links.
                    if (item.getPackageName().startsWith("http")) {
                        //nếu url của facebook
                        if (item.getPackageName().contains("facebook.com"))
                            Utils.openFacebookURL(mActivity, item.getPackageName());
                        else if (item.getPackageName().contains("youtube.com"))
                            Utils.openYouTubeURL(mActivity, item.getPackageName());
                        else {
                            // If no installed app handles the URI, startActivity throws
                            // ActivityNotFoundException, which is logged here and the tap does
                            // nothing.
                            try {
                                Uri uri = Uri.parse(item.getPackageName());
                                Intent webIntent = new Intent(Intent.ACTION_VIEW, uri);
                                mActivity.startActivity(webIntent);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    } else {
                        Intent LaunchIntent = mActivity.getPackageManager()
                                .getLaunchIntentForPackage(item.getPackageName());
                        try {
                            // getLaunchIntentForPackage returns null when the package is not
                            // installed or has no launcher activity, so the store page is opened
                            // instead.
                            if (LaunchIntent == null) {
                                LaunchIntent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=" + item.getPackageName()));
                            }
                            mActivity.startActivity(LaunchIntent);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            // Reached when no app handles the market: scheme (or the launch
                            // fails); the same package id is then opened as a Play Store web page.
                            Intent webIntent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=" + item.getPackageName()));
                            mActivity.startActivity(webIntent);
                        }
                    }
                }
        );
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public MoreAppItem getItem(int position) {
        return data.get(position);
    }


    public List<MoreAppItem> getData() {
        return data;
    }

    public void setData(List<MoreAppItem> data) {
        this.data = data;
    }
}
