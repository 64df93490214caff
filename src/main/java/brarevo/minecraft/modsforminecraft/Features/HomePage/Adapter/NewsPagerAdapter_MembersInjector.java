/*
 * Dagger members injector that fills NewsPagerAdapter's goNewsDetailService field from a provider.
 * The instance method throws NullPointerException on a null adapter before reading the provider,
 * while the static helper assigns the field without that check.
 */
package brarevo.minecraft.modsforminecraft.Features.HomePage.Adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import brarevo.minecraft.modsforminecraft.Service.Interface.IGoNewsDetailService;

public final class NewsPagerAdapter_MembersInjector implements MembersInjector<NewsPagerAdapter> {
  private final Provider<IGoNewsDetailService> goNewsDetailServiceProvider;

  public NewsPagerAdapter_MembersInjector(
      Provider<IGoNewsDetailService> goNewsDetailServiceProvider) {
    this.goNewsDetailServiceProvider = goNewsDetailServiceProvider;
  }

  public static MembersInjector<NewsPagerAdapter> create(
      Provider<IGoNewsDetailService> goNewsDetailServiceProvider) {
    return new NewsPagerAdapter_MembersInjector(goNewsDetailServiceProvider);
  }

  @Override
  public void injectMembers(NewsPagerAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection; whether the same service object comes back depends on
    // how the provider is bound.
    instance.goNewsDetailService = goNewsDetailServiceProvider.get();
  }

  public static void injectGoNewsDetailService(
      NewsPagerAdapter instance,
      Provider<IGoNewsDetailService> goNewsDetailServiceProvider) {
    instance.goNewsDetailService = goNewsDetailServiceProvider.get();
  }
}
