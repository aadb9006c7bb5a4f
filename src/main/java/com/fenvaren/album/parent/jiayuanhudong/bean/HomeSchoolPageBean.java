/*
 * Read-only holder for one page of home-school tasks. Each entry in list carries times, a status,
 * an optional attached file and completion data.
 */
package com.fenvaren.album.parent.jiayuanhudong.bean;

import java.util.List;

/**
 * A page of home-school tasks (type 1 parent-child, 2 clock-in).
 */
public class HomeSchoolPageBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Boxed, so the id can be null.
         */
        private Long id;
        private String title;
        private String info;
        private String creatorName;
        private Long createTime;
        /**
         * Boxed Longs, so each time can be null; their unit is not fixed here.
         */
        private Long startTime;
        private Long endTime;
        /**
         * Status is a String, not a number, so compare it with equals.
         */
        private String status;
        private FileBean file;
        /**
         * Primitives: complete defaults to false and completeCount to 0 when absent; the getter is
         * getComplete, not isComplete.
         */
        private boolean complete;
        private int completeCount;

        public Long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getInfo() {
            return info;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public Long getStartTime() {
            return startTime;
        }

        public Long getEndTime() {
            return endTime;
        }

        public String getStatus() {
            return status;
        }

        public FileBean getFile() {
            return file;
        }

        public boolean getComplete() {
            return complete;
        }

        public int getCompleteCount() {
            return completeCount;
        }
    }

    /**
     * The attached file; file itself can be null, so check it before reading filePath.
     */
    public static class FileBean {
        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }
}
