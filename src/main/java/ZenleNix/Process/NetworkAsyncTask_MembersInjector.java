/*
 * Fills a NetworkAsyncTask's volleyService field from a Dagger Provider of IVolleyService. The
 * injector keeps a single provider and calls get() on it each time it injects, so each task
 * receives whatever that provider returns at that moment.
 */
package ZenleNix.Process;

import dagger.MembersInjector;

import javax.inject.Provider;

import brarevo.minecraft.modsforminecraft.Service.Interface.IVolleyService;

public final class NetworkAsyncTask_MembersInjector implements MembersInjector<NetworkAsyncTask> {
  private final Provider<IVolleyService> volleyServiceProvider;

  public NetworkAsyncTask_MembersInjector(Provider<IVolleyService> volleyServiceProvider) {
    this.volleyServiceProvider = volleyServiceProvider;
  }

  public static MembersInjector<NetworkAsyncTask> create(
      Provider<IVolleyService> volleyServiceProvider) {
    return new NetworkAsyncTask_MembersInjector(volleyServiceProvider);
  }

  @Override
  public void injectMembers(NetworkAsyncTask instance) {
    // A null instance is rejected with a NullPointerException before the provider is asked for
    // anything; the static injectVolleyService below skips this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.volleyService = volleyServiceProvider.get();
  }

  public static void injectVolleyService(
      NetworkAsyncTask instance, Provider<IVolleyService> volleyServiceProvider) {
    instance.volleyService = volleyServiceProvider.get();
  }
}
