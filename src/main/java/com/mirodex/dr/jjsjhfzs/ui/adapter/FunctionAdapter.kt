/*
 * Binds each PublicBean to one function tile by loading its icon through Glide and setting its
 * label; LoadMoreModule gives this adapter the list library's load-more support.
 */
package com.mirodex.dr.jjsjhfzs.ui.adapter

import com.bumptech.glide.Glide
import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.bean.PublicBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Function tiles in layout_function: an icon (item.id, a drawable resource) over its label.
 */
class FunctionAdapter : BaseQuickAdapter<PublicBean, BaseViewHolder>(R.layout.layout_function),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PublicBean) {
        // Loading into the tile's view replaces any earlier request on it, so a recycled tile
        // shows its new item's icon.
        Glide.with(context).load(item.id).into(holder.getView(R.id.imageView))
        holder.setText(R.id.tvContent, item.content)
    }
}
