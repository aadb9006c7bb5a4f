/*
 * Read-only holder for one page of observation records. Each entry in list carries its own reduced
 * students and memoirs lists, which keep only a name or a text.
 */
package com.fenvaren.album.parent.bean;

import java.util.List;

/**
 * A page of observation records.
 */
public class ObservationRecordPageBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Primitive ints, so an absent value reads as 0, not null.
         */
        private int id;
        private int wordId;
        private String occurPlaceName;
        /**
         * Boxed, so unlike id and wordId it can be null.
         */
        private Long occurTime;
        private List<StudentsBean> students;
        private List<MemoirsBean> memoirs;

        public int getId() {
            return id;
        }

        public int getWordId() {
            return wordId;
        }

        public String getOccurPlaceName() {
            return occurPlaceName;
        }

        public Long getOccurTime() {
            return occurTime;
        }

        public List<StudentsBean> getStudents() {
            return students;
        }

        public List<MemoirsBean> getMemoirs() {
            return memoirs;
        }

        /**
         * Keeps only the child's name, unlike the fuller StudentsBean in
         * ObservationRecordDetailBean.
         */
        public static class StudentsBean {
            private String studentName;

            public String getStudentName() {
                return studentName;
            }
        }

        /**
         * Keeps only the memoir text.
         */
        public static class MemoirsBean {
            private String info;

            public String getInfo() {
                return info;
            }
        }
    }
}
