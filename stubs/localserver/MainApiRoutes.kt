// Stands in for the app's own backend behind MainApi (part of the local server, see LocalServer.kt): sticker
// templates, sticker types and stickers from the data files of stubs/server-data, and the signed video link parse.
package localserver

import java.io.File
import java.net.URI
import java.security.MessageDigest

object MainApiRoutes {

    /** The salt the app signs video link parses with (ui/waterclean/SignedAnalysisRequestLambda.kt). */
    private const val SIGN_SALT = "YOUR_SIGN_SALT"

    private val IMAGE_ENDINGS = listOf(".jpg", ".jpeg", ".png", ".webp", ".gif", ".bmp")

    fun register(server: LocalServer) {
        server.route("GET", "api/sticker/templates") { Reply.json(list(it, "sticker-templates.json")) }
        server.route("GET", "api/sticker/types") { Reply.json(list(it, "sticker-types.json")) }
        server.route("GET", "api/stickers") { Reply.json(list(it, "stickers.json")) }
        server.route("GET", "api/sticker/types/{typeId}/stickers") { call ->
            val typeId = call.param("typeId").toLongOrNull() ?: throw BadRequest(400, "no type id")
            if (list(call, "sticker-types.json").none { it["id"] == typeId }) {
                throw BadRequest(404, "no sticker type $typeId")
            }
            Reply.json(list(call, "stickers.json").filter { it["resourceTypeId"] == typeId })
        }
        server.route("POST", "api/video/parse", ::parseUrl)
    }

    /**
     * The share text's first link, signed by the app: a picture link answers as "image"; a video link
     * answers with the video of its share id (its last path segment) in videos.json, served by this server.
     */
    private fun parseUrl(call: Call): Reply {
        val text = (call.json() as? Map<*, *>)?.get("url") as? String ?: throw BadRequest(400, "no url")
        val timestamp = call.header("timestamp") ?: throw BadRequest(401, "no timestamp")
        val sign = call.header("sign") ?: throw BadRequest(401, "no sign")
        if (sign != md5Hex(text + timestamp + SIGN_SALT)) throw BadRequest(403, "bad sign")
        val link = Regex("https?://[^\\s\"'<>]+").find(text)?.value ?: throw BadRequest(400, "no link in the text")
        val path = URI(link).path ?: ""
        if (IMAGE_ENDINGS.any { path.lowercase().endsWith(it) }) {
            return Reply.json(mapOf("type" to "image", "url" to link))
        }
        val shareId = path.trim('/').substringAfterLast('/')
        val video = list(call, "videos.json").firstOrNull { it["id"] == shareId }
            ?: throw BadRequest(404, "no video behind $link")
        return Reply.json(mapOf("type" to "video", "url" to video["url"]))
    }

    private fun md5Hex(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

    /**
     * The objects of a data file, read afresh: whole numbers as Long, and each "media/..." link made a link
     * to this server, at any depth.
     */
    @Suppress("UNCHECKED_CAST")
    private fun list(call: Call, name: String): List<Map<String, Any?>> {
        val json = File(call.server.dataDir, name).readText()
        val items = LocalServer.moshi.adapter(Any::class.java).fromJson(json) as List<Map<String, Any?>>
        return items.map { item -> item.mapValues { (_, value) -> served(call, value) } }
    }

    /** A value of a data file as served: nested objects and lists (a template's stickers) alike. */
    private fun served(call: Call, value: Any?): Any? = when {
        value is Double && value == Math.floor(value) -> value.toLong()
        value is String && value.startsWith("media/") -> call.origin + "/" + value
        value is Map<*, *> -> value.mapValues { (_, nested) -> served(call, nested) }
        value is List<*> -> value.map { served(call, it) }
        else -> value
    }
}
