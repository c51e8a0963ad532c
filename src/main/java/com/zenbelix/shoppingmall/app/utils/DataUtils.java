/*
 * Builds the constant lists in memory on every call. Nothing is cached, so callers may change the
 * returned list and its beans freely.
 */
package com.zenbelix.shoppingmall.app.utils;

import com.zenbelix.shoppingmall.mvp.model.entity.FormBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed data that the app does not load from the server.
 */
public class DataUtils {

    /**
     * The content-form filter row of the study center pages. form_id is the "contenttype" sent to
     * studyCenter: "3" all (the pages' default, so it starts selected), "0" video, "1" article,
     * "2" audio.
     */
    public static List<FormBean> getFormsData() {
        List<FormBean> list = new ArrayList<>();
        // Exactly one entry starts selected. The adds set the list order, so "all" comes first
        // even though its id is "3".
        list.add(createForm("全部", "3", true));
        list.add(createForm("视频", "0", false));
        list.add(createForm("文章", "1", false));
        list.add(createForm("音频", "2", false));
        return list;
    }

    private static FormBean createForm(String title, String formId, boolean selected) {
        FormBean bean = new FormBean();
        bean.setTitle(title);
        bean.setForm_id(formId);
        bean.setSelected(selected);
        return bean;
    }
}
