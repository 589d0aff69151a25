package app.helper

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.DisplayMetrics
import parser.ShapeNumberParser
import parser.ShapeValueParser
import com.airbnb.lottie.parser.moshi.JsonReader
import com.github.gzuliyujiang.oaid.OAIDException
import com.google.gson.internal.ObjectConstructor
import com.hjq.shape.R
import com.ss.android.socialbase.downloader.cd.b
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlin.math.sqrt
import stream.ByteStreamReader
import common.MapFactory
import shape.ShapeAttrProvider
import shape.ShapeAttrSizes
import styleable.ShapeAttrIds
import device.ErrorCallback
import device.ShapeAttrExtras
import org.koin.core.module.Module as ModuleBuilder

/**
 * Singleton that collects unrelated static helpers and also implements several interfaces, so one
 * shared instance serves as an attribute-index table, a number parser, a map factory and an
 * identifier source.
 */
object ShapeAttrHelper : ShapeAttrIds, ShapeValueParser, ShapeAttrSizes, ShapeAttrProvider,
    MapFactory, ShapeAttrExtras, ObjectConstructor<Any> {

  @JvmStatic
  inline fun buildModule(moduleDeclaration: ModuleBuilder.() -> Unit): ModuleBuilder {
    val builder = ModuleBuilder(
      false,
      false
    )
    builder.moduleDeclaration()
    return builder
  }

  @JvmStatic
  fun requestBodySegment(requestUrl: String, body: String): String {
    var url = URL(requestUrl)
    val httpConn = url.openConnection() as HttpURLConnection
    httpConn.requestMethod = "POST"
    httpConn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
    httpConn.setRequestProperty("Connection", "Keep-Alive")
    httpConn.useCaches = false
    httpConn.doOutput = true
    httpConn.doInput = true
    var result = ""
    val out = DataOutputStream(httpConn.outputStream)
    // The body has to be written and the stream closed before the response is read, because the
    // request is only complete once the output stream is done.
    out.write(body.toByteArray(charset("UTF-8")))
    out.flush()
    out.close()
    // 建立连接
    httpConn.connect()
    val headers = httpConn.headerFields
    // Each header name is printed with its values; the status line is stored under a null key,
    // which the StringBuilder prints as "null".
    for (key in headers.keys) {
      System.err.println(StringBuilder().append(key).append("--->").append(headers[key]))
    }
    try {
      // 定义 BufferedReader输入流来读取URL的响应
      val reader = BufferedReader(InputStreamReader(httpConn.inputStream, "UTF-8"))
      var line = ""
      reader.use {
        // readLine strips line endings and the loop adds none back, so a response of two lines "a"
        // and "b" is returned as "ab".
        while (reader.readLine()?.also { line = it } != null) {
          result += line
        }
      }
    } finally {
      // Disconnecting in finally releases the connection even when reading the response throws.
      httpConn.disconnect()
    }
    System.err.println("result:$result")
    return result
  }

  @JvmStatic
  fun pcr(
    reader: ByteStreamReader,
    startOfPacket: Int,
    pid: Int
  ): Long {
    reader.seekTo(startOfPacket)
    // At least 5 bytes must remain: 4 for the header word and 1 for the adaptation field length.
    if (reader.limit - reader.position < 5) {
      return -9223372036854775807L
    }
    val expected = reader.readInt()
    if ((0x80_00_00 and expected) != 0) return -9223372036854775807L //transport_error_indicator
    // Bits 8 to 20 of the header word hold the 13-bit PID. A packet on any other PID is skipped.
    if ((0x1F_FF_00 and expected) shr 8 != pid) {
      return -9223372036854775807L
    }
    if ((expected and 0x20) == 0) return -9223372036854775807L //adaptation_field_flag
    // The checks short-circuit in order: the adaptation field length must be at least 7, then 7
    // bytes must remain, and only then is the flags byte read and tested for bit 0x10. The 7 bytes
    // are the flags byte plus the 6 PCR bytes.
    return if (reader.readUnsignedByte() >= 7 && reader.limit - reader.position >= 7 && (reader.readUnsignedByte() and 16) == 16) {
      val buf = ByteArray(6)
      reader.readBytes(buf, 0, 6)
      // 33-bit PCR base taken from the first five bytes
      buf[0].toLong() and 255L shl 25 or
          (buf[1].toLong() and 255L shl 17) or
          (buf[2].toLong() and 255L shl 9) or
          (buf[3].toLong() and 255L shl 1) or
          (buf[4].toLong() and 255L shr 7)
    } else -9223372036854775807L
  }

  @JvmStatic
  fun SpannableStringBuilder.setUniqueSpan(what: Any, start: Int, end: Int) {
    getSpans(start, end, what::class.java).forEach {
      if (getSpanStart(it) == start && getSpanEnd(it) == end && getSpanFlags(it) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
        removeSpan(it)
      }
    }
    this.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
  }

  @JvmStatic
  fun isPauseOptimiseOn(downId: Int): Boolean {
    return (b.b(downId)
        .b("pause_optimise_pretend_download_percent_switch", 0) == 1
        && b.b(downId)
      .b("pause_optimise_switch", 0) == 1)
  }

  @JvmStatic
  fun getWidth(context: Context): Int {
    val outMetrics = DisplayMetrics()
    (context as Activity).windowManager.defaultDisplay.getMetrics(outMetrics)

    return outMetrics.widthPixels
  }

  @JvmStatic
  fun optimisePausePercent(downId: Int, percent: Int): Int {
    return if (percent > 0 && percent < 100 && isPauseOptimiseOn(downId)) {
      // 10 * sqrt(percent) stays within 0..100 but shows a higher percent
      val index = sqrt(percent.toDouble()) * 10.0
      index.toInt()
    } else {
      percent
    }
  }

  @JvmStatic
  fun optimisePauseProgress(downId: Int, progress: Long, sumLen: Long): Long {
    return if (isPauseOptimiseOn(downId)) {
      if (progress <= 0) {
        0L
      } else {
        // A non-positive total cannot be turned into a percent, so progress is returned as it is.
        if (sumLen <= 0) {
          progress
        } else {
          // Integer division truncates the percent. Progress 5 of 1000 gives 0%, which is passed
          // through unchanged, so the result is 0.
          sumLen * optimisePausePercent(downId, (progress * 100 / sumLen).toInt()) / 100
        }
      }
    } else {
      progress
    }

  }

  /**
   * Each attribute property returns the matching index in the ShapeRadioButton styleable, so code
   * that reads attributes through this object reads that view's declared attributes.
   */
  override val shapeType: Int = R.styleable.ShapeRadioButton_shape_type
  override val solidColor: Int = R.styleable.ShapeRadioButton_shape_solidColor
  override val solidCheckedColor: Int = R.styleable.ShapeRadioButton_shape_solidCheckedColor
  override val solidFocusedColor: Int = R.styleable.ShapeRadioButton_shape_solidFocusedColor
  override val solidPressedColor: Int = R.styleable.ShapeRadioButton_shape_solidPressedColor
  override val solidSelectedColor: Int = R.styleable.ShapeRadioButton_shape_solidSelectedColor
  override val solidDisabledColor: Int = R.styleable.ShapeRadioButton_shape_solidDisabledColor
  override val radius: Int = R.styleable.ShapeRadioButton_shape_radius
  override val radiusInTopLeft: Int = R.styleable.ShapeRadioButton_shape_radiusInTopLeft
  override val radiusInTopRight: Int = R.styleable.ShapeRadioButton_shape_radiusInTopRight
  override val radiusInBottomLeft: Int = R.styleable.ShapeRadioButton_shape_radiusInBottomLeft
  override val radiusInBottomRight: Int = R.styleable.ShapeRadioButton_shape_radiusInBottomRight
  override val strokeSize: Int = R.styleable.ShapeRadioButton_shape_strokeSize
  override val strokeColor: Int = R.styleable.ShapeRadioButton_shape_strokeColor
  override val strokeCheckedColor: Int = R.styleable.ShapeRadioButton_shape_strokeCheckedColor
  override val strokeFocusedColor: Int = R.styleable.ShapeRadioButton_shape_strokeFocusedColor
  override val strokePressedColor: Int = R.styleable.ShapeRadioButton_shape_strokePressedColor
  override val strokeSelectedColor: Int = R.styleable.ShapeRadioButton_shape_strokeSelectedColor
  override val strokeDisabledColor: Int = R.styleable.ShapeRadioButton_shape_strokeDisabledColor
  override val strokeDashGap: Int = R.styleable.ShapeRadioButton_shape_strokeDashGap
  override val strokeDashSize: Int = R.styleable.ShapeRadioButton_shape_strokeDashSize
  override val textColor: Int = R.styleable.ShapeRadioButton_shape_textColor
  override val textCheckedColor: Int = R.styleable.ShapeRadioButton_shape_textCheckedColor
  override val textFocusedColor: Int = R.styleable.ShapeRadioButton_shape_textFocusedColor
  override val textPressedColor: Int = R.styleable.ShapeRadioButton_shape_textPressedColor
  override val textSelectedColor: Int = R.styleable.ShapeRadioButton_shape_textSelectedColor
  override val textDisabledColor: Int = R.styleable.ShapeRadioButton_shape_textDisabledColor
  override val solidGradientStartColor: Int =
      R.styleable.ShapeRadioButton_shape_solidGradientStartColor
  override val solidGradientCenterColor: Int =
      R.styleable.ShapeRadioButton_shape_solidGradientCenterColor
  override val solidGradientEndColor: Int = R.styleable.ShapeRadioButton_shape_solidGradientEndColor
  override val solidGradientCenterX: Int = R.styleable.ShapeRadioButton_shape_solidGradientCenterX
  override val solidGradientCenterY: Int = R.styleable.ShapeRadioButton_shape_solidGradientCenterY
  override val solidGradientType: Int = R.styleable.ShapeRadioButton_shape_solidGradientType
  override val solidGradientOrientation: Int =
      R.styleable.ShapeRadioButton_shape_solidGradientOrientation
  override val solidGradientRadius: Int = R.styleable.ShapeRadioButton_shape_solidGradientRadius
  override val strokeGradientStartColor: Int =
      R.styleable.ShapeRadioButton_shape_strokeGradientStartColor
  override val strokeGradientCenterColor: Int =
      R.styleable.ShapeRadioButton_shape_strokeGradientCenterColor
  override val strokeGradientColor: Int = R.styleable.ShapeRadioButton_shape_strokeGradientColor
  override val strokeGradientOrientation: Int =
      R.styleable.ShapeRadioButton_shape_strokeGradientOrientation
  override val textGradientOrientation: Int =
      R.styleable.ShapeRadioButton_shape_textGradientOrientation
  override val textStartColor: Int = R.styleable.ShapeRadioButton_shape_textStartColor
  override val textCenterColor: Int = R.styleable.ShapeRadioButton_shape_textCenterColor
  override val textEndColor: Int = R.styleable.ShapeRadioButton_shape_textEndColor
  override val textStrokeColor: Int = R.styleable.ShapeRadioButton_shape_textStrokeColor
  override val textStrokeSize: Int = R.styleable.ShapeRadioButton_shape_textStrokeSize
  override val shadowColor: Int = R.styleable.ShapeRadioButton_shape_shadowColor
  override val shadowSize: Int = R.styleable.ShapeRadioButton_shape_shadowSize
  override val shadowOffsetX: Int = R.styleable.ShapeRadioButton_shape_shadowOffsetX
  override val shadowOffsetY: Int = R.styleable.ShapeRadioButton_shape_shadowOffsetY
  override val width: Int = R.styleable.ShapeRadioButton_shape_width
  override val height: Int = R.styleable.ShapeRadioButton_shape_height
  override val lineGravity: Int = R.styleable.ShapeRadioButton_shape_lineGravity
  override val ringThicknessSize: Int = R.styleable.ShapeRadioButton_shape_ringThicknessSize
  override val ringThicknessRatio: Int = R.styleable.ShapeRadioButton_shape_ringThicknessRatio
  override val ringInnerRadiusSize: Int = R.styleable.ShapeRadioButton_shape_ringInnerRadiusSize
  override val ringInnerRadiusRatio: Int = R.styleable.ShapeRadioButton_shape_ringInnerRadiusRatio

  /**
   * Always false, so nothing reading this flag through the object is ever treated as disabled.
   */
  override val isDisabled: Boolean
    get() = false

  override fun parse(reader: JsonReader, scale: Float): Any {
    // Reads one number from the JSON stream and multiplies it by scale. For example, 2.5 with
    // scale 2 gives 5.0.
    return ShapeNumberParser.parseNumber(reader) * scale
  }

  /**
   * Each call returns a new empty insertion-ordered map, so callers never share a map.
   */
  override fun construct(): Any = LinkedHashMap<Any, Any>()

  override fun thisIsUnsupported(callback: ErrorCallback) {
    // Reports failure through the callback instead of throwing, so the caller's error path
    // receives an exception with the message "Unsupported".
    callback.onError(OAIDException("Unsupported"))
  }

  override fun getOaid(context: Context): String? {
    // Queries a fixed content URI and returns the named column from the first row. The result is
    // null when the provider returns no cursor or no rows, and the cursor is closed only when one
    // was returned.
    val uri = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid")
    var res: String? = null
    val cursor = context.contentResolver.query(uri, null, null, null, null)
    if (cursor != null) {
      if (cursor.moveToNext()) {
        res = cursor.getString(cursor.getColumnIndex("device_ids_grndid"))
      }
      cursor.close()
    }
    return res
  }

}
