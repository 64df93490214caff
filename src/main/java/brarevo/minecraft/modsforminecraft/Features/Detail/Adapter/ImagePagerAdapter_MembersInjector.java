/*
 * Fills ImagePagerAdapter's injected field. injectMembers, or the static
 * injectGoNewsDetailService, takes one IGoNewsDetailService from the provider and assigns it to
 * goNewsDetailService. Each call asks the provider again, so whether adapters share one instance
 * depends on the provider.
 */
package brarevo.minecraft.modsforminecraft.Features.Detail.Adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import brarevo.minecraft.modsforminecraft.Service.Interface.IGoNewsDetailService;

public final class ImagePagerAdapter_MembersInjector implements MembersInjector<ImagePagerAdapter> {
  private final Provider<IGoNewsDetailService> goNewsDetailServiceProvider;

  public ImagePagerAdapter_MembersInjector(
      Provider<IGoNewsDetailService> goNewsDetailServiceProvider) {
    this.goNewsDetailServiceProvider = goNewsDetailServiceProvider;
  }

  public static MembersInjector<ImagePagerAdapter> create(
      Provider<IGoNewsDetailService> goNewsDetailServiceProvider) {
    return new ImagePagerAdapter_MembersInjector(goNewsDetailServiceProvider);
  }

  @Override
  public void injectMembers(ImagePagerAdapter instance) {
    // A null target fails fast with a NullPointerException rather than silently injecting nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.goNewsDetailService = goNewsDetailServiceProvider.get();
  }

  public static void injectGoNewsDetailService(
      ImagePagerAdapter instance, Provider<IGoNewsDetailService> goNewsDetailServiceProvider) {
    instance.goNewsDetailService = goNewsDetailServiceProvider.get();
  }
}
