/*
 * Holds the string keys under which the app's stored values are written, so readers and writers
 * share one spelling per entry.
 */
package com.github.mikephil.charting.util.kv;

public class MMKVConstants {

    public static final String USER_INFO = "user_info";
    public static final String TOKEN = "token";
    //缓存登录输入的手机号
    public static final String LOGIN_PHONE = "login_phone";
    //当前登陆信息
    public static final String LOGIN_INFO = "login_info";

    public static final String SpUserNotice = "SpUserNotice";

    public static final String TEACHER_INFO = "teacher_info";

    public static final String PATRIARCH_INFO = "patriarch_info";

    public static final String PERMISSION_INFO = "permission_info";

    public static final String IS_UPLOAD_INFO = "upload_info";

    public static final String TENANT_ID = "tenant_id";

    /**
     * MainActivity writes this same literal directly, so the two must change together.
     */
    public static final String SELECT_STUDENT_INFO = "select_student_info";

    //快捷留言词
    public static final String SIMPLE_LIST_INFO = "simple_list_info";

    public static final String HISTORY_LIST = "history_list";
}
