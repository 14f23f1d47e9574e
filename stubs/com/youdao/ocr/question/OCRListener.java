// Stand-in for the Youdao OCR question SDK (OCRListener): result or error of one search.
package com.youdao.ocr.question;

public interface OCRListener {
    void onResult(String result);

    void onError(OcrErrorCode error);
}
