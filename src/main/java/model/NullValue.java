/*
 * Shared Value whose render, and so toString, gives the text null; loading the class also creates
 * a publication-mode lazy.
 */
package model;

import lazy.Lazies;
import lazy.LazyMode;

public final class NullValue extends Value {
    public static final NullValue INSTANCE = new NullValue();

    static {
        Lazies.create(LazyMode.PUBLICATION, NullValueInitializer.INSTANCE);
    }

    @Override
    public String render() {
        return "null";
    }
}
