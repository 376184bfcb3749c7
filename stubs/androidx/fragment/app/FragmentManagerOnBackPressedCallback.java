// Stands in for the fragment manager's back callback: enabled (isEnabled) while its manager (fragmentManager) has back-stack entries.
package androidx.fragment.app;

public final class FragmentManagerOnBackPressedCallback {
    public boolean isEnabled;
    public final FragmentManager fragmentManager;

    public FragmentManagerOnBackPressedCallback(FragmentManager manager) {
        fragmentManager = manager;
    }
}
