/*
 * A login screen built on AhzyLoginActivity, with a launcher that opens it for a chosen set of
 * login channels. Callers pass LoginChannel values, which travel as their enum names in the
 * login_channel_list extra. The screen is started with request code 1102, so the caller can match
 * the result. onActivityCreated runs the base setup, then binds the click listener and the view
 * model.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import android.os.Bundle
import android.widget.TextView
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.pelletec.effectscameratakespictures.databinding.ActivityLoginBinding
import statusbar.StatusBarUtil

class LoginActivity : AhzyLoginActivity<ActivityLoginBinding>() {

    companion object LoginLauncher {
        const val defaultCode = 0

        fun startLogin(any: Any, loginTypeList: List<LoginChannel>) {
            // An empty list is rejected with an exception before any navigation, so the screen
            // always opens with at least one channel.
            if (loginTypeList.isEmpty()) {
                throw Exception("loginTypeList must not empty")
            }
            ActivityNavigator(any).apply {
                requestCode = 1102
                putExtra(
                    "login_channel_list", loginTypeList.map { it.name }
                )
            }.startActivity(LoginActivity::class.java, null)
        }

        fun startLoginWithDefaults(activityNavigatorHelper: Any) {
            // The defaults are WeChat then QQ, so this path can never hit the empty-list
            // exception.
            startLogin(activityNavigatorHelper, listOf(LoginChannel.WECHAT, LoginChannel.QQ))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtil.setTransparent(this)
        mViewBinding.onClickListener = this
        mViewBinding.viewModel = createViewModel()
    }

    override fun getUserView(): TextView = mViewBinding.tvUser

}
