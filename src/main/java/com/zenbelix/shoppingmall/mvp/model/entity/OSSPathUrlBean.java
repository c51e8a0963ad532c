/*
 * Holds a domain, a system_name path prefix and four int size values for image, sound, video and
 * file, each behind a direct getter and setter with no checks.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * 图片视频上传路径配置bean类
 */

public class OSSPathUrlBean {
    /**
     * system_name : ty/xyq/community/
     * image_size : 1204800
     * sound_size : 12048000
     * video_size : 12048000
     * file_size : 12048000
     */

    private String domain;
    /**
     * The sample's system_name ends with a slash, so it reads as a folder prefix.
     */
    private String system_name;
    /**
     * The size fields are ints, capping them at Integer.MAX_VALUE, and each reads 0 if never set.
     */
    private int image_size;
    private int sound_size;
    private int video_size;
    private int file_size;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getSystem_name() {
        return system_name;
    }

    public void setSystem_name(String system_name) {
        this.system_name = system_name;
    }

    public int getImage_size() {
        return image_size;
    }

    public void setImage_size(int image_size) {
        this.image_size = image_size;
    }

    public int getSound_size() {
        return sound_size;
    }

    public void setSound_size(int sound_size) {
        this.sound_size = sound_size;
    }

    public int getVideo_size() {
        return video_size;
    }

    public void setVideo_size(int video_size) {
        this.video_size = video_size;
    }

    public int getFile_size() {
        return file_size;
    }

    public void setFile_size(int file_size) {
        this.file_size = file_size;
    }
}
