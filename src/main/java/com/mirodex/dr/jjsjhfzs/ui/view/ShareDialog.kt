/*
 * Builds a share sheet anchored at the bottom of the screen with three actions: copying a given
 * text to the clipboard, sharing a file through FileUtil.shareFile, and dismissing. builder must
 * run before show or the setters, since it creates the lateinit Dialog they use. The file path is
 * resolved only when the file action is tapped, and it is then kept in filePath.
 */
package com.mirodex.dr.jjsjhfzs.ui.view

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import android.os.Environment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.base.BaseActivity
import com.mirodex.dr.jjsjhfzs.utils.FileUtil
import com.mirodex.dr.jjsjhfzs.utils.click
import com.rain.crow.PhotoPick

class ShareDialog(private val activity: BaseActivity) {
    private val display = activity.window.windowManager.defaultDisplay
    /**
     * Titled files are taken from this directory under external storage. It ends in a slash, so a
     * title can be appended to it directly.
     */
    private val path = "${Environment.getExternalStorageDirectory().path}/baihui/down/"
    private lateinit var dialog: Dialog
    /**
     * Overwritten on every tap of the file action, so it holds the last path that was shared.
     */
    private var filePath = ""
    /**
     * copyText is copied to the clipboard. sendPath is sent as given when useTitle is false.
     */
    fun builder(copyText: String, title: String?, sendPath: String, useTitle: Boolean): ShareDialog {
        val view: View = LayoutInflater.from(activity).inflate(
            R.layout.layout_dialog_share, null
        )
        view.minimumWidth = display.width

        dialog = Dialog(activity, R.style.add_dialog)
        /**
         * 复制
         */
        view.findViewById<LinearLayout>(R.id.copy).setOnClickListener {
            // Each tap writes copyText as a plain-text clip, which replaces the current primary
            // clip, and then shows a success toast.
            val cm: ClipboardManager =
                activity.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
            val mClipData: ClipData = ClipData.newPlainText("Label", copyText)
            // 把剪贴数据放在剪贴板上
            cm.setPrimaryClip(mClipData)
            PhotoPick.toast("复制成功")
        }
        /**
         * 发送文件
         */
        view.findViewById<LinearLayout>(R.id.file).setOnClickListener {
            // With useTitle true and title "x.pdf", the path becomes the external storage path
            // plus /baihui/down/x.pdf. A null title is interpolated as the text null.
            filePath = if (useTitle) {
                "$path$title"
            } else {
                sendPath
            }
            FileUtil.shareFile(activity, filePath)
        }

        view.findViewById<Button>(R.id.btDialogCancel).click {
            // Cancel only dismisses the dialog and triggers no listener.
            dialog.dismiss()
        }
        dialog.setContentView(view)
        val dialogWindow = dialog.window
        // The sheet is pinned to the bottom and stretched to full width. Zero offsets below keep
        // it flush with that edge.
        dialogWindow!!.setGravity(Gravity.BOTTOM)
        dialogWindow.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val lp = dialogWindow.attributes
        lp.x = 0
        lp.y = 0

        dialogWindow.attributes = lp
        return this
    }

    fun show() {
        dialog.show()
    }

    /**
     * Like the other setters, this must follow builder, because dialog is lateinit.
     */
    fun setCancelable(cancel: Boolean): ShareDialog {
        dialog.setCancelable(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): ShareDialog {
        dialog.setCanceledOnTouchOutside(cancel)
        return this
    }

    var mOnClickItemListener: OnClickItemListener? = null
    fun setOnClickItemListener(mOnClickItemListener: OnClickItemListener): ShareDialog {
        this.mOnClickItemListener = mOnClickItemListener
        return this
    }

    interface OnClickItemListener {
        fun onItemClick(pos: Int, string: String)
    }
}
