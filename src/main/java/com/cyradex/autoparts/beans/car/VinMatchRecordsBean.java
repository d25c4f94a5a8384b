/*
 * Plain holder that pairs a VIN string with a car info string, each exposed through a getter and
 * setter.
 */
package com.cyradex.autoparts.beans.car;

public class VinMatchRecordsBean {

    private String carInfo;
    private String vin;

    public String getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(String carInfo) {
        this.carInfo = carInfo;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
