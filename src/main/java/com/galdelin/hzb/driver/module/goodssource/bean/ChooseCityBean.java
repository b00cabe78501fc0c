package com.galdelin.hzb.driver.module.goodssource.bean;

import org.litepal.crud.LitePalSupport;

import java.util.Objects;

/**
 * The place chosen in ProvinceActivity, also kept as a history row. An empty name with null codes
 * means "不限". Equality ignores the location flag and the row id, so a history row equals a fresh
 * choice of the same place.
 */
public class ChooseCityBean extends LitePalSupport {
    private String name;
    private Integer provinceCode;
    private Integer cityCode;
    private Integer countyCode;
    private boolean location;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(Integer provinceCode) {
        this.provinceCode = provinceCode;
    }

    public Integer getCityCode() {
        return cityCode;
    }

    public void setCityCode(Integer cityCode) {
        this.cityCode = cityCode;
    }

    public Integer getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(Integer countyCode) {
        this.countyCode = countyCode;
    }

    public boolean isLocation() {
        return location;
    }

    public void setLocation(boolean location) {
        this.location = location;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChooseCityBean)) {
            return false;
        }
        ChooseCityBean that = (ChooseCityBean) o;
        return Objects.equals(name, that.name) && Objects.equals(provinceCode, that.provinceCode)
                && Objects.equals(cityCode, that.cityCode) && Objects.equals(countyCode, that.countyCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, provinceCode, cityCode, countyCode);
    }
}
