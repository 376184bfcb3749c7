package forwarding;

import com.google.common.collect.ForwardingMap;

/**
 * A map that forwards every call to delegate(); the standard* helpers answer through its views.
 */
public abstract class DelegatingMap<K, V> extends ForwardingMap<K, V> {
}
