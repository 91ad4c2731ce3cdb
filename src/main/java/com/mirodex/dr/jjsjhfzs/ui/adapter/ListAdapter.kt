/*
 * Renders PublicBean entries as a list in which a selected entry gets bt_color text, a white
 * background and a visible marker view. The other entries get black text, the list_color
 * background and no marker. A tap only reports the position, the item and its content. The adapter
 * never changes isSelected itself, so the caller must update the flags and refresh the rows to
 * move the highlight.
 */
package com.mirodex.dr.jjsjhfzs.ui.adapter

import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.bean.PublicBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ListAdapter : BaseQuickAdapter<PublicBean, BaseViewHolder>(R.layout.layout_list),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PublicBean) {
        holder.setText(R.id.tvContent, item.content)
        val prePos = holder.layoutPosition
        // Both branches set the text colour, the background and the marker visibility, so a
        // recycled row never keeps styling from the item it showed before.
        if (item.isSelected){
            holder.setTextColor(R.id.tvContent, ContextCompat.getColor(context, R.color.bt_color))
            holder.setBackgroundColor(
                com.mirodex.jjsjhfzs.xm.R.id.lin,
                ContextCompat.getColor(context, R.color.white)
            )
            holder.getView<View>(R.id.view).visibility = View.VISIBLE
        }else{
            holder.setTextColor(R.id.tvContent, ContextCompat.getColor(context, R.color.black))
            holder.setBackgroundColor(
                com.mirodex.jjsjhfzs.xm.R.id.lin,
                ContextCompat.getColor(context, R.color.list_color)
            )
            holder.getView<View>(R.id.view).visibility = View.GONE
        }


        holder.getView<LinearLayout>(com.mirodex.jjsjhfzs.xm.R.id.lin).setOnClickListener {
            val curPos = holder.layoutPosition//点击的Item 游标
            mOnItemClickListener?.onItemClick(curPos, item,item.content)
        }
    }

    private var mOnItemClickListener: OnItemClickListener? = null

    var prePos = 0

    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(pos: Int,item: PublicBean,data:String)
    }
}
