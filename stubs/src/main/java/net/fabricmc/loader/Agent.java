// Stands in for Fabric Loader: applies each mod's mixin configs with the real Mixin library, then runs its main entrypoints.
package net.fabricmc.loader;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class Agent {
    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        List<String> entrypoints = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                JsonObject mod = new JsonParser().parse(reader).getAsJsonObject();
                // Each mixins entry is read as a string. Fabric Loader also accepts objects naming
                // a config and an environment, and getAsString throws on those here.
                mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
                mod.getAsJsonObject("entrypoints").getAsJsonArray("main").forEach(main -> entrypoints.add(main.getAsString()));
            }
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (loader == null || name == null) {
                    return null;
                }
                String dotted = name.replace('/', '.');
                try {
                    return MixinService.transformer.transformClassBytes(dotted, dotted, bytes);
                } catch (Throwable error) {
                    error.printStackTrace();
                    throw error;
                }
            }
        });
        // Each entry is built with its no-argument constructor. Fabric Loader also accepts field
        // and method references written with ::, which this stub does not handle.
        for (String main : entrypoints) {
            ((ModInitializer) Class.forName(main).getDeclaredConstructor().newInstance()).onInitialize();
        }
    }
}
