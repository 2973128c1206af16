package com.nokia.ebts.eem.transmission.abisprotection;

import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;

/**
 * This class acts as data item for Protecting Site Bus combo-box
 */
public class ComboDataItem {
    
    public InterfaceIDType myIFname;
    
    /**
     * myIsAvailable is set to false if the there is no Protection possible from
     * this corresponding interface
     */
    public boolean myIsAvailable;
    
    
    /**
     * Override of this method is required to display interface name in combo-box
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // Without an interface, the combo-box shows empty text rather than throwing
        // NullPointerException when it renders the item.
        if(null == myIFname)
        {
            return "";
        }
        else 
        {
            return myIFname.getInterfaceName();
        }
    }
}
