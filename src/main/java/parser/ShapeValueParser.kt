package parser

import com.airbnb.lottie.parser.moshi.JsonReader

/**
 * Reads one animation value from a Lottie reader, multiplied by the scale where it is a length.
 */
interface ShapeValueParser {
    fun parse(reader: JsonReader, scale: Float): Any
}
