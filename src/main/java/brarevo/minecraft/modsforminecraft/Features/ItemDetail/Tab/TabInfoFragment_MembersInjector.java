/*
 * Dagger MembersInjector that fills the three service fields of TabInfoFragment: itemService,
 * goListItemService and authenticationService. Each field has its own Provider, and every
 * injection calls get on each provider once, so whether instances are shared depends on how those
 * providers are scoped. Besides injectMembers, which sets all three, static helpers set a single
 * field from a given provider.
 */
package brarevo.minecraft.modsforminecraft.Features.ItemDetail.Tab;

import dagger.MembersInjector;

import javax.inject.Provider;

import brarevo.minecraft.modsforminecraft.Service.Interface.IAuthenticationService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IGoListItemService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IItemService;

public final class TabInfoFragment_MembersInjector implements MembersInjector<TabInfoFragment> {
  private final Provider<IItemService> itemServiceProvider;

  private final Provider<IGoListItemService> goListItemServiceProvider;

  private final Provider<IAuthenticationService> authenticationServiceProvider;

  /**
   * The providers are stored and not called here, so nothing is created until injectMembers or one
   * of the static helpers runs.
   */
  public TabInfoFragment_MembersInjector(
      Provider<IItemService> itemServiceProvider,
      Provider<IGoListItemService> goListItemServiceProvider,
      Provider<IAuthenticationService> authenticationServiceProvider) {
    this.itemServiceProvider = itemServiceProvider;
    this.goListItemServiceProvider = goListItemServiceProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<TabInfoFragment> create(
      Provider<IItemService> itemServiceProvider,
      Provider<IGoListItemService> goListItemServiceProvider,
      Provider<IAuthenticationService> authenticationServiceProvider) {
    return new TabInfoFragment_MembersInjector(
        itemServiceProvider, goListItemServiceProvider, authenticationServiceProvider);
  }

  @Override
  public void injectMembers(TabInfoFragment instance) {
    // A null fragment is rejected before any provider is called, so no service is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set in this order; if a provider throws, the fields before it stay set and
    // the ones after it keep their old values.
    instance.itemService = itemServiceProvider.get();
    instance.goListItemService = goListItemServiceProvider.get();
    instance.authenticationService = authenticationServiceProvider.get();
  }

  /**
   * Static helpers like this one set one field each and, unlike injectMembers, do not check the
   * fragment for null.
   */
  public static void injectItemService(TabInfoFragment instance,
      Provider<IItemService> itemServiceProvider) {
    instance.itemService = itemServiceProvider.get();
  }

  public static void injectGoListItemService(TabInfoFragment instance,
      Provider<IGoListItemService> goListItemServiceProvider) {
    instance.goListItemService = goListItemServiceProvider.get();
  }

  public static void injectAuthenticationService(TabInfoFragment instance,
      Provider<IAuthenticationService> authenticationServiceProvider) {
    instance.authenticationService = authenticationServiceProvider.get();
  }
}
