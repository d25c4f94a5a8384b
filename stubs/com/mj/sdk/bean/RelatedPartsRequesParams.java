// Stand-in for the MJ SDK's com.mj.sdk.bean.RelatedPartsRequesParams (name spelled as in the SDK).
package com.mj.sdk.bean;

public class RelatedPartsRequesParams {
    private String imageName;
    private CarInfo carInfo;

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public CarInfo getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(CarInfo carInfo) {
        this.carInfo = carInfo;
    }
}
