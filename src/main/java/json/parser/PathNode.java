/*
 * A link in a parse path that renders itself as a JSONPath-like string, such as $.items[2].name,
 * by walking parent links: the root is $, Integer keys become brackets, and other keys follow a
 * dot.
 */
package json.parser;

import java.lang.reflect.Type;

public final class PathNode {
    public final PathNode parent;
    public final Object key;
    public       Object value;
    public       Type   type;
    public final int    depth;

    public transient String cachedPath;

    public PathNode(PathNode parent, Object value, Object key) {
        this.parent = parent;
        this.value = value;
        this.key = key;
        // The root is at depth 0 and each child is one deeper than its parent.
        this.depth = parent == null ? 0 : parent.depth + 1;
    }

    @Override
    public String toString() {
        // The path is built once and cached; later calls return the same string unless cachedPath
        // is cleared.
        if (cachedPath == null) {
            if (parent == null)
                cachedPath = "$";
            else if (key instanceof Integer)
                cachedPath = parent.toString() + "[" + key + "]";
            else
                cachedPath = parent.toString() + "." + key;
        }
        return cachedPath;
    }
}
