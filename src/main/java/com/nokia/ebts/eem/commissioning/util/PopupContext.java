package com.nokia.ebts.eem.commissioning.util;

/**
 * Whether a popup may be shown, and on which screen. The flag starts as false and the screen
 * context starts as null until they are set.
 */
public class PopupContext {
	private boolean isPopupAllowed;
	private ScreenContextType mySCreenContextType = null;
    /**
     * @return the isPopupAllowed
     */
    public boolean isPopupAllowed() {
        return isPopupAllowed;
    }
    /**
     * @param isPopupAllowed the isPopupAllowed to set
     */
    public void setPopupAllowed(boolean isPopupAllowed) {
        this.isPopupAllowed = isPopupAllowed;
    }
    /**
     * @return the mySCreenContextType
     */
    public ScreenContextType getMySCreenContextType() {
        return mySCreenContextType;
    }
    /**
     * @param mySCreenContextType the mySCreenContextType to set
     */
    public void setMySCreenContextType(ScreenContextType mySCreenContextType) {
        this.mySCreenContextType = mySCreenContextType;
    }
	
	
	
}
