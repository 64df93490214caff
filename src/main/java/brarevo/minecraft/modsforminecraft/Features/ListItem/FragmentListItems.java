/*
 * Inflates the fragment_list_itemss layout and has ButterKnife bind this fragment's annotated
 * members to the resulting view; it adds nothing else to FragmentPattern.
 */
package brarevo.minecraft.modsforminecraft.Features.ListItem;

import ZenleNix.View.FragmentPattern;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import brarevo.minecraft.modsforminecraft.R;

/**
 * A simple {@link android.support.v4.app.Fragment} subclass.
 */
public class FragmentListItems extends FragmentPattern
{

    /**
     * Android re-creates fragments by calling the no-argument constructor, so arguments must not
     * be passed through it.
     */
    public FragmentListItems() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_list_itemss, container, false);
        ButterKnife.bind(this,view);
        return view;
    }
}
