/*
 * Manages additive attribute modifiers keyed by UUID. Each UUID is turned into a resource
 * location, so callers can look up, remove, or add permanent or transient modifiers by the same
 * id. The compensation calculation is handed to ProtectedHealthMath, with the excluded id
 * converted the same way.
 */
package com.lanlara.darwin_soldier.data;

import java.util.Collection;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public final class AttributeModifiers {
    private AttributeModifiers() {
    }

    /**
     * The UUID's string form becomes the path in the default namespace, so a given UUID maps to
     * the same key in get, remove and both add methods.
     */
    private static ResourceLocation key(UUID id) {
        return ResourceLocation.withDefaultNamespace(id.toString());
    }

    public static AttributeModifier get(AttributeInstance instance, UUID id) {
        return instance.getModifier(key(id));
    }

    public static void remove(AttributeInstance instance, UUID id) {
        instance.removeModifier(key(id));
    }

    public static void permanent(AttributeInstance instance, UUID id, String name, double amount) {
        instance.addPermanentModifier(new AttributeModifier(key(id), amount, AttributeModifier.Operation.ADD_VALUE));
    }

    public static void temporary(AttributeInstance instance, UUID id, String name, double amount) {
        instance.addTransientModifier(new AttributeModifier(key(id), amount, AttributeModifier.Operation.ADD_VALUE));
    }

    public static double amount(AttributeModifier modifier) {
        return modifier.amount();
    }

    public static boolean additive(AttributeModifier modifier) {
        return modifier.operation() == AttributeModifier.Operation.ADD_VALUE;
    }

    /**
     * The excluded UUID goes through the same key(), so it matches modifiers added by permanent or
     * temporary.
     */
    public static double compensation(double base, Collection<AttributeModifier> modifiers, UUID excluded, double contribution) {
        return ProtectedHealthMath.compensationNeeded(base, modifiers, key(excluded), contribution);
    }
}
