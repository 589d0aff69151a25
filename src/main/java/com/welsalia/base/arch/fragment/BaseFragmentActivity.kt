package com.welsalia.base.arch.fragment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.BindingInflater

/**
 * An activity that hosts one fragment. Its binding, made from the binding class given as [B], is
 * the content, and its root view holds the fragment from [createFragment], which gets the intent's
 * extras as its arguments. A recreated activity keeps the fragment it had.
 */
abstract class BaseFragmentActivity<B : ViewDataBinding> : AppCompatActivity() {

    private lateinit var binding: B

    /** The fragment to host. */
    abstract fun createFragment(): Fragment

    /** The hosted fragment. */
    open fun getFragment(): Fragment? = supportFragmentManager.findFragmentById(binding.root.id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BindingInflater.inflate(javaClass, layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        if (savedInstanceState == null) {
            val fragment = createFragment()
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                .replace(binding.root.id, fragment)
                .commit()
        }
    }
}
