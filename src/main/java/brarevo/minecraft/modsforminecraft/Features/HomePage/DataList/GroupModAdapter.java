/*
 * Binds each group row of the home list: a title, an optional banner, a horizontal RecyclerView
 * filled by a new SingleModAdapter over the group's items, and a More button. A tap on an inner
 * item is forwarded to the inherited group listener as a pair of group position and item position.
 * More asks the list-item service to open the group's mod type with LOAD_TYPE.POPULAR.
 */
package brarevo.minecraft.modsforminecraft.Features.HomePage.DataList;

import ZenleNix.Utilities.ArrayConvert;
import ZenleNix.View.GroupRecycler.GroupAdapter;
import ZenleNix.View.GroupRecycler.GroupViewHolder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import brarevo.minecraft.modsforminecraft.Model.LOAD_TYPE;
import brarevo.minecraft.modsforminecraft.R;
import brarevo.minecraft.modsforminecraft.Service.Interface.IGoListItemService;

public class GroupModAdapter extends GroupAdapter {
    private IGoListItemService goListItemService;


    public GroupModAdapter(Context context,IGoListItemService goListItemService, ArrayList<Object> dataSource){
        super(context, dataSource);
        this.goListItemService = goListItemService;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.group_items_default, parent, false);
        return new GroupViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final GroupViewHolder vh = (GroupViewHolder) holder;

        ArrayList<Object> arrayList = ArrayConvert.toArrayList(getDataSource());
        // Every element the adapter binds is cast to ModGroup, so the data source must hold
        // ModGroup objects.
        ArrayList<Object> list = ((ModGroup)arrayList.get(position)).getListSingleItem();
        // A fresh inner adapter on each bind means a recycled row never shows the items of the
        // group it held before.
        final SingleModAdapter singleAdapter = new SingleModAdapter(getContext(), list);

        singleAdapter.setItemClickListener((view, singlePosition) -> {
            // The listener is read when the click happens, not at bind time, so a listener set
            // after binding still gets clicks.
            if (groupOnItemClickListener != null)
                groupOnItemClickListener.OnGroupItemClick(position, singlePosition);
        });
        // setMaxHeight takes pixels, so the banner is capped at 50 px.
        vh.groupBanner.setMaxHeight(50);
        if(((ModGroup)arrayList.get(position)).getFeatureBanner()!=null)
        Glide.with(getContext()).load(((ModGroup)arrayList.get(position)).getFeatureBanner().getUrl()).into(vh.groupBanner);
        else {
            // A recycled row must not keep the banner of the group it showed before.
            Glide.clear(vh.groupBanner);
            vh.groupBanner.setImageDrawable(null);
        }
        vh.title.setText(((ModGroup)arrayList.get(position)).getHeaderTitle());
        vh.recyclerView.setAdapter(singleAdapter);
        vh.recyclerView.setHasFixedSize(true);
        // The layout manager is replaced on every bind, which makes the inner list scroll sideways
        // inside the vertical outer list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        vh.recyclerView.setLayoutManager(layoutManager);
        vh.recyclerView.setNestedScrollingEnabled(true);
        vh.recyclerView.setItemViewCacheSize(50);
        // Each row gets its own pool, so inner rows of different groups never share view holders;
        // the pool keeps up to 50 holders of view type 0, on top of the 50 views cached by
        // position.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        viewPool.setMaxRecycledViews(0, 50);
        vh.recyclerView.setRecycledViewPool(viewPool);

        vh.btnMore.setOnClickListener(v -> {
            // position and arrayList are captured, so More opens the mod type of the group this
            // row was bound to.
            goListItemService.goListItem(getContext(),((ModGroup)arrayList.get(position)).getModTypeId(), LOAD_TYPE.POPULAR);
        });

    }




}
