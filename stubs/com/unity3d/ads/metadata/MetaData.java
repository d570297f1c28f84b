// Stand-in for Unity Ads' com.unity3d.ads.metadata.MetaData: settings handed to the SDK. It keeps
// the values set; commit hands them to nothing, since the stand-in SDK reads none.
package com.unity3d.ads.metadata;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MetaData {

    public final Map<String, Object> values = new HashMap<>();

    public MetaData(Context context) {
    }

    public boolean set(String key, Object value) {
        values.put(key, value);
        return true;
    }

    public void commit() {
    }
}
