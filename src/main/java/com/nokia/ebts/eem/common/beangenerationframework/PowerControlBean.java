/*
 * Wraps an ordered list of PowerControlDataBean entries, created empty, where the getter returns
 * the live list and the setter swaps in the caller's list by reference.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import java.util.ArrayList;

public class PowerControlBean
{
    private ArrayList<PowerControlDataBean> myPowerControlDataBeanList;

    public PowerControlBean()
    {
        myPowerControlDataBeanList = new ArrayList<PowerControlDataBean>();
    }

    public ArrayList<PowerControlDataBean> getPowerControlDataBeanList()
    {
        return myPowerControlDataBeanList;
    }
    
    public void setPowerControlDataBeanList(
            ArrayList<PowerControlDataBean> argPowerControlDataBeanList)
    {
        this.myPowerControlDataBeanList = argPowerControlDataBeanList;
    }
}
