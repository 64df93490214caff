/*
 * Displays a list of news comments: each row inflates the comment_item layout into a VHCommentItem
 * and fills it from the NewsComment at that position of the data source held by the base adapter.
 * The data source is a list of Object, so each entry is cast when bound. The fragment that owns
 * this adapter swaps in a new list through setDataSource after each load. Avatars load through
 * Glide, with a default avatar shown until the image arrives.
 */
package brarevo.minecraft.modsforminecraft.Features.News.Comment;

import ZenleNix.View.RecycleViewAdapterPattern;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.util.ArrayList;

import brarevo.minecraft.modsforminecraft.Features.Detail.Adapter.VHCommentItem;
import brarevo.minecraft.modsforminecraft.Model.Const;
import brarevo.minecraft.modsforminecraft.Network.Models.FUser;
import brarevo.minecraft.modsforminecraft.Network.Models.NewsComment;
import brarevo.minecraft.modsforminecraft.R;
import brarevo.minecraft.modsforminecraft.Service.Interface.IVolleyService;

public class NewsCommentAdapter extends RecycleViewAdapterPattern {
    IVolleyService volleyService;
    public NewsCommentAdapter(Context context, IVolleyService volleyService, ArrayList<Object> dataSource) {
        super(context, dataSource);
        this.volleyService = volleyService;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.comment_item, parent, false);
        VHCommentItem vh = new VHCommentItem(v,getContext()) {
        };

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on every holder coming from onCreateViewHolder above, which only ever
        // makes a VHCommentItem.
        VHCommentItem vhCommentItem = (VHCommentItem) holder;
        // Every entry must be a NewsComment; any other type in the data source throws
        // ClassCastException here.
        NewsComment comment = (NewsComment) getDataSource().get(position);
        vhCommentItem.setComment(comment.getCommentMessage());
        try {
            // setPublishTime can throw ParseException. In that case the comment text, user name
            // and avatar are already set, but the time for this row is not.
            vhCommentItem.setUserName(comment.getUserName());
            Glide.with(getContext()).load(comment.getUserAvatar()).asBitmap()
                    .placeholder(R.drawable.default_avatar).fitCenter().into(vhCommentItem.img_avatar);
            vhCommentItem.setPublishTime(comment.getDuration());

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
    /**
     * Linear search of Const.listUser by uid. It returns the first user whose uid equals id, or
     * null when none matches or the list is empty.
     */
    public FUser getUser(String id) {
        for (FUser u : Const.listUser) {
            if (u.getUid().equals(id)) {
                return u;
            }
        }
        return null;
    }
}
