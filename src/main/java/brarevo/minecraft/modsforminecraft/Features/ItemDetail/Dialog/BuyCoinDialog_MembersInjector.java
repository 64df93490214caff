/*
 * Dagger members injector that fills BuyCoinDialog's package-visible inAppBillingService field
 * from a provider; create only wraps the provider in a new instance.
 */
package brarevo.minecraft.modsforminecraft.Features.ItemDetail.Dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import brarevo.minecraft.modsforminecraft.Service.Interface.IInAppBillingService;

public final class BuyCoinDialog_MembersInjector implements MembersInjector<BuyCoinDialog> {
  private final Provider<IInAppBillingService> inAppBillingServiceProvider;

  public BuyCoinDialog_MembersInjector(Provider<IInAppBillingService> inAppBillingServiceProvider) {
    this.inAppBillingServiceProvider = inAppBillingServiceProvider;
  }

  public static MembersInjector<BuyCoinDialog> create(
      Provider<IInAppBillingService> inAppBillingServiceProvider) {
    return new BuyCoinDialog_MembersInjector(inAppBillingServiceProvider);
  }

  @Override
  public void injectMembers(BuyCoinDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.inAppBillingService = inAppBillingServiceProvider.get();
  }

  /**
   * Static variant with no null check; a null instance fails on the field write.
   */
  public static void injectInAppBillingService(
      BuyCoinDialog instance, Provider<IInAppBillingService> inAppBillingServiceProvider) {
    instance.inAppBillingService = inAppBillingServiceProvider.get();
  }
}
