/*
 * Shows course entries in a RecyclerView through data binding, passes row taps to the listener,
 * and hides the distance label for courses that have no formatted distance. The adapter keeps the
 * displayed `courseList`, which is the list passed in and is changed in place, along with a
 * private `fullCourseList` copy. `notifyAdapter` and `clear` update both lists together. `filter`
 * rebuilds the displayed list from the copy by matching course name or city, so the copy must be
 * filled first.
 */
package com.cytaRo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytaRo.databinding.LayoutCourseListItemBinding
import com.cytaRo.models.CourseBean
import java.util.Locale

class AdapterCourseSelection(private var courseList: ArrayList<CourseBean>,val listener: OnItemClickListener) : RecyclerView.Adapter<AdapterCourseSelection.CustomViewHolder>(){
    /**
     * The search source for `filter`; it is changed only by `notifyAdapter` and `clear`, together
     * with the displayed list.
     */
    private var fullCourseList: ArrayList<CourseBean> = ArrayList(courseList)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = LayoutCourseListItemBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return CustomViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return courseList.size
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        holder.bind(courseList[position], position)
    }


    inner class CustomViewHolder (val binding: LayoutCourseListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(courseList: CourseBean,position: Int){
            // Set data bean value in views
            binding.courseModel = courseList
            binding.executePendingBindings()
            itemView.setOnClickListener{
                listener.onItemClicked(courseList, position)
            }
            // Both branches are needed because view holders are reused: a row hidden for one
            // course would stay hidden for the next one bound to it.
            if (courseList.formattedDistance.isEmpty()){
                binding.courseListItemDistance.visibility = View.GONE
            }else{
                binding.courseListItemDistance.visibility = View.VISIBLE
            }
        }
    }

    interface OnItemClickListener{
        fun onItemClicked(courseList: CourseBean, position: Int)
    }

    /**
     * The copy is filled before `filter` runs because `filter` reads from it. Reapplying
     * `strFilter` keeps an active search after new data arrives; for example, a query of "pine"
     * still shows only the matching courses.
     */
    fun notifyAdapter(courseListNew: ArrayList<CourseBean>,strFilter:String){
        this.courseList.clear()
        this.fullCourseList.clear()
        this.courseList.addAll(courseListNew)
        this.fullCourseList.addAll(courseListNew)
        notifyDataSetChanged()
        filter(strFilter)
    }

    /**
     * Empties both lists, so a later `filter` call shows nothing until `notifyAdapter` supplies
     * new data.
     */
    fun clear(){
        this.courseList.clear()
        this.fullCourseList.clear()
        notifyDataSetChanged()
    }

    /**
     * This is a case-insensitive substring match on course name or city, using the default locale.
     * An empty query shows the whole copy again.
     */
    fun filter(filter: String) {
        val filter = filter.lowercase(Locale.getDefault())
        courseList.clear()
        if (filter.isEmpty()) {
            courseList.addAll(fullCourseList)
        } else {
            for (item in fullCourseList) {
                if (item.courseName.lowercase(Locale.getDefault())
                        .contains(filter)
                    || item.courseCity.lowercase(Locale.getDefault())
                        .contains(filter)
                ) {
                    courseList.add(item)
                }
            }
        }
        notifyDataSetChanged()
    }
}
