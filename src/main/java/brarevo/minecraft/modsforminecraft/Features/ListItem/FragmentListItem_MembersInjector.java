/*
 * Sets the volleyService field of a FragmentListItem from the Provider it was built with. create
 * is a static factory for the same constructor. injectMembers throws NullPointerException for a
 * null fragment; otherwise each call takes a value from the provider, so whether fragments share
 * one service depends on how the provider is scoped.
 */
package brarevo.minecraft.modsforminecraft.Features.ListItem;

import dagger.MembersInjector;

import javax.inject.Provider;

import brarevo.minecraft.modsforminecraft.Service.Interface.IVolleyService;

public final class FragmentListItem_MembersInjector implements MembersInjector<FragmentListItem> {
  private final Provider<IVolleyService> volleyServiceProvider;

  public FragmentListItem_MembersInjector(Provider<IVolleyService> volleyServiceProvider) {
    this.volleyServiceProvider = volleyServiceProvider;
  }

  public static MembersInjector<FragmentListItem> create(
      Provider<IVolleyService> volleyServiceProvider) {
    return new FragmentListItem_MembersInjector(volleyServiceProvider);
  }

  @Override
  public void injectMembers(FragmentListItem instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.volleyService = volleyServiceProvider.get();
  }
}
