/*
 * Describes a software package by name and version and lists its BTSSWFileBean entries in order.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import java.util.ArrayList;

public class PackageInfoBean
{
    private String myPackageName;
    private String myPackageVersion;

    private ArrayList<BTSSWFileBean> myBTSSWFileBeanList;
        
    public PackageInfoBean()
    {
        myPackageName = new String();
        myPackageVersion = new String();
        // Begins with an empty, modifiable list so entries can be added through the getter without
        // calling the setter first.
        myBTSSWFileBeanList = new ArrayList<BTSSWFileBean>(); 
    }

    public String getPackageName()
    {
        return myPackageName;
    }

    public String getPackageVersion()
    {
        return myPackageVersion;
    }

    /**
     * Hands out the live list, so edits through it change this bean, and after
     * setBTSSWFileBeanList it is the caller's own list.
     */
    public ArrayList<BTSSWFileBean> getBTSSWFileBeanList()
    {
        return myBTSSWFileBeanList;
    }

    public void setPackageName(String argPackageName)
    {
        this.myPackageName = argPackageName;
    }

    public void setPackageVersion(String argPackageVersion)
    {
        this.myPackageVersion = argPackageVersion;
    }

    public void setBTSSWFileBeanList(ArrayList<BTSSWFileBean> argBTSSWFileBeanList)
    {
        this.myBTSSWFileBeanList = argBTSSWFileBeanList;
    }
    
    
}
