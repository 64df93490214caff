/*
 * Fills the two @Inject fields of NewsCommentFragment from providers given at construction.
 * injectMembers sets both fields in one call, while the two static methods each set a single
 * field. Each call asks its provider for a value again, so whether instances are shared depends on
 * the provider. The fields are written directly, which needs them to be visible from this package.
 */
package brarevo.minecraft.modsforminecraft.Features.News.Comment;

import dagger.MembersInjector;

import javax.inject.Provider;

import brarevo.minecraft.modsforminecraft.Service.Interface.IAuthenticationService;
import brarevo.minecraft.modsforminecraft.Service.Interface.IVolleyService;

public final class NewsCommentFragment_MembersInjector
    implements MembersInjector<NewsCommentFragment> {
  private final Provider<IVolleyService> volleyServiceProvider;

  private final Provider<IAuthenticationService> authenticationServiceProvider;

  public NewsCommentFragment_MembersInjector(
      Provider<IVolleyService> volleyServiceProvider,
      Provider<IAuthenticationService> authenticationServiceProvider) {
    this.volleyServiceProvider = volleyServiceProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the injector as the interface
   * type.
   */
  public static MembersInjector<NewsCommentFragment> create(
      Provider<IVolleyService> volleyServiceProvider,
      Provider<IAuthenticationService> authenticationServiceProvider) {
    return new NewsCommentFragment_MembersInjector(
        volleyServiceProvider, authenticationServiceProvider);
  }

  @Override
  public void injectMembers(NewsCommentFragment instance) {
    // A null fragment fails here with a clear message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The volley service is set before the authentication service; neither depends on the other.
    instance.volleyService = volleyServiceProvider.get();
    instance.authenticationService = authenticationServiceProvider.get();
  }

  public static void injectVolleyService(
      NewsCommentFragment instance, Provider<IVolleyService> volleyServiceProvider) {
    instance.volleyService = volleyServiceProvider.get();
  }

  public static void injectAuthenticationService(
      NewsCommentFragment instance,
      Provider<IAuthenticationService> authenticationServiceProvider) {
    instance.authenticationService = authenticationServiceProvider.get();
  }
}
