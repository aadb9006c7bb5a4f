/*
 * A one-method callback interface that hands a single value of type T to whoever receives it.
 */
package com.fenvaren.album.parent.utils.call;

public interface Call1<T> {
    void onCallback(T t);
}
