package parkserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the park server's picture upload, apiUpload/files: a multipart body with one
 * "file" part per picture. It answers without the envelope, in FileEntity's shape:
 *   {"success":true,"msg":"","result":["{server}/files/up1-a.jpg", ...]}   one address per part
 * The uploads are listed in the store under "uploads" (address, name, member).
 */
class UploadArea {

    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    static void register(final ParkServer server) {
        final Store store = server.store;

        server.on("apiUpload/files", request -> {
            JSONObject answer = new JSONObject(true);
            JSONObject member = request.member();
            JSONArray result = new JSONArray();
            if (member == null) {
                answer.put("success", false);
                answer.put("msg", "请先登录");
                answer.put("result", result);
                return answer;
            }
            synchronized (store) {
                if (store.data.getJSONArray("uploads") == null) {
                    store.data.put("uploads", new JSONArray());
                }
                JSONArray uploads = store.data.getJSONArray("uploads");
                Matcher matcher = FILE_NAME.matcher(request.body);
                while (matcher.find()) {
                    String url = server.url() + "/files/up" + (uploads.size() + 1) + "-" + matcher.group(1);
                    JSONObject upload = new JSONObject();
                    upload.put("url", url);
                    upload.put("name", matcher.group(1));
                    upload.put("memberId", member.getString("id"));
                    uploads.add(upload);
                    result.add(url);
                }
            }
            answer.put("success", !result.isEmpty());
            answer.put("msg", result.isEmpty() ? "请选择图片" : "");
            answer.put("result", result);
            return answer;
        });
    }
}
