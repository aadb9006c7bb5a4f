/*
 * Process-wide access point for session and school data kept in OceanKV: login info, permissions,
 * a dictionary list, teacher info and the parent's selected student. Login, permission and
 * dictionary data are parsed from JSON on every call, while the teacher and student beans are
 * cached in fields after the first read, so later writes to storage are not seen until
 * clearStudentInfo resets the student cache. The dictionary entries map grade and class codes to
 * display labels for the naming helpers.
 */
package com.fenvaren.album.singleton;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.licheedev.myutils.LogPlus;
import com.fenvaren.album.bean.BeanJiaZhang;
import com.fenvaren.album.bean.GetPermissionInfo;
import com.fenvaren.album.bean.GetTeacherBean;
import com.fenvaren.album.bean.GradeItem;
import com.fenvaren.album.bean.LoginBean;
import com.fenvaren.album.bean.SimpleListBean;
import com.fenvaren.album.bean.UserInfoBean;
import com.fenvaren.album.kv.OceanKV;

import java.util.List;

public class AppConfig {

    private static AppConfig mInstance;
    private GetTeacherBean mTeacherBean;
    private BeanJiaZhang mSelectStudentInfo;//家长选择的学生

    public static AppConfig getInstance() {
        if (mInstance == null) {
            mInstance = new AppConfig();
        }
        return mInstance;
    }

    public UserInfoBean getUserInfo() {

        // A missing "login_info" is parsed from "{}", giving an empty LoginBean rather than null.
        LoginBean loginBean = GsonUtils.fromJson(OceanKV.getInstance().getStringWithMain("login_info", "{}"), LoginBean.class);

        UserInfoBean bean = new UserInfoBean();
        bean.setLoginBean(loginBean);
        return bean;
    }

    public LoginBean getLoginInfo() {
        // Each getUserInfo call parses storage again, so the returned bean is a fresh copy and
        // changes to it persist only if written back.
        if (getUserInfo()!=null&&getUserInfo().getLoginBean()!=null){
            return getUserInfo().getLoginBean();
        }else{
            return new LoginBean();
        }

    }

    public boolean isLoginExpire(){
        // Expiry here means only that no access token is stored; no time is checked.
        if (TextUtils.isEmpty(AppConfig.getInstance().getLoginInfo().getAccessToken())){
            return true;
        }else {
            return false;
        }
    }

    public GetPermissionInfo getPermissionInfo() {
        GetPermissionInfo infoBean = GsonUtils.fromJson(OceanKV.getInstance().getStringWithMain("permission_info", "{}"), GetPermissionInfo.class);
        return infoBean;
    }

    public List<SimpleListBean> getSimpleListInfo() {
        return GsonUtils.fromJson(OceanKV.getInstance().getStringWithMain("simple_list_info", "[]"), new TypeToken<List<SimpleListBean>>() {
        }.getType());
    }

    public GetTeacherBean getTeacherInfo() {
        if (mTeacherBean == null)
            mTeacherBean = GsonUtils.fromJson(OceanKV.getInstance().getStringWithMain("teacher_info", "{}"), GetTeacherBean.class);
        return mTeacherBean;
    }

    // 获取某个班级
    public GradeItem getSelectedGrad() {
        GetTeacherBean teacher = getTeacherInfo();
        if (teacher == null || CollectionUtils.isEmpty(teacher.getGrades())) {
            LogPlus.e("教师数据是空的");
            return new GradeItem();
        }
        // Indexes the grade list by the teacher's stored selected position, e.g. position 1 picks
        // the second grade.
        return teacher.getGrades().get(teacher.getSelectedPosition());
    }

    public String getGradId() {
        // The grade id is turned into text by appending an empty string, e.g. 12 becomes "12".
        return getStudent().getGrade().getId() + "";
    }

    public String getStudentId() {
        return getStudent().getId();
    }

    public BeanJiaZhang getStudent() {
        if (mSelectStudentInfo == null)
            mSelectStudentInfo = (BeanJiaZhang) OceanKV.getInstance().get("select_student_info");
        // Falls back to an empty BeanJiaZhang when nothing is stored, so callers never receive
        // null from this method.
        if (mSelectStudentInfo == null) {
            mSelectStudentInfo = new BeanJiaZhang();
        }
        return mSelectStudentInfo;
    }

    public void teacherClassIntegration() {
        getPermissionInfo().getRoles();
        GetTeacherBean teacher = getTeacherInfo();
        if (teacher == null || CollectionUtils.isEmpty(teacher.getGrades())){
            LogPlus.e("教师数据是空的");
            return;
        }


        List<SimpleListBean> datas = getSimpleListInfo();
        if (CollectionUtils.isEmpty(datas)){
            return;
        }
        String gradleName = "";
        String classNoName;
        // Builds each grade's display name from the dictionary: the label of the matching
        // "youya_grade" entry and of the matching "youya_class_no" entry, each with 班 stripped,
        // joined and ended with 班, e.g. 一年级 and 3班 give 一年级3班. Without a match a part stays empty,
        // and the names are set only on the cached teacher beans, not saved.
        for (GradeItem gradeItem : teacher.getGrades()){
            gradleName = "";
            classNoName = "";
            for (SimpleListBean info : datas){
                if (info.getDictType().equals("youya_class_no") && info.getValue().equals(gradeItem.getNo())){
                    classNoName=info.getLabel().replace("班", "");
                }
                if (info.getDictType().equals("youya_grade") && info.getValue().equals(gradeItem.getGrade())){
                    gradleName = info.getLabel().replace("班", "");
                }
            }
            gradeItem.setGradleClassName(gradleName + classNoName + "班");
        }
    }

    public String getSemesterName(String classId) {
        List<SimpleListBean> datas = AppConfig.getInstance().getSimpleListInfo();
        for (SimpleListBean info : datas) {
            // Returns the class label unchanged, or an empty string when no entry matches.
            if ("youya_class_no".equals(info.getDictType()) && info.getValue().equals(classId)) {
                return info.getLabel();
            }
        }
        return "";
    }

    public String getGradleName(String gradeId) {
        List<SimpleListBean> datas = AppConfig.getInstance().getSimpleListInfo();
        for (SimpleListBean info : datas) {
            if ("youya_grade".equals(info.getDictType()) && info.getValue().equals(gradeId)) {
                return info.getLabel().replace("班", "");
            }
        }
        return "";
    }

    public String getGradleShowName(String gradeId,String classId) {
        List<SimpleListBean> datas = AppConfig.getInstance().getSimpleListInfo();
        StringBuilder name = new StringBuilder();
        for (SimpleListBean info : datas) {
            // Only the first matching grade and class entries are used; the grade label loses 班
            // but the class label keeps it, so a missing grade yields just the class label.
            if ("youya_grade".equals(info.getDictType()) && info.getValue().equals(gradeId)) {
                name.append(info.getLabel().replace("班", ""));
                break;
            }
        }

        for (SimpleListBean info : datas) {
            if ("youya_class_no".equals(info.getDictType()) && info.getValue().equals(classId)) {
                name.append(info.getLabel());
                break;
            }
        }
        return name.toString() ;
    }

    public void clearStudentInfo() {
        mSelectStudentInfo = null;
    }
}
