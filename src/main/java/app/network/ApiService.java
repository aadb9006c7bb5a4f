/*
 * Declares the HTTP contract the client uses to talk to its backend, as a Retrofit service
 * interface. Each abstract method binds one verb and relative path to a call that yields an RxJava
 * Observable of BaseBean wrapping a typed payload; Retrofit generates the implementation at
 * runtime. The calls cover login and tenant switching, posts ("dynamics") and topics, growth
 * handbooks, students, AI chat, home-school tasks, and orders and wallet. No request is sent until
 * the returned Observable is subscribed, and each subscription issues its own request.
 */
package app.network;

import com.fenvaren.album.parent.bean.AiResultBean;
import com.fenvaren.album.parent.bean.AppGardenInfoBean;
import com.fenvaren.album.parent.bean.AppHomeIconBean;
import com.fenvaren.album.parent.bean.AppPushNoticeBean;
import com.fenvaren.album.parent.bean.AppVersionInfo;
import com.fenvaren.album.parent.bean.AssessmentAnalysisInfoBean;
import com.fenvaren.album.parent.bean.AssessmentSingleStudentDetailBean;
import com.fenvaren.album.parent.bean.BaseBean;
import com.fenvaren.album.parent.bean.BeanFamily;
import com.fenvaren.album.parent.bean.BeanGhList;
import com.fenvaren.album.parent.bean.BeanJiaZhang;
import com.fenvaren.album.parent.bean.BeanSemester;
import com.fenvaren.album.parent.bean.BeanThemeDetail;
import com.fenvaren.album.parent.bean.BeanThemeDynamic;
import com.fenvaren.album.parent.bean.BeanThemeManageList;
import com.fenvaren.album.parent.bean.CaseClassificationBean;
import com.fenvaren.album.parent.bean.DynamicsListBean;
import com.fenvaren.album.parent.bean.GHDetailsBean;
import com.fenvaren.album.parent.bean.GHPreviewBean;
import com.fenvaren.album.parent.bean.GardenSettingBean;
import com.fenvaren.album.parent.bean.GatherItemBean;
import com.fenvaren.album.parent.bean.GetPermissionInfo;
import com.fenvaren.album.parent.bean.GetTeacherBean;
import com.fenvaren.album.parent.bean.GradeAliasBean;
import com.fenvaren.album.parent.bean.GradeDevelopmentPageBean;
import com.fenvaren.album.parent.bean.GrowthWishesModel;
import com.fenvaren.album.parent.bean.GrowthWishesModelItem;
import com.fenvaren.album.parent.bean.HomeLibraryBean;
import com.fenvaren.album.parent.bean.LoginBean;
import com.fenvaren.album.parent.bean.ObservationRecordDetailBean;
import com.fenvaren.album.parent.bean.ObservationRecordPageBean;
import com.fenvaren.album.parent.bean.OrderSettlementBean;
import com.fenvaren.album.parent.bean.PayOrderSubmitBean;
import com.fenvaren.album.parent.bean.PhysicalExaminationDetailBean;
import com.fenvaren.album.parent.bean.SchoolYearBean;
import com.fenvaren.album.parent.bean.SimpleListBean;
import com.fenvaren.album.parent.bean.SpuDetailBean;
import com.fenvaren.album.parent.bean.StudentInfoBean;
import com.fenvaren.album.parent.bean.StudentItemBean;
import com.fenvaren.album.parent.bean.StudentListBean;
import com.fenvaren.album.parent.bean.TemporaryCosBean;
import com.fenvaren.album.parent.bean.TradeOrderCreateBean;
import com.fenvaren.album.parent.bean.TradeOrderDetailBean;
import com.fenvaren.album.parent.bean.TradeOrderPageBean;
import com.fenvaren.album.parent.bean.UserTenantBean;
import com.fenvaren.album.parent.bean.WalletBalanceBean;
import com.fenvaren.album.parent.bean.WalletRechargeCreateBean;
import com.fenvaren.album.parent.bean.WalletRechargePackageBean;
import com.fenvaren.album.parent.bean.WalletTransactionPageBean;
import com.fenvaren.album.parent.bean.WordTemplateBean;
import com.fenvaren.album.parent.jiayuanhudong.bean.HomeSchoolCalendar;
import com.fenvaren.album.parent.jiayuanhudong.bean.HomeSchoolCompleteBean;
import com.fenvaren.album.parent.jiayuanhudong.bean.HomeSchoolDetailBean;
import com.fenvaren.album.parent.jiayuanhudong.bean.HomeSchoolPageBean;
import com.fenvaren.album.parent.ui.activity.growthwishes.AINetViewModel;
import app.config2.AppConfig;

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

/**
 * Only constants and annotated abstract methods live here, so nothing in it holds state. Every
 * path is written without a leading slash, which makes Retrofit resolve it relative to the base
 * URL's path rather than replacing that path. Every method returns BaseBean, so callers unwrap one
 * envelope type whatever the payload.
 */
public interface ApiService {//接口地址
    /**
     * Interface fields are implicitly static and final, so this copies AppConfig.serverUrl once,
     * when the interface is initialised; later reassigning serverUrl does not change BASE_URL. If
     * it serves as the Retrofit base URL, Retrofit requires it to end with "/".
     */
    String BASE_URL = AppConfig.serverUrl;

    /**
     * A fixed absolute address kept beside BASE_URL; it is a literal rather than read from
     * AppConfig, so changing the configured server leaves it unchanged.
     */
    String COS_URL = "https://cos.photoalbum.example";

    //登录 app-api/member/auth/login
    @POST("app-api/member/auth/login")
    Observable<BaseBean<LoginBean>> login(@Body RequestBody body);
    //验证码登录
    @POST("app-api/member/auth/sms-login")
    Observable<BaseBean<LoginBean>> smsLogin(@Body RequestBody body);

    //发送验证码 app-api/member/auth/send-sms-code
    @POST("app-api/member/auth/send-sms-code")
    Observable<BaseBean<String>> sendSmsCode(@Body RequestBody body);

    // 查询当前登录的租户信息
    @GET("app-api/member/login/get/tenant")
    Observable<BaseBean<List<UserTenantBean>>> getUserTenants(@Query("mobile") String mobile);

    // 查询当前登录的租户信息（新接口）
    @GET("app-api/member/login/get/tenant/new")
    Observable<BaseBean<List<UserTenantBean>>> getUserTenantsNew(@Query("mobile") String mobile);

    // 切换当前登录的租户信息
    @POST("app-api/member/login/change/tenant")
    Observable<BaseBean<LoginBean>> changeTenant(@Body RequestBody body);

    /**
     * Takes no parameters, so each call asks for the whole dictionary list in one response, with
     * no paging.
     */
    @GET("admin-api/system/dict-data/simple-list")
    Observable<BaseBean<List<SimpleListBean>>> getSimpleDictList();


    //获取班级关联教师
    @GET("admin-api/youya/user-to-grade/get/teacher")
    Observable<BaseBean<GetTeacherBean>> getGradeTeacher(@Query("userId") String userId);

    //修改手机号
    @PUT("app-api/member/user/update-mobile")
    Observable<BaseBean<String>> updateMobile(@Body RequestBody body);

    //退出登录
    @POST("app-api/member/auth/logout")
    Observable<BaseBean<Boolean>> logout();
    //app-api/member/user/delete
    @DELETE("app-api/member/user/delete")
    Observable<BaseBean<String>> deleteUser(@Query("id") String id);

    /**
     * 获取app最新版本信息
     */
    @GET("app-api/youya/version/get/last")
    Observable<BaseBean<AppVersionInfo>> getLatestVersion(@Query("role") String role, @Query("type") String key);

    /**
     * The body is an opaque RequestBody. The fields sent are whatever the caller serialises; this
     * interface neither names nor checks them.
     */
    @PUT("app-api/member/user/reset-password")
    Observable<BaseBean<String>> resetPassword(@Body RequestBody body);

    /**
     * 刷新登录状态
     *
     * @param refreshToken 刷新令牌
     * @return 登录结果
     */
    @FormUrlEncoded
    @POST("app-api/member/auth/refresh-token")
    Observable<BaseBean<LoginBean>> refreshToken(@Field("refreshToken") String refreshToken);




    //获取首页入口图标
    @GET("admin-api/youya/icon/get/rel")
    Observable<BaseBean<AppHomeIconBean>> getHomeIcon(@Query("client") String client);

    //获取案例分类列表
    @GET("app-api/youya/case-classification/list")
    Observable<BaseBean<List<CaseClassificationBean>>> getCaseClassifications();

    //观察记录
    //获取年级列表
    @GET("admin-api/youya/grade-alias/list")
    Observable<BaseBean<List<GradeAliasBean>>> getGradeAliases();

    //获取案例列表
    @GET("app-api/youya/observation-records/page/List")
    Observable<BaseBean<ObservationRecordPageBean>> getObservationRecordPage(
            @Query("gradeId") String gradeId,
            @Query("type") String type,
            @Query("syncParent") String syncParent,
            @Query("studentId") String studentId,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize
    );

    //案例详情
    @GET("admin-api/youya/observation-records/get")
    Observable<BaseBean<ObservationRecordDetailBean>> getObservationRecordDetail(@Query("id") int recordId);
    //社区动态
    //获取社区动态列表
    @GET("app-api/youya/dynamics/page/circle")
    Observable<BaseBean<DynamicsListBean>> getDynamicsCircle(
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize,
            @Query("gradeId") String gradeId,
            @Query("studentId") String studentId
    );
    @GET("app-api/youya/dynamics/page/list")
    Observable<BaseBean<DynamicsListBean>> getDynamicsList(
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize,
            @Query("gradeId") String gradeId,
            @Query("studentId") String studentId,
            @Query("type") String type
    );
    /**
     * This is the widest variant of page/list and the only one that can send info. Pass null for
     * any filter to drop it from the URL rather than sending an empty value.
     */
    @GET("app-api/youya/dynamics/page/list")
    Observable<BaseBean<DynamicsListBean>> getDynamicsListByInfo(
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize,
            @Query("gradeId") String gradeId,
            @Query("studentId") String studentId,
            @Query("userId") String userId,
            @Query("info") String info,
            @Query("type") String type
    );
    /**
     * This is the same as getDynamicsList plus a userId filter. A null userId makes the request
     * identical to getDynamicsList with the same arguments.
     */
    @GET("app-api/youya/dynamics/page/list")
    Observable<BaseBean<DynamicsListBean>> getDynamicsListByUser(
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize,
            @Query("gradeId") String gradeId,
            @Query("studentId") String studentId,
            @Query("userId") String userId,
            @Query("type") String type
    );
    //发布动态
    @POST("app-api/youya/dynamics/create")
    Observable<BaseBean<String>> createDynamics(@Body RequestBody body);

    //更新动态内容
    @PUT("app-api/youya/dynamics/update/dynamics")
    Observable<BaseBean<String>> updateDynamicsContent(@Body RequestBody body);

    //修改发布动态
    @PUT("app-api/youya/dynamics/update")
    Observable<BaseBean<Boolean>> updateDynamicsFlag(@Body RequestBody body);

    //修改发布动态
    @PUT("app-api/youya/dynamics/update")
    Observable<BaseBean<String>> updateDynamics(@Body RequestBody body);
    //删除发布动态
    @DELETE("app-api/youya/dynamics/delete")
    Observable<BaseBean<String>> deleteDynamics(@Query("id") String id);

    /**
     * Both id and path go out as query parameters. A null path is omitted, not sent empty.
     */
    @GET("app-api/youya/dynamics/get/file/gather")
    Observable<BaseBean<GatherItemBean>> getDynamicsFileGather(@Query("id") String id, @Query("path") String path);

    /**
     * It uses PUT with a JSON-style body rather than DELETE, so the image to detach is identified
     * inside the body built by the caller.
     */
    @PUT("app-api/youya/dynamics/remove/image")
    Observable<BaseBean<String>> removeDynamicsImage(@Body RequestBody body);

    /**
     * This goes to the dynamics remove/topic endpoint with a body, not to topic/delete.
     * deleteTopic further down is a different call that takes the topic id and gradeId as query
     * parameters.
     */
    @PUT("app-api/youya/dynamics/remove/topic")
    Observable<BaseBean<String>> removeTopic(@Body RequestBody body);

    //删除成长园地动态
    @PUT("app-api/youya/dynamics/remove/growth")
    Observable<BaseBean<String>> removeGrowthDynamics(@Body RequestBody body);

    /**
     * It has the same verb, path and parameter shape as removeGrowthDynamics just above, so the
     * two send identical requests for the same body; only the Java method name differs.
     */
    @PUT("app-api/youya/dynamics/remove/growth")
    Observable<BaseBean<String>> removeGrowthDynamicsItem(@Body RequestBody body);

    /**
     * The result is a Boolean payload, unlike most updates here, which return String.
     */
    @PUT("app-api/youya/topic/update/sort")
    Observable<BaseBean<Boolean>> updateTopicSort(@Body RequestBody body);

    /**
     * 结构化编辑相关
     */
    //添加结构化数据
    @POST("app-api/youya/growth-handbook/create/contents")
    Observable<BaseBean<Boolean>> createGrowthHandbookContents(@Body RequestBody structuredData);
    //获取成长手册列表
    @GET("app-api/youya/growth-handbook/list")
    Observable<BaseBean<List<GHPreviewBean>>> getGrowthHandbookList(
            @Query("studentId") String studentId,
            @Query("gradeId") String gradeId,
            @Query("type") String type
    );
    //修改主题
    @PUT("app-api/youya/topic/update")
    Observable<BaseBean<Boolean>> updateTopic(@Body RequestBody name);
    //新建主题
    @POST("app-api/youya/topic/create")
    Observable<BaseBean<String>> createTopic(@Body RequestBody name);
    //获取主题列表
    @GET("app-api/youya/topic/list")
    Observable<BaseBean<List<BeanThemeManageList>>> getTopicList(@Query("gradeId")String gradeId);
    //获取主题详情
    @GET("app-api/youya/topic/get")
    Observable<BaseBean<BeanThemeDetail>> getTopicDetail(@Query("id")String id);
    //获取主题动态列表
    @GET("app-api/youya/dynamics/get/list")
    Observable<BaseBean<List<BeanThemeDynamic>>> getTopicDynamics(@Query("gradeId")String gradeId, @Query("topicId") String topicId);
    //删除主题
    @DELETE("app-api/youya/topic/delete")
    Observable<BaseBean<String>> deleteTopic(@Query("id")String id,@Query("gradeId")String gradeId);

    //上传文件
    @Multipart
    @POST("app-api/infra/file/upload")
    Observable<BaseBean<String>> uploadFile(@Part("path") String path, @Part MultipartBody.Part file);
    //app-api/infra/file/credential
    @GET("app-api/infra/file/credential")
    Observable<BaseBean<TemporaryCosBean>> getTemporaryCredential();

    //根据年级子id 获取学校信息
    @GET("app-api/youya/grade-general/get/garden/info")
    Observable<BaseBean<AppGardenInfoBean>> getGardenInfo(@Query("id")int id);

    //获取所有成长心愿
    @GET("app-api/youya/message/get/all")
    Observable<BaseBean<GrowthWishesModel>> getAllGrowthWishes(@Query("studentId")String studentId);

    //获取成长心愿详情
    @GET("app-api/youya/message/get")
    Observable<BaseBean<GrowthWishesModelItem>> getGrowthWish(@Query("id")String id);
    //修改心愿信息
    @PUT("app-api/youya/message/update")
    Observable<BaseBean<String>> updateGrowthWish(@Body RequestBody request);

    //获取早中晚推送信息
    @GET("app-api/youya/push-notice/push")
    Observable<BaseBean<List<AppPushNoticeBean>>> getPushNotices(
            @Query("grade") String age,
            @Query("role") String role,
            @Query("pushPort") String pushPort
    );

    //获取学生历史学期
    @GET("app-api/youya/student/get/history")
    Observable<BaseBean<List<BeanSemester>>> getStudentHistorySemesters(
            @Query("fallDue") String fallDue,
            @Query("no") String no
    );
    //获取学生历史年级
    @GET("app-api/youya/student/get/history")
    Observable<BaseBean<List<BeanSemester>>> getStudentHistory(
            @Query("grade") String grade,
            @Query("no") String no
    );
    //获取发展评测分页列表
    @GET("app-api/youya/student-development/page")
    Observable<BaseBean<GradeDevelopmentPageBean>> getGradeDevelopmentPage(
            @Query("gradeIds") List<String> gradeId,
            @Query("no")String no,
            @Query("studentId") String studentId,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize
    );
    //获取发展评测分页列表
    @GET("app-api/youya/student-development/page")
    Observable<BaseBean<GradeDevelopmentPageBean>> getGradeDevelopmentPageByFall(
            @Query("fallDue") String fallDue,
            @Query("no")String no,
            @Query("studentId") String studentId,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize
    );
    //获取单个学生发展评测详情
    @GET("app-api/youya/student-development/info")
    Observable<BaseBean<List<AssessmentSingleStudentDetailBean>>> getStudentDevelopmentInfo(
            @Query("gradeDevId") String gradeDevId,
            @Query("studentId") String studentId,
            @Query("gradeId") String gradeId
    );
    //发起ai
    @POST("app-api/ai/chat/create-my")
    Observable<BaseBean<String>> createAiChat(@Body RequestBody body);
    //发ai 聊天
    @POST("app-api/ai/chat/send-stream")
    Observable<BaseBean<AiResultBean>> sendAiChat(@Body RequestBody body);
    //获取ai使用次数
    @GET("app-api/ai/chat/get/count")
    Observable<BaseBean<AINetViewModel.AiUsedCountModel>> getAiUsedCount();

    /**
     * It has no parameters. Retrofit sends an empty body for a bodiless POST, so nothing about the
     * chat or the user goes in the request beyond what the HTTP client adds.
     */
    @POST("app-api/ai/chat/add/count")
    Observable<BaseBean<String>> addAiUsedCount();

    //admin-api/youya/student/get/info
    @GET("admin-api/youya/student/get/info")
    Observable<BaseBean<StudentInfoBean>> getStudentInfo(@Query("id") String studentId);
    //编辑学生信息 app-api/youya/info/update/student ，
    @PUT("app-api/youya/info/update/student")
    Observable<BaseBean<String>> updateStudentInfo(@Body RequestBody body);
    //app-api/youya/student/create/parent
    @POST("app-api/youya/student/create/parent")
    Observable<BaseBean<String>> createStudentParent(@Body RequestBody body);
    //app-api/youya/student/delete/parent
    @FormUrlEncoded
    @POST("app-api/youya/student/delete/parent")
    Observable<BaseBean<String>> deleteStudentParent(
            @Field("parentId") String parentId,
            @Field("id") String studentId
    );

    /**
     * Creation under the admin-api prefix takes a full RequestBody. It is separate from
     * createStudentParent, which posts to an app-api path.
     */
    @POST("admin-api/youya/student/create")
    Observable<BaseBean<String>> createStudent(@Body RequestBody body);
    /**
     * The update goes to admin-api/youya/student/update. updateStudentInfo above targets
     * app-api/youya/info/update/student instead, so the two are not interchangeable.
     */
    @PUT("admin-api/youya/student/update")
    Observable<BaseBean<String>> updateStudent(@Body RequestBody body);
    //admin-api/youya/student/get
    @PUT("admin-api/youya/student/get")
    Observable<BaseBean<String>> getStudent(@Query("id")String id);
    //删除学生
    @HTTP(method = "DELETE", path = "admin-api/youya/student/delete", hasBody = true)
    Observable<BaseBean<String>> deleteStudentByBody(@Body RequestBody body);
    @DELETE("admin-api/youya/student/delete")
    Observable<BaseBean<String>> deleteStudent(@Query("id") String ids, @Query("gradeId") String gradeId);
    /**
     * The payment details travel entirely in the body. The PayOrderSubmitBean payload carries
     * whatever the server returns for the submitted order.
     */
    @POST("app-api/pay/order/submit")
    Observable<BaseBean<PayOrderSubmitBean>> submitPayOrder(@Body RequestBody data);
    // app-api/youya/development-analysis/info
    @GET("app-api/youya/development-analysis/info")
    Observable<BaseBean<AssessmentAnalysisInfoBean>> getDevelopmentAnalysis(@Query("type")String type, @Query("grade")String grade);

    /**
     * This posts to the same upload path as uploadFile, but sends several file parts at once. Here
     * path is a RequestBody, which Retrofit sends verbatim. In uploadFile the path is a String,
     * which goes through the registered converter first, so the two can encode the path part
     * differently.
     */
    @Multipart
    @POST("app-api/infra/file/upload")//上传图片
    Observable<BaseBean<String>> uploadFiles(@Part("path") RequestBody requestBodyfilepath, @Part List<MultipartBody.Part> files);

    /**
     * This takes a gradeId and returns a plain list. getGradeStudentList below takes the same
     * argument but hits get-grade-student and returns a StudentListBean wrapper instead of a list.
     */
    @GET("admin-api/youya/student/select/grade/student")
    Observable<BaseBean<List<StudentItemBean>>> getGradeStudents(
            @Query("gradeId") String id
    );
    // app-api/youya/school-year/get
    @GET("app-api/youya/school-year/get")
    Observable<BaseBean<SchoolYearBean>> getSchoolYear();

    /**
     * No parameters are sent; the permission data returned depends only on the request itself and
     * any headers the HTTP client attaches.
     */
    @GET("admin-api/system/auth/get-permission-info")
    Observable<BaseBean<GetPermissionInfo>> getPermissionInfo();

    /**
     * The Java parameter is named id but is bound to the gradeId query key, so the name at the
     * call site does not match what the server receives.
     */
    @GET("admin-api/youya/student/get-grade-student")
    Observable<BaseBean<StudentListBean>> getGradeStudentList(
            @Query("gradeId") String id
    );

    /**
     * Takes no arguments and returns one GardenSettingBean rather than a list.
     */
    @GET("app-api/youya/info/get/garden")
    Observable<BaseBean<GardenSettingBean>> getGardenSetting();

    /**
     * classId is a boxed Integer, so passing null omits the parameter entirely. Passing 0 sends
     * classId=0.
     */
    @GET("app-api/youya/home-library/list")
    Observable<BaseBean<List<HomeLibraryBean>>> getHomeLibraries(@Query("classId") Integer classId);

    /**
     * This is a GET that carries only an id. Each subscription issues a separate request, so retry
     * or resubscribe operators send it again.
     */
    @GET("app-api/youya/home-library/add/count")
    Observable<BaseBean<Boolean>> addHomeLibraryCount(@Query("id") Integer id);

    /**
     * status is a String and is dropped when null. pageNo and pageSize are primitives, so they are
     * always present, and 0 is sent literally as 0.
     */
    @GET("app-api/trade/order/page")
    Observable<BaseBean<TradeOrderPageBean>> getTradeOrderPage(
            @Query("status") String status,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize
    );

    /**
     * The order id is a primitive int, so it can never be left out of the query.
     */
    @GET("app-api/trade/order/get-detail")
    Observable<BaseBean<TradeOrderDetailBean>> getTradeOrderDetail(
            @Query("id") int orderId
    );

    /**
     * The settlement request and the order creation below are independent calls, each carrying its
     * own caller-built body. Nothing in this interface passes the settlement result into order
     * creation.
     */
    @POST("app-api/trade/order/settlement")
    Observable<BaseBean<OrderSettlementBean>> settleOrder(@Body RequestBody body);

    /**
     * The response is a TradeOrderCreateBean. The body contents are defined entirely by the
     * caller.
     */
    @POST("app-api/trade/order/create")
    Observable<BaseBean<TradeOrderCreateBean>> createTradeOrder(@Body RequestBody body);

    /**
     * Takes no parameters; it returns a single WalletBalanceBean for the request.
     */
    @GET("app-api/pay/wallet/get")
    Observable<BaseBean<WalletBalanceBean>> getWalletBalance();

    /**
     * Returns every recharge package in one list, with no paging parameters.
     */
    @GET("app-api/pay/wallet-recharge-package/list")
    Observable<BaseBean<List<WalletRechargePackageBean>>> getWalletRechargePackages();

    /**
     * All four parameters are primitive ints, so type and source are always sent. A caller cannot
     * leave out either filter by passing null; it must pass a concrete number that the server
     * accepts.
     */
    @GET("app-api/pay/wallet-transaction/page")
    Observable<BaseBean<WalletTransactionPageBean>> getWalletTransactionPage(
            @Query("type") int type,
            @Query("source") int source,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize
    );

    /**
     * Recharge creation is a POST with a caller-built body. The WalletRechargeCreateBean payload
     * is the server's reply to that body.
     */
    @POST("app-api/pay/wallet-recharge/create")
    Observable<BaseBean<WalletRechargeCreateBean>> createWalletRecharge(@Body RequestBody body);

    /**
     * It takes a userId and expects a list of BeanJiaZhang back, so one id can map to several
     * entries.
     */
    @GET("app-api/youya/info/get")
    Observable<BaseBean<List<BeanJiaZhang>>> getGuardianInfo(
            @Query("userId") String userId
    );

    /**
     * The product id is a primitive int and is always sent.
     */
    @GET("app-api/product/spu/get-detail")
    Observable<BaseBean<SpuDetailBean>> getSpuDetail(@Query("id") int spuId);

    /**
     * This hits app-api/youya/student/get/info and yields BeanFamily. getStudentInfo above uses
     * the admin-api path of the same name and yields StudentInfoBean, so the two return different
     * shapes.
     */
    @GET("app-api/youya/student/get/info")
    Observable<BaseBean<BeanFamily>> getStudentDetail(
            @Query("id") String studentId
    );
    /**
     * The Java parameter userId is bound to the query key id, not userId. pageNo is a String, and
     * no pageSize is sent, so page length is left to the server.
     */
    @GET("app-api/youya/dynamics/get/info")
    Observable<BaseBean<List<BeanGhList>>> getDynamicsInfo(
            @Query("gradeId") String gradeId,
            @Query("pageNo") String pageNo,
            @Query("type") String type,
            @Query("id") String userId,
            @Query("studentId") String studentId
    );
    /**
     * Every parameter is a nullable String. Any that is null is omitted, so the server sees only
     * the identifiers actually supplied.
     */
    @GET("app-api/youya/dynamics/get/detail")
    Observable<BaseBean<GHDetailsBean>> getDynamicsDetail(
            @Query("studentId") String studentId,
            @Query("gradeId") String gradeId,
            @Query("dynamicsId") String dynamicsId,
            @Query("type") String type
    );
    /**
     * It has the same parameter set as getDynamicsList but a different path (page/growth/garden).
     * The filters behave the same way: null values are dropped from the URL.
     */
    @GET("app-api/youya/dynamics/page/growth/garden")
    Observable<BaseBean<DynamicsListBean>> getGrowthGardenDynamics(
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize,
            @Query("gradeId") String gradeId,
            @Query("studentId") String studentId,
            @Query("type") String type
    );

    /**
     * Paging values are Strings here rather than ints. A null pageNo or pageSize is therefore
     * omitted, instead of being forced to a number as in the trade and wallet pages.
     */
    @GET("app-api/youya/home-school/page")
    Observable<BaseBean<HomeSchoolPageBean>> getHomeSchoolPage(
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize,
            @Query("gradeId") String gradeId,
            @Query("studentId") String studentId,
            @Query("type") String type,
            @Query("createTime") String createTime
    );

    /**
     * Fetches a single home-school item by its id; the payload is a HomeSchoolDetailBean rather
     * than a page.
     */
    @GET("app-api/youya/home-school/get")
    Observable<BaseBean<HomeSchoolDetailBean>> getHomeSchoolDetail(
            @Query("id") String id
    );

    /**
     * It takes the home-school id together with the studentId, so the calendar returned is scoped
     * to that pair.
     */
    @GET("app-api/youya/home-school/calendar")
    Observable<BaseBean<List<HomeSchoolCalendar>>> getHomeSchoolCalendar(
            @Query("id") String id,
            @Query("studentId") String studentId
    );
    /**
     * It uses the same two keys as the calendar call but returns only a Boolean. Callers read the
     * flag from the wrapper, not a list of dates.
     */
    @GET("app-api/youya/home-school/complete")
    Observable<BaseBean<Boolean>> checkHomeSchoolComplete(
            @Query("id") String id,
            @Query("studentId") String studentId
    );
    /**
     * The payload type is Object, so the converter builds an untyped value. Callers get no typed
     * result from create, update or delete of a completion.
     */
    @POST("app-api/youya/home-school-complete/create/complete")
    Observable<BaseBean<Object>> createCompleteHomeSchool(@Body RequestBody body);

    /**
     * This is the update counterpart of the create call above. It uses PUT with its own
     * caller-built body and also has an untyped payload.
     */
    @PUT("app-api/youya/home-school-complete/update/complete")
    Observable<BaseBean<Object>> updateCompleteHomeSchool(@Body RequestBody body);

    /**
     * The completion to delete is identified only by the id query parameter; the request has no
     * body.
     */
    @DELETE("app-api/youya/home-school-complete/delete/complete")
    Observable<BaseBean<Object>> deleteCompleteHomeSchool(@Query("id") String id);

    /**
     * It takes nine filters, all as Strings. Each one that is null is dropped, so a call with only
     * homeSchoolId and studentId set sends just those two keys.
     */
    @GET("app-api/youya/home-school-complete/page/complete")
    Observable<BaseBean<HomeSchoolCompleteBean>> getCompletedHomeSchoolPage(
            @Query("homeSchoolId") String homeSchoolId,
            @Query("studentId") String studentId,
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize,
            @Query("clockTime") String clockTime,
            @Query("look") String look,
            @Query("book") String book,
            @Query("type") String type,
            @Query("createTime") String createTime
    );

    //获取体检详情
    @GET("app-api/youya/physical-examination-detail/get")
    Observable<BaseBean<List<PhysicalExaminationDetailBean>>> getPhysicalExaminationDetails(
            @Query("studentId") String studentId,
            @Query("gradeId") String gradeId
    );

    /**
     * id is a boxed Integer, so a null id produces a request to admin-api/youya/word/get with no
     * id parameter at all.
     */
    @GET("admin-api/youya/word/get")
    Observable<BaseBean<WordTemplateBean>> getWordTemplate(
            @Query("id") Integer id
    );
}
