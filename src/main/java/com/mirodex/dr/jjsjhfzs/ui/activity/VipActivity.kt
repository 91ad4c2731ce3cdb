/*
 * Shows the membership purchase screen. It loads membership plans from the server, lets the user
 * pick one of three price cards, and opens a bottom payment sheet that creates an order and hands
 * it to either the Alipay SDK or PaymentUtil. start() fetches the plan list into memberList, and
 * iniNewPrice copies the chosen plan into vipDataBean, mMoney and mTime, which showPopListView and
 * requestConfig read later. requestConfig stores the returned outTradeNo. The in-app Alipay path
 * reports back through mHandler, while for payType 1 onResume queries the order with
 * payTradeQuery; either success path calls requestUserDetail, which opens HomeActivity once a
 * membership start time exists. On the first purchase tap the profile is fetched, and a user
 * without a mobile number is first offered a phone-binding dialog.
 */
package com.mirodex.dr.jjsjhfzs.ui.activity

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.base.BaseActivity
import com.mirodex.dr.jjsjhfzs.bean.ConfigBean
import com.mirodex.dr.jjsjhfzs.bean.PayResult
import com.mirodex.dr.jjsjhfzs.bean.PublicBean
import com.mirodex.dr.jjsjhfzs.bean.UserDetailBean
import com.mirodex.dr.jjsjhfzs.bean.VipListResponse
import com.mirodex.dr.jjsjhfzs.constant.ApiConfig
import com.mirodex.dr.jjsjhfzs.ui.activity.agreement.VipAgreementActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.home.HomeActivity
import com.mirodex.dr.jjsjhfzs.ui.adapter.VipPriceAdapter
import com.mirodex.dr.jjsjhfzs.ui.adapter.VipRightsNewAdapter
import com.mirodex.dr.jjsjhfzs.ui.view.CustomPopWindow
import com.mirodex.dr.jjsjhfzs.ui.view.EditAlertDialog
import com.mirodex.dr.jjsjhfzs.ui.view.window.TipWindow3
import com.mirodex.dr.jjsjhfzs.utils.APKVersionCodeUtils
import com.mirodex.dr.jjsjhfzs.utils.KeyBoardUtils
import com.mirodex.dr.jjsjhfzs.utils.Logger
import com.mirodex.dr.jjsjhfzs.utils.OkHttpUtils
import com.mirodex.dr.jjsjhfzs.utils.PaymentUtil
import com.mirodex.dr.jjsjhfzs.utils.SaveUtil
import com.mirodex.dr.jjsjhfzs.utils.StringUtil
import com.mirodex.dr.jjsjhfzs.utils.click
import com.mirodex.dr.jjsjhfzs.utils.isNotNull
import com.mirodex.dr.jjsjhfzs.utils.toast
import com.google.gson.Gson
import org.json.JSONObject

class VipActivity : BaseActivity() {

    /**
     * The what value of the Message posted by executePay's worker thread; mHandler only acts on
     * messages carrying this value, which is 0.
     */
    private var SDK_PAY_FLAG: Int = 0
    /**
     * Order number from the last successful requestConfig response. It stays null until then, and
     * onResume skips the order query while it is null.
     */
    private var outTradeNo: String? = null
    /**
     * 0 selects the aliPay path and 1 the wxPay path. showPopListView resets it to 0 each time the
     * sheet opens, and onResume and payTradeQuery read it.
     */
    var payType = 0
    /**
     * Plan currently shown as selected, set by requestVipList and iniNewPrice and read by
     * showPopListView, so the sheet needs a loaded plan list before it opens.
     */
    lateinit var vipDataBean: VipListResponse.DataBean
    private val priceAdapter = VipPriceAdapter()
    /**
     * Benefit tiles filled by initData and shown in the rvRightNew grid.
     */
    private val rightsListNew = ArrayList<PublicBean>()
    /**
     * Request code that onActivityResult matches before reading the pay_result extra.
     */
    private val UNION_CODE = 10
    private var config: ConfigBean? = null
    /**
     * Plans from the server in display order: index i maps to price card i + 1. It is empty until
     * requestVipList succeeds, and while it is empty iniNewPrice stops after updating colors.
     */
    private var memberList: List<VipListResponse.DataBean> = ArrayList()
    /**
     * Starting values used until a plan is selected; iniNewPrice overwrites mId, mMoney and mTime
     * from memberList, and mMoney is what the pay button label shows.
     */
    private var mId = 10
    var mMoney = "30"
    private var mTime = 90
    /**
     * Lets requestVipList set mId from the first plan only on its first successful load.
     */
    private var state = true
    /**
     * True until the first purchase tap. That tap checks the profile through getUserInfo instead
     * of opening the payment sheet directly.
     */
    private var firstAsk = true
    /**
     * Holds the mobile and code typed into the binding dialog; it is cleared each time the dialog
     * is built.
     */
    private var postMap=HashMap<String,String>()
    /**
     * Kept so requestBindPhone can dismiss the dialog after a successful bind.
     */
    private var editAlertDialog: EditAlertDialog? = null

    /**
     * Returning to this screen triggers the order status check only when an order exists and
     * payType is 1; the payType 0 path reports its result through mHandler instead.
     */
    override fun onResume() {
        super.onResume()
        if ( null == outTradeNo || payType != 1 )return
        payTradeQuery()
    }

    /**
     * Asks the server whether outTradeNo was paid, naming the payment type from payType. A 200
     * code counts as paid and refreshes the user detail. Any other code shows a failure toast, and
     * network errors are only logged.
     */
    private fun payTradeQuery() {
        val json = JSONObject()
        json.put( "token", SaveUtil.getToken() )
        json.put( "outTradeNo", outTradeNo )
        if ( payType==0 ) {
            json.put( "type", "aliPay" )
        } else if ( payType==1 ) {
            json.put( "type", "wxPay" )
        }
        json.put( "appId",27 )
        val token = SaveUtil.getToken()
        val headerMap: HashMap<String, String> = HashMap()
        headerMap.put( "Authorization", "Bearer $token" )
        OkHttpUtils.getInstance().postJson( ApiConfig.payTradeQuery, json.toString(), headerMap, object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                Logger.d( "test", "查询支付订单 data:$data" )
                if ( 200 == data.getInt( "code" ) ) {
                    toast( this@VipActivity, "支付成功" )
                    requestUserDetail()
                } else {
                    toast( this@VipActivity, "支付失败" )
                }
            }

            override fun onError(meg: String) {
                Log.d(TAG, "onError: ++++++++++++" + meg)
            }
        } )
    }

    /**
     * Fetches the user detail after a reported payment. If the response carries a membership start
     * time, it opens HomeActivity and finishes this screen; otherwise, or when data is null, the
     * user stays here with no message.
     */
    private fun requestUserDetail() {
        val json = JSONObject()
        json.put( "token", SaveUtil.getToken() )
        val token = SaveUtil.getToken()
        val headerMap: HashMap<String, String> = HashMap()
        headerMap.put( "Authorization", "Bearer $token" )
        OkHttpUtils.getInstance().postJson( ApiConfig.requestUserDetail, json.toString(), headerMap, object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                Logger.d( "test", "用户详情 data:$data" )
                val bean = Gson().fromJson( data.toString(), UserDetailBean::class.java )
                if ( bean.data == null ) return
                if ( bean.data.mbs.mbsStartTime != null ) {
                    val intent = Intent( this@VipActivity, HomeActivity::class.java )
                    startActivity( intent )
                    finish()
                }
            }

            override fun onError(meg: String) {
                Log.d(TAG, "onError: ++++++++++++" + meg)
            }
        } )
    }

    override fun layoutId(): Int {
        return R.layout.activity_vip
    }

    /**
     * Rebuilds the benefit list from scratch; clearing it first keeps tiles from doubling if this
     * hook runs again.
     */
    override fun initData() {
        rightsListNew.clear()
        rightsListNew.add( PublicBean( R.drawable.img_rights_new1, "文档查找" ) )
        rightsListNew.add( PublicBean( R.drawable.img_rights_new2, "个性设置" ) )
        rightsListNew.add( PublicBean( R.drawable.img_rights_new3, "照片查找" ) )
        rightsListNew.add( PublicBean( R.drawable.img_rights_new4, "无限使用" ) )

        rightsListNew.add( PublicBean( R.drawable.img_rights_new5, "照片恢复" ) )
        rightsListNew.add( PublicBean( R.drawable.img_rights_new6, "视频查找" ) )
        rightsListNew.add( PublicBean( R.drawable.img_rights_new7, "超快速度" ) )
        rightsListNew.add( PublicBean( R.drawable.img_rights_new8, "加密文件" ) )

    }

    /**
     * Sets up the toolbar, the purchase button, the benefits grid and the three price cards, and
     * marks the first card as selected.
     */
    override fun initView() {
        (findViewById<TextView>(R.id.toolbar_vip)).text="会员中心"
        val toolbar:Toolbar = findViewById(R.id.toolbar)
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.app_colors))
        val imageButton : ImageButton? = findViewById(R.id.toolbar_left_image_back)
        imageButton?.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.black_back))
        findViewById<ImageButton>(R.id.toolbar_left_image_back).setOnClickListener{ finish() }

        findViewById<Button>(R.id.btnNewPurchase).click{
            // When operateLock.doing returns false, the tap is dropped.
            if(!operateLock.doing(it))return@click
            // firstAsk is cleared right after the profile request is sent, so later taps open the
            // payment sheet directly whatever that check returned.
            if(firstAsk) {
                getUserInfo()
                firstAsk = false
            }else{
                showPopListView()
            }
        }
        //会员权益网格布局
        findViewById<RecyclerView>(R.id.rvRightNew).layoutManager = GridLayoutManager(this, 4)
        // The four-column grid lays the eight tiles from initData out in two rows.
        val rightsAdapterNew = VipRightsNewAdapter()
        rightsAdapterNew.setList(rightsListNew)
        findViewById<RecyclerView>(R.id.rvRightNew).adapter = rightsAdapterNew

        findViewById<TextView>(R.id.vip_agreement).click{
            startActivity( Intent(this, VipAgreementActivity::class.java) )
        }

        // This runs before the plan list arrives, so memberList is still empty and only the
        // highlight is applied; requestVipList calls it again once the plans are loaded.
        iniNewPrice(0)
        // Cards 1 to 3 map to memberList indexes 0 to 2.
        findViewById<LinearLayout>(R.id.newLinPrice1).click{
            iniNewPrice(0)
        }
        findViewById<LinearLayout>(R.id.newLinPrice2).click{
            iniNewPrice(1)
        }
        findViewById<LinearLayout>(R.id.newLinPrice3).click{
            iniNewPrice(2)
        }
    }

    /**
     * Loads the profile only when a token is stored; with no token the first tap does nothing. A
     * profile with an empty mobile number gets the binding prompt, and any other profile opens the
     * payment sheet. Missing data or an error stops without opening either.
     */
    private fun getUserInfo() {
       if(isNotNull(SaveUtil.getToken())) {
           val json = JSONObject()
           json.put("token", SaveUtil.getToken())
           val token = SaveUtil.getToken()
           val headerMap: HashMap<String, String> = HashMap()
           headerMap.put("Authorization", "Bearer $token")
           OkHttpUtils.getInstance().postJson(ApiConfig.requestUser, json.toString(), headerMap, object : OkHttpUtils.HttpCallBack {
               override fun onSuccess(data: JSONObject) {
                   Logger.d("test", "用户信息 data:$data")
                   val userDetailBean = Gson().fromJson(data.toString(), UserDetailBean::class.java)
                   if(userDetailBean.data==null)return
                   if(TextUtils.isEmpty(userDetailBean.data.user.mobile)){
                       showWindow()
                   }else{
                       showPopListView()
                   }
                   Logger.d("test", "用户信息 data:${isMember}"  )

               }
               override fun onError(meg: String) {
                   Logger.d("test", "用户信息 meg:$meg")

               }
           })
       }
    }
    /**
     * Offers phone binding before payment. Cancel goes straight to the payment sheet, while accept
     * opens a dialog that collects a mobile number and a code. The dialog's save button checks
     * both fields locally before calling requestBindPhone; the accept path does not open the
     * payment sheet.
     */
    private fun showWindow() {
        val window3 = TipWindow3()
        window3.setOnWindowClickListener(object : TipWindow3.OnWindowClickListener {
            override fun onCancel(window: TipWindow3) {
                showPopListView()
               window.dismiss()
            }

            override fun onSure(window: TipWindow3) {

                window.dismiss()
                // Cleared before the dialog is built so a value from an earlier attempt cannot
                // pass the empty checks.
                postMap.clear()
                editAlertDialog = EditAlertDialog(this@VipActivity).builder()
                    .setTitle("绑定手机号码")
                    .setDes("提示:绑定手机号可以用于找回您的用户ID,请谨慎修改您的手机号码!")
                    .setUserMobileTitle("手机号码:", "请输入绑定的手机号码")
                    .setMobileInputListenter {
                       // Each input callback overwrites the stored value, so postMap holds the
                       // latest text passed to the listener.
                       postMap.put("mobile",it)
                    }
                    .setVCodeTitle("验证码:", "请输入验证码")
                    .setvCodeInputListenter {
                        postMap.put("code",it)
                    }
                    .setVCodeBtnTitle("获取验证码")
                    .setSaveButton(
                        "保存"
                    ) { alertDialog ->
                        if (TextUtils.isEmpty(postMap["mobile"])) {
                            // An empty mobile number stops the save here and leaves the dialog
                            // open.
                            Toast.makeText(this@VipActivity, "手机号不能为空", Toast.LENGTH_SHORT).show()
                            return@setSaveButton
                        }
                        if (TextUtils.isEmpty(postMap["code"])) {
                            Toast.makeText(this@VipActivity, "验证码不能为空", Toast.LENGTH_SHORT).show()
                            return@setSaveButton
                        }
                        // The dialog stays open until requestBindPhone sees a 200 code.
                        requestBindPhone(postMap)
                    }
                editAlertDialog!!.show()
            }
        })
        window3.show(supportFragmentManager,"")

    }
    /**
     * Sends the token, mobile, code, app id, build flavor as channel, and client to the bind
     * endpoint. A response without data shows its msg and stops. With data, code 200 shows msg and
     * dismisses the dialog, and any other code only shows msg. Network errors show the raw error
     * text.
     */
    private fun requestBindPhone(postMap: HashMap<String, String>) {
        val json = JSONObject()
        json.put( "token", SaveUtil.getToken() )
        Logger.d( "test", "用户详情 json:$json" )
        val token = SaveUtil.getToken()
        val headerMap: HashMap<String, String> = HashMap()
        headerMap.put( "Authorization", "Bearer $token" )
        json.put("mobile",postMap["mobile"])
        json.put("code",postMap["code"])
        json.put("appId","27")
        json.put("channel",APKVersionCodeUtils.getFlavor())
        json.put("client","android")

        OkHttpUtils.getInstance().postJson( ApiConfig.bindPhone, json.toString(), headerMap, object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                val bean = Gson().fromJson( data.toString(), UserDetailBean::class.java )
                if( bean.data == null ) {
                    Toast.makeText(this@VipActivity,bean.msg,Toast.LENGTH_SHORT).show()
                    return
                }
                if( bean!=null && bean.code==200  ) {
                    Toast.makeText(this@VipActivity,bean.msg,Toast.LENGTH_SHORT).show()
                    if (editAlertDialog != null) {
                        editAlertDialog!!.clickDismiss()
                    }
                }else{
                    Toast.makeText(this@VipActivity,bean.msg,Toast.LENGTH_SHORT).show()
                }
            }

            override fun onError(meg: String) {
                Toast.makeText(this@VipActivity,meg,Toast.LENGTH_SHORT).show()
            }
        } )
    }

    /**
     * Highlights card i (0, 1 or 2) by selecting its layout and coloring its two texts black while
     * the other cards' texts turn grey; for example, i = 1 selects newLinPrice2 and blackens
     * oneTv1 and twoTv1. If plans are loaded, it then copies plan i into vipDataBean, mId, mMoney
     * and mTime and shows its money in price and newPrice.
     */
    private fun iniNewPrice(i: Int) {
        when(i){
            0->{
                findViewById<LinearLayout>(R.id.newLinPrice1).isSelected=true
                findViewById<LinearLayout>(R.id.newLinPrice2).isSelected=false
                findViewById<LinearLayout>(R.id.newLinPrice3).isSelected=false
                findViewById<TextView>(R.id.oneTv).setTextColor(ContextCompat.getColor(this,R.color.colorBlack))
                findViewById<TextView>(R.id.oneTv1).setTextColor(ContextCompat.getColor(this,R.color.Grey800))
                findViewById<TextView>(R.id.oneTv2).setTextColor(ContextCompat.getColor(this,R.color.Grey800))
                findViewById<TextView>(R.id.twoTv).setTextColor(ContextCompat.getColor(this,R.color.colorBlack))
                findViewById<TextView>(R.id.twoTv1).setTextColor(ContextCompat.getColor(this,R.color.Grey800))
                findViewById<TextView>(R.id.twoTv2).setTextColor(ContextCompat.getColor(this,R.color.Grey800))
            }
            1->{
                findViewById<LinearLayout>(R.id.newLinPrice1).isSelected=false
                findViewById<LinearLayout>(R.id.newLinPrice2).isSelected=true
                findViewById<LinearLayout>(R.id.newLinPrice3).isSelected=false
                findViewById<TextView>(R.id.oneTv1).setTextColor(ContextCompat.getColor(this,R.color.colorBlack))
                findViewById<TextView>(R.id.oneTv).setTextColor(ContextCompat.getColor(this,R.color.Grey800))
                findViewById<TextView>(R.id.oneTv2).setTextColor(ContextCompat.getColor(this,R.color.Grey800))
                findViewById<TextView>(R.id.twoTv1).setTextColor(ContextCompat.getColor(this,R.color.colorBlack))
                findViewById<TextView>(R.id.twoTv).setTextColor(ContextCompat.getColor(this,R.color.Grey800))
                findViewById<TextView>(R.id.twoTv2).setTextColor(ContextCompat.getColor(this,R.color.Grey800))
            }
            2->{
                findViewById<LinearLayout>(R.id.newLinPrice1).isSelected=false
                findViewById<LinearLayout>(R.id.newLinPrice2).isSelected=false
                findViewById<LinearLayout>(R.id.newLinPrice3).isSelected=true
                findViewById<TextView>(R.id.oneTv2).setTextColor(ContextCompat.getColor(this,R.color.colorBlack))
                findViewById<TextView>(R.id.oneTv1).setTextColor(ContextCompat.getColor(this,R.color.Grey800))
                findViewById<TextView>(R.id.oneTv).setTextColor(ContextCompat.getColor(this,R.color.Grey800))
                findViewById<TextView>(R.id.twoTv2).setTextColor(ContextCompat.getColor(this,R.color.colorBlack))
                findViewById<TextView>(R.id.twoTv).setTextColor(ContextCompat.getColor(this,R.color.Grey800))
                findViewById<TextView>(R.id.twoTv1).setTextColor(ContextCompat.getColor(this,R.color.Grey800))
            }
        }
        // Before requestVipList succeeds the list is empty, so only the highlight changes and the
        // previous selection values stay.
        if (memberList.size == 0) return

        vipDataBean= memberList[i]

        mId = memberList[i].id
        mMoney = memberList[i].money
        mTime = memberList[i].dayTime
        findViewById<TextView>(R.id.price).text = "￥" + memberList[i].money
        findViewById<TextView>(R.id.newPrice).text = "￥" + memberList[i].money
    }

    /**
     * Shows the loading indicator, which requestVipList hides on success and on error.
     */
    override fun start() {
        showLoading()
        requestVipList()
    }

    /**
     * Loads the plans and fills the three cards by index: card price, day count, crossed-out
     * original price, the short and long labels, and a savings line. At least three plans are
     * expected, because indexes 0 to 2 are read directly.
     */
    private fun requestVipList() {
        val json = JSONObject()
        json.put( "appId", 27 )
       val token = SaveUtil.getToken()
        val headerMap: HashMap<String, String> = HashMap()
        headerMap.put( "Authorization", "Bearer $token" )
        OkHttpUtils.getInstance().postJson( ApiConfig.requestVipList, json.toString(), headerMap, object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                Logger.d( "test", "会员列表 data:$data" )
                val bean = Gson().fromJson( data.toString(), VipListResponse::class.java )
                if( bean.data!=null ) {
                    memberList = bean.data
                    // The selection is reset to plan 0 and iniNewPrice(0) follows, so after a
                    // reload the first card is highlighted again.
                    vipDataBean=memberList[0]
                    if (state) {
                        mId = bean.data[0].id
                        state = false
                    }
                    iniNewPrice(0)
                    findViewById<TextView>(R.id.price).text = "￥" + bean.data[0].money

                    findViewById<TextView>(R.id.tvPrice1).text = "￥" + StringUtil.ifMoney(bean.data[0].money)
                    findViewById<TextView>(R.id.tvPrice2).text = "￥" + StringUtil.ifMoney(bean.data[1].money)
                    findViewById<TextView>(R.id.tvPrice3).text = "￥" + StringUtil.ifMoney(bean.data[2].money)

                    findViewById<TextView>(R.id.tvRemark1).text = bean.data[0].dayTime.toString() + "天"
                    findViewById<TextView>(R.id.tvRemark2).text = bean.data[1].dayTime.toString() + "天"
                    findViewById<TextView>(R.id.tvRemark3).text = bean.data[2].dayTime.toString() + "天"

                    findViewById<TextView>(R.id.original1).text = "￥" + StringUtil.ifMoney(bean.data[0].originalMoney)
                    findViewById<TextView>(R.id.original2).text = "￥" + StringUtil.ifMoney(bean.data[1].originalMoney)
                    findViewById<TextView>(R.id.original3).text = "￥" + StringUtil.ifMoney(bean.data[2].originalMoney)

                    findViewById<TextView>(R.id.twoTv).text = bean.data[0].money
                    findViewById<TextView>(R.id.twoTv1).text = bean.data[1].money
                    findViewById<TextView>(R.id.twoTv2).text = bean.data[2].money

                    findViewById<TextView>(R.id.oneTv).text = "￥" + bean.data[0].money + " | " + bean.data[0].dayTime + "天会员"
                    findViewById<TextView>(R.id.oneTv1).text = "￥" + bean.data[1].money + " | " + bean.data[1].dayTime + "天会员"
                    findViewById<TextView>(R.id.oneTv2).text = "￥" + bean.data[2].money + " | " + bean.data[2].dayTime + "天会员"

                    // Savings are the original price minus the current price as a Double. For
                    // example, if ifMoney yields "68" and "30", the result is 38.0 and the label
                    // reads 立省38.0元.
                    var mDiscount1 = StringUtil.ifMoney(bean.data[0].originalMoney).toDouble() - StringUtil.ifMoney(bean.data[0].money).toDouble()
                    var mDiscount2 = StringUtil.ifMoney(bean.data[1].originalMoney).toDouble() - StringUtil.ifMoney(bean.data[1].money).toDouble()
                    var mDiscount3= StringUtil.ifMoney(bean.data[2].originalMoney).toDouble() - StringUtil.ifMoney(bean.data[2].money).toDouble()

                    findViewById<TextView>(R.id.tvContent1).text = "立省" + mDiscount1 + "元"
                    findViewById<TextView>(R.id.tvContent2).text = "立省" + mDiscount2 + "元"
                    findViewById<TextView>(R.id.tvContent3).text = "立省" + mDiscount3 + "元"

                    priceAdapter.setList(bean.data)
                    priceAdapter.notifyDataSetChanged()
                }
                // hideLoading also runs when data is null, which leaves the cards unfilled with no
                // message.
                hideLoading()
            }

            override fun onError(meg: String) {
                Logger.d( "test", "会员列表 meg:$meg" )
                hideLoading()
                toast( this@VipActivity, meg )
            }
        } )
    }
    /**
     * Opens a bottom sheet for the selected plan, starting on the aliPay option, and dims the
     * window until the sheet closes. The sheet shows the duration, the price and a struck-through
     * original price; its pay button starts requestConfig with the current payType.
     */
    private fun showPopListView() {
        // Reset on every open so payType matches the sheet's initial icon state, in which aliPay
        // is selected.
        payType=0
        bgAlpha(0.5f)
        val contentView:View = LayoutInflater.from(this)
            .inflate(R.layout.template_order_payment_method, null)
        // This fresh inflation of the activity layout serves only as the anchor view for
        // showAtLocation.
        val topView: View = LayoutInflater.from(this).inflate(R.layout.activity_vip, null)
        Logger.d(TAG, "showPopListView: +++++++++++++++"+vipDataBean)
        contentView.findViewById<ImageView>(R.id.op_aliPay).isSelected=true
        contentView.findViewById<ImageView>(R.id.op_weChat_payment).isSelected=false
        // Compares the raw money string, so only exactly "0.00" hides the discount and
        // original-price rows; "0" would still show them.
        if(vipDataBean.money=="0.00"){
            contentView.findViewById<LinearLayout>(R.id.op_lin_reduction).visibility=View.GONE
            contentView.findViewById<CardView>(R.id.op_original_price_lin).visibility=View.GONE
        }else{
            contentView.findViewById<LinearLayout>(R.id.op_lin_reduction).visibility=View.VISIBLE
            contentView.findViewById<CardView>(R.id.op_original_price_lin).visibility=View.VISIBLE
        }

        contentView.findViewById<TextView>(R.id.op_original_price).text = "¥"+StringUtil.ifMoney(vipDataBean.originalMoney)
        contentView.findViewById<TextView>(R.id.op_original_price).paint.isAntiAlias = true
        contentView.findViewById<TextView>(R.id.op_original_price).paint.flags =  Paint.STRIKE_THRU_TEXT_FLAG

        // 创建PopupWindow
        val deviceHeight = window.windowManager.defaultDisplay.height
        // Sheet height is half the display height in pixels (a 1920-pixel display gives 960), and
        // dismissing the sheet restores full window opacity.
        val mPopWindow = CustomPopWindow.PopupWindowBuilder(this)
            .setView(contentView)
            .size(WindowManager.LayoutParams.MATCH_PARENT, (deviceHeight * 0.5).toInt())
            .setOnDissmissListener{
                bgAlpha(1f)
            }
            .setAnimationStyle(R.style.PopAnimation)
            .create()
            .showAtLocation(topView, Gravity.BOTTOM, 0, 0)
        contentView.findViewById<TextView>(R.id.op_time).text = vipDataBean.dayTime.toString()+"天会员"
        contentView.findViewById<TextView>(R.id.op_price).text = StringUtil.ifMoney(vipDataBean.money)
        contentView.findViewById<TextView>(R.id.op_original_price).text = "¥"+StringUtil.ifMoney(vipDataBean.originalMoney)
        // The label uses mMoney, which iniNewPrice keeps in step with vipDataBean once plans are
        // loaded.
        contentView.findViewById<Button>(R.id.op_button).text = "支付宝支付：${StringUtil.ifMoney(mMoney)}元"
        contentView.findViewById<LinearLayout>(R.id.op_pay_close).click {
            mPopWindow.dissmiss()
            bgAlpha(1f)
        }
        //支付宝支付,及按钮显示
        contentView.findViewById<LinearLayout>(R.id.op_aliPay_item).click{
            // Each option row inverts both icons' selected state, relabels the pay button and sets
            // payType to that row's type.
            contentView.findViewById<ImageView>(R.id.op_aliPay).isSelected=!contentView.findViewById<ImageView>(R.id.op_aliPay).isSelected
            contentView.findViewById<ImageView>(R.id.op_weChat_payment).isSelected=!contentView.findViewById<ImageView>(R.id.op_weChat_payment).isSelected
            contentView.findViewById<Button>(R.id.op_button).text = "支付宝支付：${StringUtil.ifMoney(mMoney)}元"
            payType=0
        }
        //微信支付
        contentView.findViewById<LinearLayout>(R.id.op_weChat_payment_item).click{
            contentView.findViewById<ImageView>(R.id.op_aliPay).isSelected=!contentView.findViewById<ImageView>(R.id.op_aliPay).isSelected
            contentView.findViewById<ImageView>(R.id.op_weChat_payment).isSelected=!contentView.findViewById<ImageView>(R.id.op_weChat_payment).isSelected
            contentView.findViewById<Button>(R.id.op_button).text = "微信支付：${StringUtil.ifMoney(mMoney)}元"
            payType=1
        }

        contentView.findViewById<Button>(R.id.op_button)?.click{
            // The sheet closes and the dimming clears before the order request starts.
            mPopWindow.dissmiss()
            bgAlpha(1f)
            when(payType){
                0->requestConfig(payType,vipDataBean)
                1->requestConfig(payType,vipDataBean)
            }
        }
    }
    /**
     * Creates an order for the plan. b picks the endpoint (0 uses ApiConfig.alipay, 1 uses
     * ApiConfig.wxpay), and the body carries the app id, the flavor as channelName, and the plan
     * id and money under membershipType. On code 200 it saves outTradeNo and passes the returned
     * url to executePay for 0 or to PaymentUtil.pay for 1. Any other code only hides the loader.
     */
    fun requestConfig(b: Int, vipDataBean: VipListResponse.DataBean) {
        showLoading()
        val json = JSONObject()
        json.put("appId", 27)
        json.put("channelName", APKVersionCodeUtils.getFlavor())
        //传值上传使用的json
        val jsonVip = JSONObject()
        jsonVip.put("id", vipDataBean.id)
        jsonVip.put("money", vipDataBean.money)
        json.put("membershipType", jsonVip)

        var url: String? = null
        when (b) {
            0 -> {
                url = ApiConfig.alipay
            }
            1 -> {
                url = ApiConfig.wxpay
            }
        }
        val token = SaveUtil.getToken()
        val headerMap: HashMap<String, String> = HashMap()
        headerMap.put("Authorization", "Bearer $token")
        if (url == null) return
        OkHttpUtils.getInstance()
            .postJson(url, json.toString(), headerMap, object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test", "生成订单信息+++++ data:$data")
                    hideLoading()
                    val code = data.getInt("code")
                    if (code == 200) {
                        val datas = data.getJSONObject("data")
                        val url1 = datas.getString("url")
                        // Saved before payment starts so onResume can query this order once the
                        // user returns.
                        outTradeNo = datas.getString("outTradeNo")
                        when (b) {
                            0 -> {
                                executePay(url1)
                            }
                            1 -> {
                                PaymentUtil.pay(this@VipActivity, url1, b)
                            }
                        }
                    }
                }

                override fun onError(meg: String) {
                    toast(this@VipActivity, "失败")
                    hideLoading()
                }
            })
    }
    /**
     * PayTask.payV2 blocks until the payment flow ends, so it runs on a new thread. Its result map
     * is posted to mHandler to get back to the main thread.
     */
    private fun executePay(s: String) {
        val myRunnable =
            Runnable {
                val alipay = PayTask(this@VipActivity)
                val result =
                    alipay.payV2(s, true)
                val message = Message()
                message.what = SDK_PAY_FLAG
                message.obj = result
                mHandler.sendMessage(message)
            }

        val payThread = Thread(myRunnable)
        payThread.start()
    }
    /**
     * Created with the activity on the main thread, so its toasts and the requestUserDetail call
     * run there. A resultStatus equal to "9000" counts as success, and any other status shows a
     * failure toast.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // obj is the Map returned by payV2 in executePay, cast without a check.
                    val payResult = PayResult( msg.obj as Map<String, String> )
                    val resultStatus = payResult.resultStatus
                    if (TextUtils.equals(resultStatus, "9000")) {
                        toast(this@VipActivity, "支付成功")
                        requestUserDetail()
                    } else {
                        toast(this@VipActivity, "支付失败")
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * For UNION_CODE with resultCode -1 (Activity.RESULT_OK), reads the pay_result extra. The
     * values success, fail and cancel, matched without regard to case, map to their messages; a
     * missing or other value keeps 支付异常. The outcome is only shown in an alert dialog, with no
     * order query or user refresh.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("test", "requestCode:$requestCode")
        if ( data == null )return
        if ( resultCode == -1 && requestCode == UNION_CODE ) {
            // When extras are missing, the method returns before any dialog is shown.
            val extras: Bundle? = data.extras ?: return
            var msg = "支付异常"
            extras?.apply {
                val result: String? = this.getString("pay_result")
                Log.i("test", "result:$result")
                if (result != null) {
                    if (result.equals("success", ignoreCase = true)) {
                        msg = "支付成功"
                    } else if (result.equals("fail", ignoreCase = true)) {
                        msg = "支付失败"
                    } else if (result.equals("cancel", ignoreCase = true)) {
                        msg = "用户取消支付"
                    }
                }
            }
            val builder =  AlertDialog.Builder(this)
            builder.setMessage(msg)
            builder.setInverseBackgroundForced(true)
            builder.setNegativeButton("确定") { dialog, which -> dialog.dismiss() }
            builder.create().show()
        }
    }

    /**
     * When a new intent carries a data URI, its payCode query parameter is logged; nothing else
     * reads it.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val uri: Uri? = intent.data
        uri?.run{
            val payCode = this.getQueryParameter("payCode")
            Log.e("test", "payCode:$payCode")
        }
    }

    /**
     * Calls KeyBoardUtils.isSoftInputShow on every touch, discards its result, then dispatches the
     * event normally.
     */
    override fun  dispatchTouchEvent( ev: MotionEvent): Boolean {
        KeyBoardUtils.isSoftInputShow(this)
        return  super.dispatchTouchEvent(ev)
    }

    /**
     * Back finishes this activity without further checks.
     */
    override fun onBackPressed() {
        finish()
    }
}
