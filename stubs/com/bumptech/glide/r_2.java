// Stands in for Glide's ImageView target.
package com.bumptech.glide;

import android.widget.ImageView;

public final class r_2 {
    public final ImageView view;

    public r_2(ImageView view) {
        this.view = view;
    }
}
