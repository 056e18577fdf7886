/*
 * Declares an empty adapter class with no fields or methods.
 */
package com.cynenia.clientservice.adapter;

public class GridImageAdapter {}
