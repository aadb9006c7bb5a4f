/*
 * Two integer mode values, 0 and 1, for callers to compare against.
 */
package app.constants;

public class ModeConstants {
    public static final int MODE_ONE = 0;
    public static final int MODE_TWO = 1;
}
