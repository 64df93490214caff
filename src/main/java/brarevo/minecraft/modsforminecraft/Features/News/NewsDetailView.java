/*
 * Wraps the news detail layout. Binding annotations attach the WebView and the comment button. A
 * click pushes a NewsCommentFragment for the same item into the activity's content container, and
 * changeBtnCommentName relabels the button with a count. The owning fragment loads HTML into
 * webView directly.
 */
package brarevo.minecraft.modsforminecraft.Features.News;

import ZenleNix.View.ViewPattern;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import brarevo.minecraft.modsforminecraft.Features.News.Comment.NewsCommentFragment;
import brarevo.minecraft.modsforminecraft.Network.Models.NewsItem;
import brarevo.minecraft.modsforminecraft.R;

public class NewsDetailView extends ViewPattern {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.btnComment)
    Button btnComment;

    FragmentActivity activity;
    NewsItem newsItem;

    /**
     * A new instance replaces it on every click.
     */
    NewsCommentFragment fragment;

    public NewsDetailView(View view, FragmentActivity activity, NewsItem newsItem) {
        super(view);
        this.activity = activity;
        this.newsItem = newsItem;
    }

    @OnClick(R.id.btnComment)
    void onClick() {
        fragment = new NewsCommentFragment();
        fragment.setData(newsItem);
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // add, rather than replace, keeps the detail fragment underneath; addToBackStack lets Back
        // pop the comment fragment off again.
        transaction.add(R.id.content, fragment, "TAG_NEWS_COMMENT_FRAGMENT");
        transaction.addToBackStack("TAG_NEWS_COMMENT_FRAGMENT");
        transaction.commit();
    }

    /**
     * A count of 5 produces the tab_comment string followed by " (5)".
     */
    public void changeBtnCommentName(int countCmt) {
        btnComment.setText(activity.getResources().getString(R.string.tab_comment) +
                           " (" + countCmt + ")");
    }
}
