package ads;

import java.util.HashMap;
import java.util.function.Function;

public final class PresenterRegistry {
    public static final PresenterRegistry INSTANCE = new PresenterRegistry();

    /**
     * Map from a from code to a Function<Integer, ActivityCallbacks>.
     */
    public HashMap<Integer, Function<Integer, ActivityCallbacks>> factories = new HashMap<>();
}
