package app.crashlytics.serialization;

import app.encoders.JsonEncoder;

/** Holds the encoder that turns report objects into JSON. */
public final class JsonTransformer {
    public static final JsonEncoder encoder = new JsonEncoder();
}
