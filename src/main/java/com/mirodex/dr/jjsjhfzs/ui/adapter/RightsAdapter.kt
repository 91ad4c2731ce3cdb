/*
 * Renders PublicBean items in item_rv_rights rows. The library calls convert for each bound row,
 * which sets the content text and loads the image with Glide.
 */
package com.mirodex.dr.jjsjhfzs.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.bean.PublicBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RightsAdapter : BaseQuickAdapter<PublicBean, BaseViewHolder>(R.layout.item_rv_rights), LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: PublicBean) {
        holder.setText(R.id.tvContent, item.content)
        // Glide loads item.id into the row image and replaces any image left from a recycled row.
        Glide.with(context).load(item.id).into(holder.getView<ImageView>(R.id.imageView))
    }
}
