/*
 * OkGo callback that turns a raw HTTP response into T by reading the generic argument of the
 * concrete subclass, checking the server code, and handing the result to the abstract
 * onSuccess(T?). Codes 401/403 clear local data, open the login screen unless it is already
 * recorded, and throw; any other code except 1 throws with the server msg. Errors are turned into
 * toasts in onError. Subclasses must fix T to a parameterized type, e.g. object :
 * JsonCallback<BaseResponse<Foo>>.
 */
package cn.ixtelor.network.net

import android.app.ProgressDialog
import android.content.Context
import android.util.Log
import android.widget.ProgressBar

import com.evvelin.common.utils.AppContext

import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.hjq.toast.ToastUtils
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.exception.StorageException
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.evvelin.common.utils.ActivityLifeUtils
import com.evvelin.common.utils.AppRouteUtil
import com.evvelin.common.utils.SPConstant

import java.lang.reflect.ParameterizedType
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import org.json.JSONException

abstract class JsonCallback<T>(
    private val context: Context = AppContext.application,
    canShow: Boolean = true,
    message: String = "加载中..."
) : AbsCallback<T>() {
    private val dialog: ProgressDialog
    private val canShow: Boolean
    private val progressBar: ProgressBar
    override fun onStart(request: Request<T, out Request<Any, Request<*, *>>>) {
        super.onStart(request)
    }

    abstract fun onSuccess(success: T?)
    /**
     * Unwraps the body, passing null when the response itself is null.
     */
    override fun onSuccess(response: Response<T>?) {
        this.onSuccess(response?.body())
    }

    override fun onError(response: Response<T>?) {
        super.onError(response)
        val error = response?.exception
        error?.printStackTrace()
        // 已知错误给出对应提示
        when (error) {
            is UnknownHostException -> {
                ToastUtils.show("网络连接失败,请连接网络")
            }

            is ConnectException -> {
                ToastUtils.show("网络连接失败,请连接网络")
            }

            is SocketTimeoutException -> {
                ToastUtils.show("网络请求超时")
            }

            is HttpException -> {
                ToastUtils.show("服务器异常")
            }

            is StorageException -> {
                ToastUtils.show("sd卡不存在或者没有权限")
            }

            is JsonParseException -> {
                ToastUtils.show("Json解析数据异常")
            }

            is JSONException -> {
                ToastUtils.show("Json解析数据异常")
            }

            is IllegalStateException -> {
                // Messages thrown by convertResponse, such as the server msg, are shown as they
                // are.
                ToastUtils.show(error.localizedMessage)
            }

            else -> {
                ToastUtils.show("未知异常")
            }
        }
    }

    init {
        // The dialog is bound to whatever activity AppContext reports as current when the callback
        // is constructed.
        dialog = ProgressDialog(AppContext.getCurrentActivity())
        this.canShow = canShow

        progressBar = ProgressBar(context)
    }

    override fun convertResponse(response: okhttp3.Response?): T {
        //通过反射获取泛型的具体类型
        val type = javaClass.genericSuperclass
        // Works only when the runtime class directly extends JsonCallback with a concrete
        // argument; for JsonCallback<BaseResponse<Foo>>, trueType is BaseResponse<Foo>, the raw
        // type BaseResponse and actualType Foo.
        val trueType = (type as ParameterizedType).actualTypeArguments[0]
        var baseBeanType =
            if (trueType is ParameterizedType) trueType else null
        //检测是否填写了泛型参数
        if (baseBeanType == null) {
            // A plain argument such as String is not a ParameterizedType, so it is rejected here.
            throw IllegalStateException("没有填写泛型参数")
        }
        var baseBeanRawType = baseBeanType.rawType
        var actualType = baseBeanType.actualTypeArguments[0]

        val body = response?.body
        if (body == null) {
            throw IllegalStateException("响应失败")
        }

        // The body stream can be read only once; closing afterwards releases the connection.
        val s = body.string()
        response.close()
        val json = Gson()
        return if (baseBeanRawType == BaseResponse::class.java) {

            // BaseResponse<Void> responses carry no data and are parsed through SimpleResponse.
            if (actualType == Void::class.java) {
                val simpleResponse: SimpleResponse
                try {
                    simpleResponse = Convert.fromJson(s, SimpleResponse::class.java)
                    val code = JSON.parseObject(s).getInteger("code")

                    // Example: {"code":401,"msg":"x"} clears local storage, may open the login
                    // screen, and throws with message x.
                    return if (code != null && (code == 401 || code == 403)) {
                        // 登录失效：清除本地数据并跳转登录页
                        SPConstant.clearLocalSP()
                        // Skips navigation if the saved activity names already contain the login
                        // activity, so no second login screen is opened.
                        if ((ActivityLifeUtils.saveActivityName
                                .contains("com.evvelin.numbermemory.login.LoginActivity")).not()
                        ) {
                            AppRouteUtil.startActivityByReflect(
                                context,
                                "login.LoginActivity"
                            )
                        }
                        throw IllegalStateException(simpleResponse.msg)
                    } else if (code != null && code == 1) {
                        simpleResponse.toBaseResponse() as T
                    } else {
                        throw IllegalStateException(simpleResponse.msg)
                    }
                } catch (e: Exception) {
                    // The catch rewraps every failure, including the ones thrown just above,
                    // keeping their message.
                    throw IllegalStateException(e.message)
                }
            } else {
                val jsonObject = JSON.parseObject(s)
                val code = jsonObject.getInteger("code")
                // data is read only for the log line; the result below is parsed from the whole
                // body.
                val data = jsonObject.getString("data")
                Log.e("JsonCallback: ", "$data,$baseBeanRawType")
                if (code != null && (code == 401 || code == 403)) {
                    // 登录失效：清除本地数据并跳转登录页
                    SPConstant.clearLocalSP()
                    if ((ActivityLifeUtils.saveActivityName
                            .contains("com.evvelin.numbermemory.login.LoginActivity")).not()
                    ) {
                        AppRouteUtil.startActivityByReflect(
                            context,
                            "login.LoginActivity"
                        )
                    }
                    val msg = jsonObject.getString("msg")
                    throw IllegalStateException(msg)
                } else if (code != null && code == 1) {
                    // Code 1: Gson maps the full body, e.g. {"code":1,"msg":"ok","data":{…}}, into
                    // BaseResponse<Foo>.
                    json.fromJson(s, baseBeanType) as T
                } else {
                    val msg = jsonObject.getString("msg")
                    throw IllegalStateException(msg)
                }
            }
        } else {
            // Types other than BaseResponse, such as List<Foo>, are parsed directly with no code
            // check.
            json.fromJson<T>(s, baseBeanType)
        }
    }
}
