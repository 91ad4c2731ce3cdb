/*
 * Shows the user's download list fetched from the server and lets them delete entries, share them,
 * or open the local copy of a downloaded file. `onResume` and the refresh gestures call `getList`,
 * which posts the token and fills `mAdapter` with the response's data list. Deleting a row removes
 * it from the adapter at once, and `downloadDel` reloads the list if the server answers with code
 * 200. Tapping a row first asks for storage access. It then builds paths under the external
 * storage root, rejects any path that resolves outside the download folder, and acts on the file
 * extension: it unzips and browses archives, plays videos, or hands other files to `FileUtil`.
 */
package com.mirodex.dr.jjsjhfzs.ui.activity.home

import android.Manifest
import android.os.Environment
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.base.BaseActivity
import com.mirodex.dr.jjsjhfzs.base.BaseFragment
import com.mirodex.dr.jjsjhfzs.bean.DownloadListBean
import com.mirodex.dr.jjsjhfzs.bean.PublicBean
import com.mirodex.dr.jjsjhfzs.bean.UploadVideoResponse
import com.mirodex.dr.jjsjhfzs.constant.ApiConfig
import com.mirodex.dr.jjsjhfzs.ui.activity.PlayVideoActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.file.ZipShowActivity
import com.mirodex.dr.jjsjhfzs.ui.adapter.Home2Adapter
import com.mirodex.dr.jjsjhfzs.ui.view.ShareDialog
import com.mirodex.dr.jjsjhfzs.utils.BooleanUtil
import com.mirodex.dr.jjsjhfzs.utils.FileUtil
import com.mirodex.dr.jjsjhfzs.utils.Logger
import com.mirodex.dr.jjsjhfzs.utils.OkHttpUtils
import com.mirodex.dr.jjsjhfzs.utils.SaveUtil
import com.mirodex.dr.jjsjhfzs.utils.ZipUtils
import com.mirodex.dr.jjsjhfzs.utils.toast
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.rain.crow.PhotoPick
import kotlinx.android.synthetic.main.layout_home_2.*
import org.json.JSONObject
import java.io.File
import java.io.IOException

/**
 * 下载列表
 */
class Home2Fragment : BaseFragment() {
    /**
     * One adapter instance serves the whole fragment: `getList` replaces its data, the delete
     * listener removes rows by position, and the click listeners receive its items.
     */
    private var mAdapter = Home2Adapter()

    companion object {
        fun newInstance(): Home2Fragment {
            return Home2Fragment()
        }
    }

    /**
     * The views reached through the synthetic imports, `recyList` and `refreshLayout`, come from
     * this layout.
     */
    override fun layoutId(): Int {
        return R.layout.layout_home_2
    }

    override fun initView() {

        recyList!!.layoutManager = LinearLayoutManager(context)
        recyList!!.adapter = mAdapter

        recyList!!.adapter = mAdapter

        // Pull-to-refresh and load-more both call `getList`, and the request carries no page
        // value, so load-more reloads the whole list.
        refreshLayout.setOnRefreshListener {
            getList()
        }

        refreshLayout.setOnLoadMoreListener {
            getList()
        }

        // The row is removed before the server replies, and nothing puts it back if the request
        // fails. On success, `getList` resyncs the list with the server.
        mAdapter.setOnDeleteClickListener(object : Home2Adapter.OnDeleteClickLister {
            override fun onDeleteClick(view: View?, position: Int, item: DownloadListBean.DataBean) {
                recyList.closeMenu()
                downloadDel(item.id)
                mAdapter.remove(position)
            }

        })

        mAdapter.setOnLayoutListener(object : Home2Adapter.OnLayoutListener {
            override fun onItemClick(pos: Int, view: View, item: DownloadListBean.DataBean) {
                // The file is opened only when every requested permission is granted (`all`).
                // Otherwise nothing is opened.
                XXPermissions.with(context).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {

                            // The name before the last dot becomes the unzip folder and what
                            // follows it the type, so "a.b.zip" gives folder "a.b" and type "zip".
                            // A title without a dot is the folder name and has no type.
                            val fileName = item.title.substringBeforeLast(".")
                            // For the title "plan.zip", this gives zipPath
                            // ".../baihui/down/plan.zip" and mPath ".../baihui/down/plan/".
                            val path = Environment.getExternalStorageDirectory().path + "/baihui/down/"
                            val mPath = path + fileName + "/"
                            val zipPath = path + item.title

                            // A title such as "../x.zip" canonicalizes to the parent of `down`, so
                            // it is refused here with the same message as a missing file, before
                            // any unzip or open.
                            if (!isInsideDir(path, zipPath) || !isInsideDir(path, mPath)) {
                                toast(this@Home2Fragment, "本地文件不存在")
                                return
                            }

                            // The empty default means a dotless title yields "" and reaches the
                            // final else branch. The comparisons below are case-sensitive, so
                            // "A.ZIP" yields "ZIP" and is not treated as an archive.
                            val type = item.title.substringAfterLast(".", "")

                            Log.d(
                                TAG, "onItemClick: ++++++++++++" + BooleanUtil.isFileExit(item.title)
                            )
                            Log.d(TAG, "initView: +++++++++++++++++" + zipPath)
                            Log.d(TAG, "initView: +++++++++++++++++" + fileName)
                            Log.d(TAG, "initView: +++++++++++++++++" + mPath)

                            if (BooleanUtil.isFileExit(item.title)) {
                                if (type == "zip") {

                                    // Extraction runs only when no entry named after the folder
                                    // exists yet, so an archive is unpacked once and later taps
                                    // reuse the folder. A failed unzip removes what it left, is
                                    // told to the user and opens nothing.
                                    if (!BooleanUtil.isFileExit(fileName)) {
                                        try {
                                            Log.d("FileLookLog", "++++++++++++++正在解压...")
                                            ZipUtils.unzipFile(zipPath, mPath)
                                            Log.d("FileLookLog", "+++++++解压完成$")
                                        } catch (e: IOException) {
                                            e.printStackTrace()
                                            Log.d("FileLookLog", "+++++++解压出错$e")
                                            File(mPath).deleteRecursively()
                                            toast(this@Home2Fragment, "解压失败")
                                            return
                                        }
                                    }

                                    // `ZipShowActivity` gets the extracted folder, not the
                                    // archive, under the "path" extra.
                                    val intents = Intent(activity, ZipShowActivity::class.java)
                                    intents.putExtra("path", mPath)
                                    startActivity(intents)

                                } else if (type == "dwg" || type == "dxf" || type == "dwf") {
                                    FileUtil.openFileByPath(activity, zipPath)
                                } else if (type == "wmv" || type == "avi" || type == "mp4" || type == "mov" || type == "flv" || type == "mkv" || type == "m4v") {

                                    FileUtil.openFileByPath(activity, zipPath)

                                    val intents = Intent(activity, PlayVideoActivity::class.java)
                                    intents.putExtra("url", zipPath)
                                    startActivity(intents)

                                } else {
                                    FileUtil.openFileByPath(activity, zipPath)
                                }
                            } else {
                                toast(this@Home2Fragment, "本地文件不存在")
                            }
                        }
                    }

                    // A permanent denial (`never`) also opens the app's system permission page. A
                    // plain denial only shows the toast, and the user must tap again to be asked.
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        if (never) {
                            PhotoPick.toast("请打开存储权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(context, permissions)
                        } else {
                            PhotoPick.toast("请打开存储权限")
                            Log.d("TAG", "onDenied: +++++++++++1")
                        }
                    }
                })
            }
        })

        mAdapter.setOnItemClickListener(object : Home2Adapter.OnItemClickListener {
            override fun onItemClick(pos: Int, view: View, item: DownloadListBean.DataBean) {
                // The `as` cast throws if the hosting activity is not a `BaseActivity`. The dialog
                // shares the item's server URL and title.
                val dialog = ShareDialog(activity as BaseActivity);
                dialog.builder(item.url, item.title, "", true).show();
            }
        })
    }

    /**
     * `canonicalFile` resolves "..", "." and symbolic links before comparing. Appending the
     * separator stops a sibling such as "/down2" from matching base "/down". For example,
     * ".../down/a/../b" becomes ".../down/b" and passes. A path that cannot be resolved
     * (`IOException`) counts as outside.
     */
    private fun isInsideDir(baseDir: String, target: String): Boolean {
        return try {
            val base = File(baseDir).canonicalFile
            val file = File(target).canonicalFile
            file == base || file.path.startsWith(base.path + File.separator)
        } catch (e: IOException) {
            false
        }
    }

    override fun initData() {
    }

    override fun start() {
    }

    /**
     * Reloading on every resume picks up changes made elsewhere, for example after returning from
     * the share dialog or from a viewer activity.
     */
    override fun onResume() {
        super.onResume()
        getList()
    }

    private val recommendList: MutableList<PublicBean> = ArrayList()

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Nothing is requested without a stored token. The token travels both in the JSON body and as
     * a Bearer Authorization header.
     */
    fun getList() {
        if (SaveUtil.getToken() != null) {
            val json = JSONObject()
            json.put("token", SaveUtil.getToken())
            Logger.d("test", "下载列表 json:" + json)
            val token = SaveUtil.getToken()
            val headerMap: HashMap<String, String> = HashMap()
            headerMap.put("Authorization", "Bearer $token")

            OkHttpUtils.getInstance().postJson(ApiConfig.downloadList, json.toString(), headerMap, object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test", "下载列表 data:" + data)
                    // `status` is only logged here. The rows shown are whatever `data` holds, and
                    // they replace the previous list completely.
                    val bean = Gson().fromJson(data.toString(), DownloadListBean::class.java)
                    Log.d(TAG, "onSuccess: +++++++++++" + bean.status)

                    mAdapter.setList(bean.data)
                    mAdapter.notifyDataSetChanged()

                    // The safe calls skip finishing when `refreshLayout` is null, since a reply
                    // may arrive after the fragment's view is gone.
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                }

                // On error the list is left unchanged and the spinners are finished.
                override fun onError(meg: String?) {
                    Logger.d("test", "下载列表 meg:" + meg)
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                }
            })
        }
    }

    /**
     * The request sends the row's server id with the token. The loading indicator is hidden on
     * either reply. The local row was already removed by the caller, so this call only informs the
     * server and triggers a resync.
     */
    fun downloadDel(id: Int) {
        showLoading(activity)
        if (SaveUtil.getToken() != null) {
            val json = JSONObject()
            json.put("id", id)
            json.put("token", SaveUtil.getToken())
            Logger.d("test", "删除++++++++++++++++ json:" + json)
            val token = SaveUtil.getToken()
            val headerMap: HashMap<String, String> = HashMap()
            headerMap.put("Authorization", "Bearer $token")

            OkHttpUtils.getInstance().postJson(ApiConfig.downloadDel, json.toString(), headerMap, object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    hideLoading()
                    Logger.d("test", "删除+++++++++++++++ data:" + data)
                    // The reply is read with the `UploadVideoResponse` shape, and only its `code`
                    // field is used.
                    val bean = Gson().fromJson(data.toString(), UploadVideoResponse::class.java)
                    // Only code 200 reloads the list. Any other code leaves the optimistic removal
                    // in place until the next refresh or resume.
                    if (bean.code == 200) {
                        getList()
                    }
                }

                override fun onError(meg: String?) {
                    hideLoading()
                    Logger.d("test", "删除+++++++++++++++ meg:" + meg)
                }
            })
        }
    }

}
