/*
 * Declares an empty class with no fields or methods.
 */
package com.cynenia.clientservice.bean;

public class alipaybean  {
}
