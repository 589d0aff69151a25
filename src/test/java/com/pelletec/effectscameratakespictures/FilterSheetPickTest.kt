package com.pelletec.effectscameratakespictures

import com.pelletec.effectscameratakespictures.entity.RyLjTitleDTO
import com.pelletec.effectscameratakespictures.util.TitleNavigator
import com.pelletec.effectscameratakespictures.viewmodel.MainVM
import com.pelletec.effectscameratakespictures.viewmodel.RyLjImageVM
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The camera screen's filter sheet (lvjin): tapping a card tells the camera screen's model which
 * position was picked (EventBus), applies the card's filter by its title and leaves that card the
 * only selected one.
 */
@RunWith(RobolectricTestRunner::class)
class FilterSheetPickTest {

    @Test
    fun aTappedCardAppliesItsFilterAndIsTheOnlySelectedOne() {
        val mainVM = MainVM(RuntimeEnvironment.getApplication())
        val picked = ArrayList<Int>()
        mainVM.listener = object : MainVM.MainVMListener {
            override fun onSelected(index: Int) {
                picked += index
            }
        }
        val shown = ArrayList<GPUImageFilter?>()
        val screen = object : TitleNavigator.OnFilterChangedListener {
            override fun onFilterChanged(filter: GPUImageFilter?) {
                shown += filter
            }
        }
        val sheet = RyLjImageVM()
        sheet.actionClick = { dto: RyLjTitleDTO -> TitleNavigator.navigate(dto.title, screen) }

        sheet.onItemClick(0, sheet.listData.value!![0])
        sheet.onItemClick(4, sheet.listData.value!![4])

        assertEquals(listOf(0, 4), picked)
        assertTrue(shown[0] is GPUImageSepiaToneFilter)
        assertTrue(shown[1] is GPUImageVignetteFilter)
        assertEquals(listOf(4), sheet.listData.value!!.indices.filter { sheet.listData.value!![it].isSelect })
    }
}
