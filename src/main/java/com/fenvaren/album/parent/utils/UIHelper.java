package com.fenvaren.album.parent.utils;

import bj.v_2;

import com.fenvaren.album.parent.bean.SimpleListBean;

import dict.DictManager;

import java.util.Iterator;
import java.util.List;

import ni.l0_2;

import oh.g0_2;

import uj.d_2;

@g0_2(
        d1 = {"\u0000\u0014\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0016\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0006\u001a\u00020\u0004J\u000e\u0010\u0007\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\u0004\u00a8\u0006\t"},
        d2 = {"Lcom/fenvaren/album/parent/utils/UIHelper;", "", "()V", "getGradeStr", "", "grade", "no", "getSemester", "id", "app_release"},
        k = 1,
        mv = {1, 9, 0},
        xi = 48
)
public final class UIHelper {
    @d_2
    public static final UIHelper INSTANCE = new UIHelper();

    private UIHelper() {
    }

    @d_2
    public final String getSemester(@d_2 String id) {
        l0_2.p(id, "id");
        return l0_2.g("1", id) ? "下学期" : "上学期";
    }

    @d_2
    public final String getGradeStr(@d_2 String grade, @d_2 String no) {
        l0_2.p(grade, "grade");
        l0_2.p(no, "no");
        List list = DictManager.getInstance().getDictList();
        String gradeStr = "";
        String level = "";
        if (list != null) {
            if (list.size() > 0) {
                Iterator iterator = list.iterator();

                while (iterator.hasNext()) {
                    SimpleListBean item = (SimpleListBean) iterator.next();
                    if (l0_2.g(item.getDictType(), "youya_grade") && l0_2.g(item.getValue(), grade)) {
                        gradeStr = v_2.i2(item.getLabel(), "班", "", false, 4, (Object) null);
                    }

                    if (l0_2.g(item.getDictType(), "youya_class_no") && l0_2.g(item.getValue(), no)) {
                        level = v_2.i2(item.getLabel(), "班", "", false, 4, (Object) null);
                    }
                }
            }
        }

        return gradeStr + level + "班";
    }
}
