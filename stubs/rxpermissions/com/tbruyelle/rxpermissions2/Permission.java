// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), written for this project: only the members its code calls.
package com.tbruyelle.rxpermissions2;

/** The outcome of one requested permission. */
public class Permission {
    public final String name;
    public final boolean granted;
    /** True when the user denied it but may still be asked again (no "never ask again"). */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
