/*
 * Bottom sheet popup that only inflates the dialog_student_id_select layout through XPopup, adding
 * no listeners or other behavior.
 */
package com.fenvaren.album.widgets.dialog;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;
import com.fenvaren.album.R;

public class StudentIDSelectDialog extends BottomPopupView {

    public StudentIDSelectDialog(Context context) {
        super(context);


    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_student_id_select;
    }
}
