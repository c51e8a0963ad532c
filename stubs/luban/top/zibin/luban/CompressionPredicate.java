// Stand-in for Luban (top.zibin.luban), written for this project: only the members its code calls.
package top.zibin.luban;

/** Says whether the image at a path should be compressed; a rejected one is handed on as it is. */
public interface CompressionPredicate {

    boolean apply(String path);
}
