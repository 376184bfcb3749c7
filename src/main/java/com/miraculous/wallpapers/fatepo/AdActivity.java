package com.miraculous.wallpapers.fatepo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ads.DelayedAdTask;
import data.AdPageHolder;

/** The interstitial page (own task): a presenter is bound to it 100 ms after it opens. */
public class AdActivity extends AppCompatActivity {
    public final AdPageHolder holder = new AdPageHolder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        holder.activity = this;
        new DelayedAdTask(holder, getIntent().getIntExtra("presenter", 0), this, 0).run();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        holder.activity = null;
        if (holder.presenter != null) holder.presenter.onDestroy();
    }
}
