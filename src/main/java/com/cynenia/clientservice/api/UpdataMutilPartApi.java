/*
 * Uploads a list of files in one multipart request. getObservable wraps each file in a request
 * body and adds it as a form part named file that carries the file's own name. It then hands only
 * the built list of parts to uploadMultipart.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

public class UpdataMutilPartApi extends ApiBean {
    private List<File> path;
    public UpdataMutilPartApi(List<File> path) {
        this.path=path;
        super.initSet("UpdataMutilPartApi");
    }

    @Override
    public Observable getObservable(HttpService httpServer) {
        MultipartBody.Builder multipartEntityBuilder = new MultipartBody.Builder();
        // An empty list leaves the builder with no parts, and OkHttp's build() throws
        // IllegalStateException in that case.
        for (int i = 0; i <path.size(); i++) {
            // OkHttp reads a file body when the request is written, not here, so a file removed in
            // between fails at send time.
            RequestBody imageRQ = RequestBody.create(MediaType.parse("multipart/form-data"), path.get(i));
            multipartEntityBuilder.addFormDataPart("file", path.get(i).getName(), imageRQ);
        }
        // Only the parts are kept, and the boundary and content type of the built body are
        // discarded along with it.
        List<MultipartBody.Part> params = multipartEntityBuilder.build().parts();
        return httpServer.uploadMultipart(params);
    }
}
