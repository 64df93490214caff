/*
 * Supplies the concrete service implementations behind the app's service interfaces. Every method
 * builds its object with a no-argument constructor. Its Singleton scope makes the component call
 * each method at most once per component, through a caching provider, and share the result.
 */
package brarevo.minecraft.modsforminecraft.DependencyInjection;

import dagger.Provides;

import javax.inject.Singleton;

import brarevo.minecraft.modsforminecraft.ModelTest.Foo;
import brarevo.minecraft.modsforminecraft.ModelTest.IFoo;
import brarevo.minecraft.modsforminecraft.Service.Implement.AuthenticationService;
import brarevo.minecraft.modsforminecraft.Service.Implement.BuyCoinService;
import brarevo.minecraft.modsforminecraft.Service.Implement.GoListItemService;
import brarevo.minecraft.modsforminecraft.Service.Implement.GoNewsDetailService;
import brarevo.minecraft.modsforminecraft.Service.Implement.InAppPurchaseService;
import brarevo.minecraft.modsforminecraft.Service.Implement.InstallService;
import brarevo.minecraft.modsforminecraft.Service.Implement.ItemService;
import brarevo.minecraft.modsforminecraft.Service.Implement.UserService;
import brarevo.minecraft.modsforminecraft.Service.Implement.VolleyService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IAuthenticationService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IBuyCoinService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IGoListItemService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IGoNewsDetailService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IInAppBillingService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IInstallService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IItemService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IUserService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IVolleyService;

@dagger.Module
public class GeneralModule {

    /**
     * Maps IFoo to Foo from the ModelTest package, declared the same way as the service bindings.
     */
    @Provides
    @Singleton
    IFoo provideIFoo() {
        return new Foo();
    }

    /**
     * The Volley service is the most widely shared binding; the component hands it to most
     * injectors, so a change here reaches nearly every injected type.
     */
    @Provides
    @Singleton
    IVolleyService provideVolleyService() {
        return new VolleyService();
    }

    /**
     * Returns a bare new instance, so members that AuthenticationService itself marks for
     * injection stay empty until it is passed to Inject(AuthenticationService). BuyCoinService
     * below is in the same position.
     */
    @Provides
    @Singleton
    IAuthenticationService provideAuthenticationService() {
        return new AuthenticationService();
    }

    @Provides
    @Singleton
    IInstallService installService() {
        return new InstallService();
    }

    @Provides
    @Singleton
    IGoListItemService goListItemService() {
        return new GoListItemService();
    }

    @Provides
    @Singleton
    IGoNewsDetailService goNewsDetailService() {
        return new GoNewsDetailService();
    }

    @Provides
    @Singleton
    IBuyCoinService buyCoinService() {
        return new BuyCoinService();
    }

    @Provides
    @Singleton
    IItemService provideItemService() {
        return new ItemService();
    }

    @Provides
    @Singleton
    IUserService provideUserService() {
        return new UserService();
    }

    /**
     * Binds IInAppBillingService to InAppPurchaseService; the names differ, so search for either
     * when tracing billing.
     */
    @Provides
    @Singleton
    IInAppBillingService provideInAppBilling(){
        return new InAppPurchaseService();
    }
}
