package parkserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the park server's upload path apiUpload/files: each multipart "file" part is
 * kept under a new name and its address answered, in FileEntity's own shape (no envelope):
 * {"success":true,"msg":"","result":["<url>",...]}.
 */
class UploadArea {

    private static final Pattern FILE_PART = Pattern.compile("name=\"file\"; filename=\"([^\"]*)\"");

    static void register(final ParkServer server) {
        server.on("apiUpload/files", request -> {
            JSONObject answer = new JSONObject(true);
            JSONArray urls = new JSONArray();
            Matcher part = FILE_PART.matcher(request.body());
            while (part.find()) {
                String name = UUID.randomUUID().toString().replace("-", "") + "_" + part.group(1);
                urls.add(server.url() + "/files/" + name);
            }
            answer.put("success", !urls.isEmpty());
            answer.put("msg", urls.isEmpty() ? "请选择图片" : "");
            answer.put("result", urls);
            return answer;
        });
    }
}
