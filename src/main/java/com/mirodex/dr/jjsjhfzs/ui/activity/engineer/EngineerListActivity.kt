/*
 * Lists engineers fetched from the server and opens a detail screen for the one tapped. start
 * shows the loading indicator and calls getList, which posts the stored token to the engineer list
 * endpoint. The reply is parsed as EngineersBean, and its data reaches the adapter only when code
 * is 200. Because initView has already attached that adapter to the RecyclerView, the list fills
 * in place. A tap logs an analytics event and passes the item, re-encoded with Gson, to
 * EngineerInfoActivity.
 */
package com.mirodex.dr.jjsjhfzs.ui.activity.engineer

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.base.BaseActivity
import com.mirodex.dr.jjsjhfzs.bean.EngineerInfo
import com.mirodex.dr.jjsjhfzs.bean.EngineersBean
import com.mirodex.dr.jjsjhfzs.constant.ApiConfig
import com.mirodex.dr.jjsjhfzs.ui.adapter.EngineerAdapter
import com.mirodex.dr.jjsjhfzs.utils.Logger
import com.mirodex.dr.jjsjhfzs.utils.OkHttpUtils
import com.mirodex.dr.jjsjhfzs.utils.SaveUtil
import com.mirodex.dr.jjsjhfzs.utils.click
import com.mirodex.dr.jjsjhfzs.utils.toast
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.activity_engineer_list.*
import org.json.JSONObject

class EngineerListActivity : BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.activity_engineer_list
    }

    override fun initData() {

    }

    /**
     * This is created with the activity and shared by initView, which attaches it and its click
     * listener, and getList, which replaces its contents.
     */
    private val mAdapter = EngineerAdapter()

    override fun initView() {
        setTop("工程师列表")
        toolbar_left_image_back?.setImageDrawable(
            ContextCompat.getDrawable(this, R.drawable.black_back2)
        )
        toolbar?.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
        toolbar_left_image_back?.visibility = View.VISIBLE
        toolbar_left_image_back.click {
            onBackPressed()
        }
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : EngineerAdapter.OnItemClickListener {
            override fun onItemClick(pos: Int, item: EngineerInfo) {
                val map: MutableMap<String, String> = HashMap()
                // The event value is the item's position plus a fixed suffix; for example, a
                // position "X" gives "X——发起求助".
                map["name"] = item.position.toString()+"——发起求助"
                MobclickAgent.onEvent(this@EngineerListActivity, "engineer_click", map)
                val intent = Intent(this@EngineerListActivity,EngineerInfoActivity::class.java)
                // The item is serialised to JSON under "info", the key that EngineerInfoActivity
                // reads and decodes back into EngineerInfo.
                intent.putExtra("info", Gson().toJson(item))
                startActivity(intent)
            }
        })
    }

    private fun getList() {
        val jsonObj = JSONObject()
        jsonObj.put("token", SaveUtil.getToken())
        // The token goes both into the JSON body and into a Bearer Authorization header.
        val token = SaveUtil.getToken()
        val headerMap = HashMap<String, String>()
        headerMap["Authorization"] = "Bearer $token"
        OkHttpUtils.getInstance()
            .postJson(ApiConfig.engineerList, jsonObj.toString(), headerMap, object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {

                    Logger.d("test", "工程师 +++++++++++++data:$data")
                    val gson = Gson()
                    val bean = gson.fromJson(data.toString(), EngineersBean::class.java)

                    // Any code other than 200 drops the response without a message and leaves the
                    // adapter's previous list in place, but hideLoading must still run on this
                    // path.
                    if (bean.code != 200) {
                        hideLoading()
                        return
                    }
                    mAdapter.setList(bean.data)
                    hideLoading()
                }

                override fun onError(meg: String?) {
                    Logger.d("test", "工程师++++++++ meg:$meg")
                    // A toast appears only for a non-null error message; the loading indicator is
                    // hidden either way.
                    if (meg != null) {
                        toast(this@EngineerListActivity, meg)
                    }
                    hideLoading()
                }
            })
    }

    override fun start() {
        // Loading is shown before the request starts, and every branch of both callbacks hides it
        // again.
        showLoading()
        getList()
    }
}
