// Stands in for ConstraintLayout's layout params: h top-to-top, k bottom-to-bottom, s start-to-start,
// q end-to-end; 0 is the parent, -1 unset.
package u;

import android.view.ViewGroup;

public class e_2 extends ViewGroup.LayoutParams {
    public int h = -1;
    public int k = -1;
    public int s = -1;
    public int q = -1;

    public e_2(int width, int height) {
        super(width, height);
    }
}
