/*
 * Binds each ItemComment in the inherited data source to a comment_item row. onCreateViewHolder
 * inflates the row into a VHCommentItem, and onBindViewHolder fills in its message, relative
 * publish time, user name and Glide-loaded avatar. getUser searches the shared static
 * Const.listUser for a user by uid.
 */
package brarevo.minecraft.modsforminecraft.Features.Detail.Adapter;

import ZenleNix.View.RecycleViewAdapterPattern;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.util.ArrayList;

import brarevo.minecraft.modsforminecraft.Model.Const;
import brarevo.minecraft.modsforminecraft.Network.Models.FUser;
import brarevo.minecraft.modsforminecraft.Network.Models.ItemComment;
import brarevo.minecraft.modsforminecraft.R;

public class CommentAdapter extends RecycleViewAdapterPattern {


    public CommentAdapter(Context context, ArrayList<Object> sources) {
        super(context, sources);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself while still
        // applying the parent's layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_item,parent,false);
        return new VHCommentItem(v,getContext()) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        VHCommentItem vm = (VHCommentItem) holder;

        // Every entry in the data source must be an ItemComment; any other type fails this cast
        // with a ClassCastException.
        ItemComment comment= (ItemComment) getDataSource().get(position);
        vm.setComment(comment.getCommentMessage());

        // A publish time that fails to parse is only logged, so the row still gets its user name
        // and avatar, but its time text keeps whatever value the holder held before.
        try {
            vm.setPublishTime(comment.getDuration());

        } catch (ParseException e) {
            e.printStackTrace();
        }
        vm.setUserName(comment.getUserName());
        Glide.with(getContext())
                .load(comment.getUserAvatar())
                .asBitmap()
                .placeholder(R.drawable.default_avatar)
                .fitCenter()
                .into(vm.img_avatar);
    }
    /**
     * Linear search that returns the first user whose uid equals the argument, or null when none
     * match.
     */
    public FUser getUser(String uid){
        for(FUser u:Const.listUser){
            if(u.getUid().equals(uid))
            {
                return u;
            }
        }
        return null;
    }
}
