package com.fennorex.quanclubs.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.im.model.FileInfoBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 文件读写、类型判断与大小显示
 */
public class FileUtil {

    private static final String[] DOCUMENT = {"doc", "docx", "xls", "xlsx", "pdf", "txt", "ppt", "pptx"};
    private static final String[] AUDIO = {"mp3", "wav", "wma", "amr", "aac"};
    private static final String[] VIDEO = {"mp4", "avi", "rmvb", "rm", "3gp", "mov"};
    private static final String[] ARCHIVE = {"zip", "rar"};

    /** 文件名是否以其中一个后缀结尾(不区分大小写) */
    public static boolean checkSuffix(String fileName, String[] suffixes) {
        if (fileName == null) return false;
        String name = fileName.toLowerCase(Locale.ROOT);
        for (String suffix : suffixes) {
            if (name.endsWith("." + suffix.toLowerCase(Locale.ROOT))) return true;
        }
        return false;
    }

    /** 是否为可下载到本地打开的文件(文档、音视频、压缩包)；否则按网页打开 */
    public static boolean getFileType(Context context, String fileName) {
        return checkSuffix(fileName, DOCUMENT) || checkSuffix(fileName, AUDIO) || checkSuffix(fileName, VIDEO) || checkSuffix(fileName, ARCHIVE);
    }

    /** 按文件名后缀选择文件图标 */
    public static int getFileTypeImageId(Context context, String fileName) {
        if (checkSuffix(fileName, new String[]{"doc", "docx"})) return R.drawable.file_type_doc;
        if (checkSuffix(fileName, new String[]{"xls", "xlsx"})) return R.drawable.file_type_xls;
        if (checkSuffix(fileName, new String[]{"pdf"})) return R.drawable.file_type_pdf;
        if (checkSuffix(fileName, new String[]{"txt", "ppt", "pptx"})) return R.drawable.file_type_txt;
        if (checkSuffix(fileName, ARCHIVE)) return R.drawable.file_type_zip;
        if (checkSuffix(fileName, AUDIO) || checkSuffix(fileName, VIDEO)) return R.drawable.file_type_media;
        return R.drawable.file_type_other;
    }

    /** 字节数显示为 B、KB、MB 或 GB */
    public static String FormetFileSize(long size) {
        DecimalFormat df = new DecimalFormat("#.00");
        if (size < 1024) return size + "B";
        if (size < 1024 * 1024) return df.format(size / 1024.0) + "KB";
        if (size < 1024 * 1024 * 1024) return df.format(size / 1048576.0) + "MB";
        return df.format(size / 1073741824.0) + "GB";
    }

    public static FileInfoBean getFileInfoFromFile(File file) {
        FileInfoBean bean = new FileInfoBean();
        bean.setFileName(file.getName());
        bean.setFilePath(file.getAbsolutePath());
        bean.setFileSize(file.length());
        bean.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(file.lastModified())));
        return bean;
    }

    /** 读取文本文件，不存在或读取失败时为空串 */
    public static String readTxtFromFile(String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException e) {
            return "";
        }
    }

    /** 覆盖写入文本文件，目录不存在时创建 */
    public static void writeTxtToFile(String content, String path) {
        File file = new File(path);
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            LogUtils.e("FileUtil", "writeTxtToFile: " + e);
        }
    }

    /** 图片存为目录下的jpg，返回路径，失败时为空串 */
    public static String saveBitmap(String dir, Bitmap bitmap) {
        File file = new File(dir, "img_" + System.currentTimeMillis() + ".jpg");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }
}
