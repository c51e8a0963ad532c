/*
 * Plain holder for the real-name check: the name, the ID number and the two ID card images, read
 * and written through accessors with no validation.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * The two image fields are paths relative to the stored img_path (front and back of the ID card).
 * Any field can be null before the user has submitted anything.
 */
public class AccountSafeRealNameBean {

    private String realname;
    /**
     * Kept as a String, so no characters are lost to numeric parsing.
     */
    private String idnumber;
    /**
     * The two image fields should be read together; either can be set while the other is still
     * null.
     */
    private String id_image_p;
    private String id_image_r;

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getIdnumber() {
        return idnumber;
    }

    public void setIdnumber(String idnumber) {
        this.idnumber = idnumber;
    }

    public String getId_image_p() {
        return id_image_p;
    }

    public void setId_image_p(String id_image_p) {
        this.id_image_p = id_image_p;
    }

    public String getId_image_r() {
        return id_image_r;
    }

    public void setId_image_r(String id_image_r) {
        this.id_image_r = id_image_r;
    }
}
