// Stands in for Glide's entry point: the request manager for a fragment.
package com.bumptech.glide;

import androidx.fragment.app.Fragment;

public final class Glide {
    public static RequestManager with(Fragment fragment) {
        return new RequestManager(fragment.getActivity().getApplicationContext());
    }
}
