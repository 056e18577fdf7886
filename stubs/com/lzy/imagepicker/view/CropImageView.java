// Stand-in for the imagepicker library's (com.lzy.imagepicker) crop view; the app only names its
// crop-frame shapes.
package com.lzy.imagepicker.view;

public class CropImageView {

    public enum Style {
        RECTANGLE, CIRCLE
    }
}
