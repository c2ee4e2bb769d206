/*
 * Classifies a mob effect instance as harmful by comparing its effect's category with the harmful
 * category, so beneficial and neutral effects give false.
 */
package com.lanlara.darwin_soldier.ability;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;

public final class EffectCategories {
    private EffectCategories() {
    }

    public static boolean harmful(MobEffectInstance instance) {
        return instance.getEffect().value().getCategory() == MobEffectCategory.HARMFUL;
    }
}
