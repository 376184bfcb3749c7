// Stand-in for the library's obfuscated base class e_2: state checks and the corner treatment base.
package com.bumptech.glide;

import app.shape.ShapePath;

public class e_2 {
    public static void W(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    // A sharp corner: the outline starts and ends at the corner point itself.
    public void i0(float interpolation, float size, ShapePath path) {
        path.d(0f, 180f, 90f);
    }
}
