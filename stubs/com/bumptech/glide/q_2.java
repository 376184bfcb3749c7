// Stands in for Glide's request builder: y gives a request for a url, h sets its placeholder, x shows
// it in an ImageView (the placeholder, then the downloaded image unless the view was cleared or given
// another request meanwhile); preload only downloads.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import loader.ImageLoader;

public final class q_2 {
    final Context context;
    final String url;
    int placeholder;

    q_2(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public q_2 y(Object url) {
        return new q_2(context, (String) url);
    }

    public q_2 h(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    // The view's tag marks its current request.
    public void x(ImageView view) {
        view.setTag(this);
        view.setImageResource(placeholder);
        ImageLoader.load(context, url, file -> {
            if (view.getTag() == this) {
                view.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
            }
        });
    }

    public void preload() {
        ImageLoader.load(context, url, file -> {
        });
    }
}
