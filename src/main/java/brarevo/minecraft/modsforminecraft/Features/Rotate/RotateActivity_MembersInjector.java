/*
 * Sets RotateActivity's four injected service fields from four Providers. create builds an
 * injector over the providers. injectMembers asks each provider once per call and assigns all four
 * fields, and each static inject method assigns a single field from its provider. Injection has to
 * run before the activity touches any of these fields.
 */
package brarevo.minecraft.modsforminecraft.Features.Rotate;

import dagger.MembersInjector;

import javax.inject.Provider;

import brarevo.minecraft.modsforminecraft.Service.Interface.IAuthenticationService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IBuyCoinService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IInAppBillingService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IVolleyService;

public final class RotateActivity_MembersInjector implements MembersInjector<RotateActivity> {
  /**
   * The providers are kept, not their values, so each injectMembers call fetches from them again;
   * whether that gives a shared instance depends on how each provider is scoped.
   */
  private final Provider<IAuthenticationService> authenticationServiceProvider;

  private final Provider<IVolleyService> volleyServiceProvider;

  private final Provider<IBuyCoinService> buyCoinServiceProvider;

  private final Provider<IInAppBillingService> inAppBillingServiceProvider;

  public RotateActivity_MembersInjector(
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<IVolleyService> volleyServiceProvider,
      Provider<IBuyCoinService> buyCoinServiceProvider,
      Provider<IInAppBillingService> inAppBillingServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.volleyServiceProvider = volleyServiceProvider;
    this.buyCoinServiceProvider = buyCoinServiceProvider;
    this.inAppBillingServiceProvider = inAppBillingServiceProvider;
  }

  /**
   * Returns a new injector over the same four providers; nothing is cached between calls.
   */
  public static MembersInjector<RotateActivity> create(
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<IVolleyService> volleyServiceProvider,
      Provider<IBuyCoinService> buyCoinServiceProvider,
      Provider<IInAppBillingService> inAppBillingServiceProvider) {
    return new RotateActivity_MembersInjector(
        authenticationServiceProvider,
        volleyServiceProvider,
        buyCoinServiceProvider,
        inAppBillingServiceProvider);
  }

  @Override
  public void injectMembers(RotateActivity instance) {
    // A null activity fails at once with a clear message instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.authenticationService = authenticationServiceProvider.get();
    instance.volleyService = volleyServiceProvider.get();
    instance.buyCoinService = buyCoinServiceProvider.get();
    instance.inAppBillingService = inAppBillingServiceProvider.get();
  }

  /**
   * Assigns only authenticationService and leaves the other three fields as they are; the three
   * methods below do the same for their own field.
   */
  public static void injectAuthenticationService(
      RotateActivity instance, Provider<IAuthenticationService> authenticationServiceProvider) {
    instance.authenticationService = authenticationServiceProvider.get();
  }

  public static void injectVolleyService(
      RotateActivity instance, Provider<IVolleyService> volleyServiceProvider) {
    instance.volleyService = volleyServiceProvider.get();
  }

  public static void injectBuyCoinService(
      RotateActivity instance, Provider<IBuyCoinService> buyCoinServiceProvider) {
    instance.buyCoinService = buyCoinServiceProvider.get();
  }

  public static void injectInAppBillingService(
      RotateActivity instance, Provider<IInAppBillingService> inAppBillingServiceProvider) {
    instance.inAppBillingService = inAppBillingServiceProvider.get();
  }
}
