/*
 * Lets the signed-in user change their nickname. start loads the user detail with the stored token
 * as a Bearer header and puts the current nickname into the name field. Tapping confirm posts the
 * field's text to the edit endpoint; on code 200 it shows a success toast and closes the screen.
 * Network errors on either request are only logged, and the screen stays as it is.
 */
package com.mirodex.dr.jjsjhfzs.ui.activity.home

import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.base.BaseActivity
import com.mirodex.dr.jjsjhfzs.bean.UserDetailBean
import com.mirodex.dr.jjsjhfzs.bean.UserEdit
import com.mirodex.dr.jjsjhfzs.constant.ApiConfig
import com.mirodex.dr.jjsjhfzs.utils.Logger
import com.mirodex.dr.jjsjhfzs.utils.OkHttpUtils
import com.mirodex.dr.jjsjhfzs.utils.SaveUtil
import com.mirodex.dr.jjsjhfzs.utils.click
import com.mirodex.dr.jjsjhfzs.utils.isNotNull
import com.google.gson.Gson

import java.util.HashMap

import org.json.JSONObject

class EditNameActivity : BaseActivity() {

    override fun layoutId() = R.layout.activity_edit_name

    override fun initData() {
    }

    override fun initView() {
        click(findViewById<TextView>(R.id.tvConfirm)) {
            // Only text that passes isNotNull is sent; otherwise the tap does nothing.
            if (isNotNull(findViewById<EditText>(R.id.evName).text.toString())){
                editName(findViewById<EditText>(R.id.evName).text.toString())
            }
        }
        click(findViewById<ImageButton>(R.id.toolbar_back)){
            finish()
        }
    }

    private fun editName(content: String) {
        val json = JSONObject()
        json.put("name", content)
        Logger.d("test", "用户详情 json:$json")
        val token = SaveUtil.getToken()
        // The header uses the token that SplashActivity saved after the device login.
        val headerMap: HashMap<String, String> = HashMap()
        headerMap.put("Authorization", "Bearer $token")
        OkHttpUtils.getInstance().postJson(ApiConfig.requestUserEdit, json.toString(), headerMap, object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                Logger.d("test", "用户详情 data:$data")
                val bean = Gson().fromJson(data.toString(), UserEdit::class.java)
                // Any other code returns silently, with no toast, and the screen stays open so the
                // user can try again.
                if (bean.code != 200) {
                    return
                }
                showToastSuccess("修改成功")
                finish()
            }

            override fun onError(meg: String?) {
                Logger.d("test", "用户详情 meg:$meg")
            }
        })
    }

    override fun start() {
        val json = JSONObject()
        // The token goes in both the request body and the Authorization header.
        json.put("token", SaveUtil.getToken())
        Logger.d("test", "用户详情 json")
        val token = SaveUtil.getToken()
        val headerMap: HashMap<String, String> = HashMap()
        headerMap.put("Authorization", "Bearer $token")
        OkHttpUtils.getInstance().postJson(ApiConfig.requestUserDetail, json.toString(), headerMap, object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                Logger.d("test", "用户详情 data:$data")
                val bean = Gson().fromJson(data.toString(), UserDetailBean::class.java)
                // Without this guard, reading user.nickname would throw on a response that has no
                // data. Instead the field keeps whatever it holds.
                if (bean.data == null) return
                findViewById<EditText>(R.id.evName).setText(bean.data.user.nickname)
            }

            override fun onError(meg: String?) {
                Logger.d("test", "用户详情 meg:$meg")
            }
        })

    }
}
