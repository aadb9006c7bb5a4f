/*
 * Declares the app's HTTP API as a Retrofit interface. Each method maps to one endpoint through
 * its HTTP annotation and path. Its arguments become query parameters, form fields, multipart
 * parts or a RequestBody the caller builds. Every call returns an RxJava Observable of BaseBean
 * wrapping the payload type, so responses share one envelope, and the type argument decides how
 * the data field is converted. With Retrofit's RxJava adapter a request goes out only when the
 * Observable is subscribed, and each new subscription sends it again.
 */
package com.fenvaren.album.net;

import com.fenvaren.album.bean.AiResultBean;
import com.fenvaren.album.bean.AppVersionInfo;
import com.fenvaren.album.bean.AssessMentPageBean;
import com.fenvaren.album.bean.AssessmDetaiBean;
import com.fenvaren.album.bean.BaseBean;
import com.fenvaren.album.bean.BeanFamily;
import com.fenvaren.album.bean.BeanGhList;
import com.fenvaren.album.bean.BeanJiaZhang;
import com.fenvaren.album.bean.BeanSemester;
import com.fenvaren.album.bean.BeanThemeDetail;
import com.fenvaren.album.bean.BeanThemeDynamic;
import com.fenvaren.album.bean.BeanThemeManageList;
import com.fenvaren.album.bean.DynamicsListBean;
import com.fenvaren.album.bean.GHDetailsBean;
import com.fenvaren.album.bean.GHPreviewBean;
import com.fenvaren.album.bean.GatherItemBean;
import com.fenvaren.album.bean.GetPermissionInfo;
import com.fenvaren.album.bean.GetTeacherBean;
import com.fenvaren.album.bean.GrowthWishesModel;
import com.fenvaren.album.bean.LoginBean;
import com.fenvaren.album.bean.SimpleListBean;
import com.fenvaren.album.bean.StudentInfoBean;
import com.fenvaren.album.bean.StudentItemBean;
import com.fenvaren.album.bean.StudentListBean;
import com.fenvaren.album.bean.TemporaryCosBean;
import com.fenvaren.album.ui.activity.growthwishes.AINetViewModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * Interface fields are implicitly public static final. Retrofit appends a path without a
     * leading "/" to the base URL's path, while a path starting with "/" (as several below do) is
     * resolved from the host root.
     */
    String BASE_URL = "http://203.0.113.1/";
    String OSS_URL = "http://oss.example";
    //测试
    String TEST_BASE_URL = "http://203.0.113.3/";

    String LOCAL_IMAGE_URL = "http://203.0.113.2:6060";
    //登录获取验证码
    @GET("app-api/member/login/send/sms/code")
    Observable<BaseBean<String>> sendSmsCode(@Query("mobile") String mobile,
                                             @Query("type") String type);


    /**
     * Needs no arguments; the whole list comes back in a single BaseBean.
     */
    @GET("admin-api/system/dict-data/simple-list")
    Observable<BaseBean<List<SimpleListBean>>> simpleList();

    //登录(验证码)
    @POST("app-api/member/login/sms/login")
    Observable<BaseBean<LoginBean>> login(@Body RequestBody requestBody);

    //登录(密码)
    @POST("app-api/member/auth/login")
    Observable<BaseBean<LoginBean>> loginForPassword(@Body RequestBody requestBody);


    //重置密码
    @PUT("app-api/member/login/reset/password")
    Observable<BaseBean<String>> resetPassword(@Body RequestBody requestBody);

    //版本检测
    @GET("app-api/youya/version/get/last")
    Observable<BaseBean<AppVersionInfo>> checkVersion(@Query("role") String role,
                                                      @Query("type") String type);

    /**
     * Body-based calls take a prebuilt RequestBody, so the caller decides its content type and
     * encoding and Retrofit sends it unchanged.
     */
    @PUT("admin-api/youya/student/update")
    Observable<BaseBean<String>> studentUpdate(@Body RequestBody requestBody);
    @POST("admin-api/youya/student/create")
    Observable<BaseBean<String>> studentCreate(@Body RequestBody requestBody);
    /**
     * Declared as PUT with only a query parameter; Retrofit sends an empty body, since PUT
     * requires one.
     */
    @PUT("admin-api/youya/student/get")
    Observable<BaseBean<String>> studentGet(@Query("id") String id);

    /**
     * Retrofit leaves a query parameter out of the URL when its argument is null, so passing null
     * for gradeId sends only id.
     */
    @DELETE("admin-api/youya/student/delete")
    Observable<BaseBean<String>> studentDelete(@Query("id") String id,@Query("gradeId") String gradeId);
    @HTTP(method = "DELETE", path = "admin-api/youya/student/delete", hasBody = true)
    Observable<BaseBean<String>> studentDelete(@Body RequestBody requestBody);

    /**
     * The id goes in the query string, as in the first studentDelete overload.
     */
    @DELETE("app-api/member/user/delete")
    Observable<BaseBean<String>> userDelete(@Query("id") String id);
    //获取老师班级
    @GET("admin-api/youya/user-to-grade/get/teacher")
    Observable<BaseBean<GetTeacherBean>> teacher(@Query("userId") String userId);


    // 获取年级下学生列表
    @GET("admin-api/youya/student/get-grade-student")
    Observable<BaseBean<StudentListBean>> getGradeStudent(@Query("gradeId") String gradeId);

    // 获取学生信息
    @GET("admin-api/youya/student/get/info")
    Observable<BaseBean<StudentInfoBean>> getInfo(@Query("id") String id);

    // 获取年级下学生列表
    @GET("admin-api/youya/student/select/grade/student")
    Observable<BaseBean<List<StudentItemBean>>> getGradeAllStudent(@Query("gradeId") String gradeId);

    //获取权限信息
    @GET("admin-api/system/auth/get-permission-info")
    Observable<BaseBean<GetPermissionInfo>> getPermissionInfo();

    //获取家庭列表
    @GET("app-api/youya/info/get")
    Observable<BaseBean<List<BeanJiaZhang>>> getPatriarch(@Query("userId") String userId);

    //更换手机号码接口
    @PUT("app-api/member/login/change/mobile")
    Observable<BaseBean<String>> changePhone(@Body RequestBody requestBody);

    //////****************目标评估  start************************/////////

    //目标评估列表
    @GET("/app-api/youya/student-development/page")
    Observable<BaseBean<AssessMentPageBean>> getAssessMentPage(@Query("pageNo") int pageNo,
                                                               @Query("pageSize") int pageSize,
                                                               @Query("fallDue") String fallDue,
                                                               @Query("no") String no);


    //////********目标评估详情**************////////
    @GET("/app-api/youya/student-development/info")
    Observable<BaseBean<List<AssessmDetaiBean>>> getAssessMentDetail(@Query("gradeDevId") String gradeDevId,
                                                                     @Query("studentId") String studentId,
                                                                     @Query("gradeId") String gradeId
    );

    /////****************目标评估  end************************/////////


    //修改学生家庭信息
    @PUT("app-api/youya/info/update/student")
    Observable<BaseBean<String>> updateStudentFamily(@Body RequestBody requestBody);


    @POST("app-api/youya/student/create/parent")
    Observable<BaseBean<String>> addFamilyUser(@Body RequestBody requestBody);

    @FormUrlEncoded
    @POST("app-api/youya/student/delete/parent")
    Observable<BaseBean<String>> removeFamilyUser(@Field("parentId") String parentId, @Field("id") String id);

    //获取临时cos密钥
    @GET("app-api/infra/file/credential")
    Observable<BaseBean<TemporaryCosBean>> getTemporaryCos();

    @Multipart
    @POST("app-api/infra/file/upload")
    Observable<BaseBean<String>> uploadFile(@Part("path") String path, @Part MultipartBody.Part file);

    /**
     * Same endpoint as uploadFile, but the path arrives as a ready RequestBody and each element of
     * fileList becomes its own part, so an empty list sends only the path part.
     */
    @Multipart
    @POST("app-api/infra/file/upload")
    Observable<BaseBean<String>> uploadAllFile(@Part("path") RequestBody folder, @Part List<MultipartBody.Part> fileList);


    //获取家庭成员信息
    @GET("app-api/youya/student/get/info")
    Observable<BaseBean<BeanFamily>> getFamilyInfo(@Query("id") String userId);

    //获取学期信息
    @GET("app-api/youya/student/get/history")
    Observable<BaseBean<List<BeanSemester>>> getStudentHistory(@Query("fallDue") String fallDue,
                                                               @Query("no") String no);


    /**
     * gradeId and topicId are plain query parameters, and a null argument drops that parameter
     * from the URL.
     */
    @GET("app-api/youya/dynamics/get/list")
    Observable<BaseBean<List<BeanThemeDynamic>>> getDynamic(@Query("gradeId") String gradeId,
                                                            @Query("topicId") String topicId);

    //分页查询主题
    @GET("app-api/youya/topic/list")
    Observable<BaseBean<List<BeanThemeManageList>>> getThemeList(@Query("gradeId") String gradeId);

    //主题排序(必填)
    @PUT("app-api/youya/topic/update/sort")
    Observable<BaseBean<Boolean>> updateThemeSort(@Body RequestBody requestBody);

    //移除主题动态
    @PUT("app-api/youya/dynamics/remove/topic")
    Observable<BaseBean<String>> removeTopic(@Body RequestBody requestBody);

    //修改主题动态
    @PUT("app-api/youya/dynamics/update")
    Observable<BaseBean<Boolean>> updateThemeDy(@Body RequestBody requestBody);

    //创建主题接口
    @POST("app-api/youya/topic/create")
    Observable<BaseBean<String>> createTheme(@Body RequestBody requestBody);

    //修改主题接口
    @PUT("app-api/youya/topic/update")
    Observable<BaseBean<Boolean>> editTheme(@Body RequestBody requestBody);

    //主题删除(必填)删除单个主题&一键删除该班级所有主题
    @DELETE("app-api/youya/topic/delete")
    Observable<BaseBean<String>> deleteTheme(@Query("id") String id,
                                             @Query("gradeId") String gradeId);

    //主题详情(必填)
    @GET("app-api/youya/topic/get")
    Observable<BaseBean<BeanThemeDetail>> getThemeDetail(@Query("id") String id);

    //主题移除主题动态(必填)
    @PUT("app-api/youya/dynamics/remove/growth")
    Observable<BaseBean<String>> removeTopicDynamics(@Body RequestBody requestBody);

    ///********************成长档案相关************************///

    //成长档案列表查询(必填)
    @GET("app-api/youya/dynamics/page/growth/garden")
    Observable<BaseBean<DynamicsListBean>> getGrowUpPhotoAlbumList(
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize,
            @Query("gradeId") String gradeId,
            @Query("studentId") String studentId,
            @Query("type") String type
    );


    //主页分页查询动态
    @GET("app-api/youya/dynamics/page/circle")
    Observable<BaseBean<DynamicsListBean>> getHomeDataList(
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize,
            @Query("gradeId") String gradeId,
            @Query("studentId") String studentId
    );


    //创建成长动态(必填)
    @POST("app-api/youya/dynamics/create")
    Observable<BaseBean<String>> createSTDynamics(@Body RequestBody requestBody);

    //修改成长动态(必填)
    @PUT("app-api/youya/dynamics/update")
    Observable<BaseBean<String>> updateSTDynamics(@Body RequestBody requestBody);

    /**
     * Separate path from updateSTDynamics. That method and updateThemeDy share the path
     * dynamics/update, yet decode the payload as String and Boolean.
     */
    @PUT("app-api/youya/dynamics/update/dynamics")
    Observable<BaseBean<String>> updateSTDynamicsdynamics(@Body RequestBody requestBody);


    //删除动态
    @DELETE("app-api/youya/dynamics/delete")
    Observable<BaseBean<String>> deleteDynamics(@Query("id") String id);

    //修改删除图片路径
    @PUT("app-api/youya/dynamics/remove/image")
    Observable<BaseBean<String>> updateGHDetail(@Body RequestBody requestBody);


    //修改删除图片路径   移除成长
    @PUT("app-api/youya/dynamics/remove/growth")
    Observable<BaseBean<String>> removeDynamics(@Body RequestBody requestBody);


    //成长手册预览(必填)
    @GET("app-api/youya/growth-handbook/list")
    Observable<BaseBean<List<GHPreviewBean>>> getGrowthHandbook(
            @Query("studentId") String studentId,  //学生id
            @Query("gradeId") String gradeId, //班级ID
            @Query("type") String type //日期类型 1  周 2 月 3 学期
    );


    //成长手册详情
    @GET("app-api/youya/dynamics/get/detail")
    Observable<BaseBean<GHDetailsBean>> getGHDetail(@Query("studentId") String studentId,  //学生id
                                                    @Query("gradeId") String gradeId, //班级ID
                                                    @Query("dynamicsId") String dynamicsId,
                                                    @Query("type") String type //日期类型 1  周 2 月 3 学期
    );


    //成长手册列表
    @GET("app-api/youya/dynamics/get/info")
    Observable<BaseBean<List<BeanGhList>>> getGHList(@Query("gradeId") String gradeId,  //班级ID
                                                     @Query("pageNo") String pageNo,
                                                     @Query("type") String type,
                                                     @Query("id") String id,
                                                     @Query("studentId") String studentId  //学生id
    );

    /**
     * Shares the page/list path with getGrowUpPhotoAlbumInHome. Because null query values are
     * omitted, passing null for userId and info here sends the same request as that shorter
     * method.
     */
    @GET("app-api/youya/dynamics/page/list")
    Observable<BaseBean<DynamicsListBean>> getDynamicsList(
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize,
            @Query("gradeId") String gradeId,
            @Query("studentId") String studentId,
            @Query("userId") String userId,
            @Query("info") String info,
            @Query("type") String type
    );


    /**
     * Paging values are Strings here but ints in getAssessMentPage; Retrofit turns either into
     * query text, so page 2 is sent as pageNo=2 both ways.
     */
    @GET("app-api/youya/dynamics/page/list")
    Observable<BaseBean<DynamicsListBean>> getGrowUpPhotoAlbumInHome(
            @Query("pageNo") String growthUpPageNumber,
            @Query("pageSize") String pageSize,
            @Query("gradeId") String gradeId, //班级ID
            @Query("studentId") String studentId,  //学生id
            @Query("type") String type
    );

    //获取最新分类的信息
    @GET("app-api/youya/dynamics/get/file/gather")
    Observable<BaseBean<GatherItemBean>> getGatherData(
            @Query("id") String id,
            @Query("path") String path
    );


    //Create chat
    @POST("/app-api/ai/chat/create-my")
    Observable<BaseBean<String>> createMy(@Body RequestBody requestBody);

    //Get AI usage count
    @GET("/app-api/ai/chat/get/count")
    Observable<BaseBean<AINetViewModel.AiUsedCountModel>> getAiCount();

    //Add AI count
    @POST("/app-api/ai/chat/add/count")
    Observable<BaseBean<String>> postAICount();


    //Chat comments
    @POST("/app-api/ai/chat/send-stream")
    Observable<BaseBean<AiResultBean>> chatSendStream(@Body RequestBody requestBody);


    //Get growth wishes list
    @GET("/app-api/youya/message/get/all")
    Observable<BaseBean<GrowthWishesModel>> getGrowthWishes(@Query("studentId") String studentId);


    //update growth wishes
    @PUT("/app-api/youya/message/update")
    Observable<BaseBean<String>> updateGrowthWishes(@Body RequestBody requestBody);

    /**
     * The tenant comes back as a String payload, looked up by mobile number alone.
     */
    @GET("app-api/member/login/get/tenant")
    Observable<BaseBean<String>> getUserTenant(@Query("mobile") String mobile);

    /**
     * A POST with no arguments; Retrofit sends an empty request body.
     */
    @POST("app-api/member/auth/logout")
    Observable<BaseBean<Boolean>> loginOut();

    /**
     * The refresh token travels as a form field, and the reply reuses LoginBean, the payload type
     * of both login calls.
     */
    @FormUrlEncoded
    @POST("app-api/member/auth/refresh-token")
    Observable<BaseBean<LoginBean>> refreshToken(@Field("refreshToken") String refreshToken);
}
