/*
 * Describes one image slot in an image picking and upload flow: a local file path, a path for the
 * uploaded copy, and flags for the slot. It can travel between Android components either as a
 * Parcelable or as a Serializable. It implements BaseSelectImgActivity.ImageUploader through
 * getImageFilePath, which exposes filePath, and setImageUploadPath, which overwrites
 * filePathUpload.
 */
package com.cyradex.autoparts.beans.me;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyradex.autoparts.app.BaseSelectImgActivity;

import java.io.Serializable;

public class ImageUploadBean implements Serializable, Parcelable, BaseSelectImgActivity.ImageUploader {
    /**
     * Fixed value, so Java serialization keeps accepting stored instances after compatible changes
     * to the class.
     */
    private static final long serialVersionUID = 1L;
    public String fileName = "";
    public String fileNameGetFroQnu = "";
    public String filePath = "";
    public String filePathUpload = "";
    //是否是 +
    public boolean isAdd;
    //是否选中
    public boolean check = false;

    public boolean isCancelled = false;

    public String id;

    public ImageUploadBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A new field must be added
     * at the same position in both, or every later field is read from the wrong slot. Booleans
     * travel as one byte, where nonzero means true.
     */
    protected ImageUploadBean(Parcel in) {
        fileName = in.readString();
        fileNameGetFroQnu = in.readString();
        filePath = in.readString();
        filePathUpload = in.readString();
        isAdd = in.readByte() != 0;
        isCancelled = in.readByte() != 0;
        id = in.readString();
    }


    public static final Creator<ImageUploadBean> CREATOR = new Creator<ImageUploadBean>() {
        @Override
        public ImageUploadBean createFromParcel(Parcel in) {
            return new ImageUploadBean(in);
        }

        @Override
        public ImageUploadBean[] newArray(int size) {
            return new ImageUploadBean[size];
        }
    };

    @Override
    public String toString() {
        return "ImageUploadBean{" +
                "fileName='" + fileName + '\'' +
                ", fileNameGetFroQnu='" + fileNameGetFroQnu + '\'' +
                ", filePath='" + filePath + '\'' +
                ", filePathUpload='" + filePathUpload + '\'' +
                ", isAdd=" + isAdd +
                ", isCancelled=" + isCancelled +
                ", id='" + id + '\'' +
                '}';
    }

    /**
     * Copies the local path into filePathUpload as well. Until setImageUploadPath replaces it, the
     * upload path equals the local path.
     */
    public ImageUploadBean(String path, String id, boolean isAdd) {
        this.id = id;
        this.filePath = path;
        filePathUpload = path;
        this.isAdd = isAdd;
    }

    /**
     * For a finished upload: the local path and the key the upload answered, which is what gets
     * submitted (see filePathUpload).
     */
    public ImageUploadBean(String path, String uploadPath) {
        this.filePath = path;
        this.filePathUpload = uploadPath;
    }

    /**
     * Leaves filePathUpload as the empty string and id as null.
     */
    public ImageUploadBean(String path) {
        this.filePath = path;
    }

    @Override
    public String getImageFilePath() {
        return filePath;
    }

    @Override
    public void setImageUploadPath(String path) {
        filePathUpload = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileName);
        dest.writeString(fileNameGetFroQnu);
        dest.writeString(filePath);
        dest.writeString(filePathUpload);
        dest.writeByte((byte) (isAdd ? 1 : 0));
        dest.writeByte((byte) (isCancelled ? 1 : 0));
        dest.writeString(id);
    }
}
