package app.helpers;

import json.parser.DefaultJSONParser;

import java.lang.reflect.Type;

public interface ObjectDeserializer {

    /**
     * A lexer token code; JsonpDeserializer returns 0.
     */
    int getFastMatchToken();

    <T> T deserialize(DefaultJSONParser parser, Type type, Object fieldName);
}
