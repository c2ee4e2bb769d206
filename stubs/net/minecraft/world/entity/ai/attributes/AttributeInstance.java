// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public record AttributeInstance(double getBaseValue, Map<ResourceLocation, AttributeModifier> modifiers) {
    public Collection<AttributeModifier> getModifiers() {
        return modifiers.values();
    }

    public AttributeModifier getModifier(ResourceLocation id) {
        return modifiers.get(id);
    }

    public void addPermanentModifier(AttributeModifier modifier) {
        modifiers.put(modifier.id(), modifier);
    }

    public void addTransientModifier(AttributeModifier modifier) {
        modifiers.put(modifier.id(), modifier);
    }

    public void removeModifier(ResourceLocation id) {
        modifiers.remove(id);
    }

    public double getValue() {
        // Sums every amount onto the base whatever its operation, unlike Minecraft, which applies
        // the multiplier operations.
        return getBaseValue + getModifiers().stream().mapToDouble(AttributeModifier::amount).sum();
    }
}
