package ads;

import java.util.HashMap;

public final class PresenterRegistry {
    public static final PresenterRegistry INSTANCE = new PresenterRegistry();

    /**
     * Raw map from a from code to a Function<Integer, ActivityCallbacks>. Entries are cast
     * unchecked when read.
     */
    public HashMap factories = new HashMap<>();
}
