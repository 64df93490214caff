/*
 * Dagger member injector that fills AuthenticationService.volleyService from a Provider. create
 * wraps a provider, and injectMembers rejects a null instance before assigning the field. The
 * static injectVolleyService makes the same assignment without the null check. It writes the
 * package-private field directly, so it must stay in the same package.
 */
package brarevo.minecraft.modsforminecraft.Service.Implement;

import dagger.MembersInjector;

import javax.inject.Provider;

import brarevo.minecraft.modsforminecraft.Service.Interface.IVolleyService;

public final class AuthenticationService_MembersInjector implements MembersInjector<AuthenticationService> {
  private final Provider<IVolleyService> volleyServiceProvider;

  public AuthenticationService_MembersInjector(Provider<IVolleyService> volleyServiceProvider) {
    this.volleyServiceProvider = volleyServiceProvider;
  }

  public static MembersInjector<AuthenticationService> create(Provider<IVolleyService> volleyServiceProvider) {
    return new AuthenticationService_MembersInjector(volleyServiceProvider);
  }

  @Override
  public void injectMembers(AuthenticationService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on each injection, so whether instances are shared depends on the provider's
    // scope.
    instance.volleyService = volleyServiceProvider.get();
  }

  public static void injectVolleyService(AuthenticationService instance, Provider<IVolleyService> volleyServiceProvider) {
    instance.volleyService = volleyServiceProvider.get();
  }
}
