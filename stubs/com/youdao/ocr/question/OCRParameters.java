// Stand-in for the Youdao OCR question SDK (OCRParameters): timeout and caller package of a search.
package com.youdao.ocr.question;

public class OCRParameters {
    final int timeout;
    final String packageName;

    private OCRParameters(Builder builder) {
        timeout = builder.timeout;
        packageName = builder.packageName;
    }

    public static class Builder {
        private int timeout;
        private String packageName;

        public Builder timeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder packageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public OCRParameters build() {
            return new OCRParameters(this);
        }
    }
}
