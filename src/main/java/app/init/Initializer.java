/*
 * Contract for a setup step that exposes a list of components.
 */
package app.init;

import java.util.List;

public interface Initializer {
    void initialize();

    List getComponents();
}
