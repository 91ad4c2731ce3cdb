/*
 * Lists string options as buttons in a dialog. Tapping one reports its position and text to the
 * listener held by the given NoticeDialog, then dismisses the dialog. A null list gives zero rows,
 * and binding does nothing in that case.
 */
package com.mirodex.dr.jjsjhfzs.ui.adapter

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.ui.view.NoticeDialog

class NoticeDialogListAdapter(private val context: Context, private val mList: List<String>?, private val actionBottomDialog: NoticeDialog, private val dialog: Dialog) : RecyclerView.Adapter<NoticeDialogListAdapter.MyViewHolder>() {

    override fun getItemCount() = mList?.size ?: 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_rv_notice_dialog, parent, false)
        return MyViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (mList==null){
            return
        }
        holder.btDialog.text = mList[position]
        // The listener is checked at bind time, so rows bound before it is set get no click
        // handler.
        if (actionBottomDialog.mOnClickItemListener != null) {
            holder.btDialog?.setOnClickListener {
                // The position is read when the button is tapped rather than captured at bind, so
                // it stays correct after rows shift; the text is looked up again from that
                // position.
                val pos = holder.layoutPosition
                actionBottomDialog.mOnClickItemListener!!.onItemClick(pos, mList[pos])
                dialog.dismiss()
            }

        }
    }

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var clickLayout: LinearLayout = view.findViewById(R.id.item_click_layout)
        var btDialog: Button = view.findViewById(R.id.btDialog)
    }
}
