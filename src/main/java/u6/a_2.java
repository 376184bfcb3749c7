package u6;

// The path listener: b is the shape drawable (app.shape.g_2) that takes the shadow records.
public final class a_2 {
    public final Object b;

    public a_2(Object b) {
        this.b = b;
    }
}
