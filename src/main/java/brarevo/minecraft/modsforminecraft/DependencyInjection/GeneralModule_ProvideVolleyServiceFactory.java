/*
 * Provides IVolleyService through a Factory that forwards to GeneralModule.provideVolleyService()
 * on each get() and refuses a null result.
 */
package brarevo.minecraft.modsforminecraft.DependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import brarevo.minecraft.modsforminecraft.Service.Interface.IVolleyService;

public final class GeneralModule_ProvideVolleyServiceFactory
  implements Factory<IVolleyService>
{
  /**
   * Set once in the constructor; every request from this factory goes to this module.
   */
  private final GeneralModule module;
  
  public GeneralModule_ProvideVolleyServiceFactory(GeneralModule module)
  {
    this.module = module;
  }
  
  @Override
  public IVolleyService get()
  {
    return Preconditions.checkNotNull(this.module.provideVolleyService(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<IVolleyService> create(GeneralModule module)
  {
    return new GeneralModule_ProvideVolleyServiceFactory(module);
  }
  
  /**
   * Returns null unchanged if the module does.
   */
  public static IVolleyService proxyProvideVolleyService(GeneralModule module)
  {
    return module.provideVolleyService();
  }
}
