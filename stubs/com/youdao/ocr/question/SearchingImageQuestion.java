// Stand-in for the Youdao OCR question SDK (SearchingImageQuestion): no network; on a background thread it
// decodes the image and answers with one question about its size and average colour.
package com.youdao.ocr.question;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchingImageQuestion {
    private final OCRParameters parameters;

    private SearchingImageQuestion(OCRParameters parameters) {
        this.parameters = parameters;
    }

    public static SearchingImageQuestion getInstance(OCRParameters parameters) {
        return new SearchingImageQuestion(parameters);
    }

    /**
     * The timeout in the parameters is never used here, and every failure, a thrown exception
     * included, comes back as NO_RESULT and never as TIMEOUT, unlike the SDK, which applies the
     * timeout to its network search.
     */
    public void startSearching(final String base64, final OCRListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = null;
                try {
                    result = search(base64);
                } catch (Exception ignored) {
                }
                if (result == null) {
                    listener.onError(OcrErrorCode.NO_RESULT);
                } else {
                    listener.onResult(result);
                }
            }
        }, "youdao-search-" + parameters.packageName).start();
    }

    /** Returns null when the image cannot be decoded or has one plain colour (nothing to find). */
    private static String search(String base64) throws Exception {
        byte[] data = Base64.decode(base64, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] row = new int[width];
        long red = 0, green = 0, blue = 0;
        boolean plain = true;
        int first = 0;
        for (int y = 0; y < height; y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            if (y == 0) {
                first = row[0];
            }
            for (int pixel : row) {
                plain &= pixel == first;
                red += (pixel >> 16) & 0xff;
                green += (pixel >> 8) & 0xff;
                blue += pixel & 0xff;
            }
        }
        long count = (long) width * height;
        if (plain || count == 0) {
            return null;
        }
        int r = (int) (red / count), g = (int) (green / count), b = (int) (blue / count);
        String colour = String.format("#%02X%02X%02X", r, g, b);
        JSONObject question = new JSONObject()
                .put("id", Integer.toHexString(base64.hashCode()))
                .put("content", "图片大小为 " + width + " x " + height + " 像素，它的主色（平均颜色）是什么？")
                .put("answer", colour)
                .put("analysis", "对 " + count + " 个像素的颜色分量求平均：<br>R=" + r + "，G=" + g + "，B=" + b)
                .put("knowledge", "颜色的 RGB 表示");
        return new JSONObject().put("questions", new JSONArray().put(question))
                .put("text", width + " x " + height + " " + colour).toString();
    }
}
