/*
 * Binds each download-list record into an item_rv_recoder row and hands taps on the row back to
 * listeners set by the caller. convert fills in the type icon, title, creation time and size from
 * the record, and falls back to fixed text when the title or size is missing. Every row shares
 * three listener fields. The delete listener is read when the button is tapped. The more and
 * layout listeners are wired to a row only if they are already set when that row is bound, so set
 * them before the list is filled.
 */
package com.mirodex.dr.jjsjhfzs.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.bean.DownloadListBean
import com.mirodex.dr.jjsjhfzs.utils.DateUtil
import com.mirodex.dr.jjsjhfzs.utils.FileUtil
import com.mirodex.dr.jjsjhfzs.utils.click
import com.mirodex.dr.jjsjhfzs.utils.isNotNull
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class Home2Adapter : BaseQuickAdapter<DownloadListBean.DataBean, BaseViewHolder>(R.layout.item_rv_recoder),
    LoadMoreModule {

    private var mDeleteClickListener: OnDeleteClickLister? = null
    var mOnItemClickListener: OnItemClickListener? = null
    var mOnLayoutListener: OnLayoutListener? = null
    override fun convert(holder: BaseViewHolder, item: DownloadListBean.DataBean) {
        // The icon is chosen from the file type of item.url; the url itself is never loaded as an
        // image.
        Glide.with(context).load(FileUtil.getFileTypeImageId(context,item.url))
            .fitCenter().into(holder.getView(R.id.imageView))
        if (item.title.isNotNull()){
            holder.setText(R.id.tvTitle,item.title)
        }else{
            holder.setText(R.id.tvTitle,"标题")
        }

        if (item.create_time.isNotNull()){
            // create_time holds seconds, and it is scaled to milliseconds as a string before
            // formatting, so "60" becomes "60000". A value that is not a whole number makes toLong
            // throw.
            holder.setText(com.mirodex.jjsjhfzs.xm.R.id.tvTime, DateUtil.TimeYMDHM((item.create_time.toLong()*1000).toString()))
        }

        val deleteView = holder.getView<View>(R.id.tv_delete)
        // The tag is rewritten on every bind, so it holds the position this row had when it was
        // last bound.
        deleteView.tag = holder.layoutPosition
        // The listener is attached once per view, so the item is looked up from the tag position
        // at click time: a recycled row deletes the record it shows now.
        if (!deleteView.hasOnClickListeners()){
            deleteView.setOnClickListener {v->
                mDeleteClickListener?.onDeleteClick(v , v.tag as Int ,getItem(v.tag as Int))
            }
        }

        if (item.size.isNotNull()){
            // The size is shown as the stored text with "M" appended, and no unit conversion is
            // done here.
            holder.setText(R.id.tvSize,item.size+"M")
        }else{
            holder.setText(R.id.tvSize,"0M")
        }


        if (mOnItemClickListener != null) {
            holder.getView<ImageView>(R.id.ivMore).click{
                // The position is read at tap time, but item is the record captured when this row
                // was bound.
                val pos = holder.layoutPosition
                mOnItemClickListener?.onItemClick(pos,holder.getView(R.id.ivMore),item)
            }
        }
        if (mOnLayoutListener != null) {
            holder.getView<LinearLayout>(R.id.layoutView).click{
                val pos = holder.layoutPosition
                mOnLayoutListener?.onItemClick(pos,holder.getView(R.id.layoutView),item)
            }
        }
    }



    fun setOnDeleteClickListener(listener: OnDeleteClickLister) {
        this.mDeleteClickListener = listener
    }

    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    fun setOnLayoutListener(mOnLayoutListener: OnLayoutListener) {
        this.mOnLayoutListener = mOnLayoutListener
    }

    interface OnDeleteClickLister {
        fun onDeleteClick(view: View?, position: Int, item: DownloadListBean.DataBean)
    }

    interface OnItemClickListener{
        fun onItemClick(pos:Int,view: View,item: DownloadListBean.DataBean)
    }


    interface OnLayoutListener{
        fun onItemClick(pos:Int,view: View,item: DownloadListBean.DataBean)
    }
}
