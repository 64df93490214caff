/*
 * Fills LoginActivity's authenticationService field for Dagger from an IAuthenticationService
 * provider. Each injection asks the provider again, so whether instances are shared depends on the
 * provider's scope.
 */
package brarevo.minecraft.modsforminecraft.Features.Login;

import dagger.MembersInjector;

import javax.inject.Provider;

import brarevo.minecraft.modsforminecraft.Service.Interface.IAuthenticationService;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<IAuthenticationService> authenticationServiceProvider;

  public LoginActivity_MembersInjector(Provider<IAuthenticationService> authenticationServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<IAuthenticationService> authenticationServiceProvider) {
    return new LoginActivity_MembersInjector(authenticationServiceProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Injecting into null fails fast here with a clear message, rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.authenticationService = authenticationServiceProvider.get();
  }

  /**
   * Static variant that sets only this one field; unlike injectMembers it does no null check, so a
   * null instance fails at the assignment.
   */
  public static void injectAuthenticationService(LoginActivity instance,
      Provider<IAuthenticationService> authenticationServiceProvider) {
    instance.authenticationService = authenticationServiceProvider.get();
  }
}
