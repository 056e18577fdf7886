/*
 * Wraps a list of cars, each with an id and a car number string; both levels expose getters only,
 * so no code here assigns the fields.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class CarE {
    private List<CarListBean> carList;

    public List<CarListBean> getCarList() {
        return carList;
    }

    public static class CarListBean {
        private String id;
        private String carNumber;

        public String getId() {
            return id;
        }

        public String getCarNumber() {
            return carNumber;
        }
    }
}
