/*
 * Styles the tabs of the Zishi dialog: selected text takes the primary colour and deselected text
 * is white, all text is bold, and size and colour change gradually between states. Index changes
 * go to a TabSelectHandler that receives the same tab list.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import com.angcyo.tablayout.DslTabLayoutConfig
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.databinding.DialogZishiBinding
import com.pelletec.effectscameratakespictures.entity.TabBean
import com.rainy.dialog.CommonBindDialog
import util.DimensionUtil

class TabLayoutConfigAction(private val bindDialog: CommonBindDialog<DialogZishiBinding>, private val activity: MainAct, private val tabData: ArrayList<TabBean>) : (DslTabLayoutConfig) -> Unit {
    override fun invoke(config: DslTabLayoutConfig) {
        config.tabEnableGradientTextSize = true
        config.tabEnableGradientColor = true
        config.tabEnableTextBold = true
        config.tabSelectColor = bindDialog.resources.getColor(R.color.colorPrimary)
        config.tabDeselectColor = bindDialog.resources.getColor(R.color.white)
        // Text sizes are converted from sp against the activity and range from 16 to 18 sp.
        config.tabTextMinSize = DimensionUtil.sp2px(activity, 16)
        config.tabTextMaxSize = DimensionUtil.sp2px(activity, 18)
        config.onSelectIndexChange = TabSelectHandler(activity, tabData)
    }


}
