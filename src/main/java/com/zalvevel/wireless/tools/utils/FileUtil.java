package com.zalvevel.wireless.tools.utils;

import java.io.File;

/**
 * Directory helpers.
 */
public class FileUtil {

    /**
     * Creates the directory and any missing parents; true when it exists afterwards.
     */
    public static boolean createPaths(String path) {
        File dir = new File(path);
        return dir.mkdirs() || dir.isDirectory();
    }

    /**
     * Deletes the file or directory together with everything inside it.
     */
    public static boolean deleteDir(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        return dir.delete();
    }
}
