package com.miraculous.wallpapers.fatepo;

import android.service.wallpaper.WallpaperService;

import app.gallery.VideoWallpaperEngine;

/** The live wallpaper that plays a video paper. */
public final class SetVideoService extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        return new VideoWallpaperEngine(this);
    }
}
