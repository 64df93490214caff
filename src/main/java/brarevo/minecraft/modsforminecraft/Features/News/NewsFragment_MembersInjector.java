/*
 * Dagger MembersInjector for NewsFragment. It holds providers for the Volley service and the news
 * detail navigation service. injectMembers rejects a null fragment, then fills volleyService first
 * and goNewsDetailService second, each from its own provider. The static injectGoNewsDetailService
 * sets only the navigation field, asking its provider once per call.
 */
package brarevo.minecraft.modsforminecraft.Features.News;

import dagger.MembersInjector;

import javax.inject.Provider;

import brarevo.minecraft.modsforminecraft.Service.Interface.IGoNewsDetailService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IVolleyService;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<IVolleyService> volleyServiceProvider;

  private final Provider<IGoNewsDetailService> goNewsDetailServiceProvider;

  public NewsFragment_MembersInjector(
      Provider<IVolleyService> volleyServiceProvider,
      Provider<IGoNewsDetailService> goNewsDetailServiceProvider) {
    this.volleyServiceProvider = volleyServiceProvider;
    this.goNewsDetailServiceProvider = goNewsDetailServiceProvider;
  }

  public static MembersInjector<NewsFragment> create(
      Provider<IVolleyService> volleyServiceProvider,
      Provider<IGoNewsDetailService> goNewsDetailServiceProvider) {
    return new NewsFragment_MembersInjector(volleyServiceProvider, goNewsDetailServiceProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets a separate get call on its own provider, so the two services are obtained
    // independently.
    instance.volleyService = volleyServiceProvider.get();
    instance.goNewsDetailService = goNewsDetailServiceProvider.get();
  }

  public static void injectGoNewsDetailService(NewsFragment instance,
      Provider<IGoNewsDetailService> goNewsDetailServiceProvider) {
    instance.goNewsDetailService = goNewsDetailServiceProvider.get();
  }
}
