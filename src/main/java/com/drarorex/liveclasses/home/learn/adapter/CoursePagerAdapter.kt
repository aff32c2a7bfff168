/*
 * Gives a ViewPager one SubjectChaptersFragment per subject of a course, titled with the subject's
 * name. setData replaces the course id and subject list and then notifies the pager. Because
 * getItemPosition answers POSITION_NONE, every page is recreated after each change. Each page
 * receives subject_id and course_id arguments and shares the adapter's single RecycledViewPool.
 */
package com.drarorex.liveclasses.home.learn.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView

import com.drarorex.liveclasses.domain.home.model.Subject
import com.drarorex.liveclasses.home.learn.ui.SubjectChaptersFragment

class CoursePagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {

    private var subjectsList: ArrayList<Subject> = arrayListOf()
    /**
     * Stays -1 until setData is first called, and pages built before that receive -1 as course_id.
     */
    private var courseId: Int = -1

    // Shared between all subject pages
    private val recyclerPool = RecyclerView.RecycledViewPool()

    override fun getCount(): Int {
        return subjectsList.size
    }

    // Pages are rebuilt after setData so they pick up the current course and subjects.
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    /**
     * The shared pool is set on the new fragment before the pager adds it, so its list can reuse
     * rows recycled by other subject pages.
     */
    override fun getItem(position: Int): Fragment {

        val bundle = Bundle()
        bundle.putInt("subject_id", subjectsList[position].id)
        bundle.putInt("course_id", courseId)
        return SubjectChaptersFragment().apply {
            setRecyclerPool(recyclerPool)
            arguments = bundle
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return subjectsList[position].name
    }

    /**
     * Copies the subjects into the adapter's own list, so later changes to the caller's list do
     * not reach the pager.
     */
    fun setData(courseId: Int, subjectsList: List<Subject>){
        this.courseId = courseId
        this.subjectsList.apply {
            clear()
            addAll(subjectsList)
        }
        notifyDataSetChanged()
    }
}
