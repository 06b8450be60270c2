// Test host only: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class in a
// method signature, and the SDK 35 android-all jar lacks it, so WallpaperManager fails to load
// under Robolectric without it. An empty class is enough; nothing uses it on SDK 35.
package android.app.wallpaper;

public final class WallpaperDescription {
}
