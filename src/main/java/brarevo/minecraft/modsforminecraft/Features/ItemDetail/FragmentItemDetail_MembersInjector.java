/*
 * Sets the two injected service fields of FragmentItemDetail from providers. injectMembers fills
 * both at once, while each static helper fills one. Every fill calls the provider's get, so
 * whether instances are shared depends on the provider. Direct assignment works because those
 * fields have package access and this class is in the same package.
 */
package brarevo.minecraft.modsforminecraft.Features.ItemDetail;

import dagger.MembersInjector;

import javax.inject.Provider;

import brarevo.minecraft.modsforminecraft.Service.Interface.IInAppBillingService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IItemService;

public final class FragmentItemDetail_MembersInjector implements MembersInjector<FragmentItemDetail> {
  private final Provider<IItemService> itemServiceProvider;

  private final Provider<IInAppBillingService> inAppBillingServiceProvider;

  public FragmentItemDetail_MembersInjector(
      Provider<IItemService> itemServiceProvider,
      Provider<IInAppBillingService> inAppBillingServiceProvider) {
    this.itemServiceProvider = itemServiceProvider;
    this.inAppBillingServiceProvider = inAppBillingServiceProvider;
  }

  /**
   * Only wraps the two providers; nothing is fetched until injection.
   */
  public static MembersInjector<FragmentItemDetail> create(
      Provider<IItemService> itemServiceProvider,
      Provider<IInAppBillingService> inAppBillingServiceProvider) {
    return new FragmentItemDetail_MembersInjector(itemServiceProvider, inAppBillingServiceProvider);
  }

  @Override
  public void injectMembers(FragmentItemDetail instance) {
    // A null fragment fails here with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.itemService = itemServiceProvider.get();
    instance.inAppBillingService = inAppBillingServiceProvider.get();
  }

  public static void injectItemService(FragmentItemDetail instance, Provider<IItemService> itemServiceProvider) {
    instance.itemService = itemServiceProvider.get();
  }

  public static void injectInAppBillingService(FragmentItemDetail instance,
      Provider<IInAppBillingService> inAppBillingServiceProvider) {
    instance.inAppBillingService = inAppBillingServiceProvider.get();
  }
}
