package com.fenvaren.album.constant

/**
 * @desc：事件常量
 */
object EventConstants {
    /***刷新token***/
    const val REFRESH_TOKEN = "refresh_token"

    /***刷新动态的信息***/
    const val REFRESH_DYNAMICS = "refresh_dynamics"

    /***删除动态***/
    const val DELETE_DYNAMICS = "delete_dynamics"


    /*** 退出登录 ****/
    const val LOGOUT = "LOGOUT"


    /***刷新成长心愿信息***/
    const val REFRESH_GROWTHWISHES = "refresh_growth_wishes"

    /***切换班级****/
    const val CHANGE_CLASS = "change_class"

    /***刷新学生列表****/
    const val REFRESH_STUDENT_LIST = "refresh_student_list"

    /**  关闭所有页面 ****/
    const val FINISH_ACTIVITY = "finish_activity"



}
