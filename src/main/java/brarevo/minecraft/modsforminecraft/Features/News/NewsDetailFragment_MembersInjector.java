/*
 * Dagger MembersInjector for NewsDetailFragment. It keeps a Provider of IVolleyService;
 * injectMembers rejects a null fragment and then writes a service from the provider into the
 * fragment's volleyService field.
 */
package brarevo.minecraft.modsforminecraft.Features.News;

import dagger.MembersInjector;

import javax.inject.Provider;

import brarevo.minecraft.modsforminecraft.Service.Interface.IVolleyService;

public final class NewsDetailFragment_MembersInjector implements
    MembersInjector<NewsDetailFragment> {
  private final Provider<IVolleyService> volleyServiceProvider;

  public NewsDetailFragment_MembersInjector(Provider<IVolleyService> volleyServiceProvider) {
    this.volleyServiceProvider = volleyServiceProvider;
  }

  public static MembersInjector<NewsDetailFragment> create(
      Provider<IVolleyService> volleyServiceProvider) {
    return new NewsDetailFragment_MembersInjector(volleyServiceProvider);
  }

  @Override
  public void injectMembers(NewsDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.volleyService = volleyServiceProvider.get();
  }

  /**
   * Static route that sets the same field without an injector instance; the provider is asked
   * again on every call.
   */
  public static void injectVolleyService(NewsDetailFragment instance,
      Provider<IVolleyService> volleyServiceProvider) {
    instance.volleyService = volleyServiceProvider.get();
  }
}
