/*
 * Shows banners in a RecyclerView, loading each banner's image with Glide and reporting taps to a
 * Listener. Lists are submitted through ListAdapter, and DiffUtil matches items by id. The adapter
 * itself is the click listener for every row, and bind stores the banner in the row's tag, so
 * onClick can recover which banner was tapped.
 */
package ru.brivonix.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import ru.brivonix.common.databinding.ItemBannerBinding
import ru.brivonix.common.domain.Banner

class BannerAdapter(private val listener: Listener) :
    ListAdapter<Banner, BannerAdapter.Holder>(
        DEPARTMENT_COMPARATOR
    ), View.OnClickListener {

    companion object {

        /**
         * Two banners are the same item when their ids match. A row is redrawn when Banner's
         * equals reports any difference.
         */
        private val DEPARTMENT_COMPARATOR = object : DiffUtil.ItemCallback<Banner>() {
            override fun areItemsTheSame(oldItem: Banner, newItem: Banner): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Banner, newItem: Banner): Boolean =
                oldItem == newItem
        }
    }

    class Holder(private val binding: ItemBannerBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(banner: Banner) {
            // The tag is the only link from a row view back to its banner. A recycled view reports
            // whichever banner was bound to it last.
            binding.root.tag = banner

            Glide.with(itemView)
                .load(
                    banner.image
                )
                .into(binding.imageBanner)


        }

    }

    interface Listener {
        fun onCheck(banner: Banner)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // One shared listener serves all rows. The banner is looked up from the tag at click time
        // rather than captured here.
        view.root.setOnClickListener(this)

        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onClick(v: View?) {
        // The cast expects the tag that bind set on this row.
        val item = v?.tag as Banner
        listener.onCheck(item)
    }


}
