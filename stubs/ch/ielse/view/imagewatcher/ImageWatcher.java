// Stand-in for ImageWatcher (ch.ielse.view.imagewatcher). The app only implements its loader and
// long-press callbacks (and GlideSimpleTarget feeds a LoadCallback); no screen creates the viewer
// itself, so only these interfaces are here.
package ch.ielse.view.imagewatcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageWatcher {

    private ImageWatcher() {
    }

    /** Loads the picture at url and reports it through the callback. */
    public interface Loader {
        void load(Context context, String url, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Bitmap resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    public interface OnPictureLongPressListener {
        void onPictureLongPress(ImageView v, String url, int pos);
    }
}
