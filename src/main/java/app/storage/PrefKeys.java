/*
 * Holds the string keys under which app data is stored. The values are compile-time constants, so
 * callers compile the literal in. Renaming a value makes code read a different entry and leaves
 * the data under the old key untouched.
 */
package app.storage;

/**
 * @descrip 存储使用的Key
 */

public class PrefKeys {

    public static final String SP_USER_NOTICE = "SpUserNotice";
    public static final String SP_TENANT_ID = "SpTenantId";
    public static final String SP_LOGIN_PHONE = "SpLoginPhone";
    public static final String SP_USER_ID = "SpUserId";
    public static final String SP_ACCESS_TOKEN = "SpAccessToken";
    public static final String SP_REFRESH_TOKEN = "SpRefreshToken";
    public static final String SP_EXPIRES_TIME = "SpExpiresTime";
    public static final String SP_SIMPLE_LIST_INFO = "SpSimpleListInfo";
    public static final String SP_PATRIARCH_INFO = "SpPatriarchInfo";
    public static final String SP_SELECT_STUDENT_INFO = "SpSelectStudentInfo";
    public static final String SP_IS_UPLOAD_INFO = "SpIsUploadInfo";
    public static final String SP_RADAR = "SpRadar";
    public static final String SP_HISTORY_LIST = "SpHistoryList";
    public static final String SP_TEACHER_INFO = "SpTeacherInfo";
    public static final String SP_COMMON_KEY_VALUE = "SpCommonKeyValue";
    public static final String SP_VERSION_UPDATE = "SpVersionUpdate";
    public static final String SP_NEW_SEMESTER_TIP = "SpNewSemesterTip";

    public static final String SP_HOME_HISTORY_LIST = "SpHomeHistoryList";
    public static final String SP_SCHOOL_HISTORY_LIST = "SpSchoolHistoryList";
    public static final String SP_GRADE_ALIAS = "SpGradeAlias";

    /**
     * These lowercase underscore keys are distinct from SP_HISTORY_LIST and SP_TEACHER_INFO, whose
     * values are SpHistoryList and SpTeacherInfo, so the two forms address separate entries.
     */
    public static final String HISTORY_LIST = "history_list";

    public static final String TEACHER_INFO = "teacher_info";
}
