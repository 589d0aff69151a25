/*
 * Builds two in-memory lookups at construction by resolving drawables by name pattern: pose icons
 * by category, and templates by category. The template lookup also holds derived "all", "remen"
 * and "zuixin" groups. filterImages and filterTemplates then post one entry of a lookup to
 * LiveData for the screen. While alive, the model is registered on EventBus and forwards each
 * ImageSelectEvent index to listener. readArguments takes an image id from the opening Bundle.
 * Many LiveData flags hold further screen state.
 */
package com.pelletec.effectscameratakespictures.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.pelletec.effectscameratakespictures.entity.ImageNewBean
import com.pelletec.effectscameratakespictures.entity.TabBean
import com.pelletec.effectscameratakespictures.entity.TemplateData
import com.pelletec.effectscameratakespictures.module.base.MYBaseViewModel
import helper.SpHelper
import event.ImageSelectEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Objects

class MainVM(app: Application) : MYBaseViewModel(app) {

    /**
     * Receives the index from each ImageSelectEvent. onEvent calls it only while listener is
     * non-null.
     */
    interface MainVMListener {
        fun onSelected(index: Int)
    }

    var listener: MainVMListener? = null


    val loadView = MutableLiveData(false)
    val pageIndex = MutableLiveData(1)
    val titleRes = MutableLiveData(2131689474)
    val showHeader = MutableLiveData(true)
    val showDialog = MutableLiveData(false)
    val hasImage = MutableLiveData(false)

    val selectedIndex = MutableLiveData(0)
    /**
     * Must be assigned before it is invoked; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onFinish: () -> Unit

    override fun isImmersive(): Boolean {
        return true
    }


    //---------------------------------------------------
    val imagesByCategory = LinkedHashMap<String, ArrayList<ImageNewBean>>()
    val images = MutableLiveData<List<ImageNewBean>>()

    /**
     * Tries ic_action_<key>_1 through ic_action_<key>_8. getIdentifier returns 0 for a name that
     * does not exist, so gaps are skipped and at most eight beans come back. For example, key "sr"
     * with only _1 and _3 present gives two beans.
     */
    fun loadIconsByKey(key: String): ArrayList<ImageNewBean> {
        val list = ArrayList<ImageNewBean>()

        for (i in 1..8) {
            val mbName = "ic_action_${key}_${i}"
            val mbId = app.resources.getIdentifier(
                mbName,
                "drawable",
                app.packageName
            )
            if (mbId != 0) {
                val mingBean =
                    ImageNewBean(
                        key,
                        mbId
                    )
                list.add(mingBean)
            }
        }



        return list
    }

    //---------------------------------------------------
    val templatesByCategory = LinkedHashMap<String, ArrayList<TemplateData>>()   //保存模板
    val templates = MutableLiveData<List<TemplateData>>()

    /**
     * Pairs the cover drawable img_cover_<tag>_<i> with the template drawable
     * img_template_<tag>_<i> for i in 1..size. A pair is added only when both names resolve.
     */
    private fun loadTemplatesFor(size: Int, tag: String): ArrayList<TemplateData> {
        val list = ArrayList<TemplateData>()
        for (i in 1..size) {
            val imgFront = "img_cover_${tag}_${i}"
            val imgBehind = "img_template_${tag}_${i}"
            val frontId = app.resources.getIdentifier(
                imgFront,
                "drawable",
                app.packageName
            )
            val behindId = app.resources.getIdentifier(
                imgBehind,
                "drawable",
                app.packageName
            )
            // VIP status depends on the loop number, not on the list position. Numbers 1 and 2 are
            // free, so if number 1 is missing, the list's second entry (number 3) is VIP.
            val isVip = i > 2
            if (frontId != 0 && behindId != 0) {
                list.add(
                    TemplateData(
                        tag,
                        frontId,
                        behindId,
                        isVip
                    )
                )
            }
        }



        return list
    }


    init {
        var mengdiImages = loadIconsByKey("caodi")
        var haibianImages = loadIconsByKey("haibian")
        var jiepaiImages = loadIconsByKey("jiepai")
        var shanshuiImages = loadIconsByKey("shanshui")
        var shengriImages = loadIconsByKey("sr")
        var caffyImages = loadIconsByKey("cf")
        var canyinImages = loadIconsByKey("ct")

        val allIconsTogether = ArrayList<ImageNewBean>()
        // Icon groups are stored and then appended to "all" in the same order, so "all" lists
        // caodi icons first and ct icons last.
        imagesByCategory["caodi"] = mengdiImages
        imagesByCategory["haibian"] = haibianImages
        imagesByCategory["jiepai"] = jiepaiImages
        imagesByCategory["shanshui"] = shanshuiImages
        imagesByCategory["sr"] = shengriImages
        imagesByCategory["cf"] = caffyImages
        imagesByCategory["ct"] = canyinImages

        allIconsTogether.addAll(mengdiImages)
        allIconsTogether.addAll(haibianImages)
        allIconsTogether.addAll(jiepaiImages)
        allIconsTogether.addAll(shanshuiImages)
        allIconsTogether.addAll(shengriImages)
        allIconsTogether.addAll(caffyImages)
        allIconsTogether.addAll(canyinImages)

        imagesByCategory["all"] = allIconsTogether

        Objects.toString(imagesByCategory["all"])



        // ------------------模板-------------------------
        val chuntianTemplates = loadTemplatesFor(12, "chuntian")
        val daxueTemplates = loadTemplatesFor(13, "daxue")
        val guofengTemplates = loadTemplatesFor(12, "guofeng")
        val xiatianTemplates = loadTemplatesFor(9, "xiatian")
        val xinnianTemplates = loadTemplatesFor(13, "xinnian")

        // This insertion order (chuntian, daxue, guofeng, xiatian, xinnian) is the order in which
        // the zuixin/remen loop below visits the groups.
        templatesByCategory.put("chuntian", chuntianTemplates)
        templatesByCategory.put("daxue", daxueTemplates)
        templatesByCategory.put("guofeng", guofengTemplates)
        templatesByCategory.put("xiatian", xiatianTemplates)
        templatesByCategory.put("xinnian", xinnianTemplates)

        // Built in a different order from the map: xiatian, xinnian, daxue, chuntian, guofeng.
        val mbAll = ArrayList<TemplateData>()
        mbAll.addAll(xiatianTemplates)
        mbAll.addAll(xinnianTemplates)
        mbAll.addAll(daxueTemplates)
        mbAll.addAll(chuntianTemplates)
        mbAll.addAll(guofengTemplates)

        // 最新/最热列表
        val mbZuixin: ArrayList<TemplateData> = ArrayList()
        val mbRemen: ArrayList<TemplateData> = ArrayList()

        // 构建“最新/最热”：每个分组的头两个放入最新，尾两个放入最热
        for (tag in templatesByCategory.keys) {
            val itemsForTag = templatesByCategory.get(tag)
            // Only groups with more than two templates contribute. For a 12-item group, zuixin
            // gets items 0 then 1, and remen gets items 11 then 10. The map holds only the five
            // tag groups here, because all, remen and zuixin are put after the loop.
            if (itemsForTag != null && itemsForTag.size > 2) {
                val startIt = itemsForTag.get(0)
                val endIt = itemsForTag.get(itemsForTag.size - 1)
                val endSecond = itemsForTag.get(itemsForTag.size - 2)
                val secondStart = itemsForTag.get(1)
                mbZuixin.add(startIt)
                mbZuixin.add(secondStart)
                mbRemen.add(endIt)
                mbRemen.add(endSecond)
            }
        }



        templatesByCategory.put("all", mbAll)
        templatesByCategory.put("remen", mbRemen)
        templatesByCategory.put("zuixin", mbZuixin)
    }


    // The filter sheet's picks (RyLjImageVM posts ImageSelectEvent) reach onEvent while this model lives.
    init {
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with the register call in init, so that EventBus drops its reference to this model
        // once the model is cleared.
        EventBus.getDefault().unregister(this)
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver on the main thread. With no listener set, the index
     * is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ImageSelectEvent) {
        listener?.onSelected(event.index)
    }

    /**
     * Read once from SpHelper at construction, defaulting to false. Later changes to the stored
     * flag do not reach this LiveData unless it is set again.
     */
    val permissionGranted = MutableLiveData(SpHelper.getBoolean(app, "sp_permission", false))

    companion object {
        // Tab keys match the imagesByCategory keys, so a tab key can be passed straight to
        // filterImages.
        fun buildTabs(): ArrayList<TabBean> {
            val tabs = ArrayList<TabBean>()
            tabs.add(TabBean("all", "全部"))
            tabs.add(TabBean("caodi", "草地"))
            tabs.add(TabBean("haibian", "海边"))
            tabs.add(TabBean("jiepai", "街拍"))
            tabs.add(TabBean("shanshui", "山水"))
            tabs.add(TabBean("sr", "生日"))
            tabs.add(TabBean("cf", "咖啡馆"))
            tabs.add(TabBean("ct", "餐厅"))
            return tabs
        }
    }


    val showBanner = MutableLiveData(true)
    val loading = MutableLiveData(false)
    val refreshing = MutableLiveData(false)
    val selected = MutableLiveData<Boolean>(false)
    val enabled = MutableLiveData<Boolean>(false)
    val errorShown = MutableLiveData<Boolean>().apply { value = false }
    val imageId = MutableLiveData<Int?>()
    /** Whether the picture shown comes from the user's album rather than the pose list. */
    val useCustomImage = MutableLiveData(false)

    /**
     * getInt gives 0 for a missing key, and a null bundle gives null. Both fail the > 0 check, so
     * this code only ever switches hasImage on, never back off.
     */
    override fun readArguments(data: Bundle?) {
        imageId.value = data?.getInt("image")

        if ((imageId.value ?: 0) > 0) {
            hasImage.value = true
        }
    }



    fun filterImages(imggeId: String) {
        // An empty id falls back to "all", and an id with no map entry posts an empty list. The
        // posted list is the same object stored in the map.
        val key = if (imggeId.isEmpty()) "all" else imggeId

        val mb = if (key.isEmpty()) {
            imagesByCategory["all"] ?: emptyList()
        } else {
            imagesByCategory[key] ?: emptyList()
        }
        Objects.toString(mb)
        images.value = mb
    }

    fun filterTemplates(categoryId: String) {
        // Uses the same lookup as filterImages, so "remen" and "zuixin" can be requested alongside
        // the tag groups and "all".
        val key = if (categoryId.isEmpty()) "all" else categoryId
        val list = if (key.isEmpty()) {
            templatesByCategory["all"] ?: emptyList()
        } else {
            templatesByCategory[key] ?: emptyList()
        }
        templates.value = list
    }

}
