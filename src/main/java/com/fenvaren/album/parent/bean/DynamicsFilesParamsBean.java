/*
 * Holds one file entry with an id, a dynamicsId, and file path, type, info and removed strings,
 * and it can be copied with clone. Build it empty and fill it through setters, or pass all six
 * values to the full constructor in field order.
 */
package com.fenvaren.album.parent.bean;

public class DynamicsFilesParamsBean implements Cloneable{
    private Integer id;
    private Integer dynamicsId;
    private String filePath;
    private String type;
    private String info;
    private String removed;

    public Integer getDynamicsId() {
        return dynamicsId;
    }

    public String getFilePath() {
        return filePath;
    }

    public Integer getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public String getRemoved() {
        return removed;
    }

    public String getType() {
        return type;
    }

    public void setDynamicsId(Integer dynamicsId) {
        this.dynamicsId = dynamicsId;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setRemoved(String removed) {
        this.removed = removed;
    }

    public void setType(String type) {
        this.type = type;
    }

    public DynamicsFilesParamsBean(Integer id, Integer dynamicsId, String filePath, String type, String info, String removed) {
        this.id = id;
        this.dynamicsId = dynamicsId;
        this.filePath = filePath;
        this.type = type;
        this.info = info;
        this.removed = removed;
    }

    public DynamicsFilesParamsBean() {
    }
    @Override
    public DynamicsFilesParamsBean clone() {
        DynamicsFilesParamsBean o = null;
        try{
            // Object.clone makes a shallow field-by-field copy. Every field is an Integer or a
            // String, both immutable, so calling setters on the copy never changes the original.
            o = (DynamicsFilesParamsBean)super.clone();
        }catch(CloneNotSupportedException e){
            e.printStackTrace();
            // Builds an equivalent copy from the same six values, so the method still returns a
            // non-null object.
            o=new DynamicsFilesParamsBean(this.id,this.dynamicsId,this.filePath,this.type,this.info,this.removed);
        }
        return o;
    }
}
