/*
 * Contract a deserializer meets: report a fast-match token and build a value from the parser.
 */
package app.helpers;

import com.alibaba.fastjson.parser.DefaultJSONParser;

import java.lang.reflect.Type;

public interface ObjectDeserializer {

    int getFastMatchToken();

    <T> T deserialize(DefaultJSONParser parser, Type type, Object fieldName);
}
