package com.mirodex.dr.jjsjhfzs.ui.adapter

import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.bean.EngineerInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Engineer list rows in adapter_engineer_list: name, position, speciality and satisfaction, with
 * the same labels as the detail screen. A tap anywhere on the row, its help button included,
 * goes to the item listener.
 */
class EngineerAdapter : BaseQuickAdapter<EngineerInfo, BaseViewHolder>(R.layout.adapter_engineer_list) {
    /**
     * This stays null until setOnItemClickListener is called, so taps before then do nothing.
     */
    private var mOnItemClickListener: OnItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: EngineerInfo) {
        holder.setText(R.id.engineers_name, item.name)
        holder.setText(R.id.engineers_level, item.position)
        holder.setText(R.id.engineers_content, "擅长：${item.major}")
        holder.setText(R.id.engineers_num, "满意度：${item.score}")
        // The listener is set again on every bind. This replaces the listener from the row's
        // previous item, so a recycled row reports its current item.
        holder.itemView.setOnClickListener {
            // The position is read at tap time so it matches the row's current place in the list.
            val pos = holder.layoutPosition
            mOnItemClickListener?.onItemClick(pos, item)
        }
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(pos: Int, item: EngineerInfo)
    }
}
