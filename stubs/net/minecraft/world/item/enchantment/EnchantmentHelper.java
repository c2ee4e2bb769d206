// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static float getTridentSpinAttackStrength(ItemStack stack, LivingEntity user) {
        // Returns the stack's RIPTIDE component, where Minecraft computes the strength from the
        // stack's enchantments.
        return stack.getOrDefault(DataComponents.RIPTIDE, 0);
    }
}
