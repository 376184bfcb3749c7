package app.shape;

// The straight edge treatment; the path provider draws its line itself.
public class EdgeTreatment {
}
