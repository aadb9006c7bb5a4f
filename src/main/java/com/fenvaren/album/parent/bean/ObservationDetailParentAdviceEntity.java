/*
 * Wraps one parent-advice entry, with its fieldId, name and a list of RecordParentAdviceChildBean
 * items, for a mixed-type list through MultiItemEntity. Its item type 2 separates it from
 * ObservationDetailFactualEntity, which reports 1.
 */
package com.fenvaren.album.parent.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ObservationDetailParentAdviceEntity implements MultiItemEntity {
    /**
     * Sets fieldId and name. itemDataList stays null until setItemDataList is called.
     */
    public ObservationDetailParentAdviceEntity(Integer fieldId, String name) {
        this.fieldId = fieldId;
        this.name = name;
    }

    public Integer getFieldId() {
        return fieldId;
    }

    public List<RecordParentAdviceChildBean> getItemDataList() {
        return itemDataList;
    }

    public String getName() {
        return name;
    }

    public void setFieldId(Integer fieldId) {
        this.fieldId = fieldId;
    }

    public void setItemDataList(List<RecordParentAdviceChildBean> itemDataList) {
        this.itemDataList = itemDataList;
    }

    public void setName(String name) {
        this.name = name;
    }

    private Integer fieldId;
    private String name;
    private List<RecordParentAdviceChildBean> itemDataList;
    @Override
    public int getItemType() {
        // Fixed at 2 for every instance. It must differ from the 1 returned by
        // ObservationDetailFactualEntity.
        return 2;
    }
}
