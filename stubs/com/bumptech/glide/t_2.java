// Stands in for Glide's request manager: a starts a request builder, i clears a target.
package com.bumptech.glide;

import android.content.Context;

public final class t_2 {
    final Context context;

    t_2(Context context) {
        this.context = context;
    }

    public q_2 a() {
        return new q_2(context, null);
    }

    // Removes the target's image; its pending load, no longer the view's request, is dropped.
    public void i(r_2 target) {
        target.view.setTag(null);
        target.view.setImageDrawable(null);
    }
}
