/*
 * Describes a word template as mutable data. The template holds a list of FieldsBean, and each
 * field holds a list of OptionsBean. A separate headerView flag is set through the constructor or
 * setHeaderView and is independent of the template's other data. Every other field stays null
 * until its setter runs, and lists are stored and returned by reference.
 */
package com.fenvaren.album.parent.bean;

import java.util.List;

public class WordTemplateBean {

    /**
     * A String here, while order and transaction times are Longs, so it is not parsed or compared
     * as a number in this class.
     */
    private String createTime;
    private Integer id;
    private String name;
    /**
     * Stored as text, so any check against it must compare strings.
     */
    private String status;
    private Integer type;
    private String typesetting;
    /**
     * An Integer stored as given; it is never incremented in this class.
     */
    private Integer useNum;
    private String wordName;
    /**
     * Fields of this template; null until setFields runs, and the caller's list is kept without
     * copying.
     */
    private List<FieldsBean> fields;

    /**
     * A primitive boolean, so it is never null; it takes the value passed to the constructor.
     */
    private boolean headerView;

    /**
     * Declaring this constructor removes Java's implicit no-argument one, so every instance must
     * be built with new WordTemplateBean(flag).
     */
    public WordTemplateBean(boolean isHeaderView) {
        this.headerView = isHeaderView;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<FieldsBean> getFields() {
        return fields;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public Integer getType() {
        return type;
    }

    public String getTypesetting() {
        return typesetting;
    }

    public Integer getUseNum() {
        return useNum;
    }

    public String getWordName() {
        return wordName;
    }

    public boolean isHeaderView() {
        return headerView;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFields(List<FieldsBean> fields) {
        this.fields = fields;
    }

    public void setHeaderView(boolean headerView) {
        this.headerView = headerView;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setTypesetting(String typesetting) {
        this.typesetting = typesetting;
    }

    public void setUseNum(Integer useNum) {
        this.useNum = useNum;
    }

    public void setWordName(String wordName) {
        this.wordName = wordName;
    }

    /**
     * One field of the template. Required, display and rowHeight are Strings, so any flag or size
     * they hold must be parsed by the reader.
     */
    public static class FieldsBean {

        private String category;
        private String createTime;
        private String display;
        private Integer id;
        private String info;
        private String name;
        private String nameWord;
        /**
         * A String, not a Boolean, so tests must compare text, and an unset value reads as null
         * rather than false.
         */
        private String required;
        /**
         * Stored as text; converting it to a number is left to the caller, and a null or
         * non-numeric value is not handled here.
         */
        private String rowHeight;
        /**
         * Stored only; neither the template's fields list nor this options list is ordered by it
         * in this class.
         */
        private Integer sort;
        private String type;
        private String typesetting;
        /**
         * Set apart from the owning template's id, so nothing here keeps the two equal.
         */
        private Integer wordId;
        /**
         * Options for this field; null until setOptions runs.
         */
        private List<OptionsBean> options;

        public String getCategory() {
            return category;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDisplay() {
            return display;
        }

        public Integer getId() {
            return id;
        }

        public String getInfo() {
            return info;
        }

        public String getName() {
            return name;
        }

        public String getNameWord() {
            return nameWord;
        }

        public String getRequired() {
            return required;
        }

        public String getRowHeight() {
            return rowHeight;
        }

        public Integer getSort() {
            return sort;
        }

        public String getType() {
            return type;
        }

        public String getTypesetting() {
            return typesetting;
        }

        public Integer getWordId() {
            return wordId;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDisplay(String display) {
            this.display = display;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNameWord(String nameWord) {
            this.nameWord = nameWord;
        }

        public void setRequired(String required) {
            this.required = required;
        }

        public void setRowHeight(String rowHeight) {
            this.rowHeight = rowHeight;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypesetting(String typesetting) {
            this.typesetting = typesetting;
        }

        public void setWordId(Integer wordId) {
            this.wordId = wordId;
        }

        public void setOptions(List<OptionsBean> options) {
            this.options = options;
        }

        /**
         * One option of a field. Its fieldId is stored independently of the enclosing FieldsBean
         * id, so the link between them is not enforced.
         */
        public static class OptionsBean {

            private String createTime;
            private Integer fieldId;
            private Integer id;
            /**
             * Free text stored as given; the field's own info is a separate value.
             */
            private String info;

            public String getCreateTime() {
                return createTime;
            }

            public Integer getFieldId() {
                return fieldId;
            }

            public Integer getId() {
                return id;
            }

            public String getInfo() {
                return info;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setFieldId(Integer fieldId) {
                this.fieldId = fieldId;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setInfo(String info) {
                this.info = info;
            }
        }
    }
}
