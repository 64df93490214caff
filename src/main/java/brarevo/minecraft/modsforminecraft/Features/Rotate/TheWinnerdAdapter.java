/*
 * Shows a list of RewardInfo winners in a RecyclerView, one inflated layout_winner_item row per
 * entry with user name, reward text and a country flag. onBindViewHolder resolves each nation name
 * to a flag through CountryPicker and alternates the row backgrounds. Row clicks go to the
 * listener inherited from SingleAdapter.
 */
package brarevo.minecraft.modsforminecraft.Features.Rotate;

import ZenleNix.Utilities.ArrayConvert;
import ZenleNix.View.GroupRecycler.SingleAdapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mukesh.countrypicker.Country;
import com.mukesh.countrypicker.CountryPicker;

import java.util.ArrayList;

import brarevo.minecraft.modsforminecraft.Network.Models.RewardInfo;
import brarevo.minecraft.modsforminecraft.R;

public class TheWinnerdAdapter extends SingleAdapter {

    public TheWinnerdAdapter(Context context, ArrayList<Object> listItem) {
        super(context, listItem);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_winner_item,parent,false);
        WinnerViewHolder winnerHolder = new WinnerViewHolder(view);
        return winnerHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final WinnerViewHolder winnerHolder =(WinnerViewHolder) holder;
        // The picker is built only to look countries up by name; its selection listener does
        // nothing.
        final CountryPicker countryPicker = new CountryPicker.Builder().with(getContext())
                .listener(selectedCountry -> {
                }).build();
        // The click handler is attached only if a listener is set at bind time; otherwise a
        // recycled row keeps whatever handler it had before.
        if(onItemClickListener != null){
            winnerHolder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }
        // The data source must hold RewardInfo objects, and position indexes straight into it.
        ArrayList<RewardInfo> rewardInfos = ArrayConvert.toArrayList(getDataSource());
        winnerHolder.txtUserName.setText(rewardInfos.get(position).getUserName());
        winnerHolder.txtGift.setText(rewardInfos.get(position).getResourceMeaning());
        String countryName = rewardInfos.get(position).getNationName();
        Country country;
        // A null, empty or unknown nation name falls back to the "United States" flag.
        if(countryName  != null  &&  !countryName.equals("")){
            country = countryPicker.getCountryByName(countryName);
        }else{
            country = countryPicker.getCountryByName("United States");
        }
        if(country == null) country = countryPicker.getCountryByName("United States");
        // getFlag yields a drawable resource id, which is resolved through the context's
        // resources.
        winnerHolder.imgCountry.setImageDrawable(getContext().getResources().getDrawable(country.getFlag()));

        // Backgrounds alternate by position: rows 0 and 2 get colorPrimary, rows 1 and 3 get
        // colorPrimaryDark.
        if(position %2 == 0){
            winnerHolder.itemView.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.colorPrimary)));
        }else{
            winnerHolder.itemView.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.colorPrimaryDark)));
        }
    }
}
