package android.app.wallpaper;

/**
 * Robolectric 4.18.1's wallpaper shadow names this class of a later Android in its methods; on
 * SDK 35 it is missing, so the shadow can't load. This empty class lets the tests use the shadow.
 */
public final class WallpaperDescription {
}
