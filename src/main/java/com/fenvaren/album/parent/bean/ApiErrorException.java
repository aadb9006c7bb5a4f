/*
 * Checked exception carrying only a message, which goes straight to Exception's constructor.
 */
package com.fenvaren.album.parent.bean;

public class ApiErrorException extends Exception {
    public ApiErrorException(String message) {
        super(message);
    }
}
