/*
 * Dagger MembersInjector that sets TabCommentFragment.itemService from a Provider. Each injection
 * calls Provider.get once, so whether fragments share one service depends on the provider's scope.
 */
package brarevo.minecraft.modsforminecraft.Features.ItemDetail.Tab;

import dagger.MembersInjector;

import javax.inject.Provider;

import brarevo.minecraft.modsforminecraft.Service.Interface.IItemService;

public final class TabCommentFragment_MembersInjector implements MembersInjector<TabCommentFragment> {
  private final Provider<IItemService> itemServiceProvider;

  public TabCommentFragment_MembersInjector(Provider<IItemService> itemServiceProvider) {
    this.itemServiceProvider = itemServiceProvider;
  }

  public static MembersInjector<TabCommentFragment> create(
      Provider<IItemService> itemServiceProvider) {
    return new TabCommentFragment_MembersInjector(itemServiceProvider);
  }

  @Override
  public void injectMembers(TabCommentFragment instance) {
    // Fails fast on a null fragment instead of failing later on the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.itemService = itemServiceProvider.get();
  }

  /**
   * Static form for setting only this field, with no null check on the fragment.
   */
  public static void injectItemService(TabCommentFragment instance,
      Provider<IItemService> itemServiceProvider) {
    instance.itemService = itemServiceProvider.get();
  }
}
