/*
 * Setter and getter contract for comment text, together with its id, type and position strings.
 */
package com.cynenia.clientservice.inter;

public interface DialogFragmentDataCallback {

     void setCommentText(String commentText,String commetId,String type,String position);

     String getCommentText();

}
