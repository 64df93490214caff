/*
 * Adapts GeneralModule.goListItemService to Dagger's Factory interface for the component's caching
 * provider. The factory itself never caches, so every get runs the module method and builds a
 * fresh service.
 */
package brarevo.minecraft.modsforminecraft.DependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import brarevo.minecraft.modsforminecraft.Service.Interface.IGoListItemService;

@SuppressWarnings("ALL")
public final class GeneralModule_GoListItemServiceFactory implements Factory<IGoListItemService> {
    private final GeneralModule module;

    public GeneralModule_GoListItemServiceFactory(GeneralModule module) {
        this.module = module;
    }

    @Override
    public IGoListItemService get() {
        // A null result from the module ends in NullPointerException here rather than reaching an
        // injected field.
        return Preconditions.checkNotNull(
                module.goListItemService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IGoListItemService> create(GeneralModule module) {
        return new GeneralModule_GoListItemServiceFactory(module);
    }

    /**
     * Proxies {@link GeneralModule#goListItemService()}.
     */
    public static IGoListItemService proxyGoListItemService(GeneralModule instance) {
        // Unlike get, this passes the module's result through without any null check.
        return instance.goListItemService();
    }
}
