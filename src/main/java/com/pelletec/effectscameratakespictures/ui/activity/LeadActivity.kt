/*
 * Shows a paged intro in a ViewPager, with one center-cropped ImageView for each drawable resource
 * in the view model's icon list. A page-change listener swaps the button text when the last page
 * is selected. onNextClick either moves forward one page or, from the last page, leaves the guide.
 * Leaving opens the VIP launcher or MainActivity, depending on the first_show_vipdetail switch,
 * and then backs out of this activity.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.common.util.SwitchUtil
import com.pelletec.effectscameratakespictures.databinding.ActivityLeadBinding
import com.pelletec.effectscameratakespictures.ui.adapter.LeadPagerAdapter
import com.pelletec.effectscameratakespictures.ui.fragment.VipFragment
import com.pelletec.effectscameratakespictures.viewmodel.LeadViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtil

class LeadActivity : BaseVMActivity<ActivityLeadBinding, LeadViewModel>() {
    private val viewModel by viewModel<LeadViewModel>()

    private lateinit var leadPagerAdapter: LeadPagerAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        StatusBarUtil.setTransparent(this)
        headerView?.visibility = View.GONE
        mViewBinding.lifecycleOwner = this
        mViewBinding.onClickListener = this

        val arrayList = ArrayList<ImageView>()

        // iconList.value is read only once while building the pages, so the pager keeps the images
        // from creation time.
        for (i in 0 until viewModel.iconList.value.size) {
            ImageView(this).apply {
                setImageResource(viewModel.iconList.value[i])
                scaleType = ImageView.ScaleType.CENTER_CROP
                arrayList.add(this)
            }
        }

        leadPagerAdapter = LeadPagerAdapter(arrayList)

        mViewBinding.vpLead.adapter = leadPagerAdapter
        mViewBinding.vpLead.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // With three icons the pages are 0 to 2, so only position 2 gets the finish label,
                // and scrolling back to 0 or 1 restores the next-step label.
                mViewBinding.btNext.text = if (position == arrayList.size - 1) {
                    "立即体验"
                } else {
                    "下一步"
                }
            }
        })
    }

    override fun createViewModel(): LeadViewModel = viewModel


    fun onNextClick(view: View) {

        // The last index is read again from iconList rather than arrayList, and the two agree
        // while the list is unchanged since onActivityCreated.
        if (mViewBinding.vpLead.currentItem == viewModel.iconList.value.size - 1) {

            if (SwitchUtil.isSwitchOn("first_show_vipdetail")) {
                VipFragment.VipLauncher.start(this, "leadToVip")
            } else {
                ActivityNavigator(this).apply {
                    // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the task and
                    // clears activities above it instead of stacking a second copy.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }.startActivity(MainActivity::class.java, null)
            }

            // Called after either branch, so the guide is backed out of once the next screen has
            // been started.
            onBackPressed()
        } else {
            mViewBinding.vpLead.currentItem = mViewBinding.vpLead.currentItem + 1
        }
    }
}
