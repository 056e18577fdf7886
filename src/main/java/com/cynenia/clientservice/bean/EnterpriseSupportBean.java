/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.cynenia.clientservice.bean;

public class EnterpriseSupportBean {
}
