/*
 * Dagger member injector that sets TypeService's package-visible volleyService field from a
 * Provider. injectMembers rejects a null instance with NullPointerException, while the static
 * injectVolleyService does the same assignment without that check. Each injection calls the
 * provider's get, so whether instances share one IVolleyService depends on the provider's scope.
 */
package brarevo.minecraft.modsforminecraft.Service.Implement;

import dagger.MembersInjector;

import javax.inject.Provider;

import brarevo.minecraft.modsforminecraft.Service.Interface.IVolleyService;

public final class TypeService_MembersInjector implements MembersInjector<TypeService> {
  private final Provider<IVolleyService> volleyServiceProvider;

  public TypeService_MembersInjector(Provider<IVolleyService> volleyServiceProvider) {
    this.volleyServiceProvider = volleyServiceProvider;
  }

  public static MembersInjector<TypeService> create(Provider<IVolleyService> volleyServiceProvider) {
    return new TypeService_MembersInjector(volleyServiceProvider);
  }

  @Override
  public void injectMembers(TypeService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.volleyService = volleyServiceProvider.get();
  }

  public static void injectVolleyService(TypeService instance, Provider<IVolleyService> volleyServiceProvider) {
    instance.volleyService = volleyServiceProvider.get();
  }
}
