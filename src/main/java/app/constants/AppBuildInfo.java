/*
 * Build constants for the app's package name, version name and code, channel, and a debug flag;
 * each is static final, so Java inlines them.
 */
package app.constants;

public final class AppBuildInfo {
    public static final String PACKAGE_NAME = "com.fenvaren.album.parent";
    public static final String VERSION_NAME = "1.1.8";
    public static final int VERSION_CODE = 21;
    public static final String CHANNEL = "release";
    public static final boolean DEBUG = false;
}
