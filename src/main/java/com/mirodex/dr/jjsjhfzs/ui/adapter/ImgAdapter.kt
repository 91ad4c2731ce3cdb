/*
 * Shows FileInfo entries as grid cells with a size label, a cover and a checkbox, and keeps a
 * selection list in step with each item's isSelected flag. isPhoto chooses between loading the
 * file as its own image and showing an icon for its type. A tap notifies the listener first and
 * then toggles the flag, the list and the checkbox, so the listener sees the state from before the
 * tap.
 */
package com.mirodex.dr.jjsjhfzs.ui.adapter

import android.content.Intent
import android.util.Log
import android.widget.CheckBox
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.bean.FileInfo
import com.mirodex.dr.jjsjhfzs.utils.FileUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.ArrayList

class ImgAdapter : BaseQuickAdapter<FileInfo, BaseViewHolder>(R.layout.adapter_folder_img),
    LoadMoreModule {
    var isPhoto = false
    var member = false
    private var imageTypeData = ArrayList<FileInfo>()
    lateinit var intent: Intent
    override fun convert(holder: BaseViewHolder, item: FileInfo) {
        holder.setText(R.id.text, FileUtil.FormetFileSize(item.fileSize))
        if (isPhoto) {
            Glide.with(context)
                .load(item.filePath).into(holder.getView(R.id.iv_cover))
        } else {
            Glide.with(context)
                .load(FileUtil.getFileTypeImageId(context, item.filePath))
                .fitCenter().into(holder.getView(R.id.iv_cover))
        }
            // Clearing the change listener before setting isChecked means no checked-change
            // listener runs when the state is restored from the item.
            holder.getView<CheckBox>(R.id.checkbox).setOnCheckedChangeListener(null)
            holder.getView<CheckBox>(R.id.checkbox).isChecked = item.isSelected
            // The position is captured at bind time, so both callbacks receive the position the
            // cell had when it was last bound, not its current one.
            val pos = holder.layoutPosition
            holder.getView<RelativeLayout>(R.id.rl_main).setOnClickListener {
                mOnItemClickListener?.onItemClick(pos, item, isPhoto)
                Log.d("sdfdgf", "convert: +++++++++" + item.isSelected+"============="+pos)
                if (item.isSelected) {
                    imageTypeData.remove(item)
                    item.isSelected = false
                    holder.getView<CheckBox>(R.id.checkbox).isChecked = item.isSelected
                } else {
                    imageTypeData.add(item)
                    item.isSelected = true
                    holder.getView<CheckBox>(R.id.checkbox).isChecked = item.isSelected
                }
            }
            holder.getView<RelativeLayout>(R.id.rl_main).setOnLongClickListener {
                // Call setLongItemClickListener first, because the listener is dereferenced with
                // !!.
                mLongItemClickListener!!.onItemLongClick(pos, item)
                false
            }

    }


    fun getList(): ArrayList<FileInfo> {
        return imageTypeData
    }

    /**
     * Read, this is the selection, as getList(); assigned, it replaces the items shown (setList)
     * and leaves the selection as it is.
     */
    var list: ArrayList<FileInfo>
        /**
         * The JVM name selection keeps this getter from clashing with getList() above.
         */
        @JvmName("selection") get() = imageTypeData
        set(value) = setList(value)

    /**
     * This function gets a different JVM name because the member property already generates a
     * setMember(Boolean) setter, so Java callers use updateMember.
     */
    @JvmName("updateMember")
    fun setMember(data: Boolean){
        member = data
    }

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
