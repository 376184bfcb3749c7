// Stand-in for ExoPlayer's builder (ExoPlayer.Builder): t marks it as used once.
package l1;

import android.content.Context;

public final class p_2 {
    public boolean t;

    public p_2(Context context) {
    }
}
