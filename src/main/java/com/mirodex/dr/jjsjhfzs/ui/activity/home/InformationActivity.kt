/*
 * Shows the signed-in user's profile (avatar, nickname, device ID and bound mobile) and lets the
 * user bind a phone number. start() posts the stored token to the user-detail endpoint and writes
 * the reply into views it looks up by id. Tapping the mobile row opens an EditAlertDialog whose
 * input listeners fill postMap. The dialog's save button checks postMap and then calls
 * requestBindPhone, which on a 200 reply closes the dialog and calls start() again so the new
 * number shows.
 */
package com.mirodex.dr.jjsjhfzs.ui.activity.home

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.base.BaseApplication
import com.mirodex.dr.jjsjhfzs.bean.UserDetailBean
import com.mirodex.dr.jjsjhfzs.constant.ApiConfig
import com.mirodex.dr.jjsjhfzs.databinding.ActivityUserinfoBinding
import com.mirodex.dr.jjsjhfzs.ui.view.EditAlertDialog
import com.mirodex.dr.jjsjhfzs.utils.APKVersionCodeUtils
import com.mirodex.dr.jjsjhfzs.utils.Logger
import com.mirodex.dr.jjsjhfzs.utils.OkHttpUtils
import com.mirodex.dr.jjsjhfzs.utils.SaveUtil
import com.mirodex.dr.jjsjhfzs.utils.click
import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView
import org.json.JSONObject

class InformationActivity : AppCompatActivity() {
    var binding: ActivityUserinfoBinding? = null
    private var editAlertDialog: EditAlertDialog? = null
    val json: JSONObject = JSONObject()
    /**
     * Shared between the dialog's input listeners and its save handler, keyed "mobile" and "code";
     * requestBindPhone only reads it.
     */
    var postMap: HashMap<String, String> = HashMap()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }


    fun initView(){
        // binding must be set here, before setContentView and before any click handler, because
        // every later binding!! depends on it.
        binding =  ActivityUserinfoBinding.inflate(LayoutInflater.from(this))
        setContentView(binding!!.root)
        binding!!.tvToolbar.click {
            finish()
        }
        // The profile request is asynchronous, so the views fill in later, from its callback.
        start()
        binding!!.layoutUserMobile.click {
            // Clearing drops values left from an earlier dialog, so a field the user never touches
            // this time counts as empty on save.
            postMap.clear()
            editAlertDialog =  EditAlertDialog(this)
                    .builder()
                    .setTitle("绑定手机号码")
                    .setDes("提示:绑定手机号可以用于找回您的用户ID,请谨慎修改您的手机号码!")
                    .setUserMobileTitle("手机号码:","请输入绑定的手机号码")
                    .setMobileInputListenter {
                        // Keeps the latest value the dialog reports for the mobile field; the code
                        // listener below does the same under "code".
                        postMap["mobile"] = it
                    }
                    .setVCodeTitle("验证码:","请输入验证码")
                    .setvCodeInputListenter {
                        postMap["code"] = it
                    }
                    .setVCodeBtnTitle("获取验证码")
                    .setSaveButton("保存"){
                        // TextUtils.isEmpty is true for a missing key (null) and for "", so either
                        // case shows a toast and stops before any request is sent.
                        if(TextUtils.isEmpty(postMap["mobile"])){
                            Toast.makeText(this,"手机号不能为空",Toast.LENGTH_SHORT).show()
                            return@setSaveButton
                        }
                        if(TextUtils.isEmpty(postMap["code"])){
                            Toast.makeText(this,"验证码不能为空",Toast.LENGTH_SHORT).show()
                            return@setSaveButton
                        }
                        requestBindPhone(postMap)
                    }

            editAlertDialog!!.show()
        }
    }



    /**
     * Sends the token both in the JSON body and as a Bearer Authorization header, along with
     * mobile, code, a fixed appId, the build flavor as channel, and the client type. The reply is
     * parsed as a UserDetailBean.
     */
    private fun requestBindPhone(postMap: HashMap<String, String>) {
        val json: JSONObject = JSONObject()
        json.put("token",SaveUtil.getToken())
        Logger.d("test", "用户详情 json")
        val token =  SaveUtil.getToken()
        val headerMap: HashMap<String, String> = HashMap()
        headerMap["Authorization"] = "Bearer $token"
        json.put("mobile",postMap["mobile"])
        json.put("code",postMap["code"])
        json.put("appId","27")
        json.put("channel",APKVersionCodeUtils.getFlavor())
        json.put("client","android")
        OkHttpUtils.getInstance().postJson(ApiConfig.bindPhone, json.toString(), headerMap, object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                val bean = Gson().fromJson(data.toString(),UserDetailBean::class.java)
                // With null data only the server message is shown; the dialog stays open so the
                // user can correct the input and save again.
                if(bean.data == null){
                    Toast.makeText(this@InformationActivity,bean.msg,Toast.LENGTH_SHORT).show()
                    return
                }
                // bean was already dereferenced above, so only the code check matters here; a
                // non-200 code with non-null data lands in the else branch.
                if (bean != null && bean.code == 200){
                    Toast.makeText(this@InformationActivity,bean.msg,Toast.LENGTH_SHORT).show()
                    if (editAlertDialog != null) {
                        editAlertDialog!!.clickDismiss()
                    }
                    // Fetching the profile again replaces the placeholder or the old number with
                    // the newly bound mobile.
                    start()
                }else{
                    Toast.makeText(this@InformationActivity,bean.msg,Toast.LENGTH_SHORT).show()
                }
            }

            override fun onError(meg: String) {
                Toast.makeText(this@InformationActivity,meg,Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * If data in the reply is null, the screen is left unchanged; network errors are only logged,
     * so a failed load shows nothing to the user.
     */
    fun start() {
        //用户详情通过app内token获取
        val json: JSONObject = JSONObject()
        json.put("token",SaveUtil.getToken())
        Logger.d("test", "用户详情 json")
        val token =  SaveUtil.getToken()
        val headerMap: HashMap<String, String> = HashMap()
        headerMap["Authorization"] = "Bearer $token"
        OkHttpUtils.getInstance().postJson(ApiConfig.requestUserDetail, json.toString(), headerMap, object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                Logger.d("test", "用户详情 data:$data")
                val bean = Gson().fromJson(data.toString(),UserDetailBean::class.java)
                if(bean.data == null){
                    return
                }
                // Looks each view up by id with findViewById instead of through binding; it loads
                // the image with the application context.
                Glide.with(BaseApplication.mContext).load(bean.data.user.avatar).into(findViewById<RoundedImageView>(R.id.user_icon))
                findViewById<TextView>(R.id.user_name).text = bean.data.user.nickname
                findViewById<TextView>(R.id.user_id).text = bean.data.user.deviceId
                // A null or empty mobile shows a fixed "no phone bound" message in the mobile
                // field instead of a blank.
                if(bean.data.user.mobile != null && bean.data.user.mobile != ""){
                    findViewById<TextView>(R.id.user_mobile).text = bean.data.user.mobile
                }else{
                    findViewById<TextView>(R.id.user_mobile).text = "没有绑定手机号码"
                }
            }

            override fun onError(meg: String) {
                Logger.d("test", "用户详情 meg:$meg")
            }
        })
    }
}
