// Stands in for the Baidu OCR SDK's access token (com.baidu.ocr.sdk.model), which is not served;
// without an OCR cloud none is ever issued.
package com.baidu.ocr.sdk.model;

public class AccessToken {
}
