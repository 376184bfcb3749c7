/*
 * Detail screen for one paper, passed as JSON in the paper extra. It downloads the paper's file
 * through ImageLoader and gives it to a PlayerFileCallback: kind 0 for the player view with a
 * video, kind 1 for the image view with a picture. Pictures also get a set button, and both kinds
 * get a live button that opens the system live wallpaper chooser. Each open also starts AdActivity
 * with presenter 0.
 */
package com.miraculous.wallpapers.fatepo;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.ui.PlayerView;

import app.gallery.FileReadyCallback;
import app.gallery.PlayerFileCallback;

import data.AppData;
import detail.DetailState;
import loader.ImageLoader;
import model.Paper;
import parsing.PaperListData;

/** Shows one paper (picture or video) and sets it as the wallpaper or the live wallpaper. */
public final class activity_detail extends AppCompatActivity {
    public final DetailState detailState = new DetailState();
    public Paper paper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        paper = PaperListData.parseOne(getIntent().getStringExtra("paper"));
        // Only the url's ending decides the kind, and the check is case-sensitive. For example,
        // a/b.mp4 is a video, while a/b.MP4 or a/b.jpg is a picture. The same flag later picks the
        // wallpaper service.
        boolean video = paper.url.endsWith(".mp4");
        if (video) {
            // The player view stays hidden until PlayerFileCallback has the file.
            ImageLoader.load(this, paper.url, new PlayerFileCallback(this, (PlayerView) findViewById(R.id.detail_player), 0));
            findViewById(R.id.detail_set).setVisibility(View.GONE);
        } else {
            ImageLoader.load(this, paper.url, new PlayerFileCallback(this, (ImageView) findViewById(R.id.detail_image), 1));
            // The set button calls load again with the same url. That finds the file already
            // cached, skips downloading, and gives it to FileReadyCallback kind 3.
            findViewById(R.id.detail_set).setOnClickListener(v -> ImageLoader.load(this, paper.url, new FileReadyCallback(this, 3)));
        }
        findViewById(R.id.detail_live).setOnClickListener(v -> {
            // The paper is saved under currentPreKey before the chooser opens, even if the user
            // then cancels; only a RESULT_OK later copies it to currentPaperKey.
            AppData.prefs.edit().putString("currentPreKey", PaperListData.toJson(paper)).apply();
            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(this, video ? SetVideoService.class : SetWallPaperService.class));
            startActivityForResult(intent, 1);
        });
        startActivity(new Intent(this, AdActivity.class).putExtra("from", "detail").putExtra("presenter", 0));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chooser answers RESULT_OK only when the live wallpaper was set.
        if (resultCode == RESULT_OK) {
            AppData.prefs.edit().putString("currentPaperKey", PaperListData.toJson(paper)).apply();
        }
    }

    @Override
    protected void onDestroy() {
        if (detailState.player != null) {
            detailState.player.release();
            detailState.player = null;
        }
        super.onDestroy();
    }
}
