// Stand-in for media3's Assertions: checkState throws IllegalStateException when its expression is false.
package androidx.media3.common.util;

public final class Assertions {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
