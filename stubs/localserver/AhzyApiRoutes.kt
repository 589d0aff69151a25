// Stands in for the app's own account backend behind AhzyApi (part of the local server, see LocalServer.kt):
// the app's switches, sign-in, the user record, the VIP goods, pay orders and feedback. The switches, goods,
// pay settings and agreement pages come from the data files of stubs/server-data; users, orders and feedback
// live in the server while it runs. No order is ever paid (no pay channel reports back here), so no user
// record turns VIP.
package localserver

import java.io.File
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

object AhzyApiRoutes {

    private val CHANNELS = setOf("WECHAT", "QQ")
    private val PAY_CHANNELS = setOf("WEPAY", "ALIPAY")

    /** What one running server knows: signed-in users by token, their orders and the feedback sent. */
    private class State {
        val ids = AtomicLong()
        val users = ConcurrentHashMap<String, MutableMap<String, Any?>>()
        val tokens = ConcurrentHashMap<String, String>()
        val orders = ConcurrentHashMap<String, Map<String, Any?>>()
        val feedback = CopyOnWriteArrayList<Map<String, Any?>>()
    }

    fun register(server: LocalServer) {
        val state = State()
        server.route("GET", "api/app/config") { Reply.json(readJson(it, "app-config.json")) }
        server.route("POST", "api/user/login") { login(it, state) }
        server.route("GET", "api/user/info") { Reply.json(user(it, state)) }
        server.route("GET", "api/vip/goods") { Reply.json(goods(it)) }
        server.route("POST", "api/pay/order") { createOrder(it, state) }
        server.route("POST", "api/feedback") { feedback(it, state) }
        server.route("GET", "web/{name}") { call ->
            val name = call.param("name")
            val file = File(File(call.server.dataDir, "web"), name)
            if (name.contains("..") || !file.isFile) throw BadRequest(404, "no page $name")
            Reply(200, "text/html; charset=utf-8", file.readBytes())
        }
    }

    /**
     * Sign-in with the code a channel's app gave: the same channel and code find the same user, a new one makes a
     * new user (not VIP). Answers a new token for the user.
     */
    private fun login(call: Call, state: State): Reply {
        val form = form(call)
        val channel = form["channel"] ?: throw BadRequest(400, "no channel")
        val code = form["code"]?.takeIf { it.isNotBlank() } ?: throw BadRequest(400, "no code")
        if (channel !in CHANNELS) throw BadRequest(400, "unknown channel $channel")
        val key = "$channel:$code"
        state.users.computeIfAbsent(key) {
            val id = state.ids.incrementAndGet()
            mutableMapOf("id" to id, "nickname" to "用户$id", "avatar" to null, "vip" to false, "vipExpireTime" to null)
        }
        val token = UUID.randomUUID().toString()
        state.tokens[token] = key
        return Reply.json(mapOf("access_token" to token))
    }

    /** The user record of the request's `token` header; 401 without a known token. */
    private fun user(call: Call, state: State): MutableMap<String, Any?> {
        val token = call.header("token") ?: throw BadRequest(401, "not signed in")
        val key = state.tokens[token] ?: throw BadRequest(401, "unknown token")
        return state.users.getValue(key)
    }

    /**
     * A pay order for one VIP goods, unpaid: its amount is the real price, less the reduction when the caller
     * asks for it and the goods offers one. A WeChat order carries what the WeChat mini-program cashier needs,
     * an Alipay order the order string for the Alipay cashier.
     */
    private fun createOrder(call: Call, state: State): Reply {
        val user = user(call, state)
        val form = form(call)
        val goodId = form["goodId"]?.toLongOrNull() ?: throw BadRequest(400, "no goodId")
        val channel = form["channel"] ?: throw BadRequest(400, "no channel")
        if (channel !in PAY_CHANNELS) throw BadRequest(400, "unknown pay channel $channel")
        val good = goods(call).firstOrNull { it["id"] == goodId } ?: throw BadRequest(404, "no goods $goodId")
        val realPrice = (good["realPrice"] as Number).toDouble()
        val reducedPrice = (good["reducedPrice"] as Number?)?.toDouble()
        val reduced = form["reduced"] == "true" && good["reducedSwitch"] == true && reducedPrice != null
        val amount = if (reduced) realPrice - reducedPrice!! else realPrice
        val outTradeNo = "AHZY" + System.currentTimeMillis() + state.ids.incrementAndGet()
        val goodName = good["name"] as String
        val order = LinkedHashMap<String, Any?>()
        order["outTradeNo"] = outTradeNo
        order["goodId"] = goodId
        order["goodName"] = goodName
        order["amount"] = amount
        order["channel"] = channel
        order["userId"] = user["id"]
        order["payStatus"] = "NOTPAY"
        if (channel == "WEPAY") {
            order.putAll(readJson(call, "pay-config.json") as Map<String, Any?>)
        } else {
            order["orderInfo"] = "out_trade_no=$outTradeNo&total_amount=${"%.2f".format(amount)}&subject=$goodName"
        }
        state.orders[outTradeNo] = order
        return Reply.json(order)
    }

    /** Keeps one feedback text (with the sender, when signed in) and answers its number. */
    private fun feedback(call: Call, state: State): Reply {
        val form = form(call)
        val content = form["content"]?.takeIf { it.isNotBlank() } ?: throw BadRequest(400, "no content")
        val userId = call.header("token")?.let { state.tokens[it] }?.let { state.users[it]?.get("id") }
        state.feedback.add(mapOf("content" to content, "contact" to form["contact"], "userId" to userId))
        return Reply.json(mapOf("id" to state.feedback.size))
    }

    /** The VIP goods, with whole numbers as Long. */
    @Suppress("UNCHECKED_CAST")
    private fun goods(call: Call): List<Map<String, Any?>> =
        (readJson(call, "vip-goods.json") as List<Map<String, Any?>>).map { good ->
            good.mapValues { (key, value) -> if (value is Double && (key == "id" || key == "limitTime")) value.toLong() else value }
        }

    private fun readJson(call: Call, name: String): Any? =
        LocalServer.moshi.adapter(Any::class.java).fromJson(File(call.server.dataDir, name).readText())

    /** The request's form body (application/x-www-form-urlencoded). */
    private fun form(call: Call): Map<String, String> = String(call.body, Charsets.UTF_8)
        .split('&')
        .filter { it.isNotEmpty() }
        .map { it.split('=', limit = 2) }
        .associate { URLDecoder.decode(it[0], "UTF-8") to URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") }
}
