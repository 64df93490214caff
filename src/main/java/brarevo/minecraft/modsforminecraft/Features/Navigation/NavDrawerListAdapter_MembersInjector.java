/*
 * Implements Dagger's MembersInjector for NavDrawerListAdapter. It keeps one Provider, and each
 * call to injectMembers asks that provider for an IAuthenticationService and writes the result
 * into the adapter's authenticationService field.
 */
package brarevo.minecraft.modsforminecraft.Features.Navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import brarevo.minecraft.modsforminecraft.Service.Interface.IAuthenticationService;

public final class NavDrawerListAdapter_MembersInjector implements MembersInjector<NavDrawerListAdapter> {
  private final Provider<IAuthenticationService> authenticationServiceProvider;

  public NavDrawerListAdapter_MembersInjector(
      Provider<IAuthenticationService> authenticationServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  public static MembersInjector<NavDrawerListAdapter> create(
      Provider<IAuthenticationService> authenticationServiceProvider) {
    return new NavDrawerListAdapter_MembersInjector(authenticationServiceProvider);
  }

  @Override
  public void injectMembers(NavDrawerListAdapter instance) {
    // A null adapter is rejected with a NullPointerException before the provider is asked for a
    // service.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.authenticationService = authenticationServiceProvider.get();
  }

  /**
   * Static route that sets the same field without building an injector; the provider is asked
   * again on every call.
   */
  public static void injectAuthenticationService(NavDrawerListAdapter instance,
      Provider<IAuthenticationService> authenticationServiceProvider) {
    instance.authenticationService = authenticationServiceProvider.get();
  }
}
