// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class Attributes {
    public static final Holder<Attribute> MAX_HEALTH = new Holder<>(new Attribute(20));
    public static final Holder<Attribute> ENTITY_INTERACTION_RANGE = new Holder<>(new Attribute(3));
}
