package com.pelletec.effectscameratakespictures

import api.ImageService
import app.di2.ImageServiceDef
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.ScopeDefinition
import org.koin.dsl.koinApplication
import retrofit2.HttpException

/** The ImageService client as app.di2.ImageServiceDef makes it, against the local server on a free port. */
class ImageServiceClientTest {

    @get:Rule
    val server = LocalServerRule()
    private lateinit var service: ImageService

    /** A dull 64 x 64 photo: a warm left half and a cool right half, channels within 60..190. */
    private val photo: String = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB).let { image ->
        for (y in 0 until 64) for (x in 0 until 64) {
            image.setRGB(x, y, if (x < 32) Color(190, 120 + y, 80).rgb else Color(60, 100 + y, 170).rgb)
        }
        val out = ByteArrayOutputStream()
        ImageIO.write(image, "jpg", out)
        Base64.getEncoder().encodeToString(out.toByteArray())
    }

    @Before
    fun setUp() {
        service = ImageServiceDef(koinApplication().koin.createScope("test", ScopeDefinition.ROOT_SCOPE_QUALIFIER), parametersOf())
    }

    private fun pixels(base64: String): List<Color> =
        ImageIO.read(Base64.getDecoder().decode(base64).inputStream()).let { img ->
            (0 until img.height).flatMap { y -> (0 until img.width).map { x -> Color(img.getRGB(x, y)) } }
        }

    private fun lum(c: Color) = 0.299 * c.red + 0.587 * c.green + 0.114 * c.blue

    private fun spread(colors: List<Color>) = colors.maxOf(::lum) - colors.minOf(::lum)

    @Test
    fun ageSeventyIsGreyWithMoreContrastAndAgeFiveIsBrighter() = runBlocking {
        val old = pixels(service.process("70", listOf(photo)).single())
        assertTrue(old.all { maxOf(it.red, it.green, it.blue) - minOf(it.red, it.green, it.blue) <= 8 })
        assertTrue(spread(old) > spread(pixels(photo)) + 20)
        val young = pixels(service.process("5", listOf(photo)).single())
        assertTrue(young.map(::lum).average() > pixels(photo).map(::lum).average() + 20)
        assertEquals(400, (runCatching { service.process("30", listOf(photo)) }.exceptionOrNull() as HttpException).code())
    }

    @Test
    fun restoreStretchesTheDullPhotoToFullRange() = runBlocking {
        val restored = pixels(service.uploadResult(listOf(photo))!!.single())
        assertTrue(restored.minOf { it.red } < 20 && restored.maxOf { it.red } > 235)
    }

    @Test
    fun cartoonDrawsTheOutlineDark() = runBlocking {
        assertTrue(pixels(photo).none { lum(it) < 60 })
        val cartoon = pixels(service.changePhoto("jpcartoon", listOf(photo))!!)
        // The outline runs down the middle, where the two halves meet.
        assertTrue((0 until 64).count { y -> lum(cartoon[y * 64 + 31]) < 60 || lum(cartoon[y * 64 + 32]) < 60 } > 48)
        assertEquals(400, (runCatching { service.changePhoto("oil", listOf(photo)) }.exceptionOrNull() as HttpException).code())
    }
}
