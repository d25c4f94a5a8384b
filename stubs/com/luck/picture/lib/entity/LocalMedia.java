// Stand-in for PictureSelector v3 (com.luck.picture.lib.entity.LocalMedia), not served: one picked file.
// path and realPath are the file's absolute path; nothing is compressed, so compressPath is that same file.
package com.luck.picture.lib.entity;

import java.io.File;

public class LocalMedia {
    private final long id;
    private final String path;
    private final String realPath;
    private final String compressPath;
    private final String fileName;

    public LocalMedia(long id, File file) {
        this.id = id;
        this.path = file.getAbsolutePath();
        this.realPath = file.getAbsolutePath();
        this.compressPath = file.getAbsolutePath();
        this.fileName = file.getName();
    }

    public long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getRealPath() {
        return realPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public String getFileName() {
        return fileName;
    }
}
