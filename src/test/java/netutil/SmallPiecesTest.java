/*
 * Checks three small pieces. HeaderMap must hide a null key from every view of the wrapped map.
 * ErrnoUtil must recognise only an ErrnoException that carries EACCES. NullValue must print as
 * "null".
 */
package netutil;

import static org.junit.Assert.*;

import android.system.ErrnoException;
import android.system.OsConstants;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import model.NullValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmallPiecesTest {

    @Test
    public void headerMapHidesTheNullKeyFromEveryView() {
        Map<String, List<String>> raw = new HashMap<>();
        raw.put(null, List.of("status"));
        raw.put("A", List.of("a"));
        raw.put("B", List.of("b"));
        HeaderMap headers = new HeaderMap(raw);
        Map<String, List<String>> plain = Map.of("A", List.of("a"), "B", List.of("b"));
        assertEquals(2, headers.size());
        assertFalse(headers.containsKey(null));
        assertNull(headers.get(null));
        assertEquals(Set.of("A", "B"), headers.keySet());
        assertEquals(plain.entrySet(), headers.entrySet());
        // equals and hashCode must match a plain map without the null entry, so HeaderMap compares
        // like that map.
        assertTrue(headers.equals(plain));
        assertEquals(plain.hashCode(), headers.hashCode());
        assertTrue(new HeaderMap(Collections.singletonMap(null, List.of("x"))).isEmpty());
    }

    @Test
    public void onlyADirectEaccesIsAPermissionError() {
        ErrnoException denied = new ErrnoException("open", OsConstants.EACCES);
        assertTrue(ErrnoUtil.isPermissionError(denied));
        assertFalse(ErrnoUtil.isPermissionError(new ErrnoException("open", OsConstants.ENOENT)));
        // An EACCES wrapped as the cause of another exception is not recognised.
        assertFalse(ErrnoUtil.isPermissionError(new IOException(denied)));
    }

    @Test
    public void nullValuePrintsNull() {
        assertEquals("null", NullValue.INSTANCE.toString());
    }
}
