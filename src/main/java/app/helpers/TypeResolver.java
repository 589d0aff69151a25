/*
 * Extends TypeHolder with a method that returns a reflected Type.
 */
package app.helpers;

import java.lang.reflect.Type;

public interface TypeResolver extends TypeHolder {
    Type resolve();
}
