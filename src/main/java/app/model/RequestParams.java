/*
 * Plain mutable holder for request text fields, a header map and a token, with no behavior of its
 * own.
 */
package app.model;

import java.util.Map;

public final class RequestParams {

    public String source;
    public String author;
    public String title;
    public String summary;
    public String cover;
    public Map<String, String> headers;
    public String token;
}
