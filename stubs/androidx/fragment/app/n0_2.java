// Stands in for the fragment manager's back callback: enabled (a) while its manager (d) has back-stack entries.
package androidx.fragment.app;

public final class n0_2 {
    public boolean a;
    public final u0_2 d;

    public n0_2(u0_2 manager) {
        d = manager;
    }
}
