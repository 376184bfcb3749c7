package com.miraculous.wallpapers.fatepo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.gallery.BaseAdLoader;
import app.gallery.TabPagerAdapter;

/** The main screen: the four gallery pages in a pager, whose adapter is set shortly after start. */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BaseAdLoader loader = new BaseAdLoader() {
            @Override
            public TabPagerAdapter createPagerAdapter(AppCompatActivity activity) {
                return new TabPagerAdapter();
            }
        };
        loader.setupPager(this, findViewById(R.id.pager));
    }
}
