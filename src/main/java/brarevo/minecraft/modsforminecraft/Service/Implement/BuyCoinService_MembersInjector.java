/*
 * Fills BuyCoinService's two @Inject fields from providers, either both at once through
 * injectMembers or one at a time through the static helpers. Each provider is asked once per
 * injection, so the service keeps whatever the provider returned at that moment.
 */
package brarevo.minecraft.modsforminecraft.Service.Implement;

import dagger.MembersInjector;

import javax.inject.Provider;

import brarevo.minecraft.modsforminecraft.Service.Interface.IInAppBillingService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IVolleyService;

public final class BuyCoinService_MembersInjector implements MembersInjector<BuyCoinService> {
  private final Provider<IVolleyService> volleyServiceProvider;

  private final Provider<IInAppBillingService> inAppBillingServiceProvider;

  /**
   * Keeps the providers, not their values, so each injection asks them afresh.
   */
  public BuyCoinService_MembersInjector(Provider<IVolleyService> volleyServiceProvider,
      Provider<IInAppBillingService> inAppBillingServiceProvider) {
    this.volleyServiceProvider = volleyServiceProvider;
    this.inAppBillingServiceProvider = inAppBillingServiceProvider;
  }

  public static MembersInjector<BuyCoinService> create(Provider<IVolleyService> volleyServiceProvider,
      Provider<IInAppBillingService> inAppBillingServiceProvider) {
    return new BuyCoinService_MembersInjector(volleyServiceProvider, inAppBillingServiceProvider);
  }

  @Override
  public void injectMembers(BuyCoinService instance) {
    // A null target is refused up front with a NullPointerException carrying an explanatory
    // message, before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.volleyService = volleyServiceProvider.get();
    instance.inAppBillingService = inAppBillingServiceProvider.get();
  }

  /**
   * Sets only the volley field, leaving the billing field as it was.
   */
  public static void injectVolleyService(BuyCoinService instance, Provider<IVolleyService> volleyServiceProvider) {
    instance.volleyService = volleyServiceProvider.get();
  }

  public static void injectInAppBillingService(BuyCoinService instance,
      Provider<IInAppBillingService> inAppBillingServiceProvider) {
    instance.inAppBillingService = inAppBillingServiceProvider.get();
  }
}
