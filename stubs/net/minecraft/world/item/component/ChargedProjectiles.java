// Minecraft stand-in.
package net.minecraft.world.item.component;

import java.util.List;

import net.minecraft.world.item.*;

public record ChargedProjectiles(List<ItemStack> items) {
    public static final ChargedProjectiles EMPTY = new ChargedProjectiles(List.of());

    public boolean contains(Item item) {
        return items.stream().anyMatch(stack -> stack.getItem() == item);
    }
}
