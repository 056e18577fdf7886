// Stands in for the Baidu OCR SDK's recognised word (com.baidu.ocr.sdk.model), which is not served.
package com.baidu.ocr.sdk.model;

public class Word {

    private String words;

    @Override
    public String toString() {
        return words;
    }
}
