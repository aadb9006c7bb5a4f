// Stand-in for the Tencent COS XML SDK (not served by any registry): only the members this app calls.
package com.tencent.cos.xml.model;

import java.util.List;
import java.util.Map;

public class CosXmlResult {
    public int httpCode;
    public String httpMessage;
    public Map<String, List<String>> headers;
    /** Where the object can be fetched. */
    public String accessUrl;

    public String printResult() {
        return httpCode + "|" + httpMessage;
    }
}
