/*
 * Binds FileInfo items to item_zip_show rows that show a file-type icon, name, time and formatted
 * size. Taps on a row's layout go to an optional OnLayoutListener, and long presses go to an
 * optional LongItemClickListener. Both listeners receive the row's current position and its item.
 */
package com.mirodex.dr.jjsjhfzs.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.bean.FileInfo
import com.mirodex.dr.jjsjhfzs.utils.FileUtil
import com.mirodex.dr.jjsjhfzs.utils.click
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ZipShowAdapter() : BaseQuickAdapter<FileInfo, BaseViewHolder>(R.layout.item_zip_show), LoadMoreModule {
    private var mLongItemClickListener: LongItemClickListener? = null
    /**
     * Internal rather than private, so other code in the module can read or replace it without
     * going through the setter.
     */
    internal var mOnLayoutListener: OnLayoutListener? = null

    override fun convert(
        holder: BaseViewHolder,
        item: FileInfo
    ) {
        // The icon is a resource id that FileUtil picks from the file path, scaled to fit inside
        // the view.
        Glide.with(context).load(FileUtil.getFileTypeImageId(context, item.filePath)).fitCenter().into(holder.getView<ImageView>(R.id.imageView))
        holder.setText(R.id.tvTitle, item.fileName)
        // tvTime is resolved from the flavour's own R class
        holder.setText(com.mirodex.jjsjhfzs.xm.R.id.tvTime, item.time)
        holder.setText(R.id.tvSize, FileUtil.FormetFileSize(item.fileSize))

        // The click handler is attached only when a listener is already set at bind time, while
        // the long-press handler below is attached to every row.
        if (mOnLayoutListener != null) {
            holder.getView<RelativeLayout>(R.id.layoutView).click {
                val pos = holder.layoutPosition
                mOnLayoutListener?.onItemClick(pos, holder.getView(R.id.layoutView), item)
            }
        }
        holder.getView<RelativeLayout>(R.id.layoutView).setOnLongClickListener { v ->
            // The position is read at long-press time, so it is current after rows move.
            mLongItemClickListener?.onItemLongClick(holder.layoutPosition, item)
            // Returning false leaves the long press unconsumed, so Android may still deliver a
            // normal click when the finger lifts.
            false
        }
    }

    interface OnLayoutListener {
        fun onItemClick(
            pos: Int,
            view: View,
            item: FileInfo
        )
    }

    fun setOnLayoutListener(mOnLayoutListener: OnLayoutListener) {
        this.mOnLayoutListener = mOnLayoutListener
    }


    interface LongItemClickListener {
        fun onItemLongClick(pos: Int, item: FileInfo)
    }

    fun setLongItemClickListener(mLongItemClickListener: LongItemClickListener) {
        this.mLongItemClickListener = mLongItemClickListener
    }
}
