/*
 * A home-list group: the GroupItem title and items plus a mod type id, which GroupModAdapter
 * passes on when More is tapped, and a feature banner that the row shows only when it is not null.
 */
package brarevo.minecraft.modsforminecraft.Features.HomePage.DataList;

import ZenleNix.View.GroupRecycler.GroupItem;

import co.pamobile.zenlenix.Dialog.FeatureBanner;

import java.util.ArrayList;

public class ModGroup extends GroupItem {

    public FeatureBanner featureBanner;
    public FeatureBanner getFeatureBanner() {
        return featureBanner;
    }
    public void setFeatureBanner(FeatureBanner featureBanner) {
        this.featureBanner = featureBanner;
    }
    public int getModTypeId() {
        return modTypeId;
    }

    public void setModTypeId(int modTypeId) {
        this.modTypeId = modTypeId;
    }

    public int modTypeId;

    public ModGroup(String strTitle, ArrayList<Object> items, int modTypeId) {
        super(strTitle, items);
        // The banner is not set here; it stays null until setFeatureBanner is called.
        this.modTypeId = modTypeId;
    }




}
