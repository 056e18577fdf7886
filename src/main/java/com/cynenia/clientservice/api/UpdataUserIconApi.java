/*
 * Uploads a single file as the user icon. getObservable wraps the file in a request body and in a
 * form-data part named file that carries the file's name, then passes that part to uploadUserIcon.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

public class UpdataUserIconApi extends ApiBean {
    private File file;

    public UpdataUserIconApi(File file) {
        this.file=file;
        super.initSet("UpdataUserIconApi");
    }

    @Override
    public Observable getObservable(HttpService httpServer) {
        // The file's content is read only when OkHttp writes the body, so the file must still
        // exist at that point.
        RequestBody imageRQ = RequestBody.create(MediaType.parse("multipart/form-data"),  file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), imageRQ);
        return httpServer.uploadUserIcon(part);
    }
}
