/*
 * Wraps player queries: whether a class is a NeoForge fake player type, and a server player's
 * current entity interaction range attribute value.
 */
package com.lanlara.darwin_soldier.platform;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.neoforge.common.util.FakePlayer;

public final class PlayerAccess {
    private PlayerAccess() {
    }

    public static boolean fakePlayerType(Class<?> type) {
        return FakePlayer.class.isAssignableFrom(type);
    }

    public static double entityReach(ServerPlayer player) {
        return player.getAttributeValue(Attributes.ENTITY_INTERACTION_RANGE);
    }
}
