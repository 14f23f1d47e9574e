package com.github.lzyzsd.jsbridge.ui;

import java.util.List;

/**
 * Search response: the matched questions and the text recognised in the photo.
 */
public class SearchQuestionResult {
    private List<QuestionEntity> questions;
    private String text;

    public List<QuestionEntity> getQuestions() {
        return questions;
    }

    public String getText() {
        return text;
    }
}
