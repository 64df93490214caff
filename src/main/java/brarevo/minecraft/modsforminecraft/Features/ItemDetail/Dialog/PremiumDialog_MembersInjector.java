/*
 * Dagger members injector for PremiumDialog that holds one provider for each injected field: the
 * user, authentication, item and billing services. It writes each provider's get() result into the
 * matching package-visible field. injectMembers sets all four fields in one call, and the static
 * inject methods set one field each. PremiumDialog.onCreate uses userService,
 * authenticationService and inAppBillingService at once, so injection has to finish before the
 * dialog is shown.
 */
package brarevo.minecraft.modsforminecraft.Features.ItemDetail.Dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import brarevo.minecraft.modsforminecraft.Service.Interface.IAuthenticationService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IInAppBillingService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IItemService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IUserService;

public final class PremiumDialog_MembersInjector implements MembersInjector<PremiumDialog> {
  private final Provider<IUserService> userServiceProvider;

  private final Provider<IAuthenticationService> authenticationServiceProvider;

  private final Provider<IItemService> itemServiceProvider;

  private final Provider<IInAppBillingService> inAppBillingServiceProvider;

  /**
   * Stores the four providers without calling them; no service is created until an injection runs.
   */
  public PremiumDialog_MembersInjector(
      Provider<IUserService> userServiceProvider,
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<IItemService> itemServiceProvider,
      Provider<IInAppBillingService> inAppBillingServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.itemServiceProvider = itemServiceProvider;
    this.inAppBillingServiceProvider = inAppBillingServiceProvider;
  }

  /**
   * Static factory that matches the constructor, taking the same four providers in the same order.
   */
  public static MembersInjector<PremiumDialog> create(
      Provider<IUserService> userServiceProvider,
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<IItemService> itemServiceProvider,
      Provider<IInAppBillingService> inAppBillingServiceProvider) {
    return new PremiumDialog_MembersInjector(
        userServiceProvider,
        authenticationServiceProvider,
        itemServiceProvider,
        inAppBillingServiceProvider);
  }

  @Override
  public void injectMembers(PremiumDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.get();
    instance.authenticationService = authenticationServiceProvider.get();
    instance.itemService = itemServiceProvider.get();
    instance.inAppBillingService = inAppBillingServiceProvider.get();
  }

  /**
   * The static setters skip the null check and call get() on the provider they are given, so a
   * null instance throws on the field write.
   */
  public static void injectUserService(
      PremiumDialog instance, Provider<IUserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }

  public static void injectAuthenticationService(
      PremiumDialog instance, Provider<IAuthenticationService> authenticationServiceProvider) {
    instance.authenticationService = authenticationServiceProvider.get();
  }

  public static void injectItemService(
      PremiumDialog instance, Provider<IItemService> itemServiceProvider) {
    instance.itemService = itemServiceProvider.get();
  }

  public static void injectInAppBillingService(
      PremiumDialog instance, Provider<IInAppBillingService> inAppBillingServiceProvider) {
    instance.inAppBillingService = inAppBillingServiceProvider.get();
  }
}
