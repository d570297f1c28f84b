/*
 * Builds a JSONObject from the value's public instance fields, inherited public ones included,
 * then writes it in a single call.
 */
package app.encoders;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.json.JSONException;
import org.json.JSONObject;

/** Writes an object's public instance fields as one JSON object. */
public final class JsonEncoder {

    public void encode(Object value, Writer writer) throws IOException {
        JSONObject json = new JSONObject();
        try {
            for (Field field : value.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    // A null field becomes JSON null. A value that wrap cannot convert comes back
                    // as null, and put then leaves that key out.
                    json.put(field.getName(), JSONObject.wrap(field.get(value)));
                }
            }
        } catch (JSONException | IllegalAccessException e) {
            throw new IOException(e);
        }
        writer.write(json.toString());
    }
}
