/*
 * Shows CourseInfoOption entries through data binding and passes a tapped option to
 * OnItemClickListener. The file also supplies the loadImage binding adapter that its layouts can
 * use.
 */
package com.cytaRo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cytaRo.databinding.LayoutCourseInfoOldFlowListItemBinding
import com.cytaRo.ui.courseinfo.CourseInfoOption

/** The course menu: one row (layout_course_info_old_flow_list_item) per CourseInfoOption. */
class AdapterOldFlowCourseInfo(private val options: ArrayList<CourseInfoOption>, val listener: OnItemClickListener) :
    RecyclerView.Adapter<AdapterOldFlowCourseInfo.CustomViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = LayoutCourseInfoOldFlowListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomViewHolder(binding)
    }

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        holder.bind(options[position])
    }

    inner class CustomViewHolder(val binding: LayoutCourseInfoOldFlowListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(option: CourseInfoOption) {
            binding.courseOptionModel = option
            binding.executePendingBindings()
            // The click listener is replaced on each bind, so a recycled row reports the option it
            // now shows.
            itemView.setOnClickListener { listener.onItemClicked(option) }
        }
    }

    interface OnItemClickListener {
        fun onItemClicked(option: CourseInfoOption)
    }
}

/**
 * Declared at top level so data binding can call it for any ImageView with a loadImage attribute.
 * The attribute's value must be an int resource id.
 */
@BindingAdapter("loadImage")
fun loadImage(view: ImageView, resourceId: Int) {
    view.setImageResource(resourceId)
}
