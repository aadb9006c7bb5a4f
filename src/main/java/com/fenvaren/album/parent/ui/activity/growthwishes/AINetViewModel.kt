/*
 * Wraps the AI chat network calls as callback helpers: reading and incrementing a usage count,
 * creating a conversation, and streaming a reply. The first three go through RequestHelper and
 * ApiClient, while sendStream uses OkHttp directly and reads the server-sent event response line
 * by line. During a stream, postAICount fires once the response is accepted, each decoded chunk
 * reaches success on the UI thread, and finish runs when the stream ends, is rejected or fails to
 * connect.
 */
package com.fenvaren.album.parent.ui.activity.growthwishes

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.fenvaren.album.parent.bean.BaseBean
import session.UserSession
import app.network.ApiClient
import app.network.RequestHelper
import app.config2.AppConfig
import com.fenvaren.album.parent.utils.ToastKits
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

object AINetViewModel {


    fun getAICount(success: (AiUsedCountModel) -> Unit) {
        RequestHelper.request(
            ApiClient.getInstance().api.aiUsedCount,
            object : RequestHelper.ResultCallback<BaseBean<AiUsedCountModel>> {
                override fun onSuccess(result: BaseBean<AiUsedCountModel>?) {
                    // A null body or null data still calls success, with 0 used out of 0 total.
                    success(result?.data ?: AiUsedCountModel(0, 0))
                }

                override fun onError(errorResult: BaseBean<*>?) {

                }
            }
        )
    }

    fun postAICount(success: () -> Unit) {
        RequestHelper.request(
            ApiClient.getInstance().api.addAiUsedCount(),
            object : RequestHelper.ResultCallback<BaseBean<String>> {
                override fun onSuccess(result: BaseBean<String>?) {
                    success()
                }

                override fun onError(errorResult: BaseBean<*>?) {

                }
            }
        )
    }


    /**
     * Posts an empty JSON object; success gets the returned data only when code is 0, otherwise
     * the server msg is shown as a short toast.
     */
    fun createMy(success: (String) -> Unit) {
        RequestHelper.request(
            ApiClient.getInstance().api.createAiChat(
                "{}".toRequestBody("application/json;charset=utf-8".toMediaType())
            ),
            object : RequestHelper.ResultCallback<BaseBean<String>> {
                override fun onSuccess(result: BaseBean<String>?) {
                    if (result?.code == 0) {
                        success(result.data!!)
                    } else {
                        ToastKits.showShort(result?.msg)
                    }
                }

                override fun onError(errorResult: BaseBean<*>?) {

                }
            }
        )
    }

    fun sendStream(
        id: String,
        content: String,
        finish: () -> Unit,
        recordSuccess: () -> Unit,
        success: (String) -> Unit
    ) {
        // A read timeout of 0 disables OkHttp's read timeout, so a long pause between streamed
        // events does not abort the call.
        val client = OkHttpClient.Builder()
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .build()

        val requestBuilder = Request.Builder().url(AppConfig.serverUrl + "app-api/ai/chat/send-stream")
            .header("Accept", "text/event-stream")
            .header("Content-Type", "text/event-stream")
        val tenantId = UserSession.getTenantId()
        // JSONObject.quote adds the surrounding quotes and escapes characters such as quotes and
        // newlines in content; id is inserted as given.
        val request = requestBuilder
            .header("tenant-id", tenantId)
            .header(
                "Authorization",
                "Bearer " + UserSession.getToken()
            )
            .post(
                """
{
  "conversationId": $id,
  "content": ${JSONObject.quote(content)},
  "useContext": true
}
            """.trimIndent()
                    .toRequestBody("application/json;charset=utf-8".toMediaType())
            )
        // enqueue runs these callbacks on an OkHttp worker thread, so UI callbacks go through
        // ThreadUtils.runOnUiThread.
        client.newCall(request.build()).enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                // A non-2xx status ends the stream without calling success or recordSuccess.
                if (!response.isSuccessful) {
                    response.close()
                    ThreadUtils.runOnUiThread {
                        finish()
                    }
                    return
                }
                // use closes the source after reading. The usage count is posted before any event
                // is read, and recordSuccess fires when that request succeeds, independent of the
                // stream.
                response.body!!.source().use { source ->

                    postAICount { recordSuccess() }
                    // Server-sent events: each payload line starts with "data:"
                    while (!source.exhausted()) {
                        val line = source.readUtf8Line() ?: break
                        if (line.startsWith("data:")) {
                            // Drops the five-character data: prefix and trims spaces and control
                            // characters, so data: {"code":0} becomes {"code":0}.
                            val trim = line.substring(5).trim { it <= ' ' }
                            ThreadUtils.runOnUiThread {
                                // A payload that fails to parse yields null and is skipped, while
                                // a missing or null content yields an empty string that is still
                                // delivered.
                                val receiveContent = try {
                                    val aiStreamModel = GsonUtils.fromJson(
                                        trim,
                                        AiStreamModel::class.java
                                    )
                                    aiStreamModel.data.receive.content ?: ""
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    null
                                }
                                if (receiveContent != null) {
                                    success(receiveContent)
                                }
                            }
                        }
                    }

                    // Posted after every chunk above, so finish reaches the UI thread after the
                    // last success call.
                    ThreadUtils.runOnUiThread {
                        finish()
                    }
                }
            }

            // On failure success is not called; finish still runs.
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                ThreadUtils.runOnUiThread {
                    finish()
                }
            }
        })

    }

    /**
     * Every parameter has a default, so Gson can use the no-argument constructor, and fields
     * missing from a chunk keep their defaults.
     */
    data class AiStreamModel(
        var code: Int = 0,
        var `data`: Data = Data(),
        var msg: String = ""
    ) {
        data class Data(
            var receive: Receive = Receive(),
            var send: Send = Send()
        ) {
            data class Receive(
                var content: String = "",
                var createTime: Long = 0L,
                var id: Int = 0,
                var type: String = ""
            )

            data class Send(
                var content: String = "",
                var createTime: Long = 0,
                var id: Int = 0,
                var type: String = ""
            )
        }
    }

    data class AiUsedCountModel(val useNum: Int, val total: Int)
}
