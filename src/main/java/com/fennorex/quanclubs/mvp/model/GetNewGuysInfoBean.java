/*
 * Holds one flat record of fourteen fields with getters and setters and no logic: ids and counters
 * as int, text and times as String. It keeps category_id together with category_title,
 * category_description and category_url, so the category text travels with each record, and
 * nothing here checks that they match.
 */
package com.fennorex.quanclubs.mvp.model;

public class GetNewGuysInfoBean {

    private int Id;
    private String question_title;
    private String abstracts;
    private int category_id;
    private String answer_content;
    /**
     * sort is a plain int; no ordering is applied inside this class, and an unset value reads 0.
     */
    private int sort;
    private String thumb;
    /**
     * status has no codes defined in this class and defaults to 0 when never set.
     */
    private int status;
    private String when_modified;
    private String when_created;
    private String category_title;
    private String category_description;
    private String category_url;
    /**
     * questionNum is an int count that reads 0 when missing.
     */
    private int questionNum;

    public String getCategory_description() {
        return category_description;
    }

    public void setCategory_description(String category_description) {
        this.category_description = category_description;
    }

    public String getCategory_url() {
        return category_url;
    }

    public void setCategory_url(String category_url) {
        this.category_url = category_url;
    }

    public String getCategory_title() {
        return category_title;
    }

    public void setCategory_title(String category_title) {
        this.category_title = category_title;
    }

    public int getQuestionNum() {
        return questionNum;
    }

    public void setQuestionNum(int questionNum) {
        this.questionNum = questionNum;
    }

    public int getId() {
        return Id;
    }

    /**
     * The field is named Id with a capital I, so the parameter id does not shadow it and no this
     * prefix is needed.
     */
    public void setId(int id) {
        Id = id;
    }

    public String getQuestion_title() {
        return question_title;
    }

    public void setQuestion_title(String question_title) {
        this.question_title = question_title;
    }

    public String getAbstracts() {
        return abstracts;
    }

    public void setAbstracts(String abstracts) {
        this.abstracts = abstracts;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public String getAnswer_content() {
        return answer_content;
    }

    public void setAnswer_content(String answer_content) {
        this.answer_content = answer_content;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getWhen_modified() {
        return when_modified;
    }

    public void setWhen_modified(String when_modified) {
        this.when_modified = when_modified;
    }

    public String getWhen_created() {
        return when_created;
    }

    public void setWhen_created(String when_created) {
        this.when_created = when_created;
    }
}
