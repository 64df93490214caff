/*
 * Exposes GeneralModule.provideInAppBilling() as a Factory of IInAppBillingService. The
 * constructor and create() both bind one module, and every get() call goes back to that module.
 */
package brarevo.minecraft.modsforminecraft.DependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import brarevo.minecraft.modsforminecraft.Service.Interface.IInAppBillingService;

public final class GeneralModule_ProvideInAppBillingFactory
  implements Factory<IInAppBillingService>
{
  private final GeneralModule module;
  
  public GeneralModule_ProvideInAppBillingFactory(GeneralModule module)
  {
    this.module = module;
  }
  
  @Override
  public IInAppBillingService get()
  {
    // checkNotNull throws with the given message when provideInAppBilling() yields null.
    return Preconditions.checkNotNull(this.module.provideInAppBilling(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<IInAppBillingService> create(GeneralModule module)
  {
    return new GeneralModule_ProvideInAppBillingFactory(module);
  }
  
  /**
   * Unlike get(), this passes a null result through.
   */
  public static IInAppBillingService proxyProvideInAppBilling(GeneralModule module)
  {
    return module.provideInAppBilling();
  }
}
