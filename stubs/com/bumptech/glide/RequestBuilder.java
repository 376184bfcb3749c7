// Stands in for Glide's request builder: load gives a request for a url, placeholder sets its
// placeholder, into shows it in an ImageView (the placeholder, then the downloaded image unless the
// view was cleared or given another request meanwhile); preload only downloads.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import loader.ImageLoader;

public final class RequestBuilder {
    final Context context;
    final String url;
    int placeholder;

    RequestBuilder(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public RequestBuilder load(Object url) {
        return new RequestBuilder(context, (String) url);
    }

    public RequestBuilder placeholder(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    // The view's tag marks its current request.
    public void into(ImageView view) {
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
