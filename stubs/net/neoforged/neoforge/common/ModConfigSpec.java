// NeoForge stand-in.
package net.neoforged.neoforge.common;

import java.nio.file.Path;
import java.util.*;
import java.util.function.Predicate;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ModConfigSpec {
    private final CommentedConfig config = CommentedConfig.inMemory();
    private final Config spec = Config.inMemoryUniversal();
    private Path file;

    public Config getSpec() {
        return spec;
    }

    public void acceptConfig(Path file) {
        this.file = file;
    }

    public void save() {
        TomlFormat.instance().createWriter().write(config, file, WritingMode.REPLACE);
    }

    public static class Builder {
        private final ModConfigSpec target = new ModConfigSpec();
        private final List<String> path = new ArrayList<>();
        private String comment;

        public Builder push(String name) {
            path.add(name);
            return this;
        }

        public Builder pop() {
            // Popping with nothing pushed throws IndexOutOfBoundsException here, where NeoForge
            // throws IllegalArgumentException.
            path.remove(path.size() - 1);
            return this;
        }

        public Builder comment(String text) {
            comment = text;
            return this;
        }

        public ConfigValue<Boolean> define(String key, boolean value) {
            return add(key, value, null, o -> o instanceof Boolean);
        }

        public ConfigValue<Integer> defineInRange(String key, int value, int min, int max) {
            return add(key, value, new Range(min, max), o -> o instanceof Integer i && i >= min && i <= max);
        }

        public ConfigValue<Double> defineInRange(String key, double value, double min, double max) {
            return add(key, value, new Range(min, max), o -> o instanceof Double d && d >= min && d <= max);
        }

        public <T> ConfigValue<List<? extends T>> defineList(String key, List<? extends T> value, Predicate<Object> elementValidator) {
            return add(key, value, null, o -> o instanceof List<?> list && list.stream().allMatch(elementValidator));
        }

        private <T> ConfigValue<T> add(String key, T value, Range range, Predicate<Object> test) {
            List<String> at = new ArrayList<>(path);
            at.add(key);
            target.config.set(at, value);
            target.config.setComment(at, comment);
            target.spec.set(at, new ValueSpec(test, range));
            comment = null;
            return new ConfigValue<>(target, at, value);
        }

        public ModConfigSpec build() {
            return target;
        }
    }

    public record ValueSpec(Predicate<Object> validator, Range getRange) {
        public boolean test(Object value) {
            return validator.test(value);
        }
    }

    public record Range(Object getMin, Object getMax) {
    }

    public record ConfigValue<T>(ModConfigSpec spec, List<String> getPath, T getDefault) {
        public T get() {
            // Reads straight from the in-memory table, so it works before any file is bound, while
            // NeoForge throws until its config is loaded.
            return spec.config.get(getPath);
        }

        public void set(T value) {
            spec.config.set(getPath, value);
        }

        public void save() {
            spec.save();
        }
    }
}
