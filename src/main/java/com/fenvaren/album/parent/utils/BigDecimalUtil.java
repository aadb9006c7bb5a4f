package com.fenvaren.album.parent.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * Formats doubles as strings with a fixed number of decimals; every public method goes through
 * keepDecimals.
 */
public class BigDecimalUtil {

    /**
     * 是否是整数
     * @param number        值
     * @return              是否是整数
     */
    public static boolean isIntegerNumber(double number) {
        // Whole numbers of either sign give true. NaN gives false because NaN never equals itself.
        double floor = Math.floor(number);
        return floor == number;
    }

    /**
     * double 值取小数。
     *
     * @param d            取值
     * @param scale        小数位数
     * @param roundingMode 取舍模式
     *                     BigDecimal.ROUND_DOWN      // 直接舍去多余的位数
     *                     BigDecimal.ROUND_HALF_UP   // 四舍五入保留位数，大部分的商业软件用此模式
     *                     BigDecimal.ROUND_HALF_DOWN // 五舍六入
     * @param extension    是否拓展（double 值为 0 时，是否用 “0” 显示，整数是否不显示小数点）
     * @return             新的值
     */
    private static String keepDecimals(double d, int scale, int roundingMode, boolean extension) {
        // Also true for -0.0. With extension, zero is "0". Without it, scale zeros follow "0.", so
        // scale 2 gives "0.00".
        if (d == 0) {
            if (extension) {
                return "0";
            } else {
                StringBuilder builder = new StringBuilder("0.");
                for (int i = 0; i < scale; i++) {
                    builder.append("0");
                }
                return builder.toString();
            }
        } else {
            // valueOf goes through Double.toString, so 2.675 is rounded as the decimal 2.675, and
            // HALF_UP at scale 2 gives 2.68.
            BigDecimal bigDecimal = BigDecimal.valueOf(d).setScale(scale, roundingMode);
            double decimalsLeftValue = bigDecimal.doubleValue();
            // With extension, a result whose decimals are all zero drops them: 3.004 at scale 2
            // becomes 3.00 and is shown as "3". Without extension it stays "3.00".
            if (extension) {
                // 是否是整数
                if (isIntegerNumber(decimalsLeftValue)) {
                    return bigDecimal.stripTrailingZeros().toPlainString();
                }
            }
            return String.valueOf(bigDecimal);
        }
    }

    /**
     * 取整数（舍去小数部分）
     * @param d             取值
     * @return              新的值
     */
    public static String keepIntegerHalfDownDecimals(double d) {
        // ROUND_DOWN cuts toward zero: 2.9 gives "2" and -2.9 gives "-2".
        return keepDecimals(d, 0, BigDecimal.ROUND_DOWN, true);
    }

    /**
     * 取整数（四舍五入）
     * @param d             取值
     * @return              新的值
     */
    public static String keepIntegerHalfUpDecimals(double d) {
        return keepDecimals(d, 0, BigDecimal.ROUND_HALF_UP, true);
    }

    /**
     * 保留一位小数（四舍五入）
     * @param d             取值
     * @return              新的值
     */
    public static String keepOneHalfUpDecimals(double d) {
        return keepOneHalfUpDecimals(d, true);
    }

    /**
     * 保留三位小数（四舍五入）
     * @param d             取值
     * @return              新的值
     */
    public static String keepThreeHalfUpDecimals(double d) {
        return keepDecimals(d, 3, BigDecimal.ROUND_HALF_UP, true);
    }

    /**
     * 保留两位小数
     * @param d             取值
     * @return              新的值
     */
    public static String keepTwoHalfUpDecimals(double d) {
        return keepDecimals(d, 2, BigDecimal.ROUND_HALF_UP, true);
    }

    /**
     * 保留两位小数（五舍六入），是整数不保留小数点
     * @param d             取值
     * @return              新的值
     */
    public static String keepTwoHalfDownDecimals(double d) {
        // HALF_DOWN rounds up only past the half: 1.125 gives "1.12" and 1.126 gives "1.13".
        return keepDecimals(d, 2, BigDecimal.ROUND_HALF_DOWN, true);
    }

    /**
     * 保留两位小数，小数为零不保留小数点
     * @param d             取值
     * @return              新的值
     */
    public static String keepTwoHalfUpDecimals(double d, boolean extension) {
        return keepDecimals(d, 2, BigDecimal.ROUND_HALF_UP, extension);
    }

    /**
     * 取整数（四舍五入）
     * @param str           取值
     * @return              新的值
     */
    public static String keepIntegerHalfUpDecimals(String str) {
        double d = 0d;
        // Null or empty text counts as 0 and gives "0". Text that is not a number throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(str)) {
            d = Double.parseDouble(str);
        }
        return keepDecimals(d, 0, BigDecimal.ROUND_HALF_UP, true);
    }

    /**
     * 取一位小数（四舍五入，为零不显示）
     * @param d             取值
     * @return              新的值
     */
    public static String keepOneHalfUpDecimals(double d, boolean extension) {
        return keepDecimals(d, 1, BigDecimal.ROUND_HALF_UP, extension);
    }

    /**
     * 取一位小数（五舍六入）
     * @param d             取值
     * @return              新的值
     */
    public static String keepOneHalfDownDecimals(double d) {
        return keepDecimals(d, 1, BigDecimal.ROUND_HALF_DOWN, true);
    }

    /**
     * 取一位小数（四舍五入）
     * @param str           取值
     * @return              新的值
     */
    public static String keepOneHalfUpDecimals(String str) {
        double d = 0d;
        // Same rule as the integer variant: missing text gives "0" and non-numeric text throws.
        if (!TextUtils.isEmpty(str)) {
            d = Double.parseDouble(str);
        }
        return keepDecimals(d, 1, BigDecimal.ROUND_HALF_UP, true);
    }
}
