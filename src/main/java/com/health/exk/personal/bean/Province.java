/*
 * Serializable tree of regions three levels deep: a province holds a list of City, and each City
 * holds a list of Area, with a boxed Long id and a name at every level. Each nested class is
 * itself Serializable, which Java serialization needs in order to write the whole tree, and every
 * list is stored and returned as the same reference, so it may be null until set.
 */
package com.health.exk.personal.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A province of the region list (asset city2.json or /xk/province/provinceCityList), with its cities and their districts.
 */
public class Province implements Serializable {

    private Long id;
    private String name;
    /**
     * Reaching the second district of the first city, for example, reads
     * getCityList().get(0).getArealist().get(1), which fails if either list is null or too short.
     */
    private List<City> cityList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<City> getCityList() {
        return cityList;
    }

    public void setCityList(List<City> cityList) {
        this.cityList = cityList;
    }

    /** A city with its districts. */
    public static class City implements Serializable {

        private Long id;
        private String city;
        private List<Area> arealist;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public List<Area> getArealist() {
            return arealist;
        }

        public void setArealist(List<Area> arealist) {
            this.arealist = arealist;
        }

        /** A district of a city. */
        public static class Area implements Serializable {

            private Long id;
            private String area;

            public Long getId() {
                return id;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

        }

    }

}
