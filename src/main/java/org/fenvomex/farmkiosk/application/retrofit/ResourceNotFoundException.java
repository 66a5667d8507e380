/*
 * Checked exception that carries a content string, set in the constructor and returned by
 * getContent.
 */
package org.fenvomex.farmkiosk.application.retrofit;

public class ResourceNotFoundException extends Exception {
    private String content;

    public String getContent() {
        return content;
    }

    public ResourceNotFoundException(String content){
        this.content = content;
    }
}
