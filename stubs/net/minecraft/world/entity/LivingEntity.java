// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.attributes.*;

public class LivingEntity {
    private final Map<Holder<Attribute>, AttributeInstance> attributes = new HashMap<>();

    public AttributeInstance getAttribute(Holder<Attribute> attribute) {
        // Creates an instance for any attribute on first request, where Minecraft returns null for
        // an attribute the entity lacks.
        return attributes.computeIfAbsent(attribute, a -> new AttributeInstance(a.value().defaultValue(), new HashMap<>()));
    }

    public double getAttributeValue(Holder<Attribute> attribute) {
        return getAttribute(attribute).getValue();
    }
}
