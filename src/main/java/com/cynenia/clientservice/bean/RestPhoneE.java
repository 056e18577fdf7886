/*
 * Declares an empty type with no fields or methods of its own.
 */
package com.cynenia.clientservice.bean;

public class RestPhoneE {
}
