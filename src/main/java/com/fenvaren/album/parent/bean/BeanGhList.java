/*
 * A topic holds its dynamics and each dynamic holds its files. The list getters return a new empty
 * list when the field is null, so callers can iterate without a null check, though items added to
 * that list are not kept. The counting and id helpers both read through that getter. Only removed,
 * topicName, parentId and parentMoved have setters, so those are the fields callers can change
 * after the object is filled.
 */
package com.fenvaren.album.parent.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A topic of the growth handbook with its dynamics; removed "1" = hidden from the handbook.
 */
public class BeanGhList {
    private String id;
    private String name;
    private String gradeId;
    private String removed;
    private List<DynamicsListDTO> dynamicsList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getGradeId() {
        return gradeId;
    }

    public String getRemoved() {
        return removed;
    }

    public void setRemoved(String removed) {
        this.removed = removed;
    }

    public List<DynamicsListDTO> getDynamicsList() {
        return dynamicsList == null ? new ArrayList<>() : dynamicsList;
    }

    /**
     * How many of the topic's dynamics are not hidden.
     */
    public int getNotRemoveDySize() {
        int size = 0;
        for (DynamicsListDTO dto : getDynamicsList()) {
            // Any value other than "1", null included, counts as shown; removed values null, "1"
            // and "0" give 2.
            if (!"1".equals(dto.getRemoved())) {
                size++;
            }
        }
        return size;
    }

    /**
     * Ids of hidden dynamics are included too, in list order, along with any null ids.
     */
    public List<String> getChildDyIdList() {
        List<String> ids = new ArrayList<>();
        for (DynamicsListDTO dto : getDynamicsList()) {
            ids.add(dto.getId());
        }
        return ids;
    }

    public static class DynamicsListDTO {
        private String id;
        private String gradeId;
        private String type;
        private String title;
        private String info;
        private String topicName;
        private String occurTime;
        private String removed;
        /**
         * A boxed Boolean that may be null, so unboxing it directly can throw.
         */
        private Boolean current;
        private String parentId;
        /**
         * parentId and parentMoved have setters but no getters in this class.
         */
        private String parentMoved;
        private List<DynamicsFilesDTO> dynamicsFiles;

        public String getId() {
            return id;
        }

        public String getGradeId() {
            return gradeId;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getInfo() {
            return info;
        }

        public String getTopicName() {
            return topicName;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public String getOccurTime() {
            return occurTime;
        }

        public String getRemoved() {
            return removed;
        }

        public void setRemoved(String removed) {
            this.removed = removed;
        }

        public Boolean getCurrent() {
            return current;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setParentMoved(String parentMoved) {
            this.parentMoved = parentMoved;
        }

        public List<DynamicsFilesDTO> getDynamicsFiles() {
            return dynamicsFiles == null ? new ArrayList<>() : dynamicsFiles;
        }
    }

    /**
     * One file of a dynamic; it has no setters, so its fields are only read here.
     */
    public static class DynamicsFilesDTO {
        private String filePath;
        private String type;
        private String info;

        public String getFilePath() {
            return filePath;
        }

        public String getType() {
            return type;
        }

        public String getInfo() {
            return info;
        }
    }
}
