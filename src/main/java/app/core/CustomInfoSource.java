package app.core;

import java.util.Map;

/**
 * A source of extra fields that the host adds to the crash events of one type.
 */
public interface CustomInfoSource {
    Map<String, Object> extraFields();
}
