/*
 * Single callback that delivers a loaded HomeLibraryBean to its receiver.
 */
package app.listener;

import com.fenvaren.album.parent.bean.HomeLibraryBean;

public interface HomeLibraryListener {
    void onHomeLibraryLoaded(HomeLibraryBean bean);
}
