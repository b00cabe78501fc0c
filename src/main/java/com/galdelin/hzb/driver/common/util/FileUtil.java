/*
 * Static helpers for cache cleanup, whole-file text reads and writes, and paths under the app's
 * external cache directory. Image files are linked by the IMAGECACHENAME prefix: getImageCachePath
 * names new files with it, and deleteAllFilesByImage removes only files that carry it. The
 * external-storage read and write check the mount state, while the internal ones use the app's
 * private files directory. Both read methods collect the whole file in memory before decoding it.
 */
package com.galdelin.hzb.driver.common.util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.galdelin.hzb.driver.MKApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;

public class FileUtil {
    /**
     * Prefix shared by getImageCachePath and deleteAllFilesByImage; changing it leaves files named
     * with the old prefix undeleted.
     */
    public static final String IMAGECACHENAME = "image";//图片缓存
    public static final String LOG_FILENAME = "mk_log.txt";//日志文件

    /**
     * Empties the given directory recursively, deleting each subdirectory after its contents, but
     * leaves the directory itself. A failed delete just returns false and is ignored, so files may
     * remain with no error reported.
     */
    public static void deleteAllFiles(File path) {
        try {
            File[] files = path.listFiles();
            // listFiles gives null when path is not a directory or cannot be read; nothing is
            // deleted then.
            if (files == null) return;
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteAllFiles(file);
                    try {
                        file.delete();
                    } catch (Exception e) {
                    }
                } else {
                    if (file.exists()) {
                        // On a plain file this recursive call returns at once, because listFiles
                        // on a file yields null.
                        deleteAllFiles(file);
                        try {
                            file.delete();
                        } catch (Exception e) {
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Deletes only top-level regular files whose names start with the image prefix, such as
     * image12345.jpg; subdirectories and their contents are left untouched.
     */
    public static void deleteAllFilesByImage(File path) {
        try {
            File[] files = path.listFiles();
            if (files == null) return;
            for (File file : files) {
                if (file.isDirectory()) {
                    continue;
                } else {
                    if (file.exists()) {
                        try {
                            if (file.getName().startsWith(IMAGECACHENAME)) {
                                file.delete();
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends content to a file in the external cache directory, creating the file if absent; does
     * nothing unless external storage is mounted. Failures, including a null cache directory, are
     * printed rather than thrown.
     */
    public static void writeExternal(String filename, String content) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            FileWriter filerWriter = null;
            try {
                String dir = MKApplication.getInstance().getExternalCacheDir().getAbsolutePath() + File.separator + filename;
                File file = new File(dir);
                boolean isAppend = file.exists();
                filerWriter = new FileWriter(dir, isAppend);
                filerWriter.write(content);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (filerWriter != null) {
                    try {
                        filerWriter.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Returns "" when external storage is not mounted. A missing file throws
     * FileNotFoundException. The content is decoded with the platform default charset.
     */
    public static String readExternal(Context context, String filename) throws IOException {
        StringBuilder sb = new StringBuilder("");
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String path = context.getExternalCacheDir().getAbsolutePath() + File.separator + filename;
            FileInputStream in = new FileInputStream(path);
            // 定义一个缓冲区
            byte[] buffer = new byte[1024];
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Reads until read() returns -1 at end of file, collecting raw bytes so that a
            // multibyte character split across two 1024-byte chunks still decodes correctly.
            int len = in.read(buffer);
            // 读取数据
            while (len > 0) {
                bos.write(buffer, 0, len);
                // 继续将数据放到buffer里边
                len = in.read(buffer);
            }
            sb.append(bos.toString());
            in.close();
        }
        return sb.toString();
    }

    /**
     * Overwrites rather than appends the named file in the private files directory, encoding with
     * the platform default charset; the stream is closed even if the write fails.
     */
    public static void writeInternal(Context context, String filename, String content) throws IOException {
        //获取路径
        String path = context.getFilesDir().getAbsolutePath() + File.separator + filename;
        //如果文件不存在会自动创建
        FileOutputStream out = new FileOutputStream(path);
        try {
            out.write(content.getBytes());
        } finally {
            out.close();
        }
    }

    /**
     * Same chunked read as readExternal, but with no storage-state check; a missing file throws
     * FileNotFoundException.
     */
    public static String readInternal(Context context, String filename) throws IOException {
        StringBuilder sb = new StringBuilder("");
        Log.d("ContentValues", "readInternal: " + context.getFilesDir().getAbsolutePath());
        String path = context.getFilesDir().getAbsolutePath() + File.separator + filename;
        FileInputStream in = new FileInputStream(path);
        // 定义一个缓冲区
        byte[] buffer = new byte[1024];
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int len = in.read(buffer);
        // 读取数据
        while (len > 0) {
            bos.write(buffer, 0, len);
            // 继续将数据放到buffer里边
            len = in.read(buffer);
        }
        sb.append(bos.toString());
        in.close();
        return sb.toString();
    }

    /**
     * Returns the external cache directory with a trailing separator, or "" when it is
     * unavailable.
     */
    public static String getAppCachePath(Context context) {
        String file = "";
        if (context.getExternalCacheDir() == null) {
            return file;
        }
        file = context.getExternalCacheDir().getAbsolutePath() + File.separator;
        return file;
    }

    public static String getImageCachePath(Context context) {
        String file = "";
        if (context.getExternalCacheDir() == null) {
            return file;
        }
        // With currentTimeMillis at 12345 this gives <cache>/image12345.jpg; two calls in the same
        // millisecond return the same path.
        file = context.getExternalCacheDir().getAbsolutePath() + File.separator + IMAGECACHENAME + System.currentTimeMillis() + ".jpg";
        return file;
    }

    public static String getApkPath(Context context) {
        String file = "";
        if (context.getExternalCacheDir() == null) {
            return file;
        }
        file = context.getExternalCacheDir().getAbsolutePath() + File.separator + "upgradeapk" + File.separator;
        return file;
    }

    //获取文件位置
    public static String getFilePath() {
        // Builds a path under the shared external storage root; unlike the cache helpers it has no
        // null check and creates nothing.
        return Environment.getExternalStorageDirectory() + File.separator + "hzbdriver" + File.separator;
    }
}
