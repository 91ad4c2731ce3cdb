/*
 * Wraps OkHttp for asynchronous requests whose results go to an HttpCallBack. Each request method
 * builds a Request and calls OnStart on the caller's thread. It then enqueues the call, and OkHttp
 * runs onFailure or onResponse on its own threads. Those route to OnError or onSuccess, which post
 * to a main-looper Handler, so the caller's onError and onSuccess run on the UI thread. Successful
 * bodies are parsed into a JSONObject first; non-2xx responses pass the HTTP reason phrase. The
 * two upload methods build a fresh default OkHttpClient instead of the shared one with 30-second
 * timeouts.
 */
package com.mirodex.dr.jjsjhfzs.utils

import android.os.Handler
import android.os.Looper
import android.util.Log

import java.io.File
import java.io.IOException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

class OkHttpUtils {
    companion object {
        /**
         * toMediaTypeOrNull yields null for an unparsable string, hence the nullable type; only
         * postJson uses it.
         */
        val JSON: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        /**
         * Milliseconds: 1000 * 30 = 30000 ms, which is 30 seconds, applied to connect, read and
         * write on the shared client.
         */
        val TIMEOUT = 1000 * 30
        /**
         * `by lazy` defaults to synchronized initialization, so concurrent first accesses still
         * create a single instance.
         */
        val instance: OkHttpUtils by lazy { OkHttpUtils() }
        /**
         * The JVM name instanceOf avoids a clash with the getInstance() getter that Kotlin
         * generates for the instance property.
         */
        @JvmName("instanceOf") fun getInstance(): OkHttpUtils = instance
    }

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread instead of OkHttp's
     * dispatcher threads.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Shared by postJson, postMap, getFileJson and getJson; the upload methods shadow it with
     * local clients.
     */
    private var client: OkHttpClient

    init {
        // With retries off, a failed connection reaches onFailure rather than being retried on
        // another route.
        client = OkHttpClient.Builder().retryOnConnectionFailure(false).connectTimeout(
            TIMEOUT.toLong(),
            TimeUnit.MILLISECONDS
        ).readTimeout(
            TIMEOUT.toLong(),
            TimeUnit.MILLISECONDS
        ).writeTimeout(
            TIMEOUT.toLong(),
            TimeUnit.MILLISECONDS
        ).build()



    }


    /**
     * Adds the parsed-JSON success callback; onstart and onError, which this class also calls,
     * come from BaseHttpCallBack. A JSONException thrown from onSuccess is caught and printed by
     * onSuccess below.
     */
    interface HttpCallBack : BaseHttpCallBack {
        @Throws(JSONException::class)
        fun onSuccess(data: JSONObject)
    }

    fun postJson(
        url: String,
        json: String,
        headers: Map<String, String>?,
        callBack: HttpCallBack
    ) {
        val requestBody: RequestBody = json.toRequestBody(JSON)
        val request = Request.Builder().url(url).post(requestBody)
        // A null or empty map adds nothing; addHeader appends, so a repeated name sends both
        // values.
        if (headers != null && headers.isNotEmpty()) {
            for ((key, value) in headers) {
                request.addHeader(key, value)
            }
        }

        // Connection: close asks the server to drop the connection after the response, so calls
        // don't reuse pooled connections.
        val requestResult = request.addHeader("Connection", "close").build()
        Logger.v("url", url)
        // onstart runs synchronously on the caller's thread before enqueue, unlike the posted
        // success and error callbacks.
        OnStart(callBack)
        client.newCall(requestResult).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                //处理请求失败
                OnError(callBack, "请检查手机网络")
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    // string() reads the whole body into memory and closes the response.
                    onSuccess(callBack, response.body!!.string())

                } else {
                    // Closing releases the connection; message is the reason phrase, which can be
                    // empty, for example over HTTP/2.
                    response.close()
                    OnError(callBack, response.message)
                }

            }

        })
    }

    /**
     * A null map sends an empty form-encoded body.
     */
    fun postMap(
        url: String,
        map: Map<String, String>?,
        callBack: HttpCallBack
    ) {
        val builder = FormBody.Builder()
        if (map != null) {
            for ((key, value) in map) {
                builder.add(key, value)
            }
        }
        val body = builder.build()


        val request = Request.Builder()
            .url(url)//请求的url
            .post(body).addHeader("Connection", "close")
            .build()
        OnStart(callBack)
        client.newCall(request).enqueue(object : Callback {
            // Unlike the other methods, this forwards the IOException's own message, which may be
            // null.
            override fun onFailure(call: Call, e: IOException) {
                //处理请求失败
                OnError(callBack, e.message)

            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    //处理请求成功的数据
                    onSuccess(callBack, response.body!!.string())

                } else {
                    //处理请求成功，但是响应错误
                    response.close()
                    OnError(callBack, response.message)
                }

            }

        })

    }


    // GET 请求，参数拼接到 url，并带上 Authorization 头
    fun getFileJson(url: String, map: HashMap<String, String>, callBack: HttpCallBack) {
        var url = url
        url = "$url?"
        // Only values are encoded, keys go in raw: {a="x y"} gives "url?a=x+y&", trimmed to
        // "url?a=x+y".
        for ((key, value) in map) {
            url += "$key=${URLEncoder.encode(value, "UTF-8")}&"
        }
        // Drops the trailing '?' or '&'; with an empty map "a/b" becomes "a/b?" then "a/b". Values
        // are URL-encoded.
        url = url.substring(0, url.length - 1)
        // Request.Builder.url throws IllegalArgumentException on the caller's thread for a
        // malformed URL, before OnStart runs.
        val request = Request.Builder()
            .url(url)
            .addHeader("Authorization", SaveUtil.getSdkToken())
            .build()
        Logger.v("url", url)
        OnStart(callBack)
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.d("TAG", "验证码 +++++++++++++++$e")

                //处理请求失败
                OnError(callBack, "请检查手机网络")

            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    //处理请求成功的数据
                    onSuccess(callBack, response.body!!.string())

                } else {
                    //处理请求成功，但是响应错误
                    response.close()
                    OnError(callBack, response.message)
                }

            }

        })

    }


    //上传文件  或者其他
    fun uploadFileHeader(
        url: String,
        map: HashMap<String, String>?,
        fileName: String,
        file: File,
        callBack: HttpCallBack
    ) {
        // A new default client per call uses OkHttp's 10-second default timeouts and keeps
        // connection retries on.
        val client = OkHttpClient()

        //构建MultipartBody
        val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, file.asRequestBody(SaveUtil.getSdkMimeType().toMediaTypeOrNull()))

        if (map != null) {

            for ((key, value) in map) {
                // Map entries follow the file part as plain text fields.
                requestBody.addFormDataPart(key, value)
            }

        }

        // Carries the SDK Authorization token but not Connection: close.
        val request = Request.Builder()
            .url(url)
            .post(requestBody.build())
            .addHeader("Authorization", SaveUtil.getSdkToken())
            .build()
        Logger.v("url", url)
        OnStart(callBack)
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                //处理请求失败
                OnError(callBack, "请检查手机网络")

            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    //处理请求成功的数据
                    onSuccess(callBack, response.body!!.string())

                } else {
                    //处理请求成功，但是响应错误
                    response.close()
                    OnError(callBack, response.message)
                }

            }

        })


    }

    //上传文件  或者其他
    fun uploadFile(url: String, map: HashMap<String, String>?, file: File, callBack: HttpCallBack) {
        // Same as uploadFileHeader: a separate default client with default timeouts.
        val client = OkHttpClient()

        // file 需要上传的文件，在外面转成file
        //构建MultipartBody
        val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart(
                "long_link",
                "file.mp4",
                file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            ).addFormDataPart("token",SaveUtil.getToken())

        if (map != null) {
            for ((key, value) in map) {
                requestBody.addFormDataPart(key, value)
            }

        }

        // No Authorization header here; authentication travels only as the "token" form field.
        val request = Request.Builder()
            .url(url)
            .post(requestBody.build())
            .build()
        Logger.v("url", url)
        OnStart(callBack)
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                //处理请求失败
                OnError(callBack, "请检查手机网络")

            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    //处理请求成功的数据
                    onSuccess(callBack, response.body!!.string())

                } else {
                    //处理请求成功，但是响应错误
                    response.close()
                    OnError(callBack, response.message)
                }

            }

        })


    }

    /**
     * Same query building as getFileJson, but it sends Connection: close and no Authorization
     * header; an empty map leaves the bare url.
     */
    fun getJson(url: String, map: HashMap<String, String>, callBack: HttpCallBack) {
        var url = url
        url = "$url?"
        for ((key, value) in map) {
            url += "$key=${URLEncoder.encode(value, "UTF-8")}&"
        }
        url = url.substring(0, url.length - 1)
        val request = Request.Builder()
            .url(url).addHeader("Connection", "close")
            .build()
        OnStart(callBack)
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.d("TAG", "验证码 +++++++++++++++$e")

                //处理请求失败
                OnError(callBack, "请检查手机网络")

            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    //处理请求成功的数据
                    onSuccess(callBack, response.body!!.string())

                } else {
                    //处理请求成功，但是响应错误
                    response.close()
                    OnError(callBack, response.message)
                }

            }

        })

    }


    // 一些回调函数的处理
    fun OnStart(callBack: HttpCallBack?) {
        // Called directly rather than posted, so it runs on whatever thread invoked the request
        // method.
        if (callBack != null) {
            callBack.onstart()
        }
    }

    fun onSuccess(callBack: HttpCallBack?, data: String) {
        if (callBack != null) {
            // Posted runnables run in queue order on the main thread, so results arrive in the
            // order the responses completed.
            handler.post(Runnable {
                try {
                    // Parsing and the caller's onSuccess run on the main thread; a body that isn't
                    // a JSON object goes to onError, and a JSONException thrown by the callback is
                    // only printed.
                    val json = try {
                        JSONObject(data)
                    } catch (e: JSONException) {
                        callBack.onError(e.message)
                        return@Runnable
                    }
                    // opt returns null for a missing "code" key, so the log shows "code:null".
                    Logger.d("http", "code:" + json.opt("code"))
                    callBack.onSuccess(json)
                    // These reads run after the caller's onSuccess; getString throws JSONException
                    // when "message" or "errorCode" is missing, and the outer catch prints it.
                    val msg = json.getString("message")
                    val errorCode = json.getString("errorCode")
                    json.optBoolean("state")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            })


        }
    }

    /**
     * msg may be null, a fixed network-failure text, or an HTTP reason phrase, depending on the
     * caller.
     */
    fun OnError(callBack: HttpCallBack?, msg: String?) {
        if (callBack != null) {
            handler.post(Runnable {
                callBack.onError(msg)

            })

        }
    }

}
