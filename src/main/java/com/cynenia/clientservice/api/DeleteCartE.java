/*
 * Request body naming one cart entry by carId, fixed in the constructor.
 */
package com.cynenia.clientservice.api;

public class DeleteCartE {
    private String carId;

    public DeleteCartE(String carId) {
        this.carId = carId;
    }
}
