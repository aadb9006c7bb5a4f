/*
 * Holds the signed-in state and the app's small flags as values in a preference store, opened
 * fresh on each call under one fixed name, so the state lives in the store and not in any object.
 * The static setters write text, flags and numbers, and the static getters read them back,
 * returning "" for a missing string. The instance methods, reached through getInstance, decode the
 * stored JSON into the child, dictionary and teacher beans each time they are called. Many methods
 * are other names for the same key, and clear removes the sign-in keys.
 */
package session;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.fenvaren.album.parent.bean.BeanJiaZhang;
import com.fenvaren.album.parent.bean.GetTeacherBean;
import com.fenvaren.album.parent.bean.GradeItem;
import com.fenvaren.album.parent.bean.SimpleListBean;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.storage.PrefKeys;
import app.storage.SharedPrefsStore;

/**
 * The signed-in state (tokens, tenant, account, the children and the current child, the
 * dictionary) and the app's small flags, kept in {@link SharedPrefsStore} under {@link PrefKeys}.
 */
public class UserSession {

    private static final String STORE_NAME = "Hawk2";
    private static final String SP_USER_NAME = "SpUserName";

    /**
     * volatile together with the second null check inside the lock makes every thread see one
     * fully built instance, even when the first calls race.
     */
    private static volatile UserSession instance;

    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }
        return instance;
    }

    /**
     * A new store object is made on each call; all of them use the same name, so they read and
     * write the same saved data.
     */
    private static SharedPrefsStore store() {
        return new SharedPrefsStore(Utils.getApp(), STORE_NAME);
    }

    /**
     * A missing key reads as "", so callers test results with isEmpty rather than for null.
     */
    private static String getString(String key) {
        String value = store().get(key);
        return value == null ? "" : value;
    }

    /**
     * A null value deletes the key, so a later getString returns "" rather than the text "null".
     */
    private static void putString(String key, String value) {
        if (value == null) {
            store().delete(key);
        } else {
            store().put(key, value);
        }
    }

    /**
     * Parses the stored text: a missing key gives "" and so false, and only "true", in any letter
     * case, gives true.
     */
    private static boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }

    public static void putLong(String key, long value) {
        store().put(key, value);
    }

    /**
     * Returns 0 both when the key is missing and when the stored text is not a number; for example
     * "abc" gives 0 instead of throwing.
     */
    public static long getLong(String key) {
        String value = getString(key);
        if (TextUtils.isEmpty(value)) {
            return 0L;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * Signs out: every signed-in value goes; the privacy consent and the device's own notes stay.
     */
    public static void clear() {
        // Sign-out removes the tenant, phone, user id, both tokens, expiry, dictionary, children,
        // current child, profile flag, teacher, grade aliases and user name. The privacy flag,
        // ignored update version, search histories and per-garden dates are not in this list, so
        // they survive it.
        String[] keys = {PrefKeys.SP_TENANT_ID, PrefKeys.SP_LOGIN_PHONE, PrefKeys.SP_USER_ID,
                PrefKeys.SP_ACCESS_TOKEN, PrefKeys.SP_REFRESH_TOKEN, PrefKeys.SP_EXPIRES_TIME,
                PrefKeys.SP_SIMPLE_LIST_INFO, PrefKeys.SP_PATRIARCH_INFO, PrefKeys.SP_SELECT_STUDENT_INFO,
                PrefKeys.SP_IS_UPLOAD_INFO, PrefKeys.SP_TEACHER_INFO, PrefKeys.SP_GRADE_ALIAS, SP_USER_NAME};
        for (String key : keys) {
            store().delete(key);
        }
    }

    public static void clearSession() {
        clear();
    }

    // ---- privacy, guide, update -----------------------------------------------------------

    public static boolean isPrivacyAgreed() {
        // Stays false until setPrivacyAgreed(true) has run, because a missing key parses as false.
        return getBoolean(PrefKeys.SP_USER_NOTICE);
    }

    public static void setPrivacyAgreed(boolean agreed) {
        store().put(PrefKeys.SP_USER_NOTICE, agreed);
    }

    /**
     * True once the child's profile is complete, so the first-time guide is not needed.
     */
    public static boolean hasShownGuide() {
        // Reads the same key that setChildInfoUpdated and setInfoComplete write.
        return getBoolean(PrefKeys.SP_IS_UPLOAD_INFO);
    }

    public static void setChildInfoUpdated(boolean updated) {
        store().put(PrefKeys.SP_IS_UPLOAD_INFO, updated);
    }

    public static void setInfoComplete(boolean complete) {
        store().put(PrefKeys.SP_IS_UPLOAD_INFO, complete);
    }

    public static void setLoggedIn(boolean loggedIn) {
        store().put(PrefKeys.SP_IS_UPLOAD_INFO, loggedIn);
    }

    public static void setTenantSwitched(boolean switched) {
        store().put(PrefKeys.SP_IS_UPLOAD_INFO, switched);
    }

    public static String getIgnoredVersion() {
        return getString(PrefKeys.SP_VERSION_UPDATE);
    }

    public static void saveRemindLaterKey(String key) {
        // AppUpdateDialogTest expects this key to start with the version code and an underscore,
        // for example "22_…", once "later" is tapped.
        putString(PrefKeys.SP_VERSION_UPDATE, key);
    }

    // ---- tokens ---------------------------------------------------------------------------

    public static String getAccessToken() {
        return getString(PrefKeys.SP_ACCESS_TOKEN);
    }

    public static void setAccessToken(String token) {
        putString(PrefKeys.SP_ACCESS_TOKEN, token);
    }

    public static String getToken() {
        return getAccessToken();
    }

    public static void setToken(String token) {
        setAccessToken(token);
    }

    public static String getRefreshToken() {
        return getString(PrefKeys.SP_REFRESH_TOKEN);
    }

    public static void setRefreshToken(String token) {
        putString(PrefKeys.SP_REFRESH_TOKEN, token);
    }

    /**
     * The expiry time is written as a number; clear removes it together with the tokens.
     */
    public static void setExpiresTime(long time) {
        store().put(PrefKeys.SP_EXPIRES_TIME, time);
    }

    public static void setTokenExpireTime(long time) {
        setExpiresTime(time);
    }

    // ---- tenant, account ------------------------------------------------------------------

    public static String getTenantId() {
        return getString(PrefKeys.SP_TENANT_ID);
    }

    public static void setTenantId(String tenantId) {
        putString(PrefKeys.SP_TENANT_ID, tenantId);
    }

    public static String getCurrentTenantId() {
        return getTenantId();
    }

    public static void setTenantToken(String tenantId) {
        setTenantId(tenantId);
    }

    public static String getUserId() {
        return getString(PrefKeys.SP_USER_ID);
    }

    public static void setUserId(String userId) {
        putString(PrefKeys.SP_USER_ID, userId);
    }

    public static void setUserName(String userName) {
        putString(SP_USER_NAME, userName);
    }

    public static String getPhone() {
        return getString(PrefKeys.SP_LOGIN_PHONE);
    }

    public static String getMobile() {
        return getPhone();
    }

    public static void setMobile(String mobile) {
        putString(PrefKeys.SP_LOGIN_PHONE, mobile);
    }

    public static String getUserTel() {
        return getPhone();
    }

    public String getAccount() {
        return getPhone();
    }

    // ---- children -------------------------------------------------------------------------

    public static void setChildrenJson(String json) {
        putString(PrefKeys.SP_PATRIARCH_INFO, json);
    }

    public static String getChildListJson() {
        return getString(PrefKeys.SP_PATRIARCH_INFO);
    }

    public static String getParentListJson() {
        return getChildListJson();
    }

    public static String getStudentListJson() {
        return getChildListJson();
    }

    public static String getAccountListJson() {
        return getChildListJson();
    }

    public static void setCurrentChildJson(String json) {
        putString(PrefKeys.SP_SELECT_STUDENT_INFO, json);
    }

    public static void setParentInfo(String json) {
        setCurrentChildJson(json);
    }

    public static void saveCurrentStudent(String json) {
        setCurrentChildJson(json);
    }

    /**
     * The current child, or null when none is stored.
     */
    public BeanJiaZhang getCurrentChild() {
        // The JSON is decoded on every call, so each call returns a new bean. Changes made to that
        // bean are not saved unless the JSON is written again with setCurrentChildJson.
        String json = getString(PrefKeys.SP_SELECT_STUDENT_INFO);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GsonUtils.fromJson(json, BeanJiaZhang.class);
    }

    /**
     * This and the methods that follow, down to getCurrentGuardian, all return getCurrentChild.
     */
    public BeanJiaZhang getCurrentParent() {
        return getCurrentChild();
    }

    public BeanJiaZhang getParentInfo() {
        return getCurrentChild();
    }

    public BeanJiaZhang getParent() {
        return getCurrentChild();
    }

    public BeanJiaZhang getCurrentStudent() {
        return getCurrentChild();
    }

    public BeanJiaZhang getStudent() {
        return getCurrentChild();
    }

    public BeanJiaZhang getUserInfo() {
        return getCurrentChild();
    }

    public BeanJiaZhang getCurrentGuardian() {
        return getCurrentChild();
    }

    public String getStudentId() {
        BeanJiaZhang child = getCurrentChild();
        // Returns "" both when no child is stored and when the stored child has no id, never null.
        return child == null || child.getId() == null ? "" : child.getId();
    }

    public String getChildId() {
        return getStudentId();
    }

    public String getCurrentStudentId() {
        return getStudentId();
    }

    /**
     * The id of the current child's class.
     */
    public String getGradeId() {
        BeanJiaZhang child = getCurrentChild();
        // Each link in child, grade and grade id is checked, so a stored child that has no grade
        // yields "" instead of throwing.
        if (child == null || child.getGrade() == null || child.getGrade().getId() == null) {
            return "";
        }
        return child.getGrade().getId();
    }

    public String getCurrentGradeId() {
        return getGradeId();
    }

    /**
     * getSchoolId, getGardenId and getStudentClsId all return the same grade id as getGradeId.
     */
    public String getSchoolId() {
        return getGradeId();
    }

    public String getGardenId() {
        return getGradeId();
    }

    public String getStudentClsId() {
        return getGradeId();
    }

    // ---- dictionary -----------------------------------------------------------------------

    public static void setSimpleListJson(String json) {
        putString(PrefKeys.SP_SIMPLE_LIST_INFO, json);
    }

    public List<SimpleListBean> getDictList() {
        // Returns an empty list rather than null both when nothing is stored and when the stored
        // JSON decodes to null, so callers can loop over it directly.
        String json = getString(PrefKeys.SP_SIMPLE_LIST_INFO);
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        List<SimpleListBean> list = GsonUtils.fromJson(json, new TypeToken<List<SimpleListBean>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public List<SimpleListBean> getSimpleList() {
        return getDictList();
    }

    /**
     * Finds the first dictionary entry whose type and value both match and returns its label. It
     * returns "" when the value is empty, when nothing matches, or when the label is null. The
     * whole dictionary is decoded again on each call.
     */
    private String getLabel(String dictType, String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        for (SimpleListBean bean : getDictList()) {
            if (dictType.equals(bean.getDictType()) && value.equals(bean.getValue())) {
                return bean.getLabel() == null ? "" : bean.getLabel();
            }
        }
        return "";
    }

    /**
     * The class name from the dictionary: grade label and class label, e.g. "小" + "一" + "班".
     */
    public String getGradeName(String grade, String no) {
        // The "班" in each label is removed before exactly one is added at the end. Labels "小班" and
        // "1班" give "小" + "1" + "班" = "小1班", and when neither label is found the result is just
        // "班".
        return getLabel("youya_grade", grade).replace("班", "") + getLabel("youya_class_no", no).replace("班", "") + "班";
    }

    public String getClassName(String grade, String no) {
        return getGradeName(grade, no);
    }

    public String getGradeClassText(String grade, String no) {
        return getGradeName(grade, no);
    }

    public String getGradeSemesterName(String grade, String no) {
        return getGradeName(grade, no);
    }

    public String formatGrade(String grade, String no) {
        return getGradeName(grade, no);
    }

    public String getRelationshipName(String relationship) {
        return getLabel("youya_relationship", relationship);
    }

    public static void saveGradeAliases(String json) {
        putString(PrefKeys.SP_GRADE_ALIAS, json);
    }

    // ---- search history -------------------------------------------------------------------

    public static void saveSearchHistory(String json) {
        putString(PrefKeys.SP_SCHOOL_HISTORY_LIST, json);
    }

    public static String getSearchHistory() {
        return getString(PrefKeys.SP_SCHOOL_HISTORY_LIST);
    }

    public static void setSearchHistory(String json) {
        putString(PrefKeys.SP_HOME_HISTORY_LIST, json);
    }

    public static String getHomeSearchHistory() {
        return getString(PrefKeys.SP_HOME_HISTORY_LIST);
    }

    // ---- per-garden notes -----------------------------------------------------------------

    public static void saveCountdownClosedDate(String gardenId, String date) {
        // Each garden gets its own key, made of the common prefix, "_" and the garden id, so
        // garden "7" is stored under SP_COMMON_KEY_VALUE + "_7".
        putString(PrefKeys.SP_COMMON_KEY_VALUE + "_" + gardenId, date);
    }

    public static String getCountdownClosedDate(String gardenId) {
        return getString(PrefKeys.SP_COMMON_KEY_VALUE + "_" + gardenId);
    }

    // ---- teacher --------------------------------------------------------------------------

    public static void saveTeacherJson(String json) {
        putString(PrefKeys.SP_TEACHER_INFO, json);
    }

    public GetTeacherBean getTeacherBean() {
        // Returns null when no teacher has been saved, like getCurrentChild does for the child.
        String json = getString(PrefKeys.SP_TEACHER_INFO);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GsonUtils.fromJson(json, GetTeacherBean.class);
    }

    public GetTeacherBean getTeacher() {
        return getTeacherBean();
    }

    /**
     * The teacher's selected class.
     */
    public GradeItem getGradeInfo() {
        GetTeacherBean teacher = getTeacherBean();
        // When no teacher or no grades are stored, an empty GradeItem is returned instead of null;
        // otherwise the grade at the teacher's selected position is picked.
        if (teacher == null || CollectionUtils.isEmpty(teacher.getGrades())) {
            return new GradeItem();
        }
        return teacher.getGrades().get(teacher.getSelectedPosition());
    }
}
