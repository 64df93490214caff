/*
 * Holds the views of one comment row and offers setters that write the user name, comment text,
 * relative publish time and avatar into them. VHCommentItem_ViewBinding fills the @BindView fields
 * by id, and the stored context is only used for Glide requests.
 */
package brarevo.minecraft.modsforminecraft.Features.Detail.Adapter;

import ZenleNix.View.ViewHolderPattern;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import java.text.ParseException;

import brarevo.minecraft.modsforminecraft.R;
import brarevo.minecraft.modsforminecraft.Utils.TimeParse;

public class VHCommentItem extends ViewHolderPattern {
    @BindView(R.id.img_avatar)
    public ImageView img_avatar;
    @BindView(R.id.txt_username)
    public TextView txt_username;
    @BindView(R.id.txt_pubTime)
    public TextView txt_pubtime;
    @BindView(R.id.txt_comment)
    public TextView txt_comment;
    Context context;
    public  VHCommentItem(View v,Context context){
        super(v);
        this.context=context;
    }
    public void setAvatar(String url){
        Glide.with(context)
                .load(url)
                .asBitmap()
                .placeholder(R.drawable.default_avatar)
                .fitCenter()
                .into(img_avatar);
    }
    public void setUserName(String username){
        txt_username.setText(username);
    }
    /**
     * TimeParse.getTimeAgo turns the duration string into relative text. Its ParseException
     * propagates, leaving the previous text in place, so the caller decides how to handle a bad
     * value.
     */
    public void setPublishTime(String duration) throws ParseException {
        txt_pubtime.setText(TimeParse.getTimeAgo(duration));
    }
    public void setComment(String cmt){
        txt_comment.setText(cmt);
    }
}
