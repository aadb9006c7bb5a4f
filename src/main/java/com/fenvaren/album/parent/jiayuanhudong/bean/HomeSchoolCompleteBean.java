/*
 * Holds a response with a total and one page of completion records. Each ListBean carries the
 * submitter, the linked task and student ids, the text and a list of FilesBean attachments. The
 * task detail activity puts the list into its adapter, shows the list's size, and serializes a
 * single ListBean with GsonUtils to pass it to the edit screen.
 */
package com.fenvaren.album.parent.jiayuanhudong.bean;

import java.util.List;

public class HomeSchoolCompleteBean {

    /**
     * total is separate from list.size(); the detail activity shows the list size, so the value
     * here is not displayed there.
     */
    private Integer total;
    /**
     * May be null; the detail activity then shows a toast and hides its card instead of updating
     * the adapter.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public Integer getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * One completion record. Its id is what the detail activity sends for deletion and passes as
     * both "id" and "listId" when editing.
     */
    public static class ListBean {

        private Integer id;
        private String name;
        private String relationship;
        private String headPath;
        /**
         * Kept as a Long, so it is serialized as a number, unlike the string clockTime used in
         * HomeSchoolCreatBean.
         */
        private Long createTime;
        private Long clockTime;
        private Integer studentId;
        private Integer gradeId;
        /**
         * Links the record to the task whose detail id the activity passes as "homeSchoolId".
         */
        private Integer homeSchoolId;
        private String makeUp;
        private String info;
        private Integer creator;
        private String title;
        private String type;
        /**
         * Attachments belonging to this record; each FilesBean points back through
         * homeSchoolCompleteId.
         */
        private List<FilesBean> files;
        private String sex;

        /**
         * A primitive field that defaults to false. Gson serializes every non-transient field, so
         * its value is included in the "json" extra passed to the edit screen.
         */
        private boolean expanded;

        public boolean isExpanded() {
            return expanded;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }

        public Long getClockTime() {
            return clockTime;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public Integer getCreator() {
            return creator;
        }

        public List<FilesBean> getFiles() {
            return files;
        }

        public Integer getGradeId() {
            return gradeId;
        }

        public String getHeadPath() {
            return headPath;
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

        public String getName() {
            return name;
        }

        public String getRelationship() {
            return relationship;
        }

        public String getSex() {
            return sex;
        }

        public Integer getStudentId() {
            return studentId;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setClockTime(Long clockTime) {
            this.clockTime = clockTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public void setCreator(Integer creator) {
            this.creator = creator;
        }

        public void setFiles(List<FilesBean> files) {
            this.files = files;
        }

        public void setGradeId(Integer gradeId) {
            this.gradeId = gradeId;
        }

        public void setHeadPath(String headPath) {
            this.headPath = headPath;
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

        public void setName(String name) {
            this.name = name;
        }

        public void setRelationship(String relationship) {
            this.relationship = relationship;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setStudentId(Integer studentId) {
            this.studentId = studentId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * One attached file of a completion record: a path, a type string, its record id, a
         * creation time and info text.
         */
        public static class FilesBean {

            private Integer id;
            private String filePath;
            private String type;
            /**
             * Holds the id of the ListBean this file belongs to.
             */
            private Integer homeSchoolCompleteId;
            private Long createTime;
            private String info;

            public Long getCreateTime() {
                return createTime;
            }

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

            public void setCreateTime(Long createTime) {
                this.createTime = createTime;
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
}
