// Stand-in for the Tencent COS XML SDK (not served by any registry): only the members this app calls.
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlResult;

import java.util.ArrayList;
import java.util.List;

public class DeleteMultiObjectResult extends CosXmlResult {
    /** The keys deleted (left empty for a quiet request). */
    public List<String> deleted = new ArrayList<>();
    /** The keys that could not be deleted. */
    public List<String> errors = new ArrayList<>();
}
