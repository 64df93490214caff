/*
 * Shows one news item. onCreateView wraps the layout in a NewsDetailView for the item given
 * earlier through setData, injects the Volley service, and then starts two POST requests. One
 * request fetches the item's HTML body, which is loaded into the view's WebView. The other fetches
 * the item's comments, and their count is written onto the comment button. Each request is only
 * built and queued inside a ProgressAsyncTask; the response listeners do the real work later, on
 * the shared request queue. setData must run before the view is created, because the view and both
 * request bodies read newsItem.
 */
package brarevo.minecraft.modsforminecraft.Features.News;

import ZenleNix.Process.ProgressAsyncTask;
import ZenleNix.Utilities.JsonConvert;
import ZenleNix.View.FragmentPattern;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;

import brarevo.minecraft.modsforminecraft.DependencyInjection.MineCraftApp;
import brarevo.minecraft.modsforminecraft.Features.Home.MainActivity;
import brarevo.minecraft.modsforminecraft.Model.MyStringRequest;
import brarevo.minecraft.modsforminecraft.Network.Models.NewsComment;
import brarevo.minecraft.modsforminecraft.Network.Models.NewsItem;
import brarevo.minecraft.modsforminecraft.R;
import brarevo.minecraft.modsforminecraft.Service.Interface.IVolleyService;

public class NewsDetailFragment extends FragmentPattern {
    /**
     * Holds the most recent instance, assigned each time a view is created; nothing in this class
     * clears it.
     */
    public static NewsDetailFragment newsDetailFragment;
    /**
     * Set by setData; both request bodies read ids from it when Volley sends them.
     */
    NewsItem newsItem;
    /**
     * Filled by the comment response; this class only uses its length.
     */
    NewsComment[] itemComments;
    NewsDetailView newsDetailView;
    @Inject
    IVolleyService volleyService;
    static final String TAG = "NewsDetailFragment";

    public NewsDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_news_detail, container, false);

        newsDetailFragment = this;
        // The view receives newsItem as it is at this moment, so the comment button opens comments
        // for whatever setData stored before this line.
        newsDetailView = new NewsDetailView(view, getActivity(), newsItem);
        MineCraftApp app = (MineCraftApp) getActivity().getApplication();
        // Injection must come before loadContent and countComment, since both reach volleyService
        // when they queue their requests.
        app.getGeneralComponent().Inject(this);
        loadContent();
        countComment();
        ((MainActivity) getContext()).setBackIcon();
        return view;
    }

    /**
     * Called from the comment response listener with the number of comments returned.
     */
    public void changeBtnCommentCount(int countCmt) {
        newsDetailView.changeBtnCommentName(countCmt);
    }

    /**
     * Posts the item's news_id together with a limit_count of "20", and labels the button with
     * however many comments come back; for example, 7 comments give a label ending in " (7)".
     */
    public void countComment() {
        // onDoing only queues the request, so the task ends before any response arrives; that is
        // why onTaskComplete has nothing to do.
        new ProgressAsyncTask(getContext()) {
            @Override
            public void onDoing() {

                String urlComment = "https://mods-server.example/mine-craft-sv/index.php/news/get_news_comment";

                MyStringRequest stringRequest = new MyStringRequest(Request.Method.POST, urlComment,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {

                                itemComments = JsonConvert.getArray(response,NewsComment[].class);

                                changeBtnCommentCount(itemComments.length);


                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        //This code is executed if there is an error.
                        System.out.println("Error");
                    }
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> MyData = new HashMap<>();
                        MyData.put("news_id", newsItem.getNewsId());
                        MyData.put("limit_count", "20");//Add the data you'd like to send to the server.
                        return MyData;
                    }
                };

                volleyService.getRequestQueue(NewsDetailFragment.this.getContext()).add(stringRequest);
            }

            @Override
            public void onTaskComplete(Void aVoid) {

            }
        }.execute();

    }

    /**
     * Posts the item's content id and expects a JSON array whose first object carries an
     * html_content string.
     */
    public void loadContent() {
        new ProgressAsyncTask(getContext()) {
            @Override
            public void onDoing() {

                String urlLoadContent = "https://mods-server.example/mine-craft-sv/index.php/MainHome/get_html_content";

                MyStringRequest stringRequest = new MyStringRequest(Request.Method.POST, urlLoadContent,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                Log.e(TAG, response);
                                String htmlContent = "";
                                try {
                                    // Only element 0 is read; an empty array or a missing key
                                    // throws JSONException, which is caught below and leaves the
                                    // WebView untouched.
                                    htmlContent = new JSONArray(response).getJSONObject(0).getString("html_content");
                                    Log.e(TAG, Html.fromHtml(htmlContent).toString());
                                    // Html.fromHtml followed by toString keeps only the text, so
                                    // entity-escaped markup such as &lt;p&gt; becomes a real <p>
                                    // before it reaches the WebView.
                                    htmlContent = Html.fromHtml(htmlContent).toString();

                                    newsDetailView.webView.getSettings().setJavaScriptEnabled(true);
                                    newsDetailView.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                    newsDetailView.webView.getSettings().setUseWideViewPort(true);
                                    newsDetailView.webView.loadData(htmlContent, "text/html", null);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }


                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        //This code is executed if there is an error.
                        System.out.println("Error");
                    }
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> MyData = new HashMap<>();
                        MyData.put("html_content_id", newsItem.getNewsContentId());

                        return MyData;
                    }
                };
                volleyService.getRequestQueue(NewsDetailFragment.this.getContext()).add(stringRequest);

            }

            @Override
            public void onTaskComplete(Void aVoid) {

            }
        }.execute();

    }

    /**
     * Screen width divided by 300 and scaled to a whole percentage; a 1080-pixel display gives
     * 1080 / 300 = 3.6, then 360.
     */
    private int getScale() {
        Display display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Integer width = display.getWidth();
        Double val = new Double(width) / new Double(300);
        val = val * 100d;
        return val.intValue();
    }

    /**
     * Anything that is not a NewsItem makes this cast throw ClassCastException.
     */
    public void setData(Object object) {
        newsItem = (NewsItem) object;
    }
}
