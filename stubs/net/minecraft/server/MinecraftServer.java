// Minecraft stand-in.
package net.minecraft.server;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel();

    // Only the overworld exists here.
    public ServerLevel getLevel(ResourceKey<Level> key) {
        // The key is ignored, so any key gives the overworld, while Minecraft returns null for a
        // level it does not have.
        return overworld;
    }
}
