package com.miraculous.wallpapers.fatepo;

import android.os.Bundle;
import android.widget.TextView;

import ads.AdManager;
import androidx.appcompat.app.AppCompatActivity;
import app.gallery.FileReadyCallback;
import loader.ImageLoader;

public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.app_name);
        setContentView(title);
        // Once the ad networks are up, the paper list is downloaded and the gallery opens.
        AdManager.INSTANCE.initialize(Utils.instance, 400, () -> ImageLoader.load(this,
                getString(R.string.server_url) + "papers.txt", new FileReadyCallback(this, 2)));
    }
}
