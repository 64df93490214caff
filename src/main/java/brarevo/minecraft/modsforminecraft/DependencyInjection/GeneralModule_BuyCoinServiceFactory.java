/*
 * Adapts GeneralModule.buyCoinService to Dagger's Factory interface so the component can wrap it
 * in a caching provider. Each get calls the module again; the wrapper, not this class, keeps one
 * instance.
 */
package brarevo.minecraft.modsforminecraft.DependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import brarevo.minecraft.modsforminecraft.Service.Interface.IBuyCoinService;

@SuppressWarnings("ALL")
public final class GeneralModule_BuyCoinServiceFactory implements Factory<IBuyCoinService> {
    private final GeneralModule module;

    public GeneralModule_BuyCoinServiceFactory(GeneralModule module) {
        this.module = module;
    }

    @Override
    public IBuyCoinService get() {
        // Throws NullPointerException with this message if the module returns null; the shown
        // module always returns a new object.
        return Preconditions.checkNotNull(
                module.buyCoinService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IBuyCoinService> create(GeneralModule module) {
        return new GeneralModule_BuyCoinServiceFactory(module);
    }

    /**
     * Proxies {@link GeneralModule#buyCoinService()}.
     */
    public static IBuyCoinService proxyBuyCoinService(GeneralModule instance) {
        // Calls the module directly, skipping the null check that get performs.
        return instance.buyCoinService();
    }
}
