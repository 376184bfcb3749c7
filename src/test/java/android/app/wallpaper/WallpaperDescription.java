// Stand-in for an API 36 class that Robolectric 4.18.1's WallpaperManager shadow names; android-all 15 lacks it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
