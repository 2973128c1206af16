package com.nokia.ebts.eem.scfhandling.raml;

/**
 * A log entry of a RAML cmData header, {@code <log action="" appInfo="" dateTime="" user="">content</log>}.
 * Every field starts empty.
 */
public class RAMLLogEntry {
    private String myAction = "";
    private String myAppInfo = "";
    private String myDateTime = "";
    private String myUser = "";
    private String myContent = "";

    /** @return the action */
    public String getAction() {
        return myAction;
    }

    /** @param theAction the action */
    public void setAction(String theAction) {
        myAction = theAction;
    }

    /** @return the application information */
    public String getAppInfo() {
        return myAppInfo;
    }

    /** @param theAppInfo the application information */
    public void setAppInfo(String theAppInfo) {
        myAppInfo = theAppInfo;
    }

    /** @return the date and time */
    public String getDateTime() {
        return myDateTime;
    }

    /** @param theDateTime the date and time */
    public void setDateTime(String theDateTime) {
        myDateTime = theDateTime;
    }

    /** @return the user */
    public String getUser() {
        return myUser;
    }

    /** @param theUser the user */
    public void setUser(String theUser) {
        myUser = theUser;
    }

    /** @return the content text */
    public String getContent() {
        return myContent;
    }

    /** @param theContent the content text */
    public void setContent(String theContent) {
        myContent = theContent;
    }
}
