// Stands in for the media storage of the app's backends (part of the local server, see LocalServer.kt): the
// files of stubs/server-data/media, and placeholder pictures drawn on request from their names.
package localserver

import java.awt.Color
import java.awt.GradientPaint
import java.awt.RenderingHints
import java.awt.geom.Ellipse2D
import java.awt.geom.Path2D
import java.awt.geom.RoundRectangle2D
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO
import kotlin.math.cos
import kotlin.math.sin

object MediaRoutes {

    private val TYPES = mapOf("mp4" to "video/mp4", "png" to "image/png", "jpg" to "image/jpeg", "jpeg" to "image/jpeg")

    /** shape-rrggbb-WxH.png */
    private val DRAWN = Regex("(gradient|circle|square|star|heart)-([0-9a-fA-F]{6})-(\\d{1,4})x(\\d{1,4})\\.png")

    fun register(server: LocalServer) {
        server.route("GET", "media/{name}") { call ->
            val name = call.param("name")
            val file = File(File(call.server.dataDir, "media"), name)
            val drawn = DRAWN.matchEntire(name)
            when {
                !name.contains("..") && file.isFile ->
                    Reply(200, TYPES[file.extension.lowercase()] ?: "application/octet-stream", file.readBytes())
                drawn != null -> {
                    val (shape, rgb, w, h) = drawn.destructured
                    Reply(200, "image/png", draw(shape, Color(rgb.toInt(16)), w.toInt(), h.toInt()))
                }
                else -> throw BadRequest(404, "no media $name")
            }
        }
    }

    /** A PNG of [shape] in [color] on a clear ground, [width] x [height]; "gradient" fills it all. */
    private fun draw(shape: String, color: Color, width: Int, height: Int): ByteArray {
        if (width !in 1..2048 || height !in 1..2048) throw BadRequest(400, "size out of range")
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB)
        val g = image.createGraphics()
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON)
        val w = width.toDouble()
        val h = height.toDouble()
        g.paint = if (shape == "gradient") GradientPaint(0f, 0f, color, 0f, height.toFloat(), color.brighter().brighter()) else color
        when (shape) {
            "gradient" -> g.fillRect(0, 0, width, height)
            "circle" -> g.fill(Ellipse2D.Double(w * 0.05, h * 0.05, w * 0.9, h * 0.9))
            "square" -> g.fill(RoundRectangle2D.Double(w * 0.08, h * 0.08, w * 0.84, h * 0.84, w * 0.2, h * 0.2))
            "star" -> g.fill(Path2D.Double().apply {
                for (i in 0 until 10) {
                    val r = if (i % 2 == 0) 0.48 else 0.2
                    val a = Math.PI * i / 5 - Math.PI / 2
                    val x = w / 2 + w * r * cos(a)
                    val y = h / 2 + h * r * sin(a)
                    if (i == 0) moveTo(x, y) else lineTo(x, y)
                }
                closePath()
            })
            "heart" -> g.fill(Path2D.Double().apply {
                moveTo(w * 0.5, h * 0.9)
                curveTo(w * 0.05, h * 0.6, w * 0.0, h * 0.25, w * 0.27, h * 0.15)
                curveTo(w * 0.4, h * 0.1, w * 0.48, h * 0.2, w * 0.5, h * 0.3)
                curveTo(w * 0.52, h * 0.2, w * 0.6, h * 0.1, w * 0.73, h * 0.15)
                curveTo(w * 1.0, h * 0.25, w * 0.95, h * 0.6, w * 0.5, h * 0.9)
                closePath()
            })
        }
        g.dispose()
        val out = ByteArrayOutputStream()
        ImageIO.write(image, "png", out)
        return out.toByteArray()
    }
}
