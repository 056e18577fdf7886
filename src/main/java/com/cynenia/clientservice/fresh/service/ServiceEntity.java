/*
 * Contract for items that expose a type string and a url string.
 */
package com.cynenia.clientservice.fresh.service;

public interface ServiceEntity {
    String getType();

    String getUrl();
}
