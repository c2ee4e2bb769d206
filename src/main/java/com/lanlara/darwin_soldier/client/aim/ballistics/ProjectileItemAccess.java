/*
 * Wraps item-stack queries for projectile handling: whether a stack is food, how long it takes to
 * use, whether a loaded crossbow holds a firework rocket, and whether a trident has riptide.
 */
package com.lanlara.darwin_soldier.client.aim.ballistics;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ChargedProjectiles;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

public final class ProjectileItemAccess {
    private ProjectileItemAccess() {
    }

    public static boolean isFood(ItemStack stack) {
        return stack.has(DataComponents.FOOD);
    }

    public static int useDuration(ItemStack stack, LivingEntity user) {
        return stack.getUseDuration(user);
    }

    public static boolean chargedFirework(ItemStack stack) {
        // A stack with no charged projectiles falls back to the empty set, so it yields false
        // instead of failing.
        return stack.getOrDefault(DataComponents.CHARGED_PROJECTILES, ChargedProjectiles.EMPTY).contains(Items.FIREWORK_ROCKET);
    }

    public static boolean hasRiptide(ItemStack stack, LivingEntity user) {
        // Any positive spin-attack strength counts as riptide, and zero means none.
        return EnchantmentHelper.getTridentSpinAttackStrength(stack, user) > 0.0F;
    }
}
