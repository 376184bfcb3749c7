package com.miraculous.wallpapers.fatepo;

import android.service.wallpaper.WallpaperService;

import app.gallery.ImageWallpaperEngine;

/** The live wallpaper that shows a picture paper. */
public final class SetWallPaperService extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        return new ImageWallpaperEngine(this);
    }
}
