/*
 * Lists the comments for currentItem in a single-column RecyclerView and reloads them when asked
 * over EventBus. onCreateView binds the views, injects itemService through the application's
 * component, builds an empty adapter and starts loading, so currentItem must be set before the
 * view is created. A successful load parses the JSON response into ItemComment objects, fills the
 * adapter, scrolls to the last one and posts the count on EventBus. While the fragment is resumed
 * it is registered on EventBus and reloads whenever it receives the matching "Update Comment"
 * string.
 */
package brarevo.minecraft.modsforminecraft.Features.ItemDetail.Tab;

import ZenleNix.Listener.NetworkAsyncListener;
import ZenleNix.Utilities.ArrayConvert;
import ZenleNix.Utilities.JsonConvert;
import ZenleNix.View.FragmentPattern;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import brarevo.minecraft.modsforminecraft.DependencyInjection.MineCraftApp;
import brarevo.minecraft.modsforminecraft.Features.Detail.Adapter.CommentAdapter;
import brarevo.minecraft.modsforminecraft.Network.Models.Item;
import brarevo.minecraft.modsforminecraft.Network.Models.ItemComment;
import brarevo.minecraft.modsforminecraft.R;
import brarevo.minecraft.modsforminecraft.Service.Interface.IItemService;

public class TabCommentFragment extends FragmentPattern {

    @BindView(R.id.rcComment)
    RecyclerView recyclerView;
    @Inject
    IItemService itemService;

    public Item currentItem;
    CommentAdapter adapter;
    /**
     * Defaults to a listener that only shows a toast; setCommentAction replaces it.
     */
    View.OnClickListener CommentAction;

    public View.OnClickListener getCommentAction() {
        return CommentAction;
    }

    public void setCommentAction(View.OnClickListener commentAction) {
        this.CommentAction = commentAction;
    }

    public TabCommentFragment() {
        this.SetupCommentAction();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_detail_comment, container, false);
        // Binding must come before setupAdapter, which uses recyclerView, and injection must come
        // before LoadComment, which uses itemService.
        ButterKnife.bind(this, view);
        ((MineCraftApp) getActivity().getApplication()).getGeneralComponent().Inject(this);
        setupAdapter();
        LoadComment();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fragment is registered only between onResume and onPause, so reload messages posted
        // while it is paused are not received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    void SetupCommentAction() {
        CommentAction = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(), "CommentAction", Toast.LENGTH_SHORT).show();
            }
        };
    }

    /**
     * Thiết lập adapter load danh sách bình luận cho mod lên recycleview
     */
    void setupAdapter() {
        // Starts with a null data source; LoadComment supplies the list once the response arrives.
        adapter = new CommentAdapter(getContext(), null);
        recyclerView.setAdapter(adapter);
        // A GridLayoutManager with a span count of 1 lays the comments out as a plain vertical
        // list.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
    }

    /**
     * Load bình luận của người dùng về mod này
     */
    void LoadComment() {
        itemService.LoadItemComment(getActivity(), currentItem, new NetworkAsyncListener() {
            @Override
            public void OnSuccess(String response) {
                // For a response holding 3 comments, the adapter gets 3 rows, the list scrolls to
                // index 2 and the posted map is {"UPDATE_TITLE": 3}.
                ItemComment[] commentList = JsonConvert.getArray(response, ItemComment[].class);
                adapter.setDataSource(ArrayConvert.toObjectArray(commentList));
                recyclerView.scrollToPosition(commentList.length - 1);
                // The comment count goes out as a HashMap keyed by "UPDATE_TITLE" so any
                // subscriber to HashMap events can update a title.
                HashMap<String, Object> map = new HashMap<>();
                map.put("UPDATE_TITLE", commentList.length);
                EventBus.getDefault().post(map);
            }

            // Errors are ignored, so the list keeps whatever it showed before.
            @Override
            public void OnError(String message) {

            }
        });
    }

    @Subscribe
    public void onMessageEvent(String message) {
        // Only an exact match triggers a reload: for item id 42 the message must be "Update
        // Comment42", with no space before the id; every other String event is ignored.
        if (message.equals("Update Comment" + currentItem.getItemId()))
            LoadComment();

    }


}
