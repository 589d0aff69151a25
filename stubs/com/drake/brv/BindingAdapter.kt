// Stands in for BRV (com.drake.brv, a JitPack-only RecyclerView library, not served): its BindingAdapter.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * A RecyclerView adapter over a list of models of any type. Each model type is added with the
 * item layout it is drawn with; the layout id is the item's view type. An item layout that has a
 * data binding gets its model as the binding variable [modelId].
 */
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    companion object {
        /** The binding variable id that each item's model is set to; -1 (the start) sets none. */
        var modelId: Int = -1
    }

    /** Layout of each class, by its type; a model of exactly that class takes it. */
    val typePool = mutableMapOf<KType, Any.(Int) -> Int>()

    /** Layout of each interface, by its type; any model that implements it takes it. */
    val interfacePool = mutableMapOf<KType, Any.(Int) -> Int>()

    private val clickListeners = LinkedHashMap<Int, BindingViewHolder.(Int) -> Unit>()

    /** The models listed; setting them redraws the list. */
    var models: List<Any?>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** Models of type M are drawn with layout. */
    inline fun <reified M> addType(@LayoutRes layout: Int) {
        addType<M> { layout }
    }

    /** Models of type M are drawn with the layout block gives for the model and its position. */
    inline fun <reified M> addType(noinline block: Any.(Int) -> Int) {
        if (M::class.java.isInterface) {
            interfacePool[typeOf<M>()] = block
        } else {
            typePool[typeOf<M>()] = block
        }
    }

    /** A click on the item's view with one of these ids runs block with the holder and that id. */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (viewId in id) {
            clickListeners[viewId] = block
        }
    }

    override fun getItemCount(): Int = models?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = models!![position]!!
        val layout = typePool.entries.firstOrNull { (it.key.classifier as KClass<*>).java == model.javaClass }?.value
            ?: interfacePool.entries.firstOrNull { (it.key.classifier as KClass<*>).java.isInstance(model) }?.value
            ?: throw IllegalArgumentException("No item layout added for ${model.javaClass.name}")
        return model.layout(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // A data-binding layout's root carries the tag "layout/<name>_0"; a plain layout gets no binding.
        val tag = itemView.tag
        val binding: ViewDataBinding? =
            if (tag is String && tag.startsWith("layout/")) DataBindingUtil.bind(itemView) else null
        val holder = BindingViewHolder(itemView, binding)
        for ((viewId, block) in clickListeners) {
            itemView.findViewById<View>(viewId)?.setOnClickListener { holder.block(viewId) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(models!![position])
    }

    /** One item's view, its binding (null for a plain layout) and the model it shows. */
    inner class BindingViewHolder(itemView: View, private val viewDataBinding: ViewDataBinding?) :
        RecyclerView.ViewHolder(itemView) {

        private var model: Any? = null

        internal fun bind(model: Any?) {
            this.model = model
            if (viewDataBinding != null) {
                viewDataBinding.setVariable(modelId, model)
                viewDataBinding.executePendingBindings()
            }
        }

        /** The model this item shows. */
        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M
    }
}
