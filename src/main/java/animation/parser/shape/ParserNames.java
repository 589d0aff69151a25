/*
 * Holds two shared sets of JSON property names for index-based matching during shape parsing.
 */
package animation.parser.shape;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ParserNames {

    public static final JsonReader.Options NAMES_SHORT = JsonReader.Options.of(
            "");
    public static final JsonReader.Options NAMES_LONG = JsonReader.Options.of(
            "", "", "", "");
}
