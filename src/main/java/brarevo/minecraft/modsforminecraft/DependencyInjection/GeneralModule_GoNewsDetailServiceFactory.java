/*
 * Adapts GeneralModule.goNewsDetailService to Dagger's Factory interface so the component can wrap
 * it in a caching provider. The factory only keeps the module reference and asks it for a new
 * service on each get.
 */
package brarevo.minecraft.modsforminecraft.DependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import brarevo.minecraft.modsforminecraft.Service.Interface.IGoNewsDetailService;

@SuppressWarnings("ALL")
public final class GeneralModule_GoNewsDetailServiceFactory implements Factory<IGoNewsDetailService> {
    private final GeneralModule module;

    public GeneralModule_GoNewsDetailServiceFactory(GeneralModule module) {
        this.module = module;
    }

    @Override
    public IGoNewsDetailService get() {
        // Preconditions.checkNotNull turns a null from the module into an immediate
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.goNewsDetailService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IGoNewsDetailService> create(GeneralModule module) {
        return new GeneralModule_GoNewsDetailServiceFactory(module);
    }

    /**
     * Proxies {@link GeneralModule#goNewsDetailService()}.
     */
    public static IGoNewsDetailService proxyGoNewsDetailService(GeneralModule instance) {
        // Goes straight to the given module instance with no null check, unlike get.
        return instance.goNewsDetailService();
    }
}
