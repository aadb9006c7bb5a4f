package com.fenvaren.album.parent.utils;

import kotlin.text.StringsKt;

import com.fenvaren.album.parent.bean.SimpleListBean;

import session.UserSession;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(
        d1 = {"\u0000\u0014\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0016\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0006\u001a\u00020\u0004J\u000e\u0010\u0007\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\u0004\u00a8\u0006\t"},
        d2 = {"Lcom/fenvaren/album/parent/utils/UIHelper;", "", "()V", "getGradeStr", "", "grade", "no", "getSemester", "id", "app_release"},
        k = 1,
        mv = {1, 9, 0},
        xi = 48
)
public final class UIHelper {
    @NotNull
    public static final UIHelper INSTANCE = new UIHelper();

    private UIHelper() {
    }

    @NotNull
    public final String getSemester(@NotNull String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return Intrinsics.areEqual("1", id) ? "下学期" : "上学期";
    }

    @NotNull
    public final String getGradeStr(@NotNull String grade, @NotNull String no) {
        Intrinsics.checkNotNullParameter(grade, "grade");
        Intrinsics.checkNotNullParameter(no, "no");
        List list = UserSession.getInstance().getDictList();
        String gradeStr = "";
        String level = "";
        if (list != null) {
            if (list.size() > 0) {
                Iterator iterator = list.iterator();

                while (iterator.hasNext()) {
                    SimpleListBean item = (SimpleListBean) iterator.next();
                    if (Intrinsics.areEqual(item.getDictType(), "youya_grade") && Intrinsics.areEqual(item.getValue(), grade)) {
                        gradeStr = StringsKt.replace(item.getLabel(), "班", "", false);
                    }

                    if (Intrinsics.areEqual(item.getDictType(), "youya_class_no") && Intrinsics.areEqual(item.getValue(), no)) {
                        level = StringsKt.replace(item.getLabel(), "班", "", false);
                    }
                }
            }
        }

        return gradeStr + level + "班";
    }
}
