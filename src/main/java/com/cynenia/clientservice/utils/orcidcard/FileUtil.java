package com.cynenia.clientservice.utils.orcidcard;

import android.content.Context;

import java.io.File;

/**
 * Where the ID-card camera writes its photo for recognition.
 */
public class FileUtil {

    /** The one photo file in the app's files folder; each new photo overwrites it. */
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
