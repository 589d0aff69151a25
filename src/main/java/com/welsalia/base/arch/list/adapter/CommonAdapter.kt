package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import adapter.OnItemClickListener
import com.welsalia.base.arch.list.ListHelper

/**
 * A list adapter over binding layouts: each row is inflated from [getLayoutId] for its view type and
 * gets its item as binding variable [variableId], the click listener as variable [clickVariableId]
 * (when not 0) and each of [otherBindings]; the list's lifecycle owner is the row's, so a LiveData
 * variable updates the row. A tap on a row goes to [itemClickListener] with the row's view, the
 * tapped view, the item and its position.
 */
abstract class CommonAdapter<T>(
    private val variableId: Int = 0,
    private val clickVariableId: Int = 0,
    itemCallback: DiffUtil.ItemCallback<T> = ListHelper.getSimpleItemCallback(),
    private val itemClickListener: OnItemClickListener? = null,
    private val otherBindings: Map<Int, Any>? = null,
) : ListAdapter<T, BaseViewHolder<ViewDataBinding>>(itemCallback) {

    /** The row layout of a view type. */
    abstract fun getLayoutId(viewType: Int): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getLayoutId(viewType), parent, false
        )
        binding.lifecycleOwner = parent.findViewTreeLifecycleOwner()
        val holder = BaseViewHolder(binding)
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener { view ->
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(holder.itemView, view, getItem(position) as Any, position)
                }
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        holder.binding.setVariable(variableId, getItem(position))
        if (clickVariableId != 0) {
            holder.binding.setVariable(clickVariableId, itemClickListener)
        }
        otherBindings?.forEach { (id, value) -> holder.binding.setVariable(id, value) }
        holder.binding.executePendingBindings()
    }
}
