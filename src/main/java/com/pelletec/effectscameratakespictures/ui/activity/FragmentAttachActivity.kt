/*
 * Hosts a single fragment whose class is named at launch, optionally under a theme passed in the
 * intent.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.fragment.BaseFragmentActivity
import com.welsalia.base.databinding.BaseFragmentContainLayoutBinding
import org.koin.android.ext.android.get

class FragmentAttachActivity : BaseFragmentActivity<BaseFragmentContainLayoutBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Resolve the Context from Koin before the activity is set up
        get<Context>()

        intent?.let {
            if (it.hasExtra("IT_THEME")) {
                val theme = it.getIntExtra("IT_THEME", 0)
                // Applied before super.onCreate so the theme is in place before the base class
                // sets up its views.
                setTheme(theme)
            }
        }

        super.onCreate(savedInstanceState)
    }

    /**
     * Created once, so createFragment and getFragment share one instance. The class name comes
     * from the extra, else from the deep link's last path segment, and a RuntimeException is
     * thrown when neither exists.
     */
    private val lazyFragment by lazy {
        supportFragmentManager.fragmentFactory.instantiate(
            classLoader, intent
                ?.getStringExtra("INTENT_FRAGMENT_NAME") // 通过 intent 传递
                ?: intent?.data?.pathSegments?.lastOrNull() // 通过 deep links 传递
                ?: throw RuntimeException()
        )
    }

    override fun createFragment(): Fragment = getFragment()
    override fun getFragment(): Fragment = lazyFragment
}
