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
}
