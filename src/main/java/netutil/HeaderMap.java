/*
 * Wraps a header map so callers never reach an entry stored under a null key. Null lookups answer
 * false or null, size and isEmpty discount that entry, and the key and entry sets are live
 * filtered views of the delegate. Value search, equality and hash code go through ForwardingMap's
 * standard helpers, which work from the filtered entrySet.
 */
package netutil;

import androidx.annotation.Nullable;

import com.google.common.collect.ForwardingMap;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Forwarding map view that hides any entry whose key is null.
 */
public final class HeaderMap extends ForwardingMap<String, List<String>> {

    private final Map<String, List<String>> headers;

    public HeaderMap(Map<String, List<String>> headers) {
        this.headers = headers;
    }

    @Override
    public Map<String, List<String>> delegate() {
        return headers;
    }

    @Override
    public boolean containsKey(@Nullable Object key) {
        return key != null && super.containsKey(key);
    }

    @Override
    public boolean containsValue(@Nullable Object value) {
        // The standard helper walks the filtered entrySet, so a list stored only under the null
        // key is not found.
        return super.standardContainsValue(value);
    }

    @Override
    @Nullable
    public List<String> get(@Nullable Object key) {
        return key == null ? null : super.get(key);
    }

    // 不计入 null 键
    @Override
    public int size() {
        // For example, keys null, "Host" and "Accept" give 3 - 1 = 2.
        return super.size() - (super.containsKey(null) ? 1 : 0);
    }

    @Override
    public boolean isEmpty() {
        // A delegate that holds only the null-key entry counts as empty.
        return super.isEmpty() || (super.size() == 1 && super.containsKey(null));
    }

    @Override
    public Set<String> keySet() {
        return Sets.filter(super.keySet(), HeaderMap::isNonNullKey);
    }

    private static boolean isNonNullKey(String key) {
        return key != null;
    }

    @Override
    public Set<Entry<String, List<String>>> entrySet() {
        return Sets.filter(super.entrySet(), HeaderMap::isNonNullEntry);
    }

    private static boolean isNonNullEntry(Entry<String, ?> entry) {
        return entry.getKey() != null;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        // A null argument is unequal without calling the helper; otherwise the helper compares
        // entry sets, so the null-key entry is left out.
        return object != null && super.standardEquals(object);
    }

    @Override
    public int hashCode() {
        return super.standardHashCode();
    }
}
