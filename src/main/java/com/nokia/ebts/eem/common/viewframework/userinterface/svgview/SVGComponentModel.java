package com.nokia.ebts.eem.common.viewframework.userinterface.svgview;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGComponent;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 
 * SVGComponentModel :
 * Helper class for SVGView that contains
 * the SVGComponent objects for each Group ID
 * (Represents all the Inventory/Logical units of a site).
 */
public class SVGComponentModel
{

    /** Instance variable SVGComponent Map with Group id as key*/
    private HashMap<String, ArrayList<SVGComponent>> mySVGComponentMap = null;
    
    /** Constant for invalid Index */
    private static final int INVALID_INDEX_VALUE = -1;
    
    /**
     * Constructor for SVGComponentModel class
     * 
     */
    public SVGComponentModel()
    {
        /** Initialize the SVG Component Map */
        this.mySVGComponentMap = new HashMap<String, ArrayList<SVGComponent>>();
    }
    
    /**
     * Method to add SVGComponent
     * Groups SVGComponent for each group Id
     * Can be used to add SVGComponent object for a inventory/logical unit of site.
     * 
     * @param svgComponent  : SVGComponent object to be added
     * @param groupId       : String representing Group id it belongs to 
     *                        eg [LTE for LTE OAM Functionality Units]
     */
    public void addSVGComponent(SVGComponent svgComponent, String groupId)
    {
        /** Null check for the arguments */
        if ((null != svgComponent) && (null != groupId))
        {
            /** Get the SVG List for provided GroupId */
            ArrayList<SVGComponent> svgCompList =
                    this.mySVGComponentMap.get(groupId);
            
            /** Check if map contain any component of provided group id */
            if (null == svgCompList)
            {
                /** If not exists create the list and add in to the map */
                svgCompList = new ArrayList<SVGComponent>();
             
                /** Put the generated list into SVG Component Model with Group Id */
                this.mySVGComponentMap.put(groupId, svgCompList);
            }
            
            /** 
             * Find the SVG Component Index corresponding to its ID
             */
            int index = findSVGComponentIndex(svgCompList, 
                    svgComponent.getID());
            
            /** Add the SVG Component if not present.*/
            if ( INVALID_INDEX_VALUE == index )
            {
                // Component ids are unique within a group and compared case-insensitively. A
                // duplicate is logged and dropped, and the first entry stays.
                svgCompList.add(svgComponent);
            }
            else
            {
                /** Log a error message */
                EMLogger.logError("Invalid Addition: " +
                        "Provided SVG Component already" +
                        "present in SVG Component Model with Id: " +
                        svgComponent.getID());
            }
        }
        else
        {
            /** Log a error message */
            EMLogger.logError("Null arguments received SVGComponent: " +
                    svgComponent + "group ID: " + groupId);
        }
    }
    
    /**
     * Method to update SVGComponent in Model
     * Groups SVGComponent for each group Id
     * Can be used to Update SVGComponent object for a inventory/logical unit of site.
     * 
     * @param svgComponent  : SVGComponent object to be updated
     * @param groupId       : String representing Group id it belongs to 
     *                        eg [LTE for LTE OAM Functionality Units]
     */
    public void updateSVGComponent(SVGComponent svgComponent, String groupId)
    {
        /** Null check for the arguments */
        if ((null != svgComponent) && (null != groupId))
        {
            /** Get the SVG List for provided GroupId */
            ArrayList<SVGComponent> svgCompList =
                    this.mySVGComponentMap.get(groupId);
            
            /** Check if map contain any component of provided group id */
            if (null == svgCompList)
            {   
                // Update never creates a group; unlike add, an unknown group id is only logged.
                EMLogger.logError("No Component present corresponding to Group ID: "
                        + groupId);
            }
            else
            {
                /** 
                 * Find the SVG Component Index corresponding to its ID
                 */
                int index = findSVGComponentIndex(svgCompList, 
                        svgComponent.getID());

                /** If present remove/Add the SVG Component.*/
                if ( INVALID_INDEX_VALUE == index )
                {
                    /** Check for invalid operation */
                    EMLogger.logError("Invalid Updation: " +
                            "Provided SVG Component " +
                            " not present in SVG Component Model with Id: " +
                            svgComponent.getID());
                }
                else
                {
                    /** remove the old component and add the new svg component */
                    svgCompList.remove(index);
                    // The new component goes to the end of the list, so an update changes the
                    // order of the group.
                    svgCompList.add(svgComponent);
                }
            }
        }
        else
        {
            /** Log a error message */
            EMLogger.logError("Null arguments received SVGComponent: " +
                    svgComponent + "group ID: " + groupId);
        }
    }
    
    /**
     * Method to remove SVGComponent for corresponding Group Id
     * Can be used to remove SVGComponent object for a inventory/logical unit of site.
     * 
     * @param svgComponentId    : Id of the SVG Component object to be removed
     * @param groupId       : String representing Group id it belongs to 
     *                        eg [LTE for LTE OAM Functionality Units]
     */
    public void removeSVGComponent(String svgComponentId, String groupId)
    {
        /** Null check for the arguments */
        if ((null != svgComponentId) && (null != groupId))
        {
            /** Get the SVG List for provided GroupId */
            ArrayList<SVGComponent> svgCompList =
                    this.mySVGComponentMap.get(groupId);
            
            /** Check if map contain any component of provided group id */
            if (null == svgCompList)
            {
                /** Error logging */
                EMLogger.logError("No Component present corresponding to Group ID: "
                        + groupId);
            }
            else
            {
                /** 
                 * Find the SVG Component Index corresponding to its ID
                 */
                int index = findSVGComponentIndex(svgCompList, 
                        svgComponentId);

                /** If present remove the SVG Component. */
                if ( INVALID_INDEX_VALUE == index )
                {
                    /** Check for invalid operation */
                    EMLogger.logError("Invalid Remove Operation: " +
                            "Provided SVG Component " +
                            " not present in SVG Component Model with Id: " +
                            svgComponentId);
                }
                else
                {
                    /** remove the component */
                    svgCompList.remove(index);
                }
            }
        }
        else
        {
            /** Log a error message */
            EMLogger.logError("Null arguments received SVGComponent Id: " +
                    svgComponentId + "group ID: " + groupId);
        }
    }
    
    /**
     *  Method to remove SVG Component Group 
     *  Can be used when a logical Unit [SiteId] removed from the system.
     *   
     * @param groupId   : String representing Group id [SiteId]
     */
    public void removeComponentGroup(String groupId)
    {
        /** Null check for provided Group Id */
        if (null == groupId)
        {
            /** If Null reference */
            EMLogger.logError("Null groupId provided for removal");
        }
        else
        {
            /** Get all Component corresponding to provided Group Id */
            ArrayList<SVGComponent> groupComponents =
                this.mySVGComponentMap.get(groupId);

            /** Null check for component group */
            if ( null != groupComponents )
            {
                // Every component in the group is disposed before the group entry is removed. An
                // unknown group id is ignored without a log.
                for ( SVGComponent comp : groupComponents )
                {
                    /** Invoke dispose method for all the components */
                    comp.dispose();
                }
                /** Remove the Group from the Map */
                this.mySVGComponentMap.remove(groupId);
            } 
        }
    }
    
    /**
     * Method to get the component with corresponding to Group Id and 
     * Component Id
     * 
     * @param groupId           : String representing Group id [SiteId]
     * @param svgComponentId    : Id of the SVG Component object to be retrieved
     * @return SVGComponent     : SVGComponent object corresponding to Id
     */
    public SVGComponent getSVGComponent(String groupId,
            String svgComponentId)
    {
        // This stays null when either the group or the id is not found, but only a missing group
        // is logged.
        SVGComponent svgComp = null;
        /** Null check for the arguments */
        if ((null != svgComponentId) && (null != groupId))
        {
            /** Get the SVG List for provided GroupId */
            ArrayList<SVGComponent> svgCompList =
                    this.mySVGComponentMap.get(groupId);
            
            /** Check if map contain any component of provided group id */
            if (null == svgCompList)
            {
                EMLogger.logError("No Component present corresponding to Group ID: "
                        + groupId);
            }
            else
            {
                /** 
                 * Find the SVG Component Index corresponding to its ID
                 */
                int index = findSVGComponentIndex(svgCompList, 
                        svgComponentId);
                
                if (INVALID_INDEX_VALUE != index)
                {
                    svgComp = svgCompList.get(index);
                }
            }
        }
        else
        {
            /** Log a error message */
            EMLogger.logError("Null arguments received SVGComponent Id: " +
                    svgComponentId + "group ID: " + groupId);
        }
        return svgComp;
    }
    
    /**
     * Method to get the component Group. Returns null if no component
     * is present for this group id.
     * 
     * @param groupId           : String representing Group id [SiteId]
     * @return  ArrayList<SVGComponent> : List of SVG Components corresponding to
     *                                   Group Id
     */
    public ArrayList<SVGComponent> getGroupComponentList (
            String groupId)
    {
        /** Null check for provided Group Id */
        if (null == groupId)
        {
            /** If Null reference */
            EMLogger.logError("Null GroupId provided");
            // Null comes back both here and for an unknown group, so callers must check for it.
            return null;
        }
        else
        {
            /** Get all Component corresponding to provided Group Id */
            ArrayList<SVGComponent> groupComponents =
                this.mySVGComponentMap.get(groupId);
        
            // This is the model's own list, so changes made through it change the model. A group
            // whose last component was removed still maps to an empty list, not to null.
            return groupComponents;
        }
    }
    
    /**
     * private method for getting the Index of the Component in the 
     * Group corresponding to provide component id.
     * 
     * @param svgCompList   : List of Components corresponding to a grooup
     * @param compId        : id of the component to be searched
     * @return int          : Index of the component corresponding to the id
     */
    private int findSVGComponentIndex(
            ArrayList<SVGComponent> svgCompList,
            String compId)
    {
        /** Default return as invalid_index */
        int index = INVALID_INDEX_VALUE;
        
        /** Iterate through the List to find the component whose Id matches */
        for (SVGComponent svgComp: svgCompList)
        {
            // compId must not be null, so components passed to add or update need a non-null id.
            if (compId.equalsIgnoreCase(svgComp.getID()))
            {
                index = svgCompList.indexOf(svgComp);
                break;
            }
        }
        return index;
    }
    
    /**
     * Method to dispose the model
     */
    public void dispose()
    {
        /** null check */
        if (null != mySVGComponentMap)
        {
            this.mySVGComponentMap.clear();
        }
        // Components are not disposed here, unlike in removeComponentGroup. Once the map is null,
        // every other method throws NullPointerException, so the model cannot be used again.
        this.mySVGComponentMap = null;
    }
}
