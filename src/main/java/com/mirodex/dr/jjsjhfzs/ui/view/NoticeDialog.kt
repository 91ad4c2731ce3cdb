/*
 * Builds and shows a centred dialog that lists strings in a RecyclerView, with a cancel button.
 * builder must run first, because it copies the list, inflates the layout and creates the Dialog
 * that the lateinit fields hold for show and the chained setters. Calling any of them earlier
 * throws. Item rows are handled by NoticeDialogListAdapter, which receives this instance, the list
 * and the Dialog.
 */
package com.mirodex.dr.jjsjhfzs.ui.view

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.base.BaseActivity
import com.mirodex.dr.jjsjhfzs.ui.adapter.NoticeDialogListAdapter
import com.mirodex.dr.jjsjhfzs.utils.click

class NoticeDialog(private val activity: BaseActivity) {
    /**
     * This list is owned here, and builder clears and refills it. Building with [a, b] and then
     * with [c] leaves only c.
     */
    private val mList = mutableListOf<String>()
    private val display = activity.window.windowManager.defaultDisplay
    private lateinit var dialog: Dialog
    private lateinit var view: View
    fun builder(list: List<String>): NoticeDialog {
        mList.clear()
        mList.addAll(list)

        view = LayoutInflater.from(activity).inflate(
            R.layout.layout_dialog_notice, null
        )
        // Setting the minimum width to the full display width keeps the content from being
        // narrower than the screen.
        view.minimumWidth = display.width

        dialog = Dialog(activity, R.style.ActionBottomSheetDialogStyle)
        view.findViewById<RecyclerView>(R.id.rvList).layoutManager = LinearLayoutManager(activity)
        // mList itself, not a copy, goes to the adapter along with this instance and the Dialog.
        val adapter = NoticeDialogListAdapter(activity, mList, this, dialog)
        view.findViewById<RecyclerView>(R.id.rvList).adapter = adapter

        view.findViewById<Button>(R.id.btDialogCancel).click {
            // A cancel listener must be set before this button is tapped, because it is
            // dereferenced with !!. The listener runs before the dialog closes.
            mOnClickCancelListener!!.onCancelClick()
            dialog.dismiss()
        }
        dialog.setContentView(view)
        val dialogWindow = dialog.window
        dialogWindow!!.setGravity(Gravity.CENTER)
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Zero offsets keep the window exactly at its CENTER gravity position. The changed
        // attributes take effect only once they are assigned back below.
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
     * This works only after builder. A later builder call inflates a fresh view, so text set here
     * is dropped.
     */
    fun setCancelText(text: String): NoticeDialog {
        view.findViewById<Button>(R.id.btDialogCancel).text = text
        return this
    }

    fun setTitleText(text: String): NoticeDialog {
        view.findViewById<TextView>(R.id.nt_title).text = text
        return this
    }
    fun setCancelable(cancel: Boolean): NoticeDialog {
        dialog.setCancelable(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): NoticeDialog {
        dialog.setCanceledOnTouchOutside(cancel)
        return this
    }

    private var mOnClickCancelListener: OnClickCancelListener? = null
    fun setOnClickCancelListener(listener: OnClickCancelListener): NoticeDialog {
        mOnClickCancelListener = listener
        return this
    }

    /**
     * This field is public and is not read within this class.
     */
    var mOnClickItemListener: OnClickItemListener? = null

    fun setOnClickItemListener(mOnClickItemListener: OnClickItemListener): NoticeDialog {
        this.mOnClickItemListener = mOnClickItemListener
        return this
    }

    interface OnClickCancelListener {
        fun onCancelClick()
    }

    interface OnClickItemListener {
        fun onItemClick(pos: Int, string: String)
    }
}
