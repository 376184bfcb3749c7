/*
 * Static check for a permission error: true only for an ErrnoException whose errno is EACCES.
 * Null, any other throwable type and any other errno give false.
 */
package netutil;

import android.system.ErrnoException;
import android.system.OsConstants;

import androidx.annotation.Nullable;

public final class ErrnoUtil {

    private ErrnoUtil() {
    }

    /**
     * 仅检查 EACCES（权限不足）
     */
    public static boolean isPermissionError(@Nullable Throwable e) {
        if (e instanceof ErrnoException) {
            ErrnoException ee = (ErrnoException) e;
            return ee.errno == OsConstants.EACCES;
        }
        return false;
    }
}
