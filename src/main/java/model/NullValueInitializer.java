/*
 * Shared Invokable that always returns NullValue.INSTANCE, usable as an initializer for
 * Lazies.create.
 */
package model;

import functions.Invokable;

public final class NullValueInitializer implements Invokable {
    public static final NullValueInitializer INSTANCE = new NullValueInitializer();

    private NullValueInitializer() {
    }

    @Override
    public Object invoke() {
        return NullValue.INSTANCE;
    }
}
