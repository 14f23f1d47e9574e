/*
 * Turns a bitmap into a size-limited JPEG base64 string and sends it to the Youdao SDK image
 * question search, reporting through SearchCallBack. getBase64 prepares the input for startSearch.
 * A null or empty string short-circuits to searchFailed on the caller's thread. SDK results report
 * empty answers and error code 0 with the same not-found message.
 */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.youdao.ocr.question.OCRListener;
import com.youdao.ocr.question.OCRParameters;
import com.youdao.ocr.question.OcrErrorCode;
import com.youdao.ocr.question.SearchingImageQuestion;
import com.youdao.sdk.app.EncryptHelper;

import java.io.ByteArrayOutputStream;

/**
 * Photo question search through the Youdao SDK. Callbacks arrive on the SDK's worker thread.
 */
public class YouDaoHelper {
    /**
     * Measured in base64 characters: 500 * 1024 = 512000.
     */
    private static final int MAX_BASE64_LENGTH = 500 * 1024;
    private static final String NOT_FOUND = "对不起，没有搜到这道题";

    public interface SearchCallBack {
        void searchSuccess(String result);

        void searchFailed(String message);
    }

    /**
     * JPEG base64 of the bitmap, lowering the quality until it fits the search size limit; null for
     * no bitmap.
     */
    public static String getBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        String base64;
        int quality = 100;
        do {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            base64 = EncryptHelper.getBase64(out.toByteArray());
            // Qualities tried are 100, 90, down to 10. After the pass at 10, quality drops to 0
            // and the loop ends, so that string is returned even if it is still over the limit.
            quality -= 10;
        } while (base64.length() > MAX_BASE64_LENGTH && quality > 0);
        return base64;
    }

    public static void startSearch(String base64, final SearchCallBack callBack, Context context) {
        if (TextUtils.isEmpty(base64)) {
            callBack.searchFailed("图片读取失败，请重试");
            return;
        }
        OCRParameters parameters = new OCRParameters.Builder().timeout(100000)
                .packageName(context.getPackageName()).build();
        SearchingImageQuestion.getInstance(parameters).startSearching(base64, new OCRListener() {
            @Override
            public void onResult(String result) {
                if (TextUtils.isEmpty(result)) {
                    callBack.searchFailed(NOT_FOUND);
                } else {
                    callBack.searchSuccess(result);
                }
            }

            @Override
            public void onError(OcrErrorCode error) {
                // Code 0 gets the same message as an empty result; any other code is appended to
                // the failure text.
                callBack.searchFailed(error.getCode() == 0 ? NOT_FOUND : "搜题失败，错误码：" + error.getCode());
            }
        });
    }
}
