/*
 * Shows the comments of one news item and lets a logged-in user add one. onCreateView binds the
 * views, injects the services, builds the adapter and calls loadComment at once. loadComment posts
 * the news id with a limit of 50, reverses the returned array, hands it to the adapter, scrolls to
 * the last row and pushes the count to the news detail screen. Sending a comment posts the text
 * with the user's uid, and a reply code of 200 triggers a fresh load. setData must store the
 * NewsItem before any request is sent, because both requests read it.
 */
package brarevo.minecraft.modsforminecraft.Features.News.Comment;

import ZenleNix.Process.ProgressAsyncTask;
import ZenleNix.Utilities.ArrayConvert;
import ZenleNix.Utilities.JsonConvert;
import ZenleNix.View.FragmentPattern;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import brarevo.minecraft.modsforminecraft.DependencyInjection.MineCraftApp;
import brarevo.minecraft.modsforminecraft.Features.News.NewsDetailFragment;
import brarevo.minecraft.modsforminecraft.Model.MyStringRequest;
import brarevo.minecraft.modsforminecraft.Network.Models.NewsComment;
import brarevo.minecraft.modsforminecraft.Network.Models.NewsItem;
import brarevo.minecraft.modsforminecraft.R;
import brarevo.minecraft.modsforminecraft.Service.Interface.IAuthenticationService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IVolleyService;

public class NewsCommentFragment extends FragmentPattern {
    @Inject
    IVolleyService volleyService;
    @Inject
    IAuthenticationService authenticationService;
    @BindView(R.id.rcComment)
    RecyclerView rcComment;
    @BindView(R.id.edtComment)
    EditText edtComment;
    Boolean isLogin = false;
    /**
     * Holds the last parsed server array; after a load it is in reversed order (see loadComment).
     */
    NewsComment[] itemComments;
    NewsCommentAdapter adapter;

    /**
     * Null until the first response arrives, so setupView hands null to the adapter on first
     * creation.
     */
    ArrayList comments;
    /**
     * Expected to be a NewsItem; both requests cast it when building their parameters.
     */
    public Object item;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_comment,container,false);
        // Binding and injection must both come before setupView, which uses rcComment,
        // edtComment's siblings and volleyService.
        ButterKnife.bind(this,view);
        ((MineCraftApp) getActivity().getApplication()).getGeneralComponent().Inject(this);

        setupView();
        return view;
    }
    private void setupView() {
        // Builds the adapter with the current comments list, which is still null on a fresh
        // fragment; loadComment later replaces it.
        adapter = new NewsCommentAdapter(getContext(),volleyService,comments);
        rcComment.setAdapter(adapter);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.decoration));
        rcComment.addItemDecoration(itemDecoration);
        rcComment.setHasFixedSize(true);
        // A grid with one column, so rows are laid out as a plain vertical list.
        rcComment.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
        loadComment();

    }

    public void loadComment() {
        new ProgressAsyncTask(getContext()) {
            @Override
            public void onDoing() {
                // This only queues the request; the result is handled later in onResponse, after
                // onDoing has returned.
                volleyService.getRequestQueue(NewsCommentFragment.this.getContext()).add(new MyStringRequest(Request.Method.POST, "https://api.example/mine-craft-sv/index.php/news/get_news_comment", new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        itemComments = JsonConvert.getArray(response, NewsComment[].class);
                        // Reaches the detail screen through its static field, so that instance
                        // must be set when a response arrives.
                        NewsDetailFragment.newsDetailFragment.changeBtnCommentCount(itemComments.length);
                        // Arrays.asList wraps itemComments without copying, so the reverse below
                        // reorders itemComments too: server order [c1, c2, c3] becomes [c3, c2,
                        // c1] in both.
                        List list = Arrays.asList(itemComments);
                        Collections.reverse(list);
                        comments = ArrayConvert.toArrayList(list);
                        adapter.setDataSource(comments);
                        // Scrolls to the last row, which is the first comment in server order;
                        // with zero comments the position passed is -1.
                        rcComment.scrollToPosition(adapter.getDataSource().size()-1);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On failure the error is only printed and the adapter keeps its previous
                        // list.
                        System.out.println("Error");
                    }
                }) {
                    @Override
                    protected Map<String, String> getParams() {

                        Map<String, String> stringMap = new HashMap<>();
                        // getParams runs when the request is sent, so item must hold a NewsItem by
                        // then.
                        stringMap.put("news_id", ((NewsItem)item).getNewsId());
                        // The same limit of 50 is sent on every load.
                        stringMap.put("limit_amount", "50");
                        return stringMap;
                    }
                });
            }

            @Override
            public void onTaskComplete(Void v) {

            }
        }.execute();
    }
    @OnClick(R.id.btnSendComment)
    public void sendComment() {
        // The auth state is checked before isLogin is read. The comment is posted only if isLogin
        // is true after that check; otherwise nothing happens. The listener of the previous check
        // is removed first, and onDestroy removes the last one, so none outlives this screen.
        authenticationService.removeListener();
        authenticationService.CheckAuthState(getActivity());
        if(authenticationService.isLogin())
        {
            Comment();
        }
    }

    @Override
    public void onDestroy() {
        authenticationService.removeListener();
        super.onDestroy();
    }
    private void Comment() {
        // The text is captured before the box is cleared, so the request and the error handler
        // still have it.
        final String comment = edtComment.getText().toString();
        edtComment.setText("");
        // Blank or whitespace-only input sends nothing, and the box stays cleared.
        if (!comment.trim().equals("")) {
            new ProgressAsyncTask(getContext()) {
                @Override
                public void onDoing() {
                    volleyService.getRequestQueue(NewsCommentFragment.this.getContext()).add(new MyStringRequest(Request.Method.POST, "https://api.example/mine-craft-sv/index.php/news/create_news_comment", new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // The fully qualified name is needed because Volley's Response is
                            // already imported.
                            brarevo.minecraft.modsforminecraft.Network.Models.Response[] responses = JsonConvert.getArray(response, brarevo.minecraft.modsforminecraft.Network.Models.Response[].class);
                            // Only the first element's code is checked. On 200 the list reloads so
                            // the new comment appears; any other code leaves the list and the
                            // cleared box as they are.
                            if (responses[0].getResponseCode() == 200) {
                                loadComment();
                            }

                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            System.out.println("Error");
                            // The comment was not sent: it goes back into the box.
                            edtComment.setText(comment);
                            Toast.makeText(edtComment.getContext(), R.string.failed_to_connect, Toast.LENGTH_SHORT).show();
                        }
                    }) {
                        @Override
                        protected Map<String, String> getParams() {

                            Map<String, String> stringMap = new HashMap<>();
                            stringMap.put("news_id", ((NewsItem)item).getNewsId());
                            // The uid is read from the signed-in user when the request is sent,
                            // not when the button was pressed.
                            stringMap.put("user_id", authenticationService.getFireBaseUser().getUid());
                            stringMap.put("comment_message", comment);
                            return stringMap;
                        }
                    });
                }

                @Override
                public void onTaskComplete(Void v) {

                }
            }.execute();
        }
    }
    /**
     * Stores the news item that both requests read; call it before the fragment's view is created.
     */
    public void setData(Object object) {
        item = object;
    }
}
