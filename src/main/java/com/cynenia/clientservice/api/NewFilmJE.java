/*
 * An empty class with no fields or methods.
 */
package com.cynenia.clientservice.api;

public class NewFilmJE {
}
