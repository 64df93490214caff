/*
 * Dagger injector for FragmentHome that fills its volleyService and goListItemService fields from
 * their providers. It rejects a null fragment with NullPointerException before touching either
 * field.
 */
package brarevo.minecraft.modsforminecraft.Features.HomePage;

import dagger.MembersInjector;

import javax.inject.Provider;

import brarevo.minecraft.modsforminecraft.Service.Interface.IGoListItemService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IVolleyService;

public final class FragmentHome_MembersInjector implements MembersInjector<FragmentHome> {
  private final Provider<IVolleyService> volleyServiceProvider;
  private final Provider<IGoListItemService> goListItemServiceProvider;

  public FragmentHome_MembersInjector(
      Provider<IVolleyService> volleyServiceProvider,
      Provider<IGoListItemService> goListItemServiceProvider) {
    this.volleyServiceProvider = volleyServiceProvider;
    this.goListItemServiceProvider = goListItemServiceProvider;
  }

  public static MembersInjector<FragmentHome> create(
      Provider<IVolleyService> volleyServiceProvider,
      Provider<IGoListItemService> goListItemServiceProvider) {
    return new FragmentHome_MembersInjector(volleyServiceProvider, goListItemServiceProvider);
  }

  @Override
  public void injectMembers(FragmentHome instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are written on every call, so injecting again replaces them with whatever the
    // providers return then.
    instance.volleyService = volleyServiceProvider.get();
    instance.goListItemService = goListItemServiceProvider.get();
  }
}
