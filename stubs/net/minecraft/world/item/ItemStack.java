// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.entity.LivingEntity;

public record ItemStack(Item getItem, Map<DataComponentType<?>, Object> components) {
    public ItemStack(Item item) {
        this(item, new HashMap<>());
    }

    public boolean has(DataComponentType<?> type) {
        return components.containsKey(type);
    }

    public <T> T getOrDefault(DataComponentType<T> type, T fallback) {
        return (T) components.getOrDefault(type, fallback);
    }

    public <T> void set(DataComponentType<T> type, T value) {
        components.put(type, value);
    }

    /**
     * Ignores the user and returns the item's fixed duration, while real stacks ask the item.
     */
    public int getUseDuration(LivingEntity user) {
        return getItem.useDuration();
    }
}
