/*
 * Holds the fields sent when creating or updating a task completion: the record and task ids, the
 * student and grade, the type, info, make-up flag and clock date, plus attached files. It mirrors
 * a subset of HomeSchoolCompleteBean.ListBean, but clockTime is a String here instead of a Long,
 * and its FilesBean has no creation time.
 */
package com.fenvaren.album.parent.jiayuanhudong.bean;

import java.util.List;

/**
 * 作业-完成创建参数
 */

public class HomeSchoolCreatBean {

    /**
     * Per its own comment this is the completion record id; it sits beside homeSchoolId, which
     * identifies the task itself.
     */
    private Integer id;//完成记录 id
    private Integer homeSchoolId;//作业布置 id
    private Integer studentId;
    private String type; //打卡类型
    private String info; //打卡信息
    private String makeUp;// 是否补卡
    /**
     * A String here, while the ListBean records read back keep clockTime as a Long.
     */
    private String clockTime;//打卡日期
    private Integer gradeId;
    private List<FilesBean> files;

    public String getClockTime() {
        return clockTime;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public Integer getGradeId() {
        return gradeId;
    }

    public Integer getHomeSchoolId() {
        return homeSchoolId;
    }

    public Integer getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public String getMakeUp() {
        return makeUp;
    }

    public Integer getStudentId() {
        return studentId;
    }

    public String getType() {
        return type;
    }

    public void setClockTime(String clockTime) {
        this.clockTime = clockTime;
    }

    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    public void setGradeId(Integer gradeId) {
        this.gradeId = gradeId;
    }

    public void setHomeSchoolId(Integer homeSchoolId) {
        this.homeSchoolId = homeSchoolId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setMakeUp(String makeUp) {
        this.makeUp = makeUp;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * A file entry for the request. It matches the response FilesBean but has no createTime field,
     * so that value is not carried in this bean.
     */
    public static class FilesBean {

        private Integer id;
        private String filePath;
        private String type;
        private Integer homeSchoolCompleteId;
        private String info;

        public String getFilePath() {
            return filePath;
        }

        public Integer getHomeSchoolCompleteId() {
            return homeSchoolCompleteId;
        }

        public Integer getId() {
            return id;
        }

        public String getInfo() {
            return info;
        }

        public String getType() {
            return type;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setHomeSchoolCompleteId(Integer homeSchoolCompleteId) {
            this.homeSchoolCompleteId = homeSchoolCompleteId;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

}
