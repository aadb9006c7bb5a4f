/*
 * Generic response wrapper holding a numeric code, a message, a payload of type T and several
 * string fields. isOk reads success from the code alone.
 */
package com.fenvaren.album.parent.bean;

public class BaseBean<T> {

    private int code;
    private String msg;
    private T data;
    private String message;
    private String pack_no;
    private String retCode;

    public String getPack_no() {
        return pack_no;
    }

    public String getRetCode() {
        return retCode;
    }

    public String getStatus() {
        return status;
    }

    private String status;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    /**
     * Never returns null: a missing msg becomes an empty string, so callers can display or
     * concatenate it directly.
     */
    public String getMsg() {
        return msg == null ? "" : msg;
    }


    /**
     * Success means code 0 only. Because code is an int that defaults to 0, a bean from the
     * no-argument constructor counts as ok until a code is set.
     */
    public boolean isOk() {
        return code == 0;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPack_no(String pack_no) {
        this.pack_no = pack_no;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public BaseBean(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public BaseBean() {

    }
}
