// Stand-in for the library's obfuscated base class e_2: state checks.
package com.bumptech.glide;

public class e_2 {
    public static void W(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
