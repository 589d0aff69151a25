/*
 * Turns one JSON object into either a path value or a pair of animatable values. `parseKeyframe`
 * walks the object's properties and matches each against `PROPERTY_NAMES` by position. The first
 * matched property is handed to `parseValues`, which builds either a keyframe list or a single
 * static keyframe. The other two properties go through `ShapeParserHelper.parseAnimatableValue`. A
 * path value, when present, takes priority over the pair.
 */
package animation.parser.shape;

import lottie.LottieComposition;

import config.ApiConfig;

import path.PathKeyframe;

import keyframe.Keyframe;

import animatable.PathValueHolder;
import animatable.AnimatableValueHolder;
import animatable.KeyframeTransformHolder;
import animatable.KeyframeValue;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.parser.moshi.OooO00o_2;

import java.util.ArrayList;
import java.util.List;

import errors.LottieParseException;

import util.ScaleUtils;

public final class ShapeListParser {

    /**
     * The order matters: `OooOO0o` returns the index of the matched name, and index 0, 1 and 2
     * select the switch cases in `parseKeyframe`.
     */
    public static final JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of(
            "", "",
            "");

    /**
     * The token type is read once to pick the layout: an array becomes animated keyframes,
     * anything else becomes one keyframe built from a point.
     */
    public static PathValueHolder parseValues(OooO00o_2 jsonReader, LottieComposition composition)
            throws LottieParseException {
        List<Keyframe> str = new ArrayList<>();
        JsonReader.Token token = jsonReader.OooOO0();
        if (token == JsonReader.Token.BEGIN_ARRAY) {
            jsonReader.OooO00o();
            while (jsonReader.OooO0o0()) {
                // Each element becomes a `PathKeyframe` parsed with the dp scale. The boolean
                // tells `KeyframeParser` whether the element is an object.
                str.add(new PathKeyframe(composition, KeyframeParser.parse(jsonReader,
                        composition, ScaleUtils.getDpScale(), ApiConfig.INSTANCE,
                        jsonReader.OooOO0() == JsonReader.Token.BEGIN_OBJECT, false)));
            }
            jsonReader.OooO0OO();
            // End frames are set only after every keyframe is in the list, since each end frame
            // can depend on the keyframe after it. The single-value branch has one keyframe and
            // skips this.
            KeyframeListParser.setEndFrames(str);
        } else {
            str.add(new Keyframe(PointParser.parsePoint(jsonReader,
                    ScaleUtils.getDpScale())));
        }
        return new PathValueHolder(str);
    }

    /**
     * Properties may come in any order. A duplicate property overwrites the earlier value, and
     * properties absent from the object leave their value null.
     */
    public static KeyframeValue parseKeyframe(OooO00o_2 jsonReader, LottieComposition composition)
            throws LottieParseException {
        KeyframeValue pathValue = null;
        AnimatableValueHolder secondValue = null;
        boolean hasExpression = false;
        AnimatableValueHolder firstValue = null;
        jsonReader.OooO0O0();
        // The loop stops on the object's closing token, so `OooO0O0` before it and `OooO0Oo` after
        // it must pair around the same object.
        while (jsonReader.OooOO0() != JsonReader.Token.END_OBJECT) {
            switch (jsonReader.OooOO0o(PROPERTY_NAMES)) {
                case 0:
                    pathValue = parseValues(jsonReader, composition);
                    break;
                case 1:
                    // A string here counts as an expression. It is passed over and only flagged,
                    // so that value stays null.
                    if (jsonReader.OooOO0() == JsonReader.Token.STRING) {
                        jsonReader.OooOOO();
                        hasExpression = true;
                    } else {
                        firstValue = ShapeParserHelper.parseAnimatableValue(jsonReader, composition, true);
                    }
                    break;
                case 2:
                    if (jsonReader.OooOO0() == JsonReader.Token.STRING) {
                        jsonReader.OooOOO();
                        hasExpression = true;
                    } else {
                        secondValue = ShapeParserHelper.parseAnimatableValue(jsonReader, composition, true);
                    }
                    break;
                // Names outside `PROPERTY_NAMES` are passed over through two reader calls, so
                // unknown properties do not stop parsing.
                default:
                    jsonReader.OooOOO0();
                    jsonReader.OooOOO();
                    break;
            }
        }
        jsonReader.OooO0Oo();
        // The warning is added at most once per object, even when both properties held
        // expressions.
        if (hasExpression) {
            composition.addWarning("Lottie doesn't support expressions.");
        }
        // When the first property was present, any parsed first and second values are dropped.
        // Otherwise the transform holder may receive null for either or both values.
        return pathValue != null ? pathValue
                : new KeyframeTransformHolder(firstValue, secondValue);
    }
}
