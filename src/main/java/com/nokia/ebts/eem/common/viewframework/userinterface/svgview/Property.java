package com.nokia.ebts.eem.common.viewframework.userinterface.svgview;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds one API's id and its argument info. The initial flag is a string and stays "false" until
 * setInitial is called.
 */
public class Property
{
    private ArrayList<HashMap<String, String>>  apiArgInfoList;
    private String  apiId;
    private String  isInitial = "false";
    
    /**
     * This is constructor for Property class.
     * @param apiId
     *            is the unique field of an API.
     * @param apiInfo
     *            is the other field of an API.
     */
    public Property(String apiId,ArrayList<HashMap<String,String>> apiInfo)
    {
        // The list is kept as given, not copied, so later changes by the caller show through
        // getApiInfo.
        apiArgInfoList = apiInfo;
        this.apiId = apiId;
    }

    /**
     * method to retrieve the APIID.
     * 
     * @return apiId : String
     */
    public String getApiID()
    {
        return apiId;
    }

    /**
     * method to retrieve apiArgInfoList.
     * @return apiArgInfoList : ArrayList of argument info maps
     */
    public ArrayList<HashMap<String, String>> getApiInfo()
    {
        return apiArgInfoList;
    }

    /**
     * method to get the property is initial property or not.
     * @return isInitial : String
     */
    public String isInitial()
    {
        return isInitial;
    }

    public void setInitial(String isInitial)
    {
        this.isInitial = isInitial;
    }

    @Override
    public String toString()
    {
        return "Property [apiId=" + apiId + ", isInitial=" + isInitial + ", apiArgInfoList=" + apiArgInfoList
                + "]".toString().replaceAll(",", "\n,");
    }
}
