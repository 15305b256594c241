package android.app.wallpaper;

/**
 * Empty: android-all 15 lacks this class, which Robolectric's WallpaperManager shadow at sdk 35
 * refers to.
 */
public class WallpaperDescription {
}
