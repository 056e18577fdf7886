// Stand-in for the imagepicker library's (com.lzy.imagepicker) picked-image bean.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/** One picked image; the app reads only its file path. */
public class ImageItem implements Serializable {

    public String path;

    public ImageItem() {
    }

    public ImageItem(String path) {
        this.path = path;
    }

    /** Two items are the same image when they point at the same file. */
    @Override
    public boolean equals(Object o) {
        return o instanceof ImageItem && path != null && path.equals(((ImageItem) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
