package com.welsalia.common.module.wechatlogin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import api.HttpConfig
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.common.CommonLib
import com.welsalia.common.module.web.WebPageFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtil

/**
 * The sign-in screen: the subclass's binding with this screen as its click listener. A click signs in with
 * WeChat (WeChat gives a code, the account backend signs in with it); [getUserView] opens the user agreement.
 * A sign-in ends the screen with RESULT_OK. Without WeChat on the device (as its OpenSDK finds) there is no
 * sign-in.
 */
abstract class AhzyLoginActivity<B : ViewDataBinding> : BaseVMActivity<B, WeChatLoginViewModel>(),
    View.OnClickListener, IWXAPIEventHandler {

    private val loginViewModel: WeChatLoginViewModel by viewModel()

    /** The text that opens the user agreement. */
    abstract fun getUserView(): TextView

    override fun createViewModel(): WeChatLoginViewModel = loginViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        getUserView().setOnClickListener(this)
        loginViewModel.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        loginViewModel.handleIntent(intent, this)
    }

    override fun onClick(v: View) {
        if (v == getUserView()) {
            WebPageFragment.openUrl(this, HttpConfig.baseUrl + "web/user-agreement.html", "用户协议")
        } else if (!loginViewModel.isWeChatInstalled()) {
            ToastUtil.show(this, "请先安装微信客户端")
        } else if (!loginViewModel.requestWeChatAuth()) {
            ToastUtil.show(this, "无法打开微信，请稍后再试")
        }
    }

    override fun onReq(req: BaseReq?) {
    }

    /** WeChat's answer: with a code the backend signs in, else the sign-in is over. */
    override fun onResp(resp: BaseResp?) {
        if (resp !is SendAuth.Resp) {
            return
        }
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            ToastUtil.show(this, "登录取消")
            return
        }
        loginViewModel.login(resp.code)
            .onSuccess {
                ToastUtil.show(this@AhzyLoginActivity, "登录成功")
                setResult(Activity.RESULT_OK)
                finish()
            }
            .onError {
                ToastUtil.show(this@AhzyLoginActivity, "登录失败，请稍后再试")
            }
    }

    /**
     * Registers, while [owner] is created, for the result of the sign-in screen; a sign-in (RESULT_OK) has
     * the user's record fetched again.
     */
    class LoginResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {

        lateinit var launcher: ActivityResultLauncher<Intent>
            private set

        override fun onCreate(owner: LifecycleOwner) {
            val context = (owner as Activity).applicationContext
            launcher = registry.register("ahzy_login_result", owner, ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    CommonLib.onLoginSuccess(context)
                }
            }
        }
    }
}
