/*
 * Marks a detail row as type 5, which DetailsAdapter routes to setDynamic.
 */
package com.cynenia.clientservice.fresh.service.enterprise.entity;

public class FiveDetailsEntity extends BaseDetailsEntity {

    @Override
    public int getItemType() {
        return 5;
    }
}
