/*
 * Holds one style resource id in a mutable static field that any code can read.
 */
package app.config;

public final class ResIds {
    public static final class StyleIds {
        public static int themeId = 2131886190;
    }
}
