/*
 * Supplies IInstallService instances by delegating to GeneralModule.installService(). get() turns
 * a null result into a NullPointerException, while the static proxy returns the module's value
 * unchecked.
 */
package brarevo.minecraft.modsforminecraft.DependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import brarevo.minecraft.modsforminecraft.Service.Interface.IInstallService;

public final class GeneralModule_InstallServiceFactory
  implements Factory<IInstallService>
{
  private final GeneralModule module;
  
  public GeneralModule_InstallServiceFactory(GeneralModule module)
  {
    this.module = module;
  }
  
  @Override
  public IInstallService get()
  {
    // The module is called on every get(), so whether callers share one instance depends on
    // installService() itself.
    return Preconditions.checkNotNull(this.module.installService(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<IInstallService> create(GeneralModule module)
  {
    return new GeneralModule_InstallServiceFactory(module);
  }
  
  public static IInstallService proxyInstallService(GeneralModule module)
  {
    return module.installService();
  }
}
