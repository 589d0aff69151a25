/*
 * Builds an in-memory catalogue of photo templates from drawable resources and hands it out by
 * category id. The init block resolves drawables for five source keys and stores each list under
 * its key. It then derives three more lists: "all", "zuixin" (the first two entries of each list)
 * and "remen" (the last two). After that, getTemplates only reads templateMap, and
 * createCategories supplies the matching list of ids and labels.
 */
package com.pelletec.effectscameratakespictures.repository

import app.support.TextHelper
import com.pelletec.effectscameratakespictures.MyApplication
import com.pelletec.effectscameratakespictures.entity.TemplateCategory
import com.pelletec.effectscameratakespictures.entity.TemplateData
import logging.DebugLogger

class TemplateRepository {
    /**
     * Keeps insertion order, and the five source keys are inserted first, so the later loop over
     * keys sees only them.
     */
    val templateMap = LinkedHashMap<String, ArrayList<TemplateData>>()
    /**
     * The category list is built only on first access to its value.
     */
    val categoriesLazy = lazy { createCategories() }

    /**
     * The index runs 1..count. An index is dropped when either drawable is missing, so the result
     * can hold fewer than count entries and positions need not match indices.
     */
    fun loadTemplates(count: Int, key: String): ArrayList<TemplateData> {
        val tgs = ArrayList<TemplateData>()
        (1..count).forEach {

            val coverKey = TextHelper.concatWithInt("img_cover_", key, "_", it)

            val drawableKey = TextHelper.concatWithInt("img_template_", key, "_", it)
            // getIdentifier returns 0 when no drawable of that name exists; this relies on
            // MyApplication.instance being set before construction.
            val id1 = MyApplication.instance.resources.getIdentifier(coverKey, "drawable", MyApplication.instance.packageName)
            val id2 = MyApplication.instance.resources.getIdentifier(drawableKey, "drawable", MyApplication.instance.packageName)

            // Indices 1 and 2 are free and every later index is VIP; with count 12, indices 3..12
            // are VIP.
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

            val lvTemplates = loadTemplates(12, "chuntian")//春天
            val dxTemplates = loadTemplates(13, "daxue")//大雪
            val gfTemplates = loadTemplates(12, "guofeng")//国风
            val xiatianTemplates = loadTemplates(9, "xiatian")//夏天
            val xinnianTemplates = loadTemplates(13, "xinnian")//新年
            templateMap.put("chuntian", lvTemplates)
            templateMap.put("daxue", dxTemplates)
            templateMap.put("guofeng", gfTemplates)
            templateMap.put("xiatian", xiatianTemplates)
            templateMap.put("xinnian", xinnianTemplates)


            allTemplates.addAll(xiatianTemplates)
            allTemplates.addAll(xinnianTemplates)
            allTemplates.addAll(dxTemplates)
            allTemplates.addAll(lvTemplates)
            allTemplates.addAll(gfTemplates)

            val xyTemplates = ArrayList<TemplateData>()
            val remenTemplates = ArrayList<TemplateData>()
            templateMap.keys.forEach {
                val temps = templateMap.get(it)
                temps?.apply {
                    // A list of two or fewer entries adds nothing. For 12 chuntian entries, zuixin
                    // takes entries 1 and 2 and remen takes 12 then 11.
                    if (size > 2) {
                        xyTemplates.add(get(0))
                        xyTemplates.add(get(1))
                        remenTemplates.add(get(size - 1))
                        remenTemplates.add(get(size - 2))
                    }
                }
            }
            // These are added after the loop so the derived lists are not sampled themselves.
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
            categories.add(TemplateCategory("chuntian", "春天"))
            categories.add(TemplateCategory("daxue", "大雪"))
            categories.add(TemplateCategory("guofeng", "国风"))
            categories.add(TemplateCategory("xiatian", "夏天"))
            categories.add(TemplateCategory("xinnian", "新年"))
            return categories
        }
    }

    fun getTemplates(categoryId: String): List<TemplateData> {

        // An empty id falls back to "all", and an unknown id gives an empty list rather than null.
        return if (categoryId.isEmpty()) {
            templateMap["all"] ?: emptyList()
        } else {
            templateMap[categoryId] ?: emptyList()
        }
    }
}
