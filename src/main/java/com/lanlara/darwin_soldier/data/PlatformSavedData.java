/*
 * Provides a base for saved data that writes itself through saveTag without needing registries. It
 * also offers a helper that fetches or creates one instance per id from the overworld's data
 * storage.
 */
package com.lanlara.darwin_soldier.data;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;

public abstract class PlatformSavedData extends SavedData {
    protected abstract CompoundTag saveTag(CompoundTag tag);

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        return saveTag(tag);
    }

    public static <T extends SavedData> T storage(
            MinecraftServer server,
            Supplier<T> factory,
            Function<CompoundTag, T> reader,
            String id
    ) {
        // computeIfAbsent returns the already loaded instance, or else reads it from the stored
        // tag through reader, or else creates a new one from factory. The registry lookup is
        // ignored when reading.
        return server.getLevel(Level.OVERWORLD).getDataStorage().computeIfAbsent(
                new SavedData.Factory<>(factory, (tag, registries) -> reader.apply(tag), null),
                id
        );
    }
}
