/*
 * Static helpers for emptiness checks on strings, lists and JSON values, for parsing, decimal
 * arithmetic and formatting of numbers, for reading text from assets or streams, and for naming
 * uploaded media files. Several string checks treat the literal text "null", in any case, as
 * empty, and getInteger and getDouble rely on that check to return 0. The arithmetic helpers work
 * on BigDecimal values built from each double's shortest decimal text. The class keeps no state,
 * and renameFile builds its names from generateRandomString.
 */
package com.fenvaren.album.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StringUtil {

    /**
     * Private constructor so the class is only used through its static methods.
     */
    private StringUtil() {
    }

    public static boolean isNotEmpty(String str) {
        // Null is tested first so toLowerCase is never called on null; "NULL", "Null" and "" all
        // count as empty.
        return !(str == null || "null".equals(str.toLowerCase()) || str.length() == 0);
    }

    public static boolean isEmpty(String str) {
        // Exact negation of isNotEmpty, so a blank string such as " " is not empty here, unlike
        // isEmptys, which trims.
        return !(str != null && !"null".equals(str.toLowerCase()) && str.length() != 0 && !"".equals(str));
    }

    public static boolean isListNotEmpty(List<?> list) {
        return !(list == null || list.size() <= 0);
    }

    public static boolean isListEmpty(List<?> list) {
        return !(list != null && list.size() != 0);
    }

    public static boolean isJSONArrayNotEmpty(JSONArray jsonArray) {
        return !(jsonArray == null || jsonArray.length() <= 0);
    }

    public static boolean isJSONArrayEmpty(JSONArray jsonArray) {
        return !(jsonArray != null && jsonArray.length() != 0);
    }

    public static boolean isJSONObjectNotEmpty(JSONObject jsonObject) {
        return !(jsonObject == null || jsonObject.length() <= 0);
    }

    public static boolean isEmptyObject(Object str) {
        // Uses equals against "", so only null or an empty String count as empty; an empty List or
        // the text "null" do not.
        return !(str != null && !"".equals(str));
    }

    public static boolean isNotEmptyOb(Object object) {
        return !isEmptys(object);
    }

    /**
     * Null, a List of size zero, or a String that trims to "" are empty; any other type, including
     * non-List collections and JSON values, is always non-empty.
     */
    public static boolean isEmptys(Object object) {
        if (object == null) {
            return true;
        }
        if (object instanceof List) {
            return ((List) object).size() == 0;
        }
        if (object instanceof String) {
            return (((String) object).trim()).equals("");
        }
        return false;
    }

    public static boolean isJSONObjectEmpty(JSONObject jsonObject) {
        return !(jsonObject != null && jsonObject.length() != 0);
    }

    public static String removeAllSpace(String inStr) {
        // Removes only the plain space character; tabs and newlines stay, and null input throws
        // NullPointerException.
        return inStr.replace(" ", "");
    }

    public static String htmlEscapeCharsToString(String source) {
        // Null or "null" input is returned as is. "&amp;" is decoded after "&lt;" and "&gt;", so
        // "&amp;lt;" becomes "&lt;" rather than "<".
        return StringUtil.isEmpty(source) ? source : source.replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("&amp;", "&").replaceAll("&quot;", "\"").replaceAll("&copy;", "©").replaceAll("&yen;", "¥").replaceAll("&divide;", "÷").replaceAll("&times;", "×").replaceAll("&reg;", "®").replaceAll("&sect;", "§").replaceAll("&pound;", "£").replaceAll("&cent;", "￠");
    }

    /**
     * Lines are joined with no separator, so line breaks are dropped. Any failure, including a
     * missing asset or a null context, is swallowed and the text read so far is returned, "" if
     * none.
     */
    public static String getFromAssets(Context context, String fileName) {
        String Result = "";
        BufferedReader bufReader = null;
        try {
            InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open(fileName));
            bufReader = new BufferedReader(inputReader);
            String line = "";
            while ((line = bufReader.readLine()) != null)
                Result += line;
        } catch (Throwable e) {
        } finally {
            if (bufReader != null) {
                try {
                    bufReader.close();
                } catch (IOException e) {
                }
            }
        }
        return Result;
    }

    /**
     * string 转为 int
     *
     * @param str
     * @return
     */
    public static int getInteger(String str) {
        // Null, "" and "null" give 0; other text goes to Integer.parseInt, which throws
        // NumberFormatException for non-digits, spaces or values beyond int range.
        if (StringUtil.isEmpty(str)) {
            return 0;
        }
        return Integer.parseInt(str);
    }

    /**
     * string 转为 double
     *
     * @param str
     * @return
     */
    public static double getDouble(String str) {
        // Null, "" and "null" give 0; other text such as "abc" makes Double.parseDouble throw
        // NumberFormatException.
        if (StringUtil.isEmpty(str)) {
            return 0;
        }
        return Double.parseDouble(str);
    }

    public static double addDouble(double v1, double v2) {
        // Building from Double.toString keeps the short decimal form, so 0.1 + 0.2 gives 0.3
        // rather than 0.30000000000000004 before rounding back to double.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }


    public static double subDouble(double v1, double v2) {
        // Same approach: 1.0 - 0.9 gives 0.1 rather than 0.09999999999999998.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 利用正则表达式判断字符串是否是数字
     *
     * @param str
     * @return
     */
    public static boolean isNumeric(String str) {
        // The pattern also matches zero digits, so this guard is what makes "" non-numeric. Only
        // ASCII digits pass: "-1", "1.5" and " 1" are rejected.
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (isNum.matches()) {
            return true;
        } else {
            return false;
        }
    }

    public static double mulDouble(double v1, double v2) {
        // 1.1 * 3 gives 3.3 here, where plain double math gives 3.3000000000000003.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 跟进规则格式化Double小数位精度
     *
     * @param str    字符串
     * @param format 格式化规则
     * @return
     */
    public static String getDoublePrecision(String str, String format) {
        // str must be a valid decimal, otherwise BigDecimal throws; the value then passes through
        // double and is formatted with the given DecimalFormat pattern, e.g. "1.5" with "0.00"
        // gives "1.50", with the separator of the default locale.
        BigDecimal bigDecimal = new BigDecimal(str);
        DecimalFormat df = new DecimalFormat(format);
        String result = df.format(bigDecimal.doubleValue());
        return result;
    }

    /**
     * 判断是否是手机号码
     *
     * @param str
     * @return
     */
    public static boolean isNotMobileNo(String str) {
        // Returns true for empty input or anything other than exactly eleven ASCII digits starting
        // with 1; "10000000000" returns false.
        if (isEmpty(str)) {
            return true;
        }
        Pattern pattern = Pattern.compile("^1[0-9]{10}$");
        Matcher matcher = pattern.matcher(str);
        return !matcher.find();
    }

    /**
     * 读取inputstream
     *
     * @param inStream
     * @return
     */
    public static String inputStream2String(InputStream inStream) {
        // A null stream throws NullPointerException when the reader is built. Lines are appended
        // without separators, the caller's stream is closed in finally, and an IOException is
        // printed while the text read so far is returned.
        StringBuffer outSb = new StringBuffer();
        InputStreamReader in = new InputStreamReader(inStream);
        BufferedReader bufr = new BufferedReader(in);
        try {
            String line = null;
            while ((line = bufr.readLine()) != null) {
                outSb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                bufr.close();
                in.close();
                if (inStream != null) {
                    inStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return outSb.toString();
    }

    /**
     * double 保留两位小数
     *
     * @param dVal
     * @return
     */
    public static String getDTwoDouble(double dVal) {
        if (isEmpty(String.valueOf(dVal))) {
            return "0.00";
        }
        // new BigDecimal(double) keeps the exact binary value, and "0.00" rounds half-even, so 1.5
        // gives "1.50" and 0.125 gives "0.12"; NaN or infinity makes the constructor throw
        // NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(dVal);
        DecimalFormat df = new DecimalFormat("0.00");
        String result = df.format(bigDecimal.doubleValue());
        return result;
    }

    // 使用java正则表达式去掉多余的.与0
    public static String subZeroAndDot(String s) {
        if (TextUtils.isEmpty(s) || s.trim().isEmpty()) {
            return "0";
        }
        // Trimming runs only when a dot follows the first character, so "100" and ".50" are
        // unchanged; "12.500" becomes "12.5", and "12.000" becomes "12." and then "12".
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    /**
     * Maps indices 1 to 37 to fixed Chinese category labels; any other index, including 0 or
     * negatives, returns "".
     */
    public static String getArchives(int index) {
        String indexStr = "";
        switch (index) {
            case 1:
                indexStr = "强健体魄";
                break;
            case 2:
                indexStr = "健康体态";
                break;
            case 3:
                indexStr = "情绪主人";
                break;
            case 4:
                indexStr = "环境适应";
                break;
            case 5:
                indexStr = "喜爱运动";
                break;
            case 6:
                indexStr = "平衡灵敏";
                break;
            case 7:
                indexStr = "体力耐力";
                break;
            case 8:
                indexStr = "精细动作";
                break;
            case 9:
                indexStr = "生活习惯";
                break;
            case 10:
                indexStr = "自我保护";
                break;
            case 11:
                indexStr = "安静倾听";
                break;
            case 12:
                indexStr = "善思好问";
                break;
            case 13:
                indexStr = "学会坚持";
                break;
            case 14:
                indexStr = "言行文明";
                break;
            case 15:
                indexStr = "遵守规范";
                break;
            case 16:
                indexStr = "自我认知";
                break;
            case 17:
                indexStr = "自尊自信";
                break;
            case 18:
                indexStr = "友善关爱";
                break;
            case 19:
                indexStr = "尊重他人";
                break;
            case 20:
                indexStr = "喜欢群体";
                break;
            case 21:
                indexStr = "心有归属";
                break;
            case 22:
                indexStr = "多元文化";
                break;
            case 23:
                indexStr = "辨识语言";
                break;
            case 24:
                indexStr = "语言表达";
                break;
            case 25:
                indexStr = "阅读分享";
                break;
            case 26:
                indexStr = "阅读理解";
                break;
            case 27:
                indexStr = "书面表达";
                break;
            case 28:
                indexStr = "乐于探究";
                break;
            case 29:
                indexStr = "探究有道";
                break;
            case 30:
                indexStr = "丰富经验";
                break;
            case 31:
                indexStr = "发现规律";
                break;
            case 32:
                indexStr = "感知数量";
                break;
            case 33:
                indexStr = "感知空间";
                break;
            case 34:
                indexStr = "关注自然";
                break;
            case 35:
                indexStr = "感知艺术";
                break;
            case 36:
                indexStr = "艺术兴趣";
                break;
            case 37:
                indexStr = "大胆创造";
                break;
        }
        return indexStr;
    }

    /**
     * 生成指定长度的随机字符串
     *
     * @return
     */
    public static String generateRandomString(int count) {
        // Each character is drawn independently and uniformly from 62 letters and digits, so two
        // calls can return the same string; a count of 0 or less gives "".
        StringBuilder sb = new StringBuilder();
        String str = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        Random r = new Random();
        for (int i = 0; i < count; i++) {
            sb.append(str.charAt(r.nextInt(str.length())));
        }
        return sb.toString();
    }

    /**
     * The given name is discarded apart from its ending: six random characters get ".png", ".mp4",
     * or ".jpg" for .jpg, .jpeg and .JPG. Matching is case-sensitive, so "a.PNG" gets no
     * extension.
     */
    public static String renameFile(String oName) {
        String suffix = "";
        if (oName.endsWith(".png")) {
            suffix = ".png";
        } else if (oName.endsWith(".jpg") || oName.endsWith(".jpeg") || oName.endsWith(".JPG")) {
            suffix = ".jpg";
        } else if (oName.endsWith(".mp4")) {
            suffix = ".mp4";
        }
        oName = generateRandomString(6) + suffix;
        return oName;
    }

    /**
     * 创建文件夹名称
     *
     * @param name
     * @return
     */
    public static String getFolderName(String name) {
        // Uses the same endings as renameFile: "/image/" or "/video/", while any other ending
        // yields "//".
        String suffix = "";
        if (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".JPG")) {
            suffix = "image";
        } else if (name.endsWith(".mp4")) {
            suffix = "video";
        }
        return "/" + suffix + "/";
    }

    public static String removeLastComma(String value) {
        // Drops the last character whatever it is, so "a,b," becomes "a,b" but "a,b" becomes "a,";
        // null or "" give "".
        if (TextUtils.isEmpty(value)) return "";
        return value.substring(0, value.length() - 1);
    }
}
