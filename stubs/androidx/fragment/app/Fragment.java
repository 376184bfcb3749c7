// Stands in for androidx.fragment.app.Fragment, on the platform's Fragment.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
    public Fragment() {
    }
}
