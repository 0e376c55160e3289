/*
 * Turns JSON text into objects with Gson and fetches a JSON body over HTTP GET as a UTF-8 string.
 * The two methods are independent; a caller can download with getJsonFile and then parse with
 * jsonToBean.
 */
package net.brinelia.cuavgs.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import net.brinelia.cuavgs.log.Logger;

/**
 * Description : GsonUtils
 */

public class GsonUtils {

    private final static String TAG = "GsonUtils";

    /**
     * Malformed JSON is logged together with the input and returns null, so callers must handle a
     * null result.
     */
    public static <T> T jsonToBean(String json, Class<T> claz) {
        Gson gson = new Gson();
        try {
            return gson.fromJson(json, claz);
        } catch (JsonSyntaxException e) {
            Logger.e(TAG, json + " jsonToBean failed", e);
            return null;
        }
    }

    /**
     * Any connection or read failure is thrown to the caller. The 5000 ms read timeout stops a
     * stalled server from blocking the read loop forever.
     */
    public static String getJsonFile(String addr) throws Exception {
        URL url = new URL(addr);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("GET");
        connection.setReadTimeout(5000);

        InputStream inputStream = connection.getInputStream();
        try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[1024];
            int len;
            // Reads 1 KB chunks until end of stream, then decodes all bytes at once so multi-byte
            // UTF-8 characters split across chunks stay intact.
            while ((len = inputStream.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            return new String(baos.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }
}
