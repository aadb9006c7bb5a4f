/*
 * Uploads local files to Tencent COS through a shared TransferManager, after renaming each file to
 * a hash of its base name. init must run before any upload, because it fills the lateinit service
 * and transfer manager that uploadSingleFile reads. Each started task is kept in uploadTasks until
 * destroy cancels and clears them, while cOSXMLUploadTask holds only the most recent one.
 * Successes and failures are posted to the UI thread before the OnUploadListener is called.
 */
package com.fenvaren.album.cos

import android.net.Uri
import android.content.Context

import com.blankj.utilcode.util.ThreadUtils
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.CosXmlSimpleService
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.fenvaren.album.utils.encryption.MD5Util

import java.io.File

/**
 * 腾讯云cos上传
 */
object CosUploadUtil {

    /**
     * cosXmlService
     */
    private lateinit var cosXmlService: CosXmlSimpleService

    /**
     * 上传管理者
     */
    private lateinit var transferManager: TransferManager

    /**
     * 上传任务
     */
    private var cOSXMLUploadTask: COSXMLUploadTask? = null

    /**
     * 所有上传任务
     */
    private val uploadTasks = mutableListOf<COSXMLUploadTask>()


    /**
     * Region set on the service config in init, and used for every request over HTTPS.
     */
    const val region = "ap-nanjing"


    /**
     * Bucket that every upload is sent to.
     */
    val DEFAULT_BUCKET_NAME = "BUCKET_NAME-APPID"


    /**
     * 初始化CosService
     * @param context Context
     */
    fun init(context: Context) {
        // 初始化 COS Service
        val serviceConfig = CosXmlServiceConfig.Builder()
            .setRegion(region)
            .isHttps(true) //使用https请求
            .builder()

        // Supplies the temporary credentials that the service asks for when signing requests.
        val credentialProvider = MySessionCredentialProvider()

        cosXmlService = CosXmlSimpleService(context, serviceConfig, credentialProvider)

        val transferConfig = TransferConfig.Builder().build()
        // 初始化 TransferManager上传文件管理
        transferManager = TransferManager(cosXmlService, transferConfig)
    }

    /**
     * 单个文件上传Cos
     * @param uploadListener OnUploadListener
     */
    fun uploadSingleFile(filepath: String, uploadListener: OnUploadListener) {

        //文件重命名
        //d8d73edf12545568626d791afea61361.jpeg

        // 文件名
        val imgName = File(filepath).name
        // Splits at the last dot so only the final extension is kept: "photo.v2.jpeg" gives name
        // "photo.v2" and suffix ".jpeg", while "README" gives name "README" and an empty suffix.
        val dotIndex = imgName.lastIndexOf('.')

        val name = if (dotIndex != -1) imgName.substring(0, dotIndex) else imgName

        val suffix = if (dotIndex != -1) imgName.substring(dotIndex) else ""

        //加密，名称更换,生成新名字
        val keyBeanofStr = MD5Util.newInstance().getkeyBeanofStr(name)

        // Hashed name followed by the original suffix, dot included.
        val newFileName = "${keyBeanofStr}${suffix}"

        // No slash follows "Android", so the key is "image/Android" directly joined to the hashed
        // name, for example image/Android<hash>.jpeg.
        val objectName = "image/Android${newFileName}"
        //上传到指定buckname
        cOSXMLUploadTask = transferManager.upload(DEFAULT_BUCKET_NAME, objectName, filepath, null)
        // Recorded before the listener is attached so destroy can cancel it; finished tasks stay
        // in the list until destroy runs.
        cOSXMLUploadTask?.let { uploadTasks.add(it) }
        cOSXMLUploadTask?.setCosXmlResultListener(object : CosXmlResultListener {
            override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult?) {
                // 切换主线程
                ThreadUtils.runOnUiThread {
                    if (result != null) {
                        val parse =
                            Uri.parse(result.accessUrl)
                        result.accessUrl = parse.path
                    }
                    uploadListener.onSuccess(
                        request as COSXMLUploadTask.COSXMLUploadTaskRequest,
                        result as COSXMLUploadTask.COSXMLUploadTaskResult
                    )
                }

            }

            override fun onFail(
                request: CosXmlRequest?,
                clientException: CosXmlClientException?,
                serviceException: CosXmlServiceException?
            ) {
                // A client error is reported first; otherwise the service exception is reported,
                // and if that is null too the listener receives the text "null" for both code and
                // message.
                ThreadUtils.runOnUiThread {
                    if (clientException != null) {
                        clientException.printStackTrace()
                        uploadListener.onFail(
                            clientException.errorCode.toString(),
                            clientException.message.toString()
                        )
                    } else {
                        uploadListener.onFail(
                            serviceException?.errorCode.toString(),
                            serviceException?.message.toString()
                        )
                        serviceException?.printStackTrace()
                    }
                }

            }
        })
    }

    /**
     * 多文件上传Cos
     * @param filepath List<String>
     * @param uploadListener OnUploadListener
     */
    fun uploadMultiFile(filepath: List<String>, uploadListener: OnUploadListener) {
        //循环
        for (path in filepath) {
            // Starts one independent task per path without waiting, so the same listener gets a
            // separate callback for each file, in whatever order the uploads finish.
            uploadSingleFile(path, uploadListener)
        }
    }

    /**
     * 回调接口
     */
    interface OnUploadListener {
        /**
         * onSuccess
         * @param request COSXMLUploadTaskRequest
         * @param result COSXMLUploadTaskResult
         */
        fun onSuccess(request: COSXMLUploadTask.COSXMLUploadTaskRequest, result: COSXMLUploadTask.COSXMLUploadTaskResult)

        /**
         * onFailure
         * @param errorCode String?
         * @param errorMsg String?
         */
        fun onFail(errorCode: String?, errorMsg: String?)

    }


    /**
     * 取消上传
     */
    fun destroy() {
        // Every task started since the last destroy is cancelled, including all files of
        // uploadMultiFile.
        uploadTasks.forEach { it.cancel() }
        // Emptied so cancelled tasks are not cancelled again, and the list then tracks only
        // uploads started after this call.
        uploadTasks.clear()
    }

}
