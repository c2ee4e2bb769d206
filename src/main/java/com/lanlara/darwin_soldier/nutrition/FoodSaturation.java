/*
 * Gives a food's base saturation as the passed saturation value itself, whatever the food amount.
 */
package com.lanlara.darwin_soldier.nutrition;

final class FoodSaturation {
    private FoodSaturation() {
    }

    static double base(int food, float value) {
        return value;
    }
}
