/*
 * Holds one config entry as plain functions: read, write, persist, default, key path, a string
 * parser and a lazily built validation, so callers need not touch the platform's config types.
 */
package com.lanlara.darwin_soldier.config;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

public record ConfigValue<T>(
        Supplier<T> getter,
        Consumer<T> setter,
        Runnable saver,
        Supplier<T> defaultValue,
        List<String> path,
        Function<String, T> parser,
        Supplier<Validation> validation
) {
    /**
     * min and max are null when the entry has no range, as for the boolean entry in the platform
     * test.
     */
    public record Validation(Predicate<Object> test, Object min, Object max) {
    }
}
