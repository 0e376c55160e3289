/*
 * Wraps one map object together with optional destroy and update callbacks, so shared map code can
 * remove or refresh items without knowing the map library's types. A Builder collects the object
 * and its callbacks. build() rejects a null object and replaces each missing callback with a
 * no-op, so destroy() and update() can always be called. Equality and hash use only the wrapped
 * object, so two wrappers around the same object match in sets and maps.
 */
package net.brinelia.cuavgs.module.maps.mission;

import androidx.core.util.Consumer;

import java.util.Objects;

public final class MapItemWrapper<T> {
    private final T obj;
    private final Consumer<T> destroy;
    private final Consumer<T> update;

    private MapItemWrapper(Builder<T> builder) {
        // requireNonNull throws here, inside build(), not when builder(null) is called.
        this.obj = Objects.requireNonNull(builder.item);
        this.destroy = builder.destroy != null ? builder.destroy : t -> {
        };
        this.update = builder.update != null ? builder.update : t -> {
        };
    }

    public static <T> Builder<T> builder(T item) {
        return new Builder<>(item);
    }

    public void destroy() {
        destroy.accept(obj);
    }

    public void update() {
        update.accept(obj);
    }

    public T unWrapper() {
        return obj;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MapItemWrapper<?> that = (MapItemWrapper<?>) o;
        return Objects.equals(obj, that.obj);
    }

    @Override
    public int hashCode() {
        return Objects.hash(obj);
    }

    @Override
    public String toString() {
        return "MapItemProxy{" +
                "item=" + obj +
                '}';
    }

    public static final class Builder<T> {
        private final T item;
        private Consumer<T> destroy;
        private Consumer<T> update;

        private Builder(T item) {
            this.item = item;
        }

        public Builder<T> destroy(Consumer<T> destroy) {
            this.destroy = destroy;
            return this;
        }

        public Builder<T> update(Consumer<T> update) {
            this.update = update;
            return this;
        }

        public MapItemWrapper<T> build() {
            return new MapItemWrapper<>(this);
        }
    }
}
