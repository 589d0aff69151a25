// Stands in for the AI photo backend behind ImageService (part of the local server, see LocalServer.kt): it
// decodes each Base64 JPEG sent and works on its pixels by a plain rule (age, old-photo restore, cartoon).
package localserver

import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO
import kotlin.math.abs
import kotlin.math.roundToInt

object ImageServiceRoutes {

    fun register(server: LocalServer) {
        server.route("POST", "api/image/age") { call ->
            val age = call.query("age")?.toIntOrNull() ?: throw BadRequest(400, "no age")
            val rule: (Rgb) -> Rgb = when {
                age >= 50 -> { img -> img.grey().contrast(1.5) }
                age <= 12 -> { img -> img.blur(2).brighten(0.25) }
                else -> throw BadRequest(400, "no rule for age $age")
            }
            Reply.json(images(call).map { encode(rule(decode(it))) })
        }
        server.route("POST", "api/image/restore") { call ->
            Reply.json(images(call).map { encode(decode(it).median3().stretch()) })
        }
        server.route("POST", "api/image/cartoon") { call ->
            val type = call.query("type")
            val rule: (Rgb) -> Rgb = when (type) {
                "jpcartoon" -> { img -> img.blur(1).posterize(6).saturate(1.2).edgesFrom(img, 110) }
                "hkcartoon" -> { img -> img.posterize(4).saturate(1.6).edgesFrom(img, 80) }
                "classic_cartoon" -> { img -> img.sepia().posterize(5).edgesFrom(img, 110) }
                "tccartoon" -> { img -> img.blur(2).brighten(0.15).posterize(8) }
                else -> throw BadRequest(400, "no cartoon style $type")
            }
            val first = images(call).firstOrNull() ?: throw BadRequest(400, "no image")
            Reply.json(encode(rule(decode(first))))
        }
    }

    private fun images(call: Call): List<String> =
        (call.json() as? List<*>)?.map { it as? String ?: throw BadRequest(400, "an image is no text") }
            ?: throw BadRequest(400, "the body is no list of images")

    private fun decode(base64: String): Rgb {
        val bytes = try {
            Base64.getMimeDecoder().decode(base64)
        } catch (e: IllegalArgumentException) {
            throw BadRequest(400, "an image is no Base64")
        }
        val image = ImageIO.read(ByteArrayInputStream(bytes)) ?: throw BadRequest(400, "an image is no picture")
        return Rgb(image.width, image.height, image.getRGB(0, 0, image.width, image.height, null, 0, image.width))
    }

    private fun encode(img: Rgb): String {
        val image = BufferedImage(img.w, img.h, BufferedImage.TYPE_INT_RGB)
        image.setRGB(0, 0, img.w, img.h, img.px, 0, img.w)
        val out = ByteArrayOutputStream()
        ImageIO.write(image, "jpg", out)
        return Base64.getEncoder().encodeToString(out.toByteArray())
    }

    /** Pixels as 0xRRGGBB, row by row. */
    class Rgb(val w: Int, val h: Int, val px: IntArray) {

        private fun map(f: (Int, Int, Int) -> Int): Rgb =
            Rgb(w, h, IntArray(px.size) { f(px[it] shr 16 and 255, px[it] shr 8 and 255, px[it] and 255) })

        fun grey() = map { r, g, b -> lum(r, g, b).let { pack(it, it, it) } }

        /** Each channel pushed away from the picture's mean brightness by [k]. */
        fun contrast(k: Double): Rgb {
            val mean = px.map { lum(it shr 16 and 255, it shr 8 and 255, it and 255) }.average()
            return map { r, g, b -> pack((mean + (r - mean) * k).c(), (mean + (g - mean) * k).c(), (mean + (b - mean) * k).c()) }
        }

        /** Each channel lifted by [amount] of the way to white. */
        fun brighten(amount: Double) =
            map { r, g, b -> pack((r + (255 - r) * amount).c(), (g + (255 - g) * amount).c(), (b + (255 - b) * amount).c()) }

        fun saturate(k: Double) = map { r, g, b ->
            val l = lum(r, g, b).toDouble()
            pack((l + (r - l) * k).c(), (l + (g - l) * k).c(), (l + (b - l) * k).c())
        }

        fun sepia() = map { r, g, b ->
            pack((r * .393 + g * .769 + b * .189).c(), (r * .349 + g * .686 + b * .168).c(), (r * .272 + g * .534 + b * .131).c())
        }

        /** Each channel cut to [levels] steps. */
        fun posterize(levels: Int): Rgb {
            val step = 255.0 / (levels - 1)
            return map { r, g, b -> pack((r / step).roundToInt() * step, (g / step).roundToInt() * step, (b / step).roundToInt() * step) }
        }

        /** The mean of the (2 * [radius] + 1) square around each pixel. */
        fun blur(radius: Int) = neighbours(radius) { it.average().roundToInt() }

        /** The median of the 3 x 3 square around each pixel: lone specks go. */
        fun median3() = neighbours(1) { it.sorted()[it.size / 2] }

        /** Each channel spread so that its darkest and lightest 1 % reach 0 and 255. */
        fun stretch(): Rgb {
            val bounds = (0..2).map { ch ->
                val values = px.map { it shr (16 - 8 * ch) and 255 }.sorted()
                values[values.size / 100] to values[values.size - 1 - values.size / 100]
            }
            fun s(v: Int, ch: Int): Int {
                val (lo, hi) = bounds[ch]
                return if (hi <= lo) v else ((v - lo) * 255.0 / (hi - lo)).c()
            }
            return map { r, g, b -> pack(s(r, 0), s(g, 1), s(b, 2)) }
        }

        /** This picture with the outlines of [source] (Sobel strength over [threshold]) drawn dark. */
        fun edgesFrom(source: Rgb, threshold: Int): Rgb {
            val l = source.blur(1).px.map { lum(it shr 16 and 255, it shr 8 and 255, it and 255) }
            fun at(x: Int, y: Int) = l[y.coerceIn(0, h - 1) * w + x.coerceIn(0, w - 1)]
            val out = px.copyOf()
            for (y in 0 until h) for (x in 0 until w) {
                val gx = at(x + 1, y - 1) + 2 * at(x + 1, y) + at(x + 1, y + 1) - at(x - 1, y - 1) - 2 * at(x - 1, y) - at(x - 1, y + 1)
                val gy = at(x - 1, y + 1) + 2 * at(x, y + 1) + at(x + 1, y + 1) - at(x - 1, y - 1) - 2 * at(x, y - 1) - at(x + 1, y - 1)
                if (abs(gx) + abs(gy) > threshold) out[y * w + x] = 0x202020
            }
            return Rgb(w, h, out)
        }

        private fun neighbours(radius: Int, f: (IntArray) -> Int): Rgb {
            val out = IntArray(px.size)
            val side = 2 * radius + 1
            val r = IntArray(side * side)
            val g = IntArray(side * side)
            val b = IntArray(side * side)
            for (y in 0 until h) for (x in 0 until w) {
                var i = 0
                for (dy in -radius..radius) for (dx in -radius..radius) {
                    val p = px[(y + dy).coerceIn(0, h - 1) * w + (x + dx).coerceIn(0, w - 1)]
                    r[i] = p shr 16 and 255
                    g[i] = p shr 8 and 255
                    b[i] = p and 255
                    i++
                }
                out[y * w + x] = pack(f(r), f(g), f(b))
            }
            return Rgb(w, h, out)
        }

        private fun lum(r: Int, g: Int, b: Int) = (0.299 * r + 0.587 * g + 0.114 * b).roundToInt()

        private fun Double.c() = roundToInt().coerceIn(0, 255)

        private fun pack(r: Int, g: Int, b: Int) = (r.coerceIn(0, 255) shl 16) or (g.coerceIn(0, 255) shl 8) or b.coerceIn(0, 255)

        private fun pack(r: Double, g: Double, b: Double) = pack(r.c(), g.c(), b.c())
    }
}
