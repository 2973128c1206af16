/*
 * Keeps an ordered list of PseudoTunnelSettingsBean entries that starts empty.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import java.util.ArrayList;

public class PseudoTunnelPropertiesBean
{
    private ArrayList<PseudoTunnelSettingsBean> myPseudoTunnelSettingsBeanList;

    public PseudoTunnelPropertiesBean()
    {
        myPseudoTunnelSettingsBeanList = new ArrayList<PseudoTunnelSettingsBean>();
    }

    /**
     * Returns the live list, so additions through it persist, and after the setter runs this is
     * the caller's list, or null if null was passed.
     */
    public ArrayList<PseudoTunnelSettingsBean> getPseudoTunnelSettingsBeanList()
    {
        return myPseudoTunnelSettingsBeanList;
    }
    
    public void setPseudoTunnelSettingsBeanList(
            ArrayList<PseudoTunnelSettingsBean> argPseudoTunnelSettingsBeanList)
    {
        this.myPseudoTunnelSettingsBeanList = argPseudoTunnelSettingsBeanList;
    }    
    
}
