/*
 * Builds the object graph declared by GeneralComponent and fills the injectable members of the
 * app's activities, fragments, adapters, dialogs and services. A Builder supplies one
 * GeneralModule, and initialize wraps each module factory in a caching provider. Those providers
 * are handed to one members injector per target type, and each Inject overload forwards its
 * argument to the matching injector. All wiring is done once in the constructor, so every service
 * obtained through one component instance is shared by every object it injects. Two components,
 * for example from two create calls, hold separate service instances.
 */
package brarevo.minecraft.modsforminecraft.DependencyInjection;

import ZenleNix.Process.NetworkAsyncTask;
import ZenleNix.Process.NetworkAsyncTask_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import brarevo.minecraft.modsforminecraft.Features.Home.MainActivity;
import brarevo.minecraft.modsforminecraft.Features.Home.MainActivity_MembersInjector;
import brarevo.minecraft.modsforminecraft.Features.HomePage.Adapter.NewsPagerAdapter;
import brarevo.minecraft.modsforminecraft.Features.HomePage.Adapter.NewsPagerAdapter_MembersInjector;
import brarevo.minecraft.modsforminecraft.Features.HomePage.FragmentHome;
import brarevo.minecraft.modsforminecraft.Features.HomePage.FragmentHome_MembersInjector;
import brarevo.minecraft.modsforminecraft.Features.ItemDetail.Dialog.PremiumDialog;
import brarevo.minecraft.modsforminecraft.Features.ItemDetail.Dialog.PremiumDialog_MembersInjector;
import brarevo.minecraft.modsforminecraft.Features.ItemDetail.FragmentItemDetail;
import brarevo.minecraft.modsforminecraft.Features.ItemDetail.FragmentItemDetail_MembersInjector;
import brarevo.minecraft.modsforminecraft.Features.ItemDetail.Tab.TabCommentFragment;
import brarevo.minecraft.modsforminecraft.Features.ItemDetail.Tab.TabCommentFragment_MembersInjector;
import brarevo.minecraft.modsforminecraft.Features.ItemDetail.Tab.TabInfoFragment;
import brarevo.minecraft.modsforminecraft.Features.ItemDetail.Tab.TabInfoFragment_MembersInjector;
import brarevo.minecraft.modsforminecraft.Features.ListItem.FragmentListItem;
import brarevo.minecraft.modsforminecraft.Features.ListItem.FragmentListItem_MembersInjector;
import brarevo.minecraft.modsforminecraft.Features.Login.LoginActivity;
import brarevo.minecraft.modsforminecraft.Features.Login.LoginActivity_MembersInjector;
import brarevo.minecraft.modsforminecraft.Features.Navigation.NavDrawerListAdapter;
import brarevo.minecraft.modsforminecraft.Features.Navigation.NavDrawerListAdapter_MembersInjector;
import brarevo.minecraft.modsforminecraft.Features.News.Comment.NewsCommentFragment;
import brarevo.minecraft.modsforminecraft.Features.News.Comment.NewsCommentFragment_MembersInjector;
import brarevo.minecraft.modsforminecraft.Features.News.NewsDetailFragment;
import brarevo.minecraft.modsforminecraft.Features.News.NewsDetailFragment_MembersInjector;
import brarevo.minecraft.modsforminecraft.Features.News.NewsFragment;
import brarevo.minecraft.modsforminecraft.Features.News.NewsFragment_MembersInjector;
import brarevo.minecraft.modsforminecraft.Features.Rotate.RotateActivity;
import brarevo.minecraft.modsforminecraft.Features.Rotate.RotateActivity_MembersInjector;
import brarevo.minecraft.modsforminecraft.Features.Search.SearchResultFragment;
import brarevo.minecraft.modsforminecraft.Features.Search.SearchResultFragment_MembersInjector;
import brarevo.minecraft.modsforminecraft.ImportItem.Import;
import brarevo.minecraft.modsforminecraft.ImportItem.Import_MembersInjector;
import brarevo.minecraft.modsforminecraft.Service.Implement.AuthenticationService;
import brarevo.minecraft.modsforminecraft.Service.Implement.AuthenticationService_MembersInjector;
import brarevo.minecraft.modsforminecraft.Service.Implement.BuyCoinService;
import brarevo.minecraft.modsforminecraft.Service.Implement.BuyCoinService_MembersInjector;
import brarevo.minecraft.modsforminecraft.Service.Interface.IAuthenticationService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IBuyCoinService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IGoListItemService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IGoNewsDetailService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IInAppBillingService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IItemService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IUserService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IVolleyService;

@SuppressWarnings("ALL")
public final class DaggerGeneralComponent implements GeneralComponent {
    /**
     * Caching providers for the module's services; each is assigned once in initialize and then
     * read by the injectors that receive it.
     */
    private Provider<IAuthenticationService> provideAuthenticationServiceProvider;

    private Provider<IInAppBillingService> provideInAppBillingProvider;

    private Provider<IVolleyService> provideVolleyServiceProvider;

    private Provider<IGoListItemService> goListItemServiceProvider;

    private Provider<IGoNewsDetailService> goNewsDetailServiceProvider;

    private Provider<IBuyCoinService> buyCoinServiceProvider;

    /**
     * One injector per Inject overload; each holds the providers its target type needs and sets
     * that type's injectable members when called.
     */
    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private MembersInjector<LoginActivity> loginActivityMembersInjector;

    private MembersInjector<FragmentHome> fragmentHomeMembersInjector;

    private MembersInjector<FragmentListItem> fragmentListItemMembersInjector;

    private MembersInjector<NewsFragment> newsFragmentMembersInjector;

    private MembersInjector<NewsDetailFragment> newsDetailFragmentMembersInjector;

    private MembersInjector<NewsCommentFragment> newsCommentFragmentMembersInjector;

    private MembersInjector<SearchResultFragment> searchResultFragmentMembersInjector;

    private MembersInjector<NewsPagerAdapter> newsPagerAdapterMembersInjector;

    private MembersInjector<RotateActivity> rotateActivityMembersInjector;

    private MembersInjector<AuthenticationService> authenticationServiceMembersInjector;

    private MembersInjector<BuyCoinService> buyCoinServiceMembersInjector;

    private MembersInjector<NetworkAsyncTask> networkAsyncTaskMembersInjector;

    private Provider<IItemService> provideItemServiceProvider;

    private MembersInjector<TabInfoFragment> tabInfoFragmentMembersInjector;

    private MembersInjector<TabCommentFragment> tabCommentFragmentMembersInjector;

    private MembersInjector<FragmentItemDetail> fragmentItemDetailMembersInjector;

    private Provider<IUserService> provideUserServiceProvider;

    private MembersInjector<PremiumDialog> premiumDialogMembersInjector;

    private MembersInjector<Import> importMembersInjector;

    private MembersInjector<NavDrawerListAdapter> navDrawerListAdapterMembersInjector;

    /**
     * Private, so instances come only from Builder.build; all wiring is finished here before the
     * component is handed out.
     */
    private DaggerGeneralComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Entry point for supplying a custom GeneralModule, for example one whose methods return
     * different service implementations.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Shortcut for builder().build() with no module set, so build falls back to a fresh default
     * GeneralModule.
     */
    public static GeneralComponent create() {
        return new Builder().build();
    }

    /**
     * Order matters here. Each injector's create call receives the current value of the provider
     * fields, so every provider must be assigned before the first injector that takes it. For
     * example, loginActivityMembersInjector is created only after
     * provideAuthenticationServiceProvider; moving it above that assignment would pass a null
     * provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // DoubleCheck.provider makes get() run the module method on the first call and return that
        // same instance afterwards, with locking for concurrent first calls. This is how the
        // module's Singleton scope becomes one instance per component.
        this.provideInAppBillingProvider =
                DoubleCheck.provider(GeneralModule_ProvideInAppBillingFactory.create(builder.generalModule));

        this.provideVolleyServiceProvider =
                DoubleCheck.provider(GeneralModule_ProvideVolleyServiceFactory.create(builder.generalModule));

        this.buyCoinServiceProvider =
                DoubleCheck.provider(GeneralModule_BuyCoinServiceFactory.create(builder.generalModule));

        // Needs the billing, Volley and buy-coin providers, which is why those three are assigned
        // above.
        this.mainActivityMembersInjector =
                MainActivity_MembersInjector.create(
                        provideInAppBillingProvider,
                        provideVolleyServiceProvider,
                        buyCoinServiceProvider);

        // Assigned here, after the main activity injector that does not use it, but before the
        // login, news comment, rotate, tab info, premium dialog and navigation drawer injectors
        // that do.
        this.provideAuthenticationServiceProvider =
                DoubleCheck.provider(GeneralModule_ProvideAuthenticationServiceFactory.create(builder.generalModule));

        this.loginActivityMembersInjector =
                LoginActivity_MembersInjector.create(provideAuthenticationServiceProvider);

        this.goListItemServiceProvider =
                DoubleCheck.provider(GeneralModule_GoListItemServiceFactory.create(builder.generalModule));

        this.fragmentHomeMembersInjector =
                FragmentHome_MembersInjector.create(
                        provideVolleyServiceProvider,
                        goListItemServiceProvider);

        // The list item, news detail and search result fragments each need only the Volley
        // service, the same cached instance every other injector receives.
        this.fragmentListItemMembersInjector =
                FragmentListItem_MembersInjector.create(provideVolleyServiceProvider);

        this.goNewsDetailServiceProvider =
                DoubleCheck.provider(GeneralModule_GoNewsDetailServiceFactory.create(builder.generalModule));

        this.newsFragmentMembersInjector =
                NewsFragment_MembersInjector.create(
                        provideVolleyServiceProvider,
                        goNewsDetailServiceProvider);

        this.newsDetailFragmentMembersInjector =
                NewsDetailFragment_MembersInjector.create(provideVolleyServiceProvider);

        this.newsCommentFragmentMembersInjector =
                NewsCommentFragment_MembersInjector.create(
                        provideVolleyServiceProvider,
                        provideAuthenticationServiceProvider);

        this.searchResultFragmentMembersInjector =
                SearchResultFragment_MembersInjector.create(provideVolleyServiceProvider);

        // Takes only the news detail service provider, shared with the news fragment injector, so
        // both get the same instance.
        this.newsPagerAdapterMembersInjector =
                NewsPagerAdapter_MembersInjector.create(goNewsDetailServiceProvider);

        // The rotate activity draws on four services, all of which were assigned earlier in this
        // method.
        this.rotateActivityMembersInjector =
                RotateActivity_MembersInjector.create(
                        provideAuthenticationServiceProvider,
                        provideVolleyServiceProvider,
                        buyCoinServiceProvider,
                        provideInAppBillingProvider);

        // The module creates AuthenticationService with a plain constructor, so its own Volley
        // dependency is set only when that instance is passed to Inject(AuthenticationService).
        // BuyCoinService is handled the same way below.
        this.authenticationServiceMembersInjector =
                AuthenticationService_MembersInjector.create(provideVolleyServiceProvider);

        this.buyCoinServiceMembersInjector =
                BuyCoinService_MembersInjector.create(
                        provideVolleyServiceProvider,
                        provideInAppBillingProvider);

        this.networkAsyncTaskMembersInjector =
                NetworkAsyncTask_MembersInjector.create(provideVolleyServiceProvider);

        // Created here because every injector that needs it (tab info, tab comment, item detail,
        // premium dialog and import) follows.
        this.provideItemServiceProvider =
                DoubleCheck.provider(GeneralModule_ProvideItemServiceFactory.create(builder.generalModule));

        this.tabInfoFragmentMembersInjector =
                TabInfoFragment_MembersInjector.create(
                        provideItemServiceProvider,
                        goListItemServiceProvider,
                        provideAuthenticationServiceProvider);

        this.tabCommentFragmentMembersInjector =
                TabCommentFragment_MembersInjector.create(provideItemServiceProvider);

        this.fragmentItemDetailMembersInjector =
                FragmentItemDetail_MembersInjector.create(
                        provideItemServiceProvider,
                        provideInAppBillingProvider);

        // Read only by the premium dialog injector, which also takes the authentication, item and
        // billing providers.
        this.provideUserServiceProvider =
                DoubleCheck.provider(GeneralModule_ProvideUserServiceFactory.create(builder.generalModule));

        this.premiumDialogMembersInjector =
                PremiumDialog_MembersInjector.create(
                        provideUserServiceProvider,
                        provideAuthenticationServiceProvider,
                        provideItemServiceProvider,
                        provideInAppBillingProvider);

        this.importMembersInjector =
                Import_MembersInjector.create(provideItemServiceProvider);

        this.navDrawerListAdapterMembersInjector =
                NavDrawerListAdapter_MembersInjector.create(provideAuthenticationServiceProvider);
    }

    /**
     * Each Inject overload picks its injector by the argument's static type, chosen at compile
     * time. Injecting the same target twice sets its members again from the same cached services.
     */
    @Override
    public void Inject(MainActivity activity) {
        mainActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void Inject(LoginActivity activity) {
        loginActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void Inject(FragmentHome fragment) {
        fragmentHomeMembersInjector.injectMembers(fragment);
    }

    @Override
    public void Inject(FragmentListItem fragment) {
        fragmentListItemMembersInjector.injectMembers(fragment);
    }

    @Override
    public void Inject(NewsFragment fragment) {
        newsFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void Inject(NewsDetailFragment fragment) {
        newsDetailFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void Inject(NewsCommentFragment fragment) {
        newsCommentFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void Inject(SearchResultFragment fragment) {
        searchResultFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void Inject(NewsPagerAdapter fragment) {
        newsPagerAdapterMembersInjector.injectMembers(fragment);
    }

    @Override
    public void Inject(RotateActivity activity) {
        rotateActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Fills an AuthenticationService with the cached Volley service; the module's provider hands
     * out its instance without calling this.
     */
    @Override
    public void Inject(AuthenticationService service) {
        authenticationServiceMembersInjector.injectMembers(service);
    }

    @Override
    public void Inject(BuyCoinService service) {
        buyCoinServiceMembersInjector.injectMembers(service);
    }

    /**
     * NetworkAsyncTask sits outside the app package but is injected the same way, with only the
     * Volley service provider.
     */
    @Override
    public void Inject(NetworkAsyncTask task) {
        networkAsyncTaskMembersInjector.injectMembers(task);
    }

    @Override
    public void Inject(TabInfoFragment tab) {
        tabInfoFragmentMembersInjector.injectMembers(tab);
    }

    @Override
    public void Inject(TabCommentFragment tab) {
        tabCommentFragmentMembersInjector.injectMembers(tab);
    }

    @Override
    public void Inject(FragmentItemDetail fragment) {
        fragmentItemDetailMembersInjector.injectMembers(fragment);
    }

    @Override
    public void Inject(PremiumDialog dialog) {
        premiumDialogMembersInjector.injectMembers(dialog);
    }

    @Override
    public void Inject(Import i) {
        importMembersInjector.injectMembers(i);
    }

    @Override
    public void Inject(NavDrawerListAdapter adapter) {
        navDrawerListAdapterMembersInjector.injectMembers(adapter);
    }

    /**
     * Collects the single optional module before the component is built; its constructor is
     * private, so callers start from DaggerGeneralComponent.builder().
     */
    public static final class Builder {
        private GeneralModule generalModule;

        private Builder() {
        }

        /**
         * Supplies a default GeneralModule when none was set, so building without configuration
         * still works; initialize then reads the module from this builder.
         */
        public GeneralComponent build() {
            if (generalModule == null) {
                this.generalModule = new GeneralModule();
            }
            return new DaggerGeneralComponent(this);
        }

        /**
         * Rejects null with a NullPointerException from Preconditions.checkNotNull, so build's
         * default is used only when this method is never called. Calling it twice keeps the last
         * module.
         */
        public Builder generalModule(GeneralModule generalModule) {
            this.generalModule = Preconditions.checkNotNull(generalModule);
            return this;
        }
    }
}
