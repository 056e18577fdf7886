package parkserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the park server's upload: apiUpload/files takes a multipart body of "file" parts,
 * keeps each file's bytes in the store ("uploads", by name) and answers the URLs under FileEntity's
 * "result" and under the old HttpManager's "data" (what it hands onNext):
 * {"success":true,"msg":"","result":["{server}/files/<name>", ...],"data":[the same]}.
 */
class UploadArea {

    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    static void register(final ParkServer server) {
        final Store store = server.store;

        server.on("apiUpload/files", request -> {
            String type = String.valueOf(request.exchange.getRequestHeaders().getFirst("Content-Type"));
            int at = type.indexOf("boundary=");
            JSONArray urls = new JSONArray();
            if (at >= 0) {
                byte[] body = request.body;
                byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
                int start = indexOf(body, boundary, 0);
                while (start >= 0) {
                    int headers = start + boundary.length + 2;
                    int next = indexOf(body, boundary, headers);
                    int content = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headers);
                    if (next < 0 || content < 0 || content > next) {
                        break;
                    }
                    String head = new String(body, headers, content - headers, StandardCharsets.UTF_8);
                    if (head.contains("name=\"file\"")) {
                        Matcher file = FILE_NAME.matcher(head);
                        String extension = file.find() && file.group(1).contains(".")
                                ? file.group(1).substring(file.group(1).lastIndexOf('.')) : "";
                        String name = UUID.randomUUID().toString().replace("-", "") + extension;
                        uploads(store).put(name, Arrays.copyOfRange(body, content + 4, next - 2));
                        urls.add(server.url() + "/files/" + name);
                    }
                    start = next;
                }
            }
            JSONObject answer = new JSONObject(true);
            answer.put("success", !urls.isEmpty());
            answer.put("msg", urls.isEmpty() ? "请选择图片" : "");
            answer.put("result", urls);
            answer.put("data", urls);
            return answer;
        });
    }

    private static synchronized JSONObject uploads(Store store) {
        JSONObject uploads = store.data.getJSONObject("uploads");
        if (uploads == null) {
            uploads = new JSONObject();
            store.data.put("uploads", uploads);
        }
        return uploads;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        for (int i = from; i <= data.length - part.length; i++) {
            int j = 0;
            while (j < part.length && data[i + j] == part[j]) {
                j++;
            }
            if (j == part.length) {
                return i;
            }
        }
        return -1;
    }
}
