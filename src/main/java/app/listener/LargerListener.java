/*
 * Single callback that receives one LargerBean each time it is called.
 */
package app.listener;

import com.fenvaren.album.parent.bean.LargerBean;

public interface LargerListener {
    void onLarger(LargerBean largerBean);
}
