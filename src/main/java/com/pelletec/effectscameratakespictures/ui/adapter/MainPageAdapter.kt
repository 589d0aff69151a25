/*
 * Page count and each page come straight from the fragment list given at construction.
 */
package com.pelletec.effectscameratakespictures.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

//主页viewpager2的适配器
class MainPageAdapter(fragmentActivity: FragmentActivity,fragmentList:ArrayList<Fragment>) : FragmentStateAdapter(fragmentActivity) {
    /**
     * Holds the caller's ArrayList itself, not a copy, so later edits to that list change the
     * pages.
     */
    val fragments: List<Fragment> = fragmentList
    override fun getItemCount(): Int = fragments.size
    override fun createFragment(position: Int): Fragment = fragments[position]

}
