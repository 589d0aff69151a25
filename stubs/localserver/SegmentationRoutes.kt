// Stands in for the body-segmentation backend that the cut-out screen posts to (part of the local server, see
// LocalServer.kt): it decodes the form's Base64 JPEG and cuts the figure out by a plain rule on its pixels.
package localserver

import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.URLDecoder
import java.util.Base64
import javax.imageio.ImageIO

object SegmentationRoutes {

    /** How far (summed over the three channels) a pixel's colour may lie from the ground's and still be ground. */
    private const val GROUND_DISTANCE = 90

    fun register(server: LocalServer) {
        // Form body image=<Base64 JPEG>; the answer's foreground is a Base64 PNG whose ground is transparent.
        server.route("POST", "rest/2.0/image-classify/v1/body_seg") { call ->
            val form = String(call.body, Charsets.UTF_8).split('&')
                .map { it.split('=', limit = 2) }
                .associate { URLDecoder.decode(it[0], "UTF-8") to URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") }
            val base64 = form["image"]?.takeIf { it.isNotEmpty() } ?: throw BadRequest(400, "no image")
            val bytes = try {
                Base64.getMimeDecoder().decode(base64)
            } catch (e: IllegalArgumentException) {
                throw BadRequest(400, "the image is no Base64")
            }
            val photo = ImageIO.read(ByteArrayInputStream(bytes)) ?: throw BadRequest(400, "the image is no picture")
            Reply.json(mapOf("foreground" to encodePng(cutOut(photo))))
        }
    }

    /**
     * The ground is the colour of the picture's border (the mean of its edge pixels); the ground is what can be
     * reached from the border through pixels near that colour. It becomes transparent, the rest stays opaque.
     */
    private fun cutOut(photo: BufferedImage): BufferedImage {
        val w = photo.width
        val h = photo.height
        val px = photo.getRGB(0, 0, w, h, null, 0, w)
        val edge = (0 until w).flatMap { listOf(it, (h - 1) * w + it) } + (0 until h).flatMap { listOf(it * w, it * w + w - 1) }
        val ground = IntArray(3) { ch -> edge.map { px[it] shr (16 - 8 * ch) and 255 }.average().toInt() }
        fun nearGround(p: Int) = (0..2).sumOf { ch -> Math.abs((p shr (16 - 8 * ch) and 255) - ground[ch]) } <= GROUND_DISTANCE

        val isGround = BooleanArray(w * h)
        val queue = ArrayDeque<Int>()
        for (i in edge) if (!isGround[i] && nearGround(px[i])) {
            isGround[i] = true
            queue.add(i)
        }
        while (queue.isNotEmpty()) {
            val i = queue.removeFirst()
            val x = i % w
            val y = i / w
            for ((nx, ny) in listOf(x - 1 to y, x + 1 to y, x to y - 1, x to y + 1)) {
                if (nx !in 0 until w || ny !in 0 until h) continue
                val n = ny * w + nx
                if (!isGround[n] && nearGround(px[n])) {
                    isGround[n] = true
                    queue.add(n)
                }
            }
        }
        val out = BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB)
        out.setRGB(0, 0, w, h, IntArray(w * h) { if (isGround[it]) 0 else (0xFF shl 24) or (px[it] and 0xFFFFFF) }, 0, w)
        return out
    }

    private fun encodePng(image: BufferedImage): String {
        val out = ByteArrayOutputStream()
        ImageIO.write(image, "png", out)
        return Base64.getEncoder().encodeToString(out.toByteArray())
    }
}
