/*
 * Single callback that passes the selected BeanSemester to its receiver.
 */
package app.listener;

import com.fenvaren.album.parent.bean.BeanSemester;

public interface SemesterListener {
    void onSemesterSelected(BeanSemester beanSemester);
}
