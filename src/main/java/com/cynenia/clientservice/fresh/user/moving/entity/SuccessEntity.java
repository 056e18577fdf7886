/*
 * Declares an empty class with no fields or methods.
 */
package com.cynenia.clientservice.fresh.user.moving.entity;

public class SuccessEntity {
}
