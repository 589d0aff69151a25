// Stands in for the app's own backends: one small local HTTP server (plain JDK com.sun.net.httpserver) that
// answers the calls of MainApi (sticker templates, sticker types and stickers, video link parsing) and
// ImageService (age, old-photo restore, cartoon), the cut-out's body segmentation and AhzyApi (switches, sign-in,
// user record, VIP goods, pay orders, feedback) from each request: lists from the data files in stubs/server-data, real pixel work on the
// images sent, and the media its answers link to.
// ChatGptApi and RequestApi declare no call, so they have no route.
package localserver

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/**
 * The server on a loopback port. Routes come in sets, each an object with `register(server)`, listed once in
 * [ROUTE_SETS].
 */
class LocalServer private constructor(private val http: HttpServer, val dataDir: File) {

    private class Route(val method: String, val segments: List<String>, val handler: (Call) -> Reply)

    private val routes = ArrayList<Route>()

    /** The port the server listens on. */
    val port: Int get() = http.address.port

    /**
     * Answers [method] requests to [path]; a segment written `{name}` matches any one segment, read back
     * with [Call.param].
     */
    fun route(method: String, path: String, handler: (Call) -> Reply) {
        routes.add(Route(method, path.trim('/').split('/'), handler))
    }

    fun stop() {
        http.stop(0)
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val segments = exchange.requestURI.rawPath.trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
            var found: Reply? = null
            for (route in routes) {
                if (route.method != exchange.requestMethod || route.segments.size != segments.size) continue
                val params = HashMap<String, String>()
                val matches = route.segments.indices.all { i ->
                    val want = route.segments[i]
                    if (want.startsWith("{") && want.endsWith("}")) {
                        params[want.substring(1, want.length - 1)] = segments[i]
                        true
                    } else {
                        want == segments[i]
                    }
                }
                if (matches) {
                    found = route.handler(Call(exchange, params, this))
                    break
                }
            }
            found ?: Reply.error(404, "no route for ${exchange.requestMethod} ${exchange.requestURI.path}")
        } catch (e: BadRequest) {
            Reply.error(e.status, e.message ?: "bad request")
        } catch (e: Exception) {
            Reply.error(500, e.toString())
        }
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        exchange.responseBody.use { it.write(reply.body) }
    }

    companion object {
        /**
         * Every route set of the server.
         */
        private val ROUTE_SETS: List<(LocalServer) -> Unit> = listOf(
            MainApiRoutes::register,
            ImageServiceRoutes::register,
            MediaRoutes::register,
            AhzyApiRoutes::register,
            SegmentationRoutes::register,
        )

        /** JSON of the server's answers and of its data files. */
        val moshi: Moshi = Moshi.Builder().build()

        /**
         * Starts the server on 127.0.0.1:[port] (0: a free port, read back from [LocalServer.port]), with the
         * data files of [dataDir] (the property app.server.data, by default stubs/server-data).
         */
        @JvmStatic
        @JvmOverloads
        fun start(
            port: Int,
            dataDir: File = File(System.getProperty("app.server.data", "stubs/server-data"))
        ): LocalServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val server = LocalServer(http, dataDir)
            ROUTE_SETS.forEach { it(server) }
            http.createContext("/") { server.handle(it) }
            http.executor = Executors.newCachedThreadPool { r -> Thread(r, "local-server").apply { isDaemon = true } }
            http.start()
            return server
        }

        /** `LocalServer [port]`: serves on 127.0.0.1:port (by default 8866, the app's default setting). */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toInt() ?: 8866)
            println("Local server of the app's backends on http://127.0.0.1:${server.port}/ (data: ${server.dataDir})")
        }
    }
}

/** A request that cannot be answered, with its HTTP status. */
class BadRequest(val status: Int, message: String) : Exception(message)

/** One request: its path parameters, query, headers and body. */
class Call(private val exchange: HttpExchange, private val params: Map<String, String>, val server: LocalServer) {

    val body: ByteArray by lazy { exchange.requestBody.use { it.readBytes() } }

    /** This server as the client reached it, for links back to it. */
    val origin: String
        get() = "http://" + (exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1:${server.port}")

    fun param(name: String): String = params.getValue(name)

    fun query(name: String): String? = exchange.requestURI.rawQuery?.split('&')
        ?.map { it.split('=', limit = 2) }
        ?.firstOrNull { URLDecoder.decode(it[0], "UTF-8") == name }
        ?.let { URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") }

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    /** The body read as JSON (lists, maps, strings, numbers); a body that is no JSON is a bad request. */
    fun json(): Any? = try {
        LocalServer.moshi.adapter(Any::class.java).fromJson(String(body, Charsets.UTF_8))
    } catch (e: Exception) {
        throw BadRequest(400, "the body is no JSON: ${e.message}")
    }
}

/** An answer: status, content type and bytes. */
class Reply(val status: Int, val contentType: String, val body: ByteArray) {
    companion object {
        fun json(value: Any?): Reply = Reply(
            200, "application/json; charset=utf-8",
            LocalServer.moshi.adapter(Any::class.java).serializeNulls().toJson(value).toByteArray(Charsets.UTF_8)
        )

        fun error(status: Int, message: String): Reply =
            Reply(status, "text/plain; charset=utf-8", message.toByteArray(Charsets.UTF_8))
    }
}
