/*
 * Wraps the Tencent COS SDK to upload local image and video files and to batch-delete remote
 * objects. init must run first, because it builds the CosXmlService and the TransferManager that
 * every upload and delete call uses. Each upload builds an object key under an image/ or video/
 * prefix and starts a transfer. The transfer is kept in uploadTask so cancelUpload can stop it,
 * and a listener posts the SDK result to the UI thread before it reaches the caller's
 * UploadCallback. Deletes strip a slash from each path and send all keys in one multi-object
 * request.
 */
package cloud.zallario

import android.content.Context
import android.net.Uri
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.CollectionUtils
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.model.`object`.DeleteMultiObjectRequest
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.fenvaren.album.parent.bean.FileItemBean
import com.fenvaren.album.parent.utils.encryption.MD5Util
import com.fenvaren.album.parent.widgets.oss.OssHelper
import java.io.File

object CosUploadUtil {

    /**
     * Set only by init; an upload before init throws UninitializedPropertyAccessException.
     */
    private lateinit var transferManager: TransferManager
    /**
     * Set only by init and used by deleteObjects, so deleting before init also throws.
     */
    private lateinit var cosXmlService: CosXmlService
    private const val bucket = "YOUR_BUCKET-YOUR_APPID"
    const val region = "ap-nanjing"
    /**
     * One of these two prefixes is chosen by OssHelper.isVideo on the local path and starts the
     * object key in both upload methods.
     */
    private const val imagePrefix = "image/"
    private const val videoPrefix = "video/"

    /**
     * Holds only the most recently started upload; a new upload replaces it, so cancelUpload
     * reaches only the latest transfer.
     */
    var uploadTask: COSXMLUploadTask? = null

    /**
     * 初始化服务器
     */
    fun init(context: Context) {
        val builder = CosXmlServiceConfig.Builder()
        // Every request goes over HTTPS to the fixed region.
        val config = builder.setRegion(region).isHttps(true).builder()

        //创建获取密钥的实例
        val credentialProvider = CosCredentialProvider()

        // The credential provider is handed to the service, which asks it for keys when requests
        // are signed.
        cosXmlService = CosXmlService(context, config, credentialProvider)


        //初始化 TransferConfig
        val transferConfig = TransferConfig.Builder().build()

        ///初始化 TransferManager
        transferManager = TransferManager(cosXmlService, transferConfig)
    }

    /**
     * Forwards the outcome of a batch delete to DeleteCallback, which has only onSuccess, so both
     * the success path and the failure path end in onSuccess.
     */
    class DeleteResultListener(private val callback: DeleteCallback) : CosXmlResultListener {
        override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult?) {
            callback.onSuccess()
        }

        override fun onFail(
            request: CosXmlRequest?,
            clientException: CosXmlClientException?,
            serviceException: CosXmlServiceException?,
        ) {
            callback.onSuccess()
        }

    }

    /**
     * 取消上传
     */
    fun cancelUpload() {
        // Does nothing when no upload has started yet.
        uploadTask?.cancel()
    }

    /**
     * 上传完整文件信息
     */
    fun uploadFileItem(
        fileItemBean: FileItemBean,
        uploadListener: UploadCallback,
    ) {
        val filePath = fileItemBean.filePath
        val filename = File(filePath).name
        val index = filename.indexOf('.')
        var name = filename
        var type = ""
        if (index != -1) {
            name = filename.substring(0, index)
            type = filename.substring(index)
        }
        val key = MD5Util.newInstance().getkeyBeanofStr(name)
        val objectNameFull =
            (if (OssHelper.isVideo(filePath)) videoPrefix else imagePrefix) + fileItemBean.ossFileName
        uploadTask = transferManager.upload(bucket, objectNameFull, filePath, null)
        // The listener is attached to the task that upload just returned, so results go to this
        // call's UploadCallback.
        uploadTask?.setCosXmlResultListener(FileItemUploadListener(uploadListener))
    }

    /**
     * 上传文件字符串
     */
    fun uploadFile(
        filepath: String,
        uploadListener: UploadCallback,
    ) {
        val filename = File(filepath).name
        // Splits at the first dot, so "clip.final.mp4" gives name "clip" and type ".final.mp4"; a
        // name without a dot keeps an empty type.
        val index = filename.indexOf('.')
        var name = filename
        var type = ""
        if (index != -1) {
            name = filename.substring(0, index)
            type = filename.substring(index)
        }
        val key = MD5Util.newInstance().getkeyBeanofStr(name)
        // A video "clip.mp4" becomes video/Android, then a random whole number from 0 to 9999,
        // then the MD5Util key of "clip", then ".mp4". The random part makes repeat uploads of the
        // same name likely to get different keys.
        val objectNameFull =
            (if (OssHelper.isVideo(filepath)) videoPrefix else imagePrefix) + "Android" + (Math.random() * 10000).toInt() + key + type
        uploadTask = transferManager.upload(bucket, objectNameFull, filepath, null)
        uploadTask?.setCosXmlResultListener(FilePathUploadListener(uploadListener))
    }

    /**
     * 删除远程文件串
     */
    fun deleteObjects(
        deleteObjectList: List<String>,
        onDeleteListener: DeleteCallback,
    ) {
        val newDeleteObjectList = ArrayList<String>()
        for (s in deleteObjectList) {
            var text = s
            // An entry is skipped only when it contains both segments; any other entry is kept.
            if (text.contains("/video/Android") && text.contains("/image/Android")) {
                continue
            }
            if (text.contains("/")) {
                // replaceFirst drops the first slash wherever it sits, so the path form
                // "/image/a.jpg" becomes the key "image/a.jpg".
                text = text.replaceFirst("/", "")
            }
            newDeleteObjectList.add(text)
        }
        // An empty input, or one where every entry was skipped, reports success at once without a
        // network call.
        if (CollectionUtils.isEmpty(newDeleteObjectList)) {
            onDeleteListener.onSuccess()
            return
        }
        val deleteObjectRequest =
            DeleteMultiObjectRequest(bucket, newDeleteObjectList).apply {
                // In non-quiet mode the service's response lists each deleted object as well as
                // any failures.
                setQuiet(false)
            }
        // DeleteResultListener does not switch to the UI thread, so DeleteCallback runs on
        // whichever thread the SDK calls back on.
        cosXmlService.deleteMultiObjectAsync(deleteObjectRequest, DeleteResultListener(onDeleteListener))
    }


    /**
     * 上传 全路径/相对路径文件监听器
     */
    class FilePathUploadListener(private val uploadListener: UploadCallback) : CosXmlResultListener {
        /**
         * Prefers the client exception and otherwise reports the service exception. If both are
         * null, the caller receives the text "null" for code and message, because toString on a
         * null receiver returns "null".
         */
        private fun reportError(
            clientException: CosXmlClientException?,
            uploadListener: UploadCallback,
            serviceException: CosXmlServiceException?,
        ) {
            if (clientException != null) {
                clientException.printStackTrace()
                uploadListener.onFailure(clientException.errorCode.toString(), clientException.message.toString())
            } else {
                uploadListener.onFailure(
                    serviceException?.errorCode.toString(),
                    serviceException?.message.toString(),
                )
                serviceException?.printStackTrace()
            }
        }

        private fun handleResult(result: CosXmlResult?, uploadListener: UploadCallback, request: CosXmlRequest?) {
            if (result != null) {
                result.accessUrl = Uri.parse(result.accessUrl).path
            }
            uploadListener.onComplete(
                request as COSXMLUploadTask.COSXMLUploadTaskRequest,
                result as COSXMLUploadTask.COSXMLUploadTaskResult,
            )
        }

        override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult?) {
            // Posting to the UI thread lets UploadCallback update views directly.
            ThreadUtils.runOnUiThread {
                handleResult(result, uploadListener, request)
            }
        }

        override fun onFail(
            request: CosXmlRequest?,
            clientException: CosXmlClientException?,
            serviceException: CosXmlServiceException?,
        ) {
            ThreadUtils.runOnUiThread {
                reportError(clientException, uploadListener, serviceException)
            }
        }

    }


    /**
     * 上传 完整信息对象的监听器
     */
    class FileItemUploadListener(private val uploadListener: UploadCallback) : CosXmlResultListener {
        /**
         * Handles results the same way as FilePathUploadListener: the result is posted to the UI
         * thread and the URL is cut down to its path.
         */
        override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult?) {
            ThreadUtils.runOnUiThread {
                handleResult(result, uploadListener, request)
            }
        }

        override fun onFail(
            request: CosXmlRequest?,
            clientException: CosXmlClientException?,
            serviceException: CosXmlServiceException?,
        ) {
            ThreadUtils.runOnUiThread {
                reportError(clientException, uploadListener, serviceException)
            }
        }


        private fun handleResult(result: CosXmlResult?, uploadListener: UploadCallback, request: CosXmlRequest?) {
            if (result != null) {
                result.accessUrl = Uri.parse(result.accessUrl).path
            }
            uploadListener.onComplete(
                request as COSXMLUploadTask.COSXMLUploadTaskRequest,
                result as COSXMLUploadTask.COSXMLUploadTaskResult,
            )
        }


        private fun reportError(
            clientException: CosXmlClientException?,
            uploadListener: UploadCallback,
            serviceException: CosXmlServiceException?,
        ) {
            if (clientException != null) {
                clientException.printStackTrace()
                uploadListener.onFailure(clientException.errorCode.toString(), clientException.message.toString())
            } else {
                uploadListener.onFailure(
                    serviceException?.errorCode.toString(),
                    serviceException?.message.toString(),
                )
                serviceException?.printStackTrace()
            }
        }
    }

    /**
     * 获取bucket 空间名称
     */
    fun getBucket(): String {
        // Exposes the private bucket constant to callers that build their own requests.
        return bucket
    }

    /**
     * 删除路径 监听器
     */
    interface DeleteCallback {
        /**
         * The only outcome this callback can report, whether or not the delete succeeded.
         */
        fun onSuccess()
    }

    /**
     * 上传 监听器
     */
    interface UploadCallback {

        /**
         * Runs on the UI thread after an upload succeeds, with accessUrl already reduced to its
         * path.
         */
        fun onComplete(request: COSXMLUploadTask.COSXMLUploadTaskRequest?, result: COSXMLUploadTask.COSXMLUploadTaskResult?)

        /**
         * Runs on the UI thread; errorCode is the exception's code turned into text.
         */
        fun onFailure(errorCode: String, message: String)
    }

}
