package android.app.wallpaper;

/**
 * Test-only: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 type in its method
 * signatures, and the pinned Android 15 runtime jar lacks it, so WallpaperManager could not even be
 * loaded under the tests without it. Nothing calls it.
 */
public final class WallpaperDescription {
}
