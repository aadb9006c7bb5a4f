/*
 * List-shaped response wrapper holding a code, a message, a pack_no string and a List<T> payload.
 */
package com.fenvaren.album.parent.bean;

import java.util.List;

public class BaseListBean<T> {
    private int code;
    private List<T> data;
    private String message;
    private String pack_no;

    public int getCode() {
        return code;
    }

    public List<T> getData() {
        return data;
    }

    /**
     * Reads the message field, not a field named msg, and turns null into an empty string. setMsg
     * writes that same field.
     */
    public String getMsg() {
        return message == null ? "" : message;
    }

    public String getPack_no() {
        return pack_no;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public void setMsg(String message) {
        this.message = message;
    }

    public void setPack_no(String pack_no) {
        this.pack_no = pack_no;
    }
}
