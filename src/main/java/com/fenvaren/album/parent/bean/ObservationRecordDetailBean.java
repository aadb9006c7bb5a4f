/*
 * Read-only holder for one observation record, with getters only, so its fields get their values
 * from outside this class. Every field is a reference type left uninitialised, so any of them,
 * including both lists, can be null. Memoirs are keyed by template field through fieldId, and
 * students pairs each child with its advice text.
 */
package com.fenvaren.album.parent.bean;

import java.util.List;

/**
 * One observation record: its header, the memoirs per template field and the parents' advice per
 * child.
 */
public class ObservationRecordDetailBean {
    private String name;
    private String avatar;
    private String userName;
    /**
     * Boxed Long, so a missing time stays null; check it before unboxing, or a
     * NullPointerException follows.
     */
    private Long occurTime;
    private String occurPlaceName;
    private String topicName;
    private List<MemoirsBean> memoirs;
    private List<StudentsBean> students;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUserName() {
        return userName;
    }

    public Long getOccurTime() {
        return occurTime;
    }

    public String getOccurPlaceName() {
        return occurPlaceName;
    }

    public String getTopicName() {
        return topicName;
    }

    public List<MemoirsBean> getMemoirs() {
        return memoirs;
    }

    public List<StudentsBean> getStudents() {
        return students;
    }

    /**
     * One memoir entry for one template field; fieldId is boxed and may be null, and each path
     * field is set on its own.
     */
    public static class MemoirsBean {
        private Integer fieldId;
        private String info;
        private String picPath;
        private String coverPath;
        private String codePath;

        public Integer getFieldId() {
            return fieldId;
        }

        public String getInfo() {
            return info;
        }

        public String getPicPath() {
            return picPath;
        }

        public String getCoverPath() {
            return coverPath;
        }

        public String getCodePath() {
            return codePath;
        }
    }

    /**
     * One child's entry; studentId is a boxed Integer, so compare it with equals rather than ==.
     */
    public static class StudentsBean {
        private Integer studentId;
        private String studentName;
        private String info;

        public Integer getStudentId() {
            return studentId;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getInfo() {
            return info;
        }
    }
}
