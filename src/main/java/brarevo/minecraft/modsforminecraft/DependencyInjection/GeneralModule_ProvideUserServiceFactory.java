/*
 * Lets IUserService be obtained through a Factory backed by GeneralModule.provideUserService().
 * This class keeps no instance of its own, so any caching lives in the module method.
 */
package brarevo.minecraft.modsforminecraft.DependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import brarevo.minecraft.modsforminecraft.Service.Interface.IUserService;

public final class GeneralModule_ProvideUserServiceFactory
  implements Factory<IUserService>
{
  private final GeneralModule module;
  
  public GeneralModule_ProvideUserServiceFactory(GeneralModule module)
  {
    this.module = module;
  }
  
  @Override
  public IUserService get()
  {
    return Preconditions.checkNotNull(this.module.provideUserService(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<IUserService> create(GeneralModule module)
  {
    return new GeneralModule_ProvideUserServiceFactory(module);
  }
  
  /**
   * A static path to the module method that omits get()'s null check.
   */
  public static IUserService proxyProvideUserService(GeneralModule module)
  {
    return module.provideUserService();
  }
}
