/*
 * Turns GeneralModule.provideItemService() into a Factory of IItemService: the held module is
 * asked for a value on each get(), and a null value raises NullPointerException.
 */
package brarevo.minecraft.modsforminecraft.DependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import brarevo.minecraft.modsforminecraft.Service.Interface.IItemService;

public final class GeneralModule_ProvideItemServiceFactory
  implements Factory<IItemService>
{
  private final GeneralModule module;
  
  public GeneralModule_ProvideItemServiceFactory(GeneralModule module)
  {
    this.module = module;
  }
  
  @Override
  public IItemService get()
  {
    return Preconditions.checkNotNull(this.module.provideItemService(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Same as calling the constructor, but the object is returned typed as the Factory interface.
   */
  public static Factory<IItemService> create(GeneralModule module)
  {
    return new GeneralModule_ProvideItemServiceFactory(module);
  }
  
  public static IItemService proxyProvideItemService(GeneralModule module)
  {
    return module.provideItemService();
  }
}
