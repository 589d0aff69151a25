package com.welsalia.base.arch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import java.lang.reflect.ParameterizedType

/**
 * Makes a screen's binding from the binding class it names as a type argument of its base: the
 * nearest generic superclass of [owner] whose type arguments hold a ViewDataBinding class gives
 * that class, and its static inflate method builds the binding, as generated bindings allow.
 */
internal object BindingInflater {

    /** The binding of an activity: `inflate(LayoutInflater)`. */
    fun <B : ViewDataBinding> inflate(owner: Class<*>, inflater: LayoutInflater): B {
        val method = bindingClass(owner).getMethod("inflate", LayoutInflater::class.java)
        @Suppress("UNCHECKED_CAST")
        return method.invoke(null, inflater) as B
    }

    /** The binding of a fragment: `inflate(LayoutInflater, ViewGroup, boolean)`, not attached. */
    fun <B : ViewDataBinding> inflate(owner: Class<*>, inflater: LayoutInflater, parent: ViewGroup?): B {
        val method = bindingClass(owner).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        @Suppress("UNCHECKED_CAST")
        return method.invoke(null, inflater, parent, false) as B
    }

    private fun bindingClass(owner: Class<*>): Class<*> {
        var type: Class<*>? = owner
        while (type != null) {
            val superType = type.genericSuperclass
            if (superType is ParameterizedType) {
                for (argument in superType.actualTypeArguments) {
                    if (argument is Class<*> && ViewDataBinding::class.java.isAssignableFrom(argument)) {
                        return argument
                    }
                }
            }
            type = type.superclass
        }
        throw IllegalStateException("${owner.name} names no binding class as a type argument")
    }
}
