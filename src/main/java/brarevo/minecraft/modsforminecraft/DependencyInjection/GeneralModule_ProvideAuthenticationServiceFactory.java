/*
 * Adapts GeneralModule.provideAuthenticationService() to the Factory interface so an
 * IAuthenticationService can be requested through get(). The module passed to the constructor or
 * create() is held and called again on each request.
 */
package brarevo.minecraft.modsforminecraft.DependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import brarevo.minecraft.modsforminecraft.Service.Interface.IAuthenticationService;

public final class GeneralModule_ProvideAuthenticationServiceFactory
  implements Factory<IAuthenticationService>
{
  private final GeneralModule module;
  
  public GeneralModule_ProvideAuthenticationServiceFactory(GeneralModule module)
  {
    this.module = module;
  }
  
  @Override
  public IAuthenticationService get()
  {
    // A null from the module fails here with a NullPointerException instead of reaching the
    // consumer.
    return Preconditions.checkNotNull(this.module.provideAuthenticationService(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<IAuthenticationService> create(GeneralModule module)
  {
    return new GeneralModule_ProvideAuthenticationServiceFactory(module);
  }
  
  /**
   * Skips the null check that get() applies.
   */
  public static IAuthenticationService proxyProvideAuthenticationService(GeneralModule module)
  {
    return module.provideAuthenticationService();
  }
}
