/*
 * Declares an empty class that has no fields and no methods.
 */
package com.cynenia.clientservice.fresh.service.news.bean;

public class NewInfo {
}
