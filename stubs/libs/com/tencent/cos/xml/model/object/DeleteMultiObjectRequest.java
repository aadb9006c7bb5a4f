// Stand-in for the Tencent COS XML SDK (not served by any registry): only the members this app calls.
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlRequest;

import java.util.ArrayList;
import java.util.List;

/** Deletes the objects with the given keys from bucket. */
public class DeleteMultiObjectRequest extends CosXmlRequest {
    private final List<String> objects = new ArrayList<>();
    private boolean quiet;

    public DeleteMultiObjectRequest(String bucket, List<String> objects) {
        this.bucket = bucket;
        if (objects != null) {
            this.objects.addAll(objects);
        }
    }

    public DeleteMultiObjectRequest(String bucket) {
        this(bucket, null);
    }

    public void setObjectList(String object) {
        objects.add(object);
    }

    public List<String> getObjectList() {
        return objects;
    }

    /** Quiet: the result lists only the keys that failed. */
    public void setQuiet(boolean quiet) {
        this.quiet = quiet;
    }

    public boolean getQuiet() {
        return quiet;
    }
}
