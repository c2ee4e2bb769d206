/*
 * Wraps a NeoForge config spec so that each defined value also carries a string parser and
 * validation data, next to its get, set, save and default accessors. A Builder forwards push, pop
 * and comment to the native builder and records each defined value in order. build() then produces
 * the spec and stores the recorded list in a PlatformConfig. Values must be defined before
 * build(), and their validation data can only be read after it.
 */
package com.lanlara.darwin_soldier.config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class PlatformConfig {
    private final ModConfigSpec nativeSpec;
    private final List<ConfigValue<?>> values;

    private PlatformConfig(ModConfigSpec nativeSpec, List<ConfigValue<?>> values) {
        this.nativeSpec = nativeSpec;
        // The copy is unmodifiable, so neither the builder's list nor callers can change it
        // afterwards.
        this.values = List.copyOf(values);
    }

    public ModConfigSpec nativeSpec() {
        return nativeSpec;
    }

    public List<ConfigValue<?>> values() {
        return values;
    }

    public void save() {
        nativeSpec.save();
    }

    public static final class Builder {
        private final ModConfigSpec.Builder delegate = new ModConfigSpec.Builder();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private ModConfigSpec spec;

        public Builder push(String category) {
            delegate.push(category);
            return this;
        }

        public Builder pop() {
            delegate.pop();
            return this;
        }

        public Builder comment(String text) {
            delegate.comment(text);
            return this;
        }

        public ConfigValue<Boolean> define(String key, boolean value) {
            // Boolean.parseBoolean gives true only for a case-insensitive "true", so any other
            // text, including a padded " true", reads as false.
            return bind(delegate.define(key, value), Boolean::parseBoolean);
        }

        public ConfigValue<Integer> defineInRange(String key, int value, int min, int max) {
            // Surrounding whitespace is trimmed first, while text such as "abc" still throws
            // NumberFormatException from the parser.
            return bind(delegate.defineInRange(key, value, min, max), raw -> Integer.parseInt(raw.trim()));
        }

        public ConfigValue<Double> defineInRange(String key, double value, double min, double max) {
            return bind(delegate.defineInRange(key, value, min, max), raw -> Double.parseDouble(raw.trim()));
        }

        public ConfigValue<List<? extends String>> defineList(
                String key,
                List<? extends String> value,
                Predicate<Object> validator
        ) {
            // Entries may be split by commas, line breaks or runs of both, and each entry is
            // trimmed with blanks dropped, so "a, b\n\n,c" parses to [a, b, c].
            return bind(
                    delegate.defineList(key, value, validator),
                    raw -> List.of(raw.split("[\\r\\n,]+")).stream()
                            .map(String::trim)
                            .filter(s -> !s.isEmpty())
                            .toList()
            );
        }

        private <T> ConfigValue<T> bind(ModConfigSpec.ConfigValue<T> nativeValue, Function<String, T> parser) {
            ConfigValue<T> value = new ConfigValue<>(
                    nativeValue::get,
                    nativeValue::set,
                    nativeValue::save,
                    nativeValue::getDefault,
                    nativeValue.getPath(),
                    parser,
                    () -> {
                        // Looked up lazily: the spec only exists after build()
                        ModConfigSpec.ValueSpec metadata = spec.getSpec().getRaw(nativeValue.getPath());
                        // Min and max stay null for values defined without a range.
                        return new ConfigValue.Validation(
                                metadata::test,
                                metadata.getRange() == null ? null : metadata.getRange().getMin(),
                                metadata.getRange() == null ? null : metadata.getRange().getMax()
                        );
                    }
            );
            values.add(value);
            return value;
        }

        public PlatformConfig build() {
            // The spec is kept in the field so that the validation suppliers created by bind() can
            // reach it.
            spec = delegate.build();
            return new PlatformConfig(spec, values);
        }
    }
}
