/*
 * Bottom sheet popup for choosing a student ID, whose only behavior here is its layout.
 */
package com.fenvaren.album.parent.widgets.dialog;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;
import com.fenvaren.album.parent.R;

import androidx.annotation.NonNull;

public class StudentIDSelectDialog extends BottomPopupView {

    public StudentIDSelectDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        // XPopup inflates this layout as the sheet's content.
        return R.layout.dialogStudentIdSelect;
    }
}
