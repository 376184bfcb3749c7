package lazy;

import functions.Invokable;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public final class Lazies {
    private static final Object UNSET = new Object();

    private Lazies() {
    }

    // A value computed by initializer on the first get and kept from then on.
    public static <T> Supplier<T> create(LazyMode mode, Invokable initializer) {
        AtomicReference<Object> value = new AtomicReference<>(UNSET);
        return () -> {
            if (value.get() == UNSET) value.compareAndSet(UNSET, initializer.invoke());
            @SuppressWarnings("unchecked") T t = (T) value.get();
            return t;
        };
    }
}
