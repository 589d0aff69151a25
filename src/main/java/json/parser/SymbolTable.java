/*
 * A fixed 4096-slot cache maps a hash and a character range to a shared String, so names repeated
 * during parsing reuse one instance. Each slot holds at most one string, and a lookup matches on
 * hash, length and characters. A miss on an empty slot stores an interned copy, while a collision
 * returns a fresh uncached string. The constructor pre-fills $ref and the default type key.
 */
package json.parser;

import com.alibaba.fastjson.JSON;

public final class SymbolTable {
    public final int      mask;
    public final String[] symbols;

    public SymbolTable() {
        // The size must stay a power of two so that hash & mask yields a slot in 0..4095; for
        // example, hash 4097 lands in slot 1.
        this.mask = 4096 - 1;
        this.symbols = new String[4096];

        addSymbol(0, 4, "$ref", 1185263, false);
        addSymbol(0, JSON.DEFAULT_TYPE_KEY.length(), JSON.DEFAULT_TYPE_KEY, JSON
                .DEFAULT_TYPE_KEY.hashCode(), false);
    }

    public String addSymbol(int offset, int len, String ch, int hash, boolean intern) {
        // Negative hashes still map into range because the mask clears every bit above bit 11.
        int     bucket = hash & mask;
        String  symbol = symbols[bucket];
        boolean match  = false;

        if (symbol == null)
            match = false;
        else if (hash != symbol.hashCode())
            match = false;
        else if (len != symbol.length())
            match = false;
        else
            match = ch.startsWith(symbol, offset);

        if (match)
            return symbol;

        if (symbol == null) {
            String key;
            // A range as long as ch can only start at 0, so ch is used as the key without copying.
            if (len == ch.length()) {
                key = ch;
            }
            else {
                char[] cs = new char[len];
                ch.getChars(offset, offset + len, cs, 0);

                key = new String(cs);
            }

            // Interning makes the cached instance the JVM-wide canonical one for equal strings.
            symbols[bucket] = key.intern();

            return symbols[bucket];
        }
        else {
            // The slot holds a different name, so a new copy is built, and only when intern is set
            // does it replace the slot's previous string.
            char[] cs = new char[len];
            ch.getChars(offset, offset + len, cs, 0);

            String key = new String(cs);
            if (intern)
                symbols[bucket] = key;
            return key;
        }
    }

    /**
     * The same lookup over a range of a char buffer, with no option to replace a colliding slot.
     */
    public String addSymbol(int offset, int len, int hash, char[] buffer) {
        int     bucket = hash & mask;
        String  symbol = symbols[bucket];
        boolean match  = false;
        if (symbol == null)
            match = false;
        else if (hash != symbol.hashCode())
            match = false;
        else if (len != symbol.length()) {
            match = false;
        }
        else {
            match = true;
            // Comparing character by character avoids building a String, so a hit allocates
            // nothing.
            for (int i = 0; i < len; ++i) {
                if (buffer[offset + i] != symbol.charAt(i)) {
                    match = false;
                    break;
                }
            }
        }

        if (match)
            return symbol;

        if (symbol == null) {
            symbol = new String(buffer, offset, len).intern();
            symbols[bucket] = symbol;
        }
        else {
            // The slot belongs to another name, so this copy is returned without being cached or
            // interned.
            symbol = new String(buffer, offset, len);
        }

        return symbol;
    }
}
