/*
 * Entry point that registers every mod item when the loader initializes it.
 */
package com.quaravo.bucketem.fabric;

import com.quaravo.bucketem.core.registry.ModItems;

import net.fabricmc.api.ModInitializer;

public class BucketemFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        ModItems.register();
    }
}
