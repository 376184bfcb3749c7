// Stands in for the fragment manager's back callback: enabled (a) while its manager (d) has back-stack entries.
package androidx.fragment.app;

public final class FragmentManagerOnBackPressedCallback {
    public boolean a;
    public final FragmentManager d;

    public FragmentManagerOnBackPressedCallback(FragmentManager manager) {
        d = manager;
    }
}
