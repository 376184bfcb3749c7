package androidx.activity;

import functions.Invokable;

import java.util.ArrayList;

public final class s_2 {
    public Invokable a;

    public boolean c;
    public final Object b = new Object();
    public final ArrayList d = new ArrayList();

    /**
     * Both arguments are ignored.
     */
    public s_2(o_2 poster, e_2 callback) {
    }

    /**
     * Marks fully drawn and invokes each queued callback once, then empties the list. The
     * callbacks run while lock b is held.
     */
    public void a() {
        synchronized (b) {
            c = true;
            for (Invokable callback : (ArrayList<Invokable>) this.d) {
                callback.invoke();
            }
            d.clear();
        }
    }

}
