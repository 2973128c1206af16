/*
 * Mutable pair of a name and a warning-icon flag; clone gives a shallow copy, which is enough
 * because the fields are a String and a boolean.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity;

public class SourceIPWarningMapping implements Cloneable {

    private String sourceIPName;
    private boolean warningIconEnabled;
       
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Cannot actually throw, since the class implements Cloneable.
        return super.clone();
    }
    
    public String getSourceIPName() {
        return sourceIPName;
    }
    public void setSourceIPName(String sourceIPName) {
        this.sourceIPName = sourceIPName;
    }

    public void setIconState(boolean warningIconEnabled) {
        this.warningIconEnabled = warningIconEnabled;
    }
    
    public boolean isWarningIconEnabled() {
        return warningIconEnabled;
    }
    
    
    
}
