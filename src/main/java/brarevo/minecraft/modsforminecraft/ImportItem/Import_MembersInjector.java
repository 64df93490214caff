/*
 * Sets Import's itemService from a provider in one of two ways. injectMembers goes through an
 * injector instance and rejects a null target; the static injectItemService skips that check.
 */
package brarevo.minecraft.modsforminecraft.ImportItem;

import dagger.MembersInjector;

import javax.inject.Provider;

import brarevo.minecraft.modsforminecraft.Service.Interface.IItemService;

public final class Import_MembersInjector implements MembersInjector<Import> {
  private final Provider<IItemService> itemServiceProvider;

  public Import_MembersInjector(Provider<IItemService> itemServiceProvider) {
    this.itemServiceProvider = itemServiceProvider;
  }

  public static MembersInjector<Import> create(Provider<IItemService> itemServiceProvider) {
    return new Import_MembersInjector(itemServiceProvider);
  }

  @Override
  public void injectMembers(Import instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether Import instances share one service depends on
    // the provider.
    instance.itemService = itemServiceProvider.get();
  }

  public static void injectItemService(Import instance, Provider<IItemService> itemServiceProvider) {
    instance.itemService = itemServiceProvider.get();
  }
}
