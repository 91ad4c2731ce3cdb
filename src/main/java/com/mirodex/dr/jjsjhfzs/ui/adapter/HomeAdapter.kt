/*
 * Shows FileInfo entries as rows with a name, a formatted size and a time, and lets the user
 * toggle each entry into a selection list. isPhoto, set through setBoolean, decides whether the
 * cover is the file itself or an icon for its type. A tap flips item.isSelected, adds the item to
 * imageTypeData or removes it, updates the checkbox and then notifies the click listener. list
 * exposes that same live list, not a copy.
 */
package com.mirodex.dr.jjsjhfzs.ui.adapter

import android.content.Intent
import android.util.Log
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.bean.FileInfo
import com.mirodex.dr.jjsjhfzs.utils.FileUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.ArrayList

class HomeAdapter : BaseQuickAdapter<FileInfo, BaseViewHolder>(R.layout.adapter_folder_data_rv_item),
    LoadMoreModule {
    var isPhoto = false
    /**
     * Each selected item appears here once, because an item is added only while unselected and
     * removed only while selected.
     */
    private var imageTypeData = ArrayList<FileInfo>()
    lateinit var intent: Intent
    override fun convert(holder: BaseViewHolder, item: FileInfo) {
        holder.setText(R.id.tv_content, item.fileName)
        holder.setText(R.id.tv_size, FileUtil.FormetFileSize(item.fileSize))
        holder.setText(R.id.tv_time, item.time)
        if (isPhoto) {
            Glide.with(context)
                .load(item.filePath).into(holder.getView(R.id.iv_cover))
        } else {
            Glide.with(context)
                .load(FileUtil.getFileTypeImageId(context, item.filePath))
                .fitCenter().into(holder.getView(R.id.iv_cover))
        }
        holder.getView<RelativeLayout>(R.id.rl_main).setOnClickListener {
            Log.d("TAG", "convert: +++++++++" + item.isSelected)
            if (item.isSelected) {
                imageTypeData.remove(item)
                item.isSelected = false
            } else {
                imageTypeData.add(item)
                item.isSelected = true
            }
            holder.getView<ImageView>(R.id.checkbox).isSelected = item.isSelected
            // The position is read at click time, so it is current after insertions or removals.
            mOnItemClickListener?.onItemClick(holder.layoutPosition, item, isPhoto)

        }
        holder.getView<RelativeLayout>(R.id.rl_main).setOnLongClickListener {
            // Call setLongItemClickListener before any long press, because the listener is
            // dereferenced with !!. Returning false reports the long click as not consumed.
            mLongItemClickListener!!.onItemLongClick(holder.layoutPosition, item)
            false
        }
        // Selection state lives on the item, so setting the checkbox on every bind stops a
        // recycled row from showing another item's state.
        holder.getView<ImageView>(R.id.checkbox).isSelected = item.isSelected

    }


    val list: ArrayList<FileInfo>
        get() = imageTypeData

    fun setBoolean(data: Boolean) {
        isPhoto = data
    }

    private var mOnItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(pos: Int, item: FileInfo, data: Boolean)
    }

    private var mLongItemClickListener: LongItemClickListener? = null

    fun setLongItemClickListener(mLongItemClickListener: LongItemClickListener) {
        this.mLongItemClickListener = mLongItemClickListener
    }

    interface LongItemClickListener {
        fun onItemLongClick(pos: Int, item: FileInfo)
    }
}
