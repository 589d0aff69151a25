/*
 * Parses a JSONP call such as cb(1,{"a":2}); into a JSONPObject: a function name with at most one
 * dotted part, then comma-separated arguments inside parentheses, each read by the parser's
 * generic parse and appended in order. A missing opening or closing parenthesis raises
 * JSONException, and a trailing semicolon is optional.
 */
package app.helpers;

import androidx.appcompat.app.OooO0O0_2;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONPObject;
import com.alibaba.fastjson.parser.DefaultJSONParser;

import json.parser.JSONLexer;

import java.lang.reflect.Type;

public final class JsonpDeserializer implements ObjectDeserializer {

    @Override
    public int getFastMatchToken() {
        return 0;
    }

    @Override
    public <T> T deserialize(DefaultJSONParser parser, Type type, Object fieldName) {
        final JSONLexer lexer = (JSONLexer) parser.lexer;

        String funcName = lexer.scanSymbol(parser.symbolTable);

        lexer.nextToken();

        // Only one dot is joined, so for a.b.c the next token is again a dot rather than the
        // opening parenthesis, and the check below throws.
        if (lexer.token == 25) {  // '.'
            String text = lexer.scanSymbol(parser.symbolTable);

            funcName = OooO0O0_2.OooO0Oo(funcName, ".") + text;

            lexer.nextToken();
        }

        final JSONPObject jsonp = new JSONPObject(funcName);
        if (lexer.token != 10) {
            throw new JSONException("illegal jsonp : " + lexer.info());
        }

        do {
            lexer.nextToken();  // skip (, or ,

            Object arg = parser.parse(null);
            jsonp.OooO0O0.add(arg);
        } while (lexer.token == 16);

        if (lexer.token != 11) {
            throw new JSONException("illegal jsonp : " + lexer.info());
        }

        lexer.nextToken();  // skip )

        if (lexer.token == 24) {
            lexer.nextToken();  // skip ;
        }

        return (T) jsonp;
    }

}
