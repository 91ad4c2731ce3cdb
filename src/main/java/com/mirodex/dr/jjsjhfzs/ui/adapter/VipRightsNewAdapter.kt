/*
 * Renders PublicBean items in item_rv_rights_new_vip rows, setting content and remark text and
 * loading the image with Glide as each row is bound.
 */
package com.mirodex.dr.jjsjhfzs.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.bean.PublicBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VipRightsNewAdapter : BaseQuickAdapter<PublicBean, BaseViewHolder>(R.layout.item_rv_rights_new_vip), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PublicBean) {
        holder.setText(R.id.tvContent, item.content)
        holder.setText(R.id.tvRemark, item.remark)
        // Glide takes item.id as the image source and replaces whatever a recycled row showed.
        Glide.with(context).load(item.id).into(holder.getView<ImageView>(R.id.imageView))
    }
}
