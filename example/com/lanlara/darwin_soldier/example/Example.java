/*
 * Defines one bounded bonus entry under health, binds it to the file named by the first argument,
 * sets it from the second argument's text and saves. It then lowers a player's max health with a
 * temporary -6 wound and adds a permanent modifier sized so health reaches base plus the bonus.
 */
package com.lanlara.darwin_soldier.example;

import java.nio.file.Path;
import java.util.UUID;

import com.lanlara.darwin_soldier.config.*;
import com.lanlara.darwin_soldier.data.AttributeModifiers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.*;

public final class Example {
    public static void main(String[] args) {
        PlatformConfig.Builder builder = new PlatformConfig.Builder().push("health").comment("Protected health bonus");
        ConfigValue<Double> bonus = builder.defineInRange("bonus", 4.0, 0.0, 20.0);
        PlatformConfig config = builder.pop().build();
        config.nativeSpec().acceptConfig(Path.of(args[0]));
        bonus.setter().accept(bonus.parser().apply(args[1]));
        config.save();

        AttributeInstance health = new ServerPlayer().getAttribute(Attributes.MAX_HEALTH);
        UUID own = UUID.randomUUID();
        AttributeModifiers.temporary(health, UUID.randomUUID(), "wound", -6);
        // The amount is worked out from the base and every modifier except own, so the wound is
        // already counted: with base 20, the -6 wound and a bonus of 4, compensation gives 24 - 14
        // = 10, and the printed value is 24.
        AttributeModifiers.permanent(health, own, "bonus", AttributeModifiers.compensation(
                health.getBaseValue(), health.getModifiers(), own, bonus.getter().get()));
        System.out.println(health.getValue());
    }
}
