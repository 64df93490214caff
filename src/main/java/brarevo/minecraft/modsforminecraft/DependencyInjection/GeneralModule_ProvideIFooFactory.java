/*
 * Wraps GeneralModule.provideIFoo() as a Factory of IFoo: get() invokes the module each time and
 * throws NullPointerException if it returns null.
 */
package brarevo.minecraft.modsforminecraft.DependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import brarevo.minecraft.modsforminecraft.ModelTest.IFoo;

public final class GeneralModule_ProvideIFooFactory
  implements Factory<IFoo>
{
  private final GeneralModule module;
  
  public GeneralModule_ProvideIFooFactory(GeneralModule module)
  {
    this.module = module;
  }
  
  @Override
  public IFoo get()
  {
    return Preconditions.checkNotNull(this.module.provideIFoo(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<IFoo> create(GeneralModule module)
  {
    return new GeneralModule_ProvideIFooFactory(module);
  }
  
  /**
   * Returns the module's result directly, null included, with no Factory object involved.
   */
  public static IFoo proxyProvideIFoo(GeneralModule module)
  {
    return module.provideIFoo();
  }
}
