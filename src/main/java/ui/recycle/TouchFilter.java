/*
 * Decides whether one MotionEvent is accepted, as the implementer defines.
 */
package ui.recycle;

import android.view.MotionEvent;

public interface TouchFilter {

    public boolean accept(MotionEvent ev);
}
