/*
 * Wraps one factual entry for a list that mixes item types through the MultiItemEntity interface
 * of the BaseRecyclerViewAdapterHelper library. getItemType returns 1, while
 * ObservationDetailParentAdviceEntity returns 2, so an adapter can tell the two apart.
 */
package com.fenvaren.album.parent.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ObservationDetailFactualEntity implements MultiItemEntity {
    /**
     * Sets only fieldId. name, info and allResourcesDataList stay null until their setters run.
     */
    public ObservationDetailFactualEntity(Integer fieldId) {
        this.fieldId = fieldId;
    }


    public List<DynamicsResourcesPickerBean> getAllResourcesDataList() {
        return allResourcesDataList;
    }

    public Integer getFieldId() {
        return fieldId;
    }

    public String getInfo() {
        return info;
    }

    public String getName() {
        return name;
    }

    public void setAllResourcesDataList(List<DynamicsResourcesPickerBean> allResourcesDataList) {
        this.allResourcesDataList = allResourcesDataList;
    }

    public void setFieldId(Integer fieldId) {
        this.fieldId = fieldId;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setName(String name) {
        this.name = name;
    }

    private Integer fieldId;
    private String name;
    private String info;
    private List<DynamicsResourcesPickerBean> allResourcesDataList;

    @Override
    public int getItemType() {
        // Fixed at 1 for every instance. It must stay different from the 2 used by
        // ObservationDetailParentAdviceEntity, or the two entity kinds become indistinguishable by
        // type.
        return 1;
    }
}
