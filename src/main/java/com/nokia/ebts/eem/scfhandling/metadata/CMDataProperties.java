package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.scfhandling.scfutil.CmDataIdType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataType;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 
 * Class to store the properties of the CMData MO.
 * 
 */
public class CMDataProperties
{

    /** The cm data type. */
    private ArrayList<CmDataType> cmDataTypeList = null;

    /** The cm data scope. */
    private ArrayList<CmDataScopeType> cmDataScopeList = null;

    /** The cm data id. */
    private CmDataIdType cmDataId = null;

    /** The max instances. */
    private int maxInstances = 0;

    /** The mo props map. */
    private HashMap<String, MOProperties> moPropsMap = new HashMap<String, MOProperties>();

    /** The rule map for import. */
    private InterRuleForImport ruleMapForImport = new InterRuleForImport();

    /** The rule map for fetch. */
    private InterRuleForFetch ruleMapForFetch = new InterRuleForFetch();

    /**
     * Gets the max instances.
     * 
     * @return the max instances
     */
    public int getMaxInstances()
    {
        // 0 until setMaxInstances is called.
        return maxInstances;
    }

    /**
     * Sets the max instances.
     * 
     * @param maxInstances
     *            the new max instances
     */
    public void setMaxInstances(int maxInstances)
    {
        this.maxInstances = maxInstances;
    }

    /**
     * Gets the mO props.
     * 
     * @param moName
     *            the mo name
     * @return the mO props
     */
    public MOProperties getMOProps(String moName)
    {
        MOProperties moProperties;
        // Returns null for an MO name that was never set; the name must match exactly.
        moProperties = moPropsMap.get(moName);

        return moProperties;
    }

    /**
     * Sets the mO props.
     * 
     * @param moName
     *            the mo name
     * @param moProperties
     *            the mo properties
     */
    public void setMOProps(String moName, MOProperties moProperties)
    {
        // A second call with the same name replaces the earlier properties.
        moPropsMap.put(moName, moProperties);
    }

    /**
     * Gets the mO props map.
     * 
     * @return the mO props map
     */
    public HashMap<String, MOProperties> getMOPropsMap()
    {
        // Returns the live map, so changes made by the caller show up in this object.
        return moPropsMap;
    }

    /**
     * Sets the import rule map.
     * 
     * @param ruleMapForImport
     *            the rule map for import
     */
    public void setImportRuleMap(InterRuleForImport ruleMapForImport)
    {
        // Replaces the empty holder created with this object; passing null makes getImportRulesMap
        // return null.
        this.ruleMapForImport = ruleMapForImport;
    }

    /**
     * Gets the import rules map.
     * 
     * @return the import rules map
     */
    public InterRuleForImport getImportRulesMap()
    {
        return ruleMapForImport;
    }

    /**
     * Sets the fetch rule map.
     * 
     * @param ruleMapForFetch
     *            the rule map for fetch
     */
    public void setFetchRuleMap(InterRuleForFetch ruleMapForFetch)
    {
        // Replaces the empty holder created with this object; passing null makes getFetchRulesMap
        // return null.
        this.ruleMapForFetch = ruleMapForFetch;
    }

    /**
     * Gets the fetch rules map.
     * 
     * @return the fetch rules map
     */
    public InterRuleForFetch getFetchRulesMap()
    {
        return ruleMapForFetch;
    }

    /**
     * Gets the cm data type list.
     * 
     * @return the cm data type list
     */
    public ArrayList<CmDataType> getCmDataTypeList()
    {
        // null until setCmDataTypeList is called; the list is stored and returned as given.
        return cmDataTypeList;
    }

    /**
     * Sets the cm data type list.
     * 
     * @param cmDataTypeList
     *            the new cm data type list
     */
    public void setCmDataTypeList(ArrayList<CmDataType> cmDataTypeList)
    {
        this.cmDataTypeList = cmDataTypeList;
    }

    /**
     * Gets the cm data scope list.
     * 
     * @return the cm data scope list
     */
    public ArrayList<CmDataScopeType> getCmDataScopeList()
    {
        // null until setCmDataScopeList is called; the list is stored and returned as given.
        return cmDataScopeList;
    }

    /**
     * Sets the cm data scope list.
     * 
     * @param cmDataScopeList
     *            the new cm data scope list
     */
    public void setCmDataScopeList(ArrayList<CmDataScopeType> cmDataScopeList)
    {
        this.cmDataScopeList = cmDataScopeList;
    }

    /**
     * Gets the cm data id.
     * 
     * @return the cm data id
     */
    public CmDataIdType getCmDataId()
    {
        // null until setCmDataId is called.
        return cmDataId;
    }

    /**
     * Sets the cm data id.
     * 
     * @param cmDataId
     *            the new cm data id
     */
    public void setCmDataId(CmDataIdType cmDataId)
    {
        this.cmDataId = cmDataId;
    }
}
