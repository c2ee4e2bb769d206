/*
 * Solves for the additive amount that, with every other modifier applied, brings the attribute's
 * value to base plus a wanted contribution.
 */
package com.lanlara.darwin_soldier.data;

import java.util.Collection;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

final class ProtectedHealthMath {
    private ProtectedHealthMath() {
    }

    // The own (excluded) additive amount that brings the value to base + contribution.
    static double compensationNeeded(double base, Collection<AttributeModifier> modifiers, ResourceLocation excluded, double contribution) {
        // added starts at the base because ADD_VALUE amounts join the base before any multiplier
        // acts; the value is then (added + x) * multiplier * factor.
        double added = base, multiplier = 1, factor = 1;
        for (AttributeModifier modifier : modifiers) {
            // The caller's own modifier is skipped so the result replaces its amount instead of
            // stacking on top of it.
            if (modifier.id().equals(excluded)) {
                continue;
            }
            switch (modifier.operation()) {
                case ADD_VALUE -> added += modifier.amount();
                case ADD_MULTIPLIED_BASE -> multiplier += modifier.amount();
                case ADD_MULTIPLIED_TOTAL -> factor *= 1 + modifier.amount();
            }
        }
        // Solving (added + x) * multiplier * factor = base + contribution: base 20, one other add
        // of -6 and contribution 4 give 24 / 1 - 14 = 10; a negative result is raised to 0.
        return Math.max(0, (base + contribution) / (multiplier * factor) - added);
    }
}
