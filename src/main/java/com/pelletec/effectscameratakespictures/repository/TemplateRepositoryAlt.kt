/*
 * Builds the same kind of template catalogue from drawable resources, but covers are looked up
 * under an "image_" prefix and the spring set uses the key "lv". Construction fills templateMap
 * with five per-key lists and then adds "all", "remen" and "zuixin", which are derived from them.
 * getTemplates reads the map, and createCategories lists the ids with their display labels.
 */
package com.pelletec.effectscameratakespictures.repository

import app.support.TextHelper
import com.pelletec.effectscameratakespictures.MyApplication
import com.pelletec.effectscameratakespictures.entity.TemplateCategory
import com.pelletec.effectscameratakespictures.entity.TemplateData
import logging.DebugLogger

class TemplateRepositoryAlt {
    /**
     * Declared before init so the map exists when the init block fills it; its key order also
     * fixes the order of the zuixin and remen entries.
     */
    val templateMap = LinkedHashMap<String, ArrayList<TemplateData>>()
    val categoriesLazy = lazy { createCategories() }

    fun loadTemplates(count: Int, key: String): ArrayList<TemplateData> {
        val tgs = ArrayList<TemplateData>()
        (1..count).forEach {

            // Both names must resolve, so a missing cover alone drops the whole index.
            val coverKey = TextHelper.concatWithInt("image_", key, "_", it)

            val drawableKey = TextHelper.concatWithInt("img_template_", key, "_", it)
            val id1 = MyApplication.instance.resources.getIdentifier(coverKey, "drawable", MyApplication.instance.packageName)
            val id2 = MyApplication.instance.resources.getIdentifier(drawableKey, "drawable", MyApplication.instance.packageName)

            // isVip follows the loop index, not the list position. If index 1 is skipped, index 3
            // lands at position 1 and is VIP.
            val isVip = it > 2
            if (id1 == 0 || id2 == 0) {
                DebugLogger.log("id不存在 ,coverKey = $coverKey ,templateKey = $drawableKey")
            } else {
                tgs.add(TemplateData(key, id1, id2, isVip))
            }
        }
        return tgs
    }

    init {
        createCategories().let {
            val allTemplates = ArrayList<TemplateData>()

            val lvTemplates = loadTemplates(12, "lv")//春天
            val dxTemplates = loadTemplates(13, "daxue")//大雪
            val gfTemplates = loadTemplates(12, "guofeng")//国风
            val xiatianTemplates = loadTemplates(9, "xiatian")//夏天
            val xinnianTemplates = loadTemplates(13, "xinnian")//新年
            templateMap.put("lv", lvTemplates)
            templateMap.put("daxue", dxTemplates)
            templateMap.put("guofeng", gfTemplates)
            templateMap.put("xiatian", xiatianTemplates)
            templateMap.put("xinnian", xinnianTemplates)


            // "all" uses its own order, with summer first rather than map order, so the 9 summer
            // entries come before the new-year ones.
            allTemplates.addAll(xiatianTemplates)
            allTemplates.addAll(xinnianTemplates)
            allTemplates.addAll(dxTemplates)
            allTemplates.addAll(lvTemplates)
            allTemplates.addAll(gfTemplates)

            val xyTemplates = ArrayList<TemplateData>()
            val remenTemplates = ArrayList<TemplateData>()
            // For each source list longer than two, zuixin gets positions 0 and 1 and remen gets
            // the last then the second-last entry. A 13-entry daxue list gives positions 0 and 1
            // for zuixin and 12 then 11 for remen.
            templateMap.keys.forEach {
                val temps = templateMap.get(it)
                temps?.apply {
                    if (size > 2) {
                        xyTemplates.add(get(0))
                        xyTemplates.add(get(1))
                        remenTemplates.add(get(size - 1))
                        remenTemplates.add(get(size - 2))
                    }
                }
            }
            templateMap["all"] = allTemplates
            templateMap["remen"] = remenTemplates
            templateMap["zuixin"] = xyTemplates
        }
    }

    companion object {
        fun createCategories(): ArrayList<TemplateCategory> {
            val categories = ArrayList<TemplateCategory>()
            categories.add(TemplateCategory("all", "全部"))//0
            categories.add(TemplateCategory("zuixin", "最新"))
            categories.add(TemplateCategory("remen", "热门"))
            // The id "lv" must match the key used in init for getTemplates to find this category's
            // list.
            categories.add(TemplateCategory("lv", "春天"))
            categories.add(TemplateCategory("daxue", "大雪"))
            categories.add(TemplateCategory("guofeng", "国风"))
            categories.add(TemplateCategory("xiatian", "夏天"))
            categories.add(TemplateCategory("xinnian", "新年"))
            return categories

        }
    }

}
