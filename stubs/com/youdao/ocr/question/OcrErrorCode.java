// Stand-in for the Youdao OCR question SDK (OcrErrorCode): code 0 means nothing found.
package com.youdao.ocr.question;

public enum OcrErrorCode {
    NO_RESULT(0), TIMEOUT(1);

    private final int code;

    OcrErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
