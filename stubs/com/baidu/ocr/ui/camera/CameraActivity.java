// Stands in for the Baidu OCR SDK's camera screen (com.baidu.ocr.ui.camera), which is not served.
// The camera is a device not present here: the screen says so and, left with back, returns
// RESULT_CANCELED, so no photo is taken.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class CameraActivity extends Activity {

    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";
    public static final String CONTENT_TYPE_ID_CARD_BACK = "IDCardBack";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView preview = new TextView(this);
        preview.setGravity(Gravity.CENTER);
        preview.setText("没有可用的相机");
        setContentView(preview);
    }
}
