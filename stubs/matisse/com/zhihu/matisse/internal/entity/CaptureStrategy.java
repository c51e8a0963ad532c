// Stand-in for Matisse (com.zhihu.matisse), written for this project: only the members its code calls.
package com.zhihu.matisse.internal.entity;

/**
 * Where a camera photo goes. isPublic is kept as given, but this stand-in always writes into the
 * app's own external Pictures directory (no storage permission needed); authority is the
 * FileProvider authority that shares the file with the camera app.
 */
public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
