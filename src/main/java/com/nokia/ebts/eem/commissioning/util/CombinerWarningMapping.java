package com.nokia.ebts.eem.commissioning.util;

/**
 * <code>CombinerWarningMapping></code> class is the helper class to map the
 * combiner BranchName with the Warning icon state.The main purpose of this
 * class is to visualize the duplicate Combiner names in the Combiner types list.
 * 
 */
public class CombinerWarningMapping implements Cloneable {

    /** Name of the Combiner that has been currently turned as error **/
    private String combinerName;
    
    /** Indicates the warning symbol to be shown or hidden for this Combiner **/
    private boolean warningIconEnabled;

    /**
     * Creates and returns a copy of this object.
     */
    public Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy. The name reference and the flag are copied, and since
        // String is immutable, the copies share no mutable state.
        return super.clone();
    }

    /**
     * Used to set the Combiner name property with the given input.
     * 
     * @param name the combiner name to set
     */
    public void setCombinerName(final String name) {
        this.combinerName = name;
    }

    /**
     * Used to retrieve the Combiner Name.
     * 
     * @return the combinerName
     */
    public String getCombinerName() {
        // This is null until setCombinerName is called. The renderer passes it straight to
        // setText.
        return combinerName;
    }

    /**
     * Used to set the Warning Icon visibility with the given input.
     * 
     * @param isEnabled flag to set whether to show or hide
     */
    public void setIconState(boolean isEnabled) {
        // CombinerListRenderer reads this to choose between the warning icon and the blank icon.
        this.warningIconEnabled = isEnabled;
    }

    /**
     * Used to retrieve the Visibility of Warning Icon state.
     * 
     * @return the warningIconEnabled
     */
    public boolean isWarningIconEnabled() {
        return warningIconEnabled;
    }
}
