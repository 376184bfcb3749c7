// Stands in for Glide's request manager: asDrawable starts a request builder, clear clears a target.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

public final class RequestManager {
    final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder asDrawable() {
        return new RequestBuilder(context, null);
    }

    // Removes the target's image; its pending load, no longer the view's request, is dropped.
    public void clear(ClearTarget target) {
        target.view.setTag(null);
        target.view.setImageDrawable(null);
    }

    // Stands in for Glide's ImageView target that clear(View) makes.
    public static final class ClearTarget {
        public final ImageView view;

        public ClearTarget(ImageView view) {
            this.view = view;
        }
    }
}
