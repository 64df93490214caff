/*
 * Dagger member injector for SearchResultFragment: injectMembers sets the public volleyService
 * field to the value the provider returns, fetched again on each call.
 */
package brarevo.minecraft.modsforminecraft.Features.Search;

import dagger.MembersInjector;

import javax.inject.Provider;

import brarevo.minecraft.modsforminecraft.Service.Interface.IVolleyService;

public final class SearchResultFragment_MembersInjector
    implements MembersInjector<SearchResultFragment> {
  private final Provider<IVolleyService> volleyServiceProvider;

  public SearchResultFragment_MembersInjector(Provider<IVolleyService> volleyServiceProvider) {
    this.volleyServiceProvider = volleyServiceProvider;
  }

  public static MembersInjector<SearchResultFragment> create(
      Provider<IVolleyService> volleyServiceProvider) {
    return new SearchResultFragment_MembersInjector(volleyServiceProvider);
  }

  @Override
  public void injectMembers(SearchResultFragment instance) {
    // A null fragment is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.volleyService = volleyServiceProvider.get();
  }
}
