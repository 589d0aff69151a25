// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): its template detail screen. It pages
// through the templates it is given (extra HVETemplateList, each one an HVETemplateInfo in JSON), starting at
// HVETemplatePosition, each page the template's cover, name and description; the title is the category's name
// (TEMPLATES_COLOUNM).
package com.huawei.hms.videoeditor.ui.template.module.activity

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.huawei.hms.videoeditor.template.HVETemplateInfo

class TemplateDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val templates = intent.getStringArrayListExtra("HVETemplateList")!!
            .map { Gson().fromJson(it, HVETemplateInfo::class.java) }
        title = intent.getStringExtra("TEMPLATES_COLOUNM")
        val pager = ViewPager2(this)
        pager.adapter = PageAdapter(templates)
        pager.setCurrentItem(intent.getIntExtra("HVETemplatePosition", 0), false)
        setContentView(pager)
    }

    private class PageAdapter(private val templates: List<HVETemplateInfo>) : RecyclerView.Adapter<PageHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PageHolder(parent)

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            val template = templates[position]
            holder.name.text = template.name
            holder.description.text = template.description
            holder.count.text = "${position + 1} / ${templates.size}"
            Glide.with(holder.cover).load(template.coverUrl).into(holder.cover)
        }

        override fun getItemCount() = templates.size
    }

    private class PageHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LinearLayout(parent.context)) {
        val cover = ImageView(parent.context)
        val name = TextView(parent.context)
        val description = TextView(parent.context)
        val count = TextView(parent.context)

        init {
            val page = itemView as LinearLayout
            page.orientation = LinearLayout.VERTICAL
            page.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            val padding = (16 * parent.resources.displayMetrics.density).toInt()
            page.setPadding(padding, padding, padding, padding)
            cover.scaleType = ImageView.ScaleType.FIT_CENTER
            page.addView(cover, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            name.textSize = 20f
            page.addView(name)
            page.addView(description)
            page.addView(count)
        }
    }
}
