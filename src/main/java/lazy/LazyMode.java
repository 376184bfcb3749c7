package lazy;

public enum LazyMode {
    // Racing first reads may each compute; the first value published is kept.
    PUBLICATION
}
