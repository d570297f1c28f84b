/*
 * Checks that HttpRequest.buildUrl appends the parameters to a base URL in map order,
 * form-encoding each value (space becomes '+', '&' becomes %26) and writing a null value as empty.
 */
package app.net;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class HttpRequestTest {

    @Test
    public void buildUrlAppendsEncodedParametersWithOneSeparator() throws Exception {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("a", "1");
        params.put("q", "c d&e");
        params.put("page", null);
        HttpRequest request = new HttpRequest("https://host/p", params);

        assertEquals("https://host/p?a=1&q=c+d%26e&page=", request.buildUrl("https://host/p", params));
        // A base that already has a query gets '&' instead of '?', and a trailing '&' is not
        // doubled, so both bases give the same URL; an empty map leaves the base unchanged.
        assertEquals("https://host/p?x=1&a=1&q=c+d%26e&page=", request.buildUrl("https://host/p?x=1", params));
        assertEquals("https://host/p?x=1&a=1&q=c+d%26e&page=", request.buildUrl("https://host/p?x=1&", params));
        assertEquals("https://host/p", request.buildUrl("https://host/p", Collections.<String, String>emptyMap()));
    }
}
