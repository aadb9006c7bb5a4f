package app.config2;

public class AppConfig {

    /**
     * Compile-time constants: callers inline these values, so changing them means recompiling
     * callers.
     */
    public static final String primaryKey = "YOUR_WECHAT_APP_ID";
    public static final String secondaryKey = "YOUR_WECHAT_APP_SECRET";

    public static boolean debugMode = false;
    public static String pendingMessage = "";
    public static boolean loggingEnabled;
    public static String errorMessage = null;
    public static boolean simpleListExpired;
    public static String serverUrl = System.getProperty("app.server.url", "https://www.sampleapp.example/");

    /**
     * The host of a download that a job completes (media saved to the gallery, the update's APK), with no closing
     * slash: the one the caller names, or serverUrl's when app.server.url points the app at this machine.
     */
    public static String downloadHost(String host) {
        return System.getProperty("app.server.url") == null ? host : serverUrl.replaceAll("/+$", "");
    }
}
