/*
 * Declares an empty class with no fields or methods, so it carries no data.
 */
package com.cynenia.clientservice.bean;

public class MutilPartImageE {
}
