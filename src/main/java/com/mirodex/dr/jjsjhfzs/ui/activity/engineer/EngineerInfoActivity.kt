/*
 * Shows one engineer's details, decoded with Gson from the "info" extra that the list screen
 * fills. initView parses that extra first and then fills every text view from it, and the button
 * copies the engineer's mobile number to the clipboard. A separate path, requestPermission then
 * callPhone, dials that number once CALL_PHONE is held. onActivityResult dials on request code 2.
 * On request code 1, when a token is stored, it posts the phone, QQ and content fields to the
 * engineer endpoint.
 */
package com.mirodex.dr.jjsjhfzs.ui.activity.engineer

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.base.BaseActivity
import com.mirodex.dr.jjsjhfzs.bean.EngineerInfo
import com.mirodex.dr.jjsjhfzs.bean.UserInfo
import com.mirodex.dr.jjsjhfzs.constant.ApiConfig
import com.mirodex.dr.jjsjhfzs.utils.OkHttpUtils
import com.mirodex.dr.jjsjhfzs.utils.SaveUtil
import com.mirodex.dr.jjsjhfzs.utils.click
import com.mirodex.dr.jjsjhfzs.utils.toast
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_engineers_info.*
import org.json.JSONObject

class EngineerInfoActivity : BaseActivity() {
    /**
     * This is assigned only in initView from the intent extra, and copy and callPhone both read
     * it, so neither may run before initView.
     */
    private lateinit var engineer: EngineerInfo
    private lateinit var userBean: UserInfo
    override fun layoutId(): Int {
        return R.layout.activity_engineers_info
    }

    override fun initData() {
    }

    override fun initView() {
        intent?.let {
            val info = it.getStringExtra("info")
            if (info != null) {
                // When the "info" extra is missing, engineer stays uninitialised and the setTop
                // call below throws.
                engineer = Gson().fromJson(info, EngineerInfo::class.java)
            }
            // The engineer's name becomes the toolbar title, and the toolbar is then recoloured
            // white with a black title and a dark back icon.
            setTop(engineer.name)
            toolbar_left_image_back?.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.black_back2)
            )
            toolbar?.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            toolbar_title.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorBlack
                )
            )
        }
        // Runs outside the intent block, so these reads also need engineer to have been set above.
        engineers_info_name.text = engineer.name
        engineers_info_level.text = engineer.position
        // The major and score get fixed prefixes; for example, a score of 98 is shown as "满意度：98".
        engineers_info_content.text = "擅长：${engineer.major}"
        engineers_info_satisfaction.text = "满意度：${engineer.score}"
        engineers_info_content2.text = engineer.serviceDescription
        // The button copies the number rather than dialling it.
        engineers_info_btn.click {
            copy()
        }
    }

    override fun start() {
    }

    /**
     * Request code 2 is the value onActivityResult checks before dialling. When the permission is
     * already granted, the call starts at once instead.
     */
    private fun requestPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CALL_PHONE),
                2
            )
        } else {
            callPhone()
        }
    }

    // 复制工程师手机号
    private fun copy() {
        val content = engineer.mobile
        val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // 创建普通字符型ClipData
        val mClipData = ClipData.newPlainText("Label", content)
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData)
        // The confirmation toast appears straight after setPrimaryClip returns.
        toast(this, "复制成功")
    }

    private fun callPhone() {
        val phone = engineer.mobile
        // ACTION_CALL places the call directly instead of opening the dialer, which is why
        // CALL_PHONE is checked in requestPermission.
        val mIntent = Intent(Intent.ACTION_CALL)
        mIntent.data = Uri.parse("tel:$phone")
        startActivity(mIntent)
    }

    companion object {
        var num: Int = 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This matches the code passed to requestPermissions and calls callPhone whatever the
        // resultCode is.
        if (requestCode == 2) {
            callPhone()
        }
        // This branch runs only when a non-empty token is stored. It reads the phone, QQ and
        // content fields, trimmed, and sends the token both in the body and as a Bearer header.
        if (requestCode == 1 && !SaveUtil.getToken().isNullOrEmpty()) {
            showLoading()
            val jsonObj = JSONObject()
            jsonObj.put("token", SaveUtil.getToken())
            jsonObj.put("mobile", engineers_info_phone.text.toString().trim())
            jsonObj.put("qq", engineers_info_qq.text.toString().trim())
            jsonObj.put("content", engineers_info_content1.text.toString().trim())
            val token = SaveUtil.getToken()
            val headerMap = HashMap<String, String>()
            headerMap["Authorization"] = "Bearer $token"
            // Both callbacks only hide the loading indicator and never read the response, so
            // success and failure look the same to the user.
            OkHttpUtils.getInstance().postJson(
                ApiConfig.engineerIndex,
                jsonObj.toString(),
                headerMap, object : OkHttpUtils.HttpCallBack {
                    override fun onSuccess(data: JSONObject) {
                        hideLoading()
                    }

                    override fun onError(meg: String?) {
                        hideLoading()
                    }
                })
        }
    }
}
