// Stand-in for the ocnyang city_picker module's com.ocnyang.city_picker.bean.ProvinceBean; shown in a wheel by toString().
package com.ocnyang.city_picker.bean;

public class ProvinceBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name == null ? "" : name;
    }
}
