/*
 * Binds VIP plan items to item_rv_vip_price rows, showing price and duration. Taps on each row's
 * purchase view go to a single registered listener.
 */
package com.mirodex.dr.jjsjhfzs.ui.adapter

import android.view.View
import android.widget.TextView
import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.bean.VipListResponse
import com.mirodex.dr.jjsjhfzs.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VipPriceAdapter : BaseQuickAdapter<VipListResponse.DataBean, BaseViewHolder>(R.layout.item_rv_vip_price), LoadMoreModule {
    private var mOnItemClickListener: OnItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: VipListResponse.DataBean) {
        // The money value is formatted by StringUtil.ifMoney and prefixed with the yuan sign.
        holder.setText(R.id.tvPrice, "¥" + StringUtil.ifMoney(item.money))
        holder.setText(R.id.tvContent, item.dayTime.toString() + "天")
        // The listener is checked at bind time, so setOnItemClickListener must be called before
        // rows bind for them to get a handler. The position is read at tap time.
        if (mOnItemClickListener != null) {
            holder.getView<TextView>(R.id.purchase).setOnClickListener {
                val pos = holder.layoutPosition
                mOnItemClickListener?.onItemClick(pos, holder.getView(R.id.purchase))
            }
        }
    }


    interface OnItemClickListener {
        fun onItemClick(pos: Int, view: View)
    }

    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }
}
