// Stand-in for the huifu WeChat-pay module's "payment failed" page (the huifu pay SDK; no registry serves it).
// It shows the unpaid order that the caller passes: goods name, amount and order number.
package com.welsalia.huifuwepay.module.fail

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class HuifuPayFailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        for (line in listOf(
            "支付失败",
            "商品：" + intent.getStringExtra("INTENT_GOOD_NAME"),
            "金额：" + "%.2f".format(intent.getFloatExtra("INTENT_AMOUNT", 0f)),
            "订单号：" + intent.getStringExtra("INTENT_ORDER_NO")
        )) {
            val text = TextView(this)
            text.text = line
            layout.addView(text)
        }
        setContentView(layout)
    }
}
