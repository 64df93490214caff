/*
 * Declares the component contract: one Inject method for each type whose members are filled from
 * GeneralModule's services. Callers keep a component instance and call the overload that matches
 * the object they hold. DaggerGeneralComponent implements every method by delegating to a prebuilt
 * members injector.
 */
package brarevo.minecraft.modsforminecraft.DependencyInjection;

import ZenleNix.Process.NetworkAsyncTask;

import dagger.Component;

import javax.inject.Singleton;

import brarevo.minecraft.modsforminecraft.Features.Home.MainActivity;
import brarevo.minecraft.modsforminecraft.Features.HomePage.Adapter.NewsPagerAdapter;
import brarevo.minecraft.modsforminecraft.Features.HomePage.FragmentHome;
import brarevo.minecraft.modsforminecraft.Features.ItemDetail.Dialog.PremiumDialog;
import brarevo.minecraft.modsforminecraft.Features.ItemDetail.FragmentItemDetail;
import brarevo.minecraft.modsforminecraft.Features.ItemDetail.Tab.TabCommentFragment;
import brarevo.minecraft.modsforminecraft.Features.ItemDetail.Tab.TabInfoFragment;
import brarevo.minecraft.modsforminecraft.Features.ListItem.FragmentListItem;
import brarevo.minecraft.modsforminecraft.Features.Navigation.NavDrawerListAdapter;
import brarevo.minecraft.modsforminecraft.Features.Login.LoginActivity;
import brarevo.minecraft.modsforminecraft.Features.News.Comment.NewsCommentFragment;
import brarevo.minecraft.modsforminecraft.Features.News.NewsDetailFragment;
import brarevo.minecraft.modsforminecraft.Features.News.NewsFragment;
import brarevo.minecraft.modsforminecraft.Features.Rotate.RotateActivity;
import brarevo.minecraft.modsforminecraft.Features.Search.SearchResultFragment;
import brarevo.minecraft.modsforminecraft.ImportItem.Import;
import brarevo.minecraft.modsforminecraft.Service.Implement.AuthenticationService;
import brarevo.minecraft.modsforminecraft.Service.Implement.BuyCoinService;

@SuppressWarnings("ALL")
@Component(modules = GeneralModule.class)
@Singleton
public interface GeneralComponent {
    /**
     * All methods are overloads of one name and return nothing. The parameter's declared type
     * decides which injection runs, so a subclass passed as its parent type gets only the parent's
     * injection.
     */
    void Inject(MainActivity activity);

    void Inject(LoginActivity activity);

    void Inject(FragmentHome fragment);

    void Inject(FragmentListItem fragment);

    void Inject(NewsFragment fragment);

    void Inject(NewsDetailFragment fragment);

    void Inject(NewsCommentFragment fragment);

    void Inject(SearchResultFragment fragment);

    void Inject(NewsPagerAdapter fragment);

    void Inject(RotateActivity activity);

    void Inject(AuthenticationService service);

    void Inject(BuyCoinService service);

    void Inject(NetworkAsyncTask task);

    void Inject(FragmentItemDetail detail);

    void Inject(TabInfoFragment tab);

    void Inject(TabCommentFragment tab);

    void Inject(PremiumDialog dialog);

    void Inject(Import i);

    void Inject(NavDrawerListAdapter adapter);
}
