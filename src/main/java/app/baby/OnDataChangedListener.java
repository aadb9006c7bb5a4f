/*
 * Host callback through which form fragments pass a flag and values.
 */
package app.baby;

public interface OnDataChangedListener {
    void onDataChanged(String flag, Object[] valus);
}
