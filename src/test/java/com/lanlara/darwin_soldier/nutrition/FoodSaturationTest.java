/*
 * Checks that base saturation equals the given 0.6 however large the food amount, here 8.
 */
package com.lanlara.darwin_soldier.nutrition;

import static org.junit.Assert.*;

import org.junit.Test;

public class FoodSaturationTest {
    @Test
    public void baseIgnoresTheFoodAmount() {
        assertEquals(0.6F, FoodSaturation.base(8, 0.6F), 0);
    }
}
