// Stands in for Glide's entry point: the request manager for a fragment.
package com.bumptech.glide;

import androidx.fragment.app.Fragment;

public final class b_2 {
    public static t_2 d(Fragment fragment) {
        return new t_2(fragment.getActivity().getApplicationContext());
    }
}
