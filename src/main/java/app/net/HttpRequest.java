/*
 * Sends a GET request over HTTPS built from a base URL and query parameters, and returns the
 * status code with the body text. Parameters are fixed at construction, and headers are added with
 * the chainable addHeader before execute. execute joins the parameters into the URL, opens the
 * connection with 10 second timeouts and reads the whole body. It closes the stream and connection
 * even when reading fails.
 */
package app.net;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public final class HttpRequest {
    public final String url;
    public final Map<String, String> params;
    public final HashMap headers;

    public HttpRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
        headers = new HashMap();
    }

    public String buildUrl(String url, Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder param = new StringBuilder();
        for (Map.Entry<String, String> p : params.entrySet()) {
            param.append(p.getKey()).append("=")
                    .append(p.getValue() != null ? URLEncoder.encode(p.getValue(), "UTF-8") : "");
            param.append("&");
        }

        // drop the trailing separator
        if (param.length() > 0)
            param.setLength(param.length() - 1);

        String url1;
        if (param.length() == 0)
            url1 = url;
        else {
            if (url.contains("?")) {
                url1 = url + (url.endsWith("&") ? param : "&" + param);
            }
            else
                url1 = url + "?" + param;
        }

        return url1;
    }

    public HttpResponse execute() throws IOException {
        InputStream is = null;
        HttpsURLConnection https = null;

        StringBuilder response;
        int responseCode;
        try {
            String url = buildUrl(this.url, params);
            // The full URL, parameters included, is logged only when verbose logging is enabled
            // for that tag.
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE))
                Log.v("FirebaseCrashlytics", "GET Request URL: " + url, null);

            // An http URL gives a connection that is not an HttpsURLConnection, so this cast
            // throws ClassCastException.
            https = (HttpsURLConnection) (new URL(url)).openConnection();
            https.setReadTimeout(10000);
            https.setConnectTimeout(10000);
            https.setRequestMethod("GET");
            for (Map.Entry<String, String> entry : ((Set<Map.Entry<String, String>>) headers.entrySet()))
                https.addRequestProperty(entry.getKey(), entry.getValue());

            https.connect();

            // The status is read before the stream, so the response always carries a code. A 4xx
            // or 5xx answer's body is on the error stream.
            responseCode = https.getResponseCode();
            is = responseCode >= 400 ? https.getErrorStream() : https.getInputStream();
            // getErrorStream can return null when there is no body, in which case the returned
            // body is null.
            if (is != null) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                char[] buffer = new char[8192];
                response = new StringBuilder();

                int read;
                while ((read = bufferedReader.read(buffer)) != -1)
                    response.append(buffer, 0, read);
            }
            else
                response = null;
        }
        finally {
            if (is != null)
                is.close();
            if (https != null)
                https.disconnect();
        }

        HttpResponse response1 = new HttpResponse(responseCode, response != null ? response.toString() : null);
        return response1;
    }

    public HttpRequest addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }
}
