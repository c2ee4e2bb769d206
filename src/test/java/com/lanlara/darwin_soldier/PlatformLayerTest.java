/*
 * Exercises the platform layer against simplified game classes: config definition, parsing,
 * validation and TOML saving; fake-player detection, reach and attribute modifiers; one saved-data
 * object per id; effect categories and held-item queries. The fields build one config whose
 * entries count and names are defined before pop and build, and JUnit makes a new test object, so
 * a fresh config and player, for each test method.
 */
package com.lanlara.darwin_soldier;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.*;

import com.lanlara.darwin_soldier.ability.EffectCategories;
import com.lanlara.darwin_soldier.client.aim.ballistics.ProjectileItemAccess;
import com.lanlara.darwin_soldier.config.*;
import com.lanlara.darwin_soldier.data.*;
import com.lanlara.darwin_soldier.platform.PlayerAccess;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.ChargedProjectiles;
import net.neoforged.neoforge.common.util.FakePlayer;
import org.junit.Test;

public class PlatformLayerTest {
    final PlatformConfig.Builder builder = new PlatformConfig.Builder().push("general");
    /**
     * The comment attaches to count, the next entry defined; configValues later expects it written
     * above count in the saved file.
     */
    final ConfigValue<Integer> count = builder.comment("How many").defineInRange("count", 3, 1, 9);
    final ConfigValue<List<? extends String>> names = builder.defineList("names", List.of(), o -> true);
    final PlatformConfig config = builder.pop().build();
    final ServerPlayer player = new ServerPlayer();
    final UUID own = UUID.randomUUID();

    static class Data extends PlatformSavedData {
        protected CompoundTag saveTag(CompoundTag tag) {
            return null;
        }
    }

    @Test
    public void configValues() throws Exception {
        // Defined after build, so values() is expected to leave it out and list only count and
        // names, in definition order.
        ConfigValue<Boolean> late = builder.define("late", true);
        assertEquals(List.of(count, names), config.values());
        // The boolean parser is expected to act like Boolean.parseBoolean, where any text but true
        // gives false.
        assertFalse(late.parser().apply("yes"));
        // A boolean entry has no range, so its validation carries a null min.
        assertNull(late.validation().get().min());
        // Surrounding whitespace is trimmed before parsing, while text that is not a number throws
        // instead of falling back to the default.
        assertEquals(7, (int) count.parser().apply(" 7 "));
        assertThrows(NumberFormatException.class, () -> count.parser().apply("x"));
        // The list parser splits on commas, trims each piece and drops empty ones, so the double
        // comma and the newline leave just a, b and c.
        assertEquals(List.of("a", "b", "c"), names.parser().apply("a, b,,\n c"));
        ConfigValue.Validation range = count.validation().get();
        assertEquals(List.of(1, 9), List.of(range.min(), range.max()));
        // 10 lies above the upper bound 9, so the range test rejects it.
        assertFalse(range.test().test(10));
        Path file = Files.createTempFile("config", ".toml");
        // The file must be bound before save, which writes to it.
        config.nativeSpec().acceptConfig(file);
        count.setter().accept(5);
        config.save();
        // The (?s) flag lets .* span newlines; the check wants the comment line, whitespace, then
        // the set value 5 rather than the default 3.
        assertTrue(Files.readString(file).matches("(?s).*#How many\\s+count = 5.*"));
    }

    @Test
    public void playersAndModifiers() {
        // An anonymous subclass is used so the check must accept subclasses of FakePlayer, not
        // only that exact class.
        assertTrue(PlayerAccess.fakePlayerType(new FakePlayer() {}.getClass()));
        assertFalse(PlayerAccess.fakePlayerType(ServerPlayer.class));
        AttributeModifiers.temporary(player.getAttribute(Attributes.ENTITY_INTERACTION_RANGE), own, "", 2);
        // Interaction range defaults to 3 and the +2 modifier gives 5.
        assertEquals(5, PlayerAccess.entityReach(player), 0);
        AttributeInstance health = player.getAttribute(Attributes.MAX_HEALTH);
        AttributeModifiers.temporary(health, UUID.randomUUID(), "", -6);
        // Health now has base 20, a -6 modifier and own at 1.
        AttributeModifiers.permanent(health, own, "", 1);
        AttributeModifier modifier = AttributeModifiers.get(health, own);
        assertTrue(AttributeModifiers.additive(modifier) && AttributeModifiers.amount(modifier) == 1);
        // own is excluded, so added is 20 - 6 = 14 and the needed amount is (20 + 4) / 1 - 14 =
        // 10.
        assertEquals(10, AttributeModifiers.compensation(20, health.getModifiers(), own, 4), 0);
        AttributeModifiers.remove(health, own);
        // After removal, get gives null instead of throwing.
        assertNull(AttributeModifiers.get(health, own));
    }

    @Test
    public void savedDataIsOnePerId() {
        MinecraftServer server = new MinecraftServer();
        Data data = PlatformSavedData.storage(server, Data::new, null, "a");
        // A second request with the same id returns the object made by the first call, not a new
        // one.
        assertSame(data, PlatformSavedData.storage(server, Data::new, null, "a"));
        // save is expected to hand back whatever saveTag returns, here null.
        assertNull(data.save(new CompoundTag(), null));
    }

    @Test
    public void effectsAndHeldItems() {
        assertTrue(EffectCategories.harmful(new MobEffectInstance(new Holder<>(new MobEffect(MobEffectCategory.HARMFUL)))));
        assertFalse(EffectCategories.harmful(new MobEffectInstance(new Holder<>(new MobEffect(MobEffectCategory.NEUTRAL)))));
        // The item's use duration of 32 is what useDuration is checked against below.
        ItemStack stack = new ItemStack(new Item(32));
        stack.set(DataComponents.FOOD, new FoodProperties(4, 0.3F));
        stack.set(DataComponents.CHARGED_PROJECTILES, new ChargedProjectiles(List.of(new ItemStack(Items.FIREWORK_ROCKET))));
        // A riptide value of 1 gives a nonzero spin strength, which hasRiptide is expected to
        // report as true.
        stack.set(DataComponents.RIPTIDE, 1);
        assertTrue(ProjectileItemAccess.isFood(stack) && ProjectileItemAccess.chargedFirework(stack)
                && ProjectileItemAccess.hasRiptide(stack, player) && ProjectileItemAccess.useDuration(stack, player) == 32);
    }
}
