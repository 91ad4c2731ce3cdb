/*
 * Shows each Int of a private list as an icon in a RecyclerView: rows inflate item_rvone, and the
 * row count is the list's size.
 */
package com.mirodex.dr.jjsjhfzs.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mirodex.dr.jjsjhfzs.R

internal class MyAdapter : RecyclerView.Adapter<MyAdapter.ViewHolder>() {
    private var list: List<Int> = ArrayList<Int>()

    /**
     * Looks up the icon view once per inflated row, so binding does not repeat findViewById.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivIcon: ImageView = itemView.findViewById(R.id.iv_item_icon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_rvone, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each list entry is used as a drawable resource id.
        holder.ivIcon.setImageResource(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
