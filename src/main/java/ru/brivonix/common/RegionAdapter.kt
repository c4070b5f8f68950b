/*
 * Lists regions with servers as single-text rows and reports a tapped row's region to the
 * Listener. The adapter itself is the click listener of every row: bind stores the region in the
 * row's tag, and onClick reads the tag back and passes it to onCheck.
 */
package ru.brivonix.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.brivonix.common.databinding.ItemTextBigBinding
import ru.brivonix.common.domain.region.RegionWithServer

class RegionAdapter(
    private val listener: Listener
) : ListAdapter<RegionWithServer, RegionAdapter.Holder>(REGION_COMPARATOR),
    View.OnClickListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        ItemTextBigBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            root.setOnClickListener(this@RegionAdapter)
        }
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onClick(v: View?) {
        // The cast expects the tag that bind set; a null view or an untagged row makes it throw.
        listener.onCheck(v?.tag as RegionWithServer)
    }


    class Holder(
        private val binding: ItemTextBigBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(region: RegionWithServer) {
            binding.root.tag = region
            binding.text.text = region.name
        }
    }

    companion object {
        private val REGION_COMPARATOR = object : DiffUtil.ItemCallback<RegionWithServer>() {
            // Rows match only when both id and name are equal, so a renamed region counts as
            // removed and re-inserted rather than changed.
            override fun areItemsTheSame(oldItem: RegionWithServer, newItem: RegionWithServer): Boolean {
                return oldItem.id == newItem.id && oldItem.name == newItem.name
            }

            override fun areContentsTheSame(oldItem: RegionWithServer, newItem: RegionWithServer): Boolean {
                return oldItem == newItem
            }
        }
    }

    interface Listener {
        fun onCheck(region: RegionWithServer)
    }
}
