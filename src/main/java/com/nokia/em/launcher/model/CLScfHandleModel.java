/*
 * Holds a version string plus an input and an output SCF URL as plain mutable fields with getters
 * and setters. Nothing is checked or derived, so each value stays null until its setter is called.
 */
package com.nokia.em.launcher.model;

import java.net.URL;

public class CLScfHandleModel {
    
    private String version;
    
    private URL inputScfURL;
    
    private URL outputScfURL;

   

    public String getVersion() {
        return version;
    }

    public void setVersion(String aVersion) {
        version = aVersion;
    }

    public URL getInputScfURL() {
        return inputScfURL;
    }

    public void setInputScfURL(URL aScfURL) {
        this.inputScfURL = aScfURL;
    }

    public URL getOutputScfURL() {
        return outputScfURL;
    }

    public void setOutputScfURL(URL aOutputScfURL) {
        this.outputScfURL = aOutputScfURL;
    }

}
