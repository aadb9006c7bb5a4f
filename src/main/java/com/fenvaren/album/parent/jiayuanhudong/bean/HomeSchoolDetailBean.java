/*
 * Holds one home–school task detail: the title and info, creator, timing, type, visibility and
 * look values, and two nested lists, one of viewers and one of attached files. The task detail
 * activity reads title, info, createTime, creatorName, look, id and homeSchoolFileList, and takes
 * the other fields as parsed. Fields typed as Object, such as topicId, completeCount, book, file
 * and status, keep whatever JSON type they arrive with.
 */
package com.fenvaren.album.parent.jiayuanhudong.bean;

import java.util.List;

/**
 * 家园互动详情
 */
public class HomeSchoolDetailBean {

    /**
     * A Long timestamp; the detail activity formats it with the pattern "yyyy-MM-dd HH:mm" and
     * treats null as an empty string.
     */
    private Long createTime;
    private String creator;
    private String info;
    private Integer gradeId;
    private Object topicId;
    private Object topicName;
    /**
     * A primitive boolean, so it reads false when unset, while completeCount is an untyped Object.
     */
    private boolean complete;
    private Object completeCount;
    private Object book;
    private Object file;
    private String type;
    private String frequency;
    private String area;
    private String title;
    private String visibility;
    /**
     * Compared with "0" by the detail activity to hide its card, and passed as an argument to the
     * completion-list request.
     */
    private String look;
    private Long startTime;
    private Long endTime;
    private Integer visCount;
    /**
     * Sent as the "homeSchoolId" extra by both the add and the edit flows in the detail activity.
     */
    private Integer id;
    private String creatorName;
    private String makeUp;
    private Object status;
    /**
     * One entry per viewer record, each tied back by homeSchoolId and studentId.
     */
    private List<HomeSchoolSeeListBean> homeSchoolSeeList;
    /**
     * The detail activity turns each entry into a LargerBean for photoList and also sends the
     * whole list as a Gson JSON extra; a null list produces an empty photo list.
     */
    private List<HomeSchoolFileListBean> homeSchoolFileList;

    public String getArea() {
        return area;
    }

    public Object getBook() {
        return book;
    }

    public Object getCompleteCount() {
        return completeCount;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Object getFile() {
        return file;
    }

    public String getFrequency() {
        return frequency;
    }

    public Integer getGradeId() {
        return gradeId;
    }

    public List<HomeSchoolFileListBean> getHomeSchoolFileList() {
        return homeSchoolFileList;
    }

    public List<HomeSchoolSeeListBean> getHomeSchoolSeeList() {
        return homeSchoolSeeList;
    }

    public Integer getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public String getLook() {
        return look;
    }

    public String getMakeUp() {
        return makeUp;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Object getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public Object getTopicId() {
        return topicId;
    }

    public Object getTopicName() {
        return topicName;
    }

    public String getType() {
        return type;
    }

    public Integer getVisCount() {
        return visCount;
    }

    public String getVisibility() {
        return visibility;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBook(Object book) {
        this.book = book;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public void setCompleteCount(Object completeCount) {
        this.completeCount = completeCount;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setFile(Object file) {
        this.file = file;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setGradeId(Integer gradeId) {
        this.gradeId = gradeId;
    }

    public void setHomeSchoolFileList(List<HomeSchoolFileListBean> homeSchoolFileList) {
        this.homeSchoolFileList = homeSchoolFileList;
    }

    public void setHomeSchoolSeeList(List<HomeSchoolSeeListBean> homeSchoolSeeList) {
        this.homeSchoolSeeList = homeSchoolSeeList;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setLook(String look) {
        this.look = look;
    }

    public void setMakeUp(String makeUp) {
        this.makeUp = makeUp;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicId(Object topicId) {
        this.topicId = topicId;
    }

    public void setTopicName(Object topicName) {
        this.topicName = topicName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVisCount(Integer visCount) {
        this.visCount = visCount;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    /**
     * One viewer of the task. Name, sex and avatar are typed as Object, while the ids and the
     * timestamp are typed as Integer and Long.
     */
    public static class HomeSchoolSeeListBean {

        private Integer id;
        private Integer homeSchoolId;
        private Integer studentId;
        private Object sex;
        private Object headPath;
        private Object name;
        private Long createTime;

        public Long getCreateTime() {
            return createTime;
        }

        public Object getHeadPath() {
            return headPath;
        }

        public Integer getHomeSchoolId() {
            return homeSchoolId;
        }

        public Integer getId() {
            return id;
        }

        public Object getName() {
            return name;
        }

        public Object getSex() {
            return sex;
        }

        public Integer getStudentId() {
            return studentId;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public void setHeadPath(Object headPath) {
            this.headPath = headPath;
        }

        public void setHomeSchoolId(Integer homeSchoolId) {
            this.homeSchoolId = homeSchoolId;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public void setSex(Object sex) {
            this.sex = sex;
        }

        public void setStudentId(Integer studentId) {
            this.studentId = studentId;
        }
    }

    /**
     * One file attached to the task. Its filePath is checked with OssHelper.isVideo to choose
     * between video and image display.
     */
    public static class HomeSchoolFileListBean {

        private Integer id;
        private Integer homeSchoolId;
        /**
         * The only field the detail activity reads when building the photo list; the type field is
         * not consulted for that choice.
         */
        private String filePath;
        private String type;
        private Long createTime;
        private String info;

        public Long getCreateTime() {
            return createTime;
        }

        public String getFilePath() {
            return filePath;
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

        public String getType() {
            return type;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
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

        public void setType(String type) {
            this.type = type;
        }
    }
}
