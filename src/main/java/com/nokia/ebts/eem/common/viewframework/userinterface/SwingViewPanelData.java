/*
 * Keeps a flat list of display objects (panels and leaf components) that mirror a configured
 * layout hierarchy, and turns model change notifications into lists of added, updated and removed
 * display components for the UI. updateViewPanelData picks an add, update, remove or re-level
 * handler by the notification's type. These handlers attach objects under parent panels, creating
 * missing invisible panels up the chain, then walk parent links upward to recompute panel sizes.
 * Results gather in the shared field myUpdatedComponentList, which getUpdatedList splits by type
 * into an UpdatedComponentList with the root size. updateComponentLocation separately walks down
 * from the root, letting each container's layout manager place its children.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIFrameworkConfigUtil;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UpdateTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.Vector;

/**
 * The Class SwingViewPanelData maintains and updates the ui panel objects in the hierarchy which can be further used to update the UI.
 */
public class SwingViewPanelData
{
    
    /** The panel data holds list of panel components. */
    private Vector<ViewComponent> myPanelData = new Vector<ViewComponent>();
    
    /** The layout hierarchy info. */   
    private LayoutHierarchyInfo myLayoutHierarchyInfoRef = null;
    
    /** The my builder has the reference instance of class which helps to build the panels. */
    private ViewPanelDataBuilderInterface myBuilder = null;
    
    /** The view objects mapping. */
    private ViewObjectsMapping myViewObjectsMapping = null ;
    
    /** The list of updated panel components are kept in this array */
    private ArrayList<NotifiedViewComponent> myUpdatedComponentList = new ArrayList<NotifiedViewComponent>();
    
    /**  instance of DisplayObjectCreator. */
    private SwingDisplayObjectCreator myDisplayObjectCreater = null;
    
    /** The framework config util. */
    private UIFrameworkConfigUtil myFrameworkConfigUtil = null;
    
    /** The Constant ZERO. */
    private final int ZERO = 0;
    
    /** The Constant ONE. */
    private final int ONE = 1;
    
    /** The Constant twelve. */
    private final int TWELVE = 12;
    
    /** My Object layout factory instance. */
    private ObjectLayoutManagerFactory myObjectLayoutFactoryInstance;
    
    
    /**
     * Instantiates a new ui view panel data.
     */
    public SwingViewPanelData(UIFrameworkConfigUtil uiFrameworkconfigUtil)
    {
        // The builder must exist before init runs, because init gets every helper object from it.
        myBuilder = new ViewPanelDataBuilder();
        // Stored before init because the builder's factory methods read myFrameworkConfigUtil when
        // they construct LayoutHierarchyInfo and ViewObjectsMapping.
        this.myFrameworkConfigUtil = uiFrameworkconfigUtil;
        init();
    }
    
    
    
    /**
     * inits the reference objects of LayoutHierarchyInfo, ViewObjectsMapping and the display object creator
     */
    private void init()
    {
        // If either constructor throws, the exception is only logged, so this object is still
        // built and the reference that failed keeps its earlier value.
        try
        {
            myLayoutHierarchyInfoRef = myBuilder.getLayoutHierarchyInfoInstance();
            myViewObjectsMapping = myBuilder.getViewObjectsMappingInstance();
        }
        catch (EMException e)
        {
            EMLogger.logError("Not able to parse the xml file for View Panel Data :" + e.getMessage(), e);
        }

        // Created outside the try block because getDisplayObjectCreaterInstance declares no
        // checked exception.
        myDisplayObjectCreater = myBuilder.getDisplayObjectCreaterInstance();
    }

    
    
    /**
     * This is the method which notifies that some change is there in the model, and processes the updates
     * at the framework and returns the list of updated UI components for it.
     *
     * @param updatedObject the updated object
     * @param compSize the comp size
     * @return the updated component list
     * @throws EMException the uI fw exception 
     */
    public UpdatedComponentList updateViewPanelData(NotifiedViewObject updatedObject, Dimension compSize, Dimension minimumSize , String objID) throws EMException
    {
        
        // Cleared first so that an unsupported update type yields empty lists rather than results
        // left over from the previous call; every supported branch replaces the field with a fresh
        // list anyway.
        myUpdatedComponentList.clear();
        UpdateTypeEnum notifiedUpdate = updatedObject.getMyUpdateType();

        // Each branch stores its result in the shared field, because getUpdatedList below reads
        // that field rather than taking a parameter.
        if (UpdateTypeEnum.ADDED.equals(notifiedUpdate))
        {
            myUpdatedComponentList = addComponent(updatedObject.getMyViewObject(), compSize , minimumSize,objID);
        }
        else if (UpdateTypeEnum.UPDATED.equals(notifiedUpdate))
        {
            myUpdatedComponentList = updateComponent(updatedObject.getMyViewObject(), compSize , minimumSize,objID);
        }
        else if (UpdateTypeEnum.DELETED.equals(notifiedUpdate))
        {
            myUpdatedComponentList = removeComponent(updatedObject.getMyViewObject());
        }
        else if (UpdateTypeEnum.LEVELCHANGE.equals(notifiedUpdate))
        {
            // A level change is handled as a removal followed by a fresh add, so the object is
            // re-placed under whatever parent the hierarchy gives it now.
            myUpdatedComponentList = updateLevel(updatedObject.getMyViewObject(), compSize, minimumSize,objID);
        }        
        else
        {
            EMLogger.logError("Unsuported Update type for view object in ViewPanelData");
        }
        // Must run after the branch above, since it groups whatever the chosen handler left in
        // myUpdatedComponentList.
        UpdatedComponentList updatedComponentList = getUpdatedList(); 
        return updatedComponentList;
    }
    
    /**
     * Linear search over myPanelData that matches on either the layout ID or the identifier,
     * case-sensitively, and returns the first match in insertion order. A null ID returns null,
     * and that is what ends the upward parent walks. Every entry is cast to
     * DisplayContainerObject, so myPanelData must hold only that type.
     */
    private DisplayContainerObject findContainerComponent(String componentIdentifier)
    {
        DisplayContainerObject requiredComponent = null; 
        if(null != componentIdentifier)
        {
            for (ViewComponent tempComponent : myPanelData)
            {

                // Both IDs are checked because a child's parent ID may hold the parent's
                // identifier when the parent is a visible container, and the parent's layout ID
                // otherwise.
                if (componentIdentifier.equals(tempComponent.getLayoutID()) || componentIdentifier.equals(tempComponent.getIdentifier()))
                {
                    requiredComponent = (DisplayContainerObject) tempComponent;
                    break;
                }

            }
        }
        
        return requiredComponent;
    }



    /**
     * Buckets the collected notifications by type into maps keyed by layout ID, so a component
     * reported twice with the same type appears once, with the last entry winning. For example, [A
     * UPDATED, B ADDED, A UPDATED] gives one A in the updated list and B in the added list. Other
     * types, such as LEVELCHANGE, are dropped. Output order follows HashMap iteration, not the
     * order of notification.
     */
    private UpdatedComponentList getUpdatedList()
    {
        UpdatedComponentList compList = myBuilder.getUpdatedComponentListInstance();
        HashMap<String, NotifiedViewComponent> updatedMap = new HashMap<String, NotifiedViewComponent>();
        HashMap<String, NotifiedViewComponent> addedMap = new HashMap<String, NotifiedViewComponent>();
        HashMap<String, NotifiedViewComponent> deletedMap = new HashMap<String, NotifiedViewComponent>();

        for (NotifiedViewComponent updatedComp : myUpdatedComponentList)
        {
            ViewComponent tempViewcomp = updatedComp.getMyViewComponent();
            String compID = tempViewcomp.getLayoutID();
            // Each notification must carry a non-null update type, because equals is called on it.
            if (updatedComp.getMyUpdatetype().equals(UpdateTypeEnum.UPDATED))
            {
                updatedMap.put(compID, updatedComp);
            }
            else if (updatedComp.getMyUpdatetype().equals(UpdateTypeEnum.ADDED))
            {
                addedMap.put(compID, updatedComp);
            }
            else if (updatedComp.getMyUpdatetype().equals(UpdateTypeEnum.DELETED))
            {
                deletedMap.put(compID, updatedComp);
            }

        }

        // The map values are copied into new lists, so later changes to the maps do not affect the
        // returned object.
        Set<String> tempSet = updatedMap.keySet();
        ArrayList<NotifiedViewComponent> tempList = new ArrayList<NotifiedViewComponent>();
        for (String tempkey : tempSet)
        {
            tempList.add(updatedMap.get(tempkey));
        }
        compList.setUpdatedComponentList(tempList);

        Set<String> tempAddSet = addedMap.keySet();
        ArrayList<NotifiedViewComponent> tempAddedList = new ArrayList<NotifiedViewComponent>();
        for (String tempkey : tempAddSet)
        {
            tempAddedList.add(addedMap.get(tempkey));
        }
        compList.setAddedComponentList(tempAddedList);

        Set<String> tempDelSet = deletedMap.keySet();
        ArrayList<NotifiedViewComponent> tempDelList = new ArrayList<NotifiedViewComponent>();
        for (String tempkey : tempDelSet)
        {
            tempDelList.add(deletedMap.get(tempkey));
        }
        compList.setRemovedComponentList(tempDelList);
        
        
        // The root match is case-insensitive and the loop does not break, so if several entries
        // match, the last one sets the root size.
        for (ViewComponent tempComp : myPanelData)
        {
            if (tempComp.getLayoutID().equalsIgnoreCase("root"))
            {
                compList.setRootSize(tempComp.getBoundary());
            }
        }
        
        return compList;
    }

    
    /**
     * Removes the component from the ui and updates the heirarchy.
     *
     * @param removedObject the removed object
     * @return the array list
     */
    private ArrayList<NotifiedViewComponent> removeComponent(ViewObject removedObject)
    {
       
        // The view object is found by group ID, which addComponent sets to the object ID. An
        // unknown ID gives an empty list.
        ArrayList<NotifiedViewComponent> updatedComponentList = new ArrayList<NotifiedViewComponent>();
        DisplayContainerObject foundComponent = null;
        String removedObjID = removedObject.getObjectId();
        foundComponent = findDisplayContainerObject(removedObjID);
        if(null != foundComponent)
        {
            DisplayContainerObject containingPanel = findContainerComponent(foundComponent.getParentID());
            try
            {
                // Only the direct children of the found component are taken out of myPanelData and
                // reported DELETED here.
                if(foundComponent.isContainer())
                {
                    ArrayList<ViewComponent> compList = foundComponent.getViewComponentsList();
                       // Children are collected during the first loop and detached from the
                       // container only in the second, after iteration over compList has finished.
                       ArrayList<ViewComponent> removedList = new ArrayList<ViewComponent>();
                       if(null != compList)
                       {
                           for(ViewComponent childComp : compList)
                           {
                               removedList.add(childComp);
                               myPanelData.remove(childComp);
                               NotifiedViewComponent tempNotifiedComp = new NotifiedViewComponent();
                               tempNotifiedComp.setMyUpdatetype(UpdateTypeEnum.DELETED);
                               tempNotifiedComp.setMyViewComponent(childComp);
                               updatedComponentList.add(tempNotifiedComp);
                           }
                           for(ViewComponent childComp : removedList)
                           {
                               foundComponent.removeComponent(childComp);
                           }
                       }
                }
                // The component is detached from its parent before the upward walk, so the
                // parent's child list is already shorter when the walk checks whether it is empty.
                if (null != containingPanel)
                {
                    containingPanel.removeComponent(foundComponent);
                }
                // The component's own DELETED notice is added after those of its children.
                myPanelData.remove(foundComponent);
                NotifiedViewComponent tempNotifiedComp = new NotifiedViewComponent();
                tempNotifiedComp.setMyUpdatetype(UpdateTypeEnum.DELETED);
                tempNotifiedComp.setMyViewComponent(foundComponent);
                updatedComponentList.add(tempNotifiedComp);
                if(null != containingPanel)
                {
                    // Starting from the panel that held the component, the walk prunes empty
                    // invisible panels and then resizes what remains.
                    updatedComponentList.addAll(updatePanelHeirarchyForRemovedComponent(containingPanel ,  removedObject ));
                }
            }
            catch (EMException emException)
            {
                // An exception part-way through leaves the removals done so far in place, and the
                // notifications gathered up to that point are still returned.
                EMLogger.logError("Display Object not removed from the panel for viewobject :" + removedObject.getPropertyMap().get(XMLEnum.id.toString()),
                        emException);

            }

        }
        return updatedComponentList;

    }

    /**
     * Climbs from panelObj through parent IDs. While the current panel has no children and is not
     * visible, it is removed and reported DELETED, and the walk moves to its parent. At the first
     * panel that stays (non-empty, visible, or whose removal failed), boundaries are recomputed
     * from there upward and the walk stops. Example: removing the only item of invisible panel P
     * inside Q, which has other children, deletes P and resizes Q and its ancestors.
     */
    private ArrayList<NotifiedViewComponent> updatePanelHeirarchyForRemovedComponent(DisplayContainerObject panelObj , ViewObject removedObject)
    {
        DisplayContainerObject removedViewPanel = panelObj;
        ArrayList<NotifiedViewComponent> updatedComponentlist = new ArrayList<NotifiedViewComponent>();

        while (null != removedViewPanel)
        {
            String ParentID = removedViewPanel.getParentID();
            ArrayList<ViewComponent> includedList = removedViewPanel.getViewComponentsList();
            DisplayContainerObject parentPanel = findContainerComponent(ParentID);

            boolean isRemoved = false;
            // Visible panels are kept even when empty; only invisible, empty ones are pruned.
            if (includedList.isEmpty() && !removedViewPanel.isVisible())
            {
                isRemoved = removePanel(removedViewPanel, parentPanel);
            }
            
            if (isRemoved)
            {
                NotifiedViewComponent tempNotifiedComp = new NotifiedViewComponent();
                tempNotifiedComp.setMyUpdatetype(UpdateTypeEnum.DELETED);
                tempNotifiedComp.setMyViewComponent(removedViewPanel);
                updatedComponentlist.add(tempNotifiedComp);
                removedViewPanel = parentPanel;
            }
            else
            {
                updatedComponentlist.addAll(updatePanelHeirarchy(removedViewPanel, removedObject));
                removedViewPanel = null;
            }
        }
        return updatedComponentlist;
        
    }
    
    
    /**
     * Returns true when the panel has left myPanelData. With no parent it is only dropped from the
     * list. If the parent refuses the removal, it returns false, which makes the caller stop
     * pruning and resize from this panel instead.
     */
    private boolean removePanel(DisplayContainerObject panelObj, DisplayContainerObject parentPanel)
    {
        DisplayContainerObject removedViewPanel = panelObj;
        boolean isRemoved = false;
        if (null != parentPanel)
        {
            try
            {
                
                parentPanel.removeComponent(removedViewPanel);
                // Dropped from myPanelData only after the parent accepted the removal, so the two
                // stay consistent when removeComponent throws.
                myPanelData.remove(removedViewPanel);
                isRemoved = true;
            }
            catch (EMException en)
            {
                EMLogger.logError("Can not remove intended panel object : " + removedViewPanel.getLayoutID(), en);
            }

        }
        else
        {
            myPanelData.remove(removedViewPanel);
            isRemoved = true;
        }
        return isRemoved;
    }


    
    /**
     * Update component added is called when a change for the component updated takes place and handles its display at the
     * ui.
     *
     * @param updatedObject the updated object
     * @param compSize the comp size
     * @return the array list
     */
    private ArrayList<NotifiedViewComponent> updateComponent(ViewObject updatedObject, Dimension compSize , Dimension minimumSize , String objID)
    {
        // Rebuilds the component's layout ID the same way addComponent assigned it, so the lookup
        // finds the stored display object. Containers get theirs from the object's layout manager.
        // Others use panel ID, underscore, object ID, so panel ID "cell" and object ID "3" give
        // "cell_3".
        ArrayList<NotifiedViewComponent> updatedComponentList = new ArrayList<NotifiedViewComponent>();
        DisplayContainerObject foundComponent = null;
        HashMap<String, String> updatedObjInfo = myLayoutHierarchyInfoRef.getPanelInfo(updatedObject);
        String ownId = null;
        if (null != updatedObjInfo)
        {
            if(XMLEnum.True.toString().equalsIgnoreCase(updatedObjInfo.get(XMLEnum.isContainer.toString())))
            {
                ownId = getObjectFactoryInstance().getLayoutManager(updatedObject).getLayout(updatedObject,updatedObjInfo.get(XMLEnum.id.toString()));
            }
            else
            {
                ownId = updatedObjInfo.get(XMLEnum.id.toString())+'_'+updatedObject.getObjectId() ;
            }            
            foundComponent = findContainerComponent(ownId);
            if (null != foundComponent)
            {
                DisplayContainerObject containingObj = findContainerComponent(foundComponent.getParentID());
                if (null != containingObj)
                {                
                    // Only leaf display objects are refreshed with the new sizes; container sizes
                    // come from the hierarchy boundary calculations instead.
                    if(!foundComponent.isContainer())
                    {
                        myDisplayObjectCreater.updateDisplayObject(foundComponent, compSize , minimumSize);
                    }
                    // The placement constraint is re-read from the panel info key "constraint", so
                    // configuration changes reach the component.
                    foundComponent.setCompConstraintValue(updatedObjInfo.get("constraint"));
                    // The parent re-registers the component and returns the notification for it;
                    // unlike adding, no parent boundaries are recomputed on this path.
                    NotifiedViewComponent updatedComp = containingObj.updateIncludedViewComponentsList(foundComponent , null);
                    updatedComponentList.add(updatedComp);
                }
                else
                {
                    EMLogger.logError("Panel for updated object Cannot be null: Error scenerio as displayObject "
                            + updatedObject.getPropertyMap().get(XMLEnum.id.toString()) + "is updated and not added");
                }

            }
        }
        else
        {
            EMLogger.logError("Panel info not found for Object Id: " + updatedObject.getObjectId() + " Object Type: " + updatedObject.getObjectType().toString());
        }

        return updatedComponentList;
    }
    
    /**
     * Removal comes first so that the group-ID duplicate check in addComponent no longer finds the
     * object. Removal notices precede the add notices in the result, and a component both deleted
     * and re-added shows up in both lists from getUpdatedList.
     */
    private ArrayList<NotifiedViewComponent> updateLevel(ViewObject updatedObject, Dimension compSize , Dimension minimumSize , String objID) throws EMException
    {
        ArrayList<NotifiedViewComponent> updatedComponentList = new ArrayList<NotifiedViewComponent>();
        ArrayList<NotifiedViewComponent> removedObjectList = removeComponent(updatedObject);
        updatedComponentList.addAll(removedObjectList);
        
        ArrayList<NotifiedViewComponent> addedObjectList = addComponent(updatedObject, compSize , minimumSize,objID);
        updatedComponentList.addAll(addedObjectList);  
        
        return updatedComponentList;

    }
   

    /**
     * Method to get the container component for the give notified component
     * @param viewObject the notified view object
     * @return the container component, or null if it is not present
     */
    private DisplayContainerObject getContainerforObjectType(ViewObject viewObject)
    {

        // Resolves the parent panel ID from the hierarchy info and searches for it; null means
        // that panel has not been created yet.
        DisplayContainerObject containerComponent = findContainerComponent(myLayoutHierarchyInfoRef.getParentPanelID(viewObject));
        return containerComponent;
    }    

     
    /**
     * Sets the added object's parent ID and registers it in containerComponent, returning the
     * container's notification. A visible container is referenced by its identifier, any other
     * panel by its layout ID; findContainerComponent accepts either. containerComponent must be a
     * DisplayContainerObject.
     */
    private NotifiedViewComponent addDisplayObject(ViewObject addedObject, ViewComponent containerComponent, DisplayContainerObject addedDisplayObject) 
    {        

        if (((DisplayContainerObject) containerComponent).isContainer()
                && ((DisplayContainerObject) containerComponent).isVisible())
        {
            addedDisplayObject.setParentID(containerComponent.getIdentifier());
        }
        else
        {
            addedDisplayObject.setParentID(containerComponent.getLayoutID());
        }
        NotifiedViewComponent tempComp = ((DisplayContainerObject) containerComponent).updateIncludedViewComponentsList(addedDisplayObject,
                null);
        return tempComp;
    }

    /**
     * Adds the component to the ui and updates the heirarchy
     *
     * @param addedObject the added object
     * @param compSize the comp size
     * @return the array list
     * @throws EMException the uI fw exception 
     */
    private ArrayList<NotifiedViewComponent> addComponent(ViewObject addedObject, Dimension compSize , Dimension minimumSize ,  String createdObjID)
            throws EMException
    {
        // Returns an empty list, and adds nothing, when the object ID is already present as a
        // group ID or when the hierarchy has no panel info for the object.
        ArrayList<NotifiedViewComponent> updatedComponentList = new ArrayList<NotifiedViewComponent>();

        if (null != findDisplayContainerObject(addedObject.getObjectId()))
        {
            EMLogger.logError("Added object " + addedObject.getObjectId() + "has already been added");
            return updatedComponentList;
        }
        HashMap<String, String> objectPanelInfoMap = myLayoutHierarchyInfoRef.getPanelInfo(addedObject);
        if (null == objectPanelInfoMap)
        {
            EMLogger.logError("Added object " + addedObject.getObjectId() + "does not have layout related information in ViewObjectsLayoutInfo.xml");
            return updatedComponentList;
        }

        // The creator builds the display object from the object, both sizes and the panel info,
        // before any IDs are assigned.
        DisplayContainerObject addedDisplayObject = myDisplayObjectCreater.createDisplayObject(addedObject, compSize , minimumSize, objectPanelInfoMap);
        
        // Layout ID rule shared with updateComponent: containers get an ID from their layout
        // manager, and leaf objects get panel ID plus underscore plus object ID.
        if(XMLEnum.True.toString().equalsIgnoreCase(objectPanelInfoMap.get(XMLEnum.isContainer.toString())))
        {
            addedDisplayObject.setLayoutID(getObjectFactoryInstance().getLayoutManager(addedObject).
                    getLayout(addedObject,objectPanelInfoMap.get(XMLEnum.id.toString())));
        }
        else
        {
            String newId = objectPanelInfoMap.get(XMLEnum.id.toString())+'_'+addedObject.getObjectId();
            addedDisplayObject.setLayoutID(newId);
        }
        // Three IDs are kept: the caller-supplied identifier, the object ID as group ID (used for
        // duplicate checks and removal), and the layout ID (used by parent links and result keys).
        addedDisplayObject.setIdentifier(createdObjID);
        addedDisplayObject.setGroupID(addedObject.getObjectId());
        HashMap<String, String> PanelInfoMap = myLayoutHierarchyInfoRef.getParentPanel(addedObject);
        DisplayContainerObject viewPanelComponent = getContainerforObjectType(addedObject);
        NotifiedViewComponent tempComp = null;
       
        // With no parent panel info, the object is still stored below, but no ADDED notice for it
        // is produced.
        if(PanelInfoMap != null)
        {
            if (null != viewPanelComponent)
            {                
                tempComp = addDisplayObject(addedObject, viewPanelComponent,addedDisplayObject);  
                updatedComponentList.add(tempComp);
            }
            else if (PanelInfoMap.get(XMLEnum.visible.toString()).equalsIgnoreCase(XMLEnum.True.toString()))
            {
                EMLogger.logError("Visible Parent of " + addedObject.getObjectId() + "is not present so child cannot be added");
                return updatedComponentList;
            }
            else
            {
                // An invisible parent panel is created from the hierarchy info, with its layout ID
                // resolved through the object's layout manager.
                viewPanelComponent = myDisplayObjectCreater.createViewPanelComponent(PanelInfoMap);
                viewPanelComponent.setLayoutID((getObjectFactoryInstance().getLayoutManager(addedObject).
                        getLayout(addedObject,viewPanelComponent.getLayoutID())));
                addedDisplayObject.setParentID(viewPanelComponent.getLayoutID());
                
                // Get the parent panel of the created panel and attach the created panel to it
                
                String layoutId = getObjectFactoryInstance().getLayoutManager(addedObject).getIDForPanel(viewPanelComponent,addedObject); 
                HashMap<String, String> parentPanelInfoMap = myLayoutHierarchyInfoRef.getParentPanelInfo(layoutId);
                DisplayContainerObject foundComponent = findDisplayContainer(getObjectFactoryInstance().getLayoutManager(addedObject).
                                                                             getLayout(addedObject,parentPanelInfoMap.get(XMLEnum.id.toString())));
                if(foundComponent != null && foundComponent.isContainer() && foundComponent.isVisible())
                {
                    viewPanelComponent.setParentID(foundComponent.getIdentifier());
                }
                else
                {
                    viewPanelComponent.setParentID(getObjectFactoryInstance().getLayoutManager(addedObject).getLayout(addedObject,parentPanelInfoMap.get(XMLEnum.id.toString())));
                }
                
                // addDisplayObject sets the child's parent ID again from the new panel's own
                // container and visible flags.
                tempComp = addDisplayObject(addedObject, viewPanelComponent,addedDisplayObject);
                
                // The created panel is reported ADDED ahead of the child it holds.
                NotifiedViewComponent contViewComponent = new NotifiedViewComponent();
                contViewComponent.setMyUpdatetype(UpdateTypeEnum.ADDED);
                contViewComponent.setMyViewComponent(viewPanelComponent);
                updatedComponentList.add(contViewComponent);
                updatedComponentList.add(tempComp);
                // The panel goes into myPanelData before addParentPanels runs, so lookups during
                // that walk can find it.
                myPanelData.add(viewPanelComponent);
                
                // Creates and links any further missing ancestors up to the root, reporting each
                // one as ADDED.
                ArrayList<NotifiedViewComponent> addedList = addParentPanels(viewPanelComponent , addedObject);
                updatedComponentList.addAll(addedList);
            }        
        }
        myPanelData.add(addedDisplayObject);        
        
        // Recomputes sizes from the parent panel upward; a null parent gives an empty list.
        ArrayList<NotifiedViewComponent> tempUpdatedComponentList = updatePanelHeirarchy(viewPanelComponent , addedObject);
        ArrayList<NotifiedViewComponent> updatedElements = new ArrayList<NotifiedViewComponent>();
        
        // Resize notices are kept only for layout IDs not already in the result, so a newly ADDED
        // panel whose size also changed is not reported a second time as UPDATED.
        for(NotifiedViewComponent tempcomp : tempUpdatedComponentList)
        {
            boolean alreadyAvailable = false;
            for(NotifiedViewComponent tempAlreadyComp : updatedComponentList)
            {
                if(tempcomp.getMyViewComponent().getLayoutID().equals(tempAlreadyComp.getMyViewComponent().getLayoutID()))
                {
                    alreadyAvailable = true;
                }
            }
            if(!alreadyAvailable)
            {
                updatedElements.add(tempcomp);
            }
        }
        updatedComponentList.addAll(updatedElements);
        return updatedComponentList;
    }
    
    /**
     * A non-static inner class, so its factory methods can read the outer myFrameworkConfigUtil.
     */
    private class ViewPanelDataBuilder implements ViewPanelDataBuilderInterface
    {
        /*
         * (non-Javadoc)
         * 
         * @see
         * com.nokia.ebts.eem.common.viewframework.userinterface.ViewPanelDataBuilderInterface#getVerticalLayoutInstance()
         */
        public ViewLayoutManagerInterface getVerticalLayoutInstance()
        {
            return new VerticalLayoutManager();
        }

        /*
         * (non-Javadoc)
         * 
         * @see
         * com.nokia.ebts.eem.common.viewframework.userinterface.ViewPanelDataBuilderInterface#getLayoutHierarchyInfoInstance()
         */
        public LayoutHierarchyInfo getLayoutHierarchyInfoInstance() throws EMException 
        {
            // May throw EMException, which init catches and logs.
            return new LayoutHierarchyInfo(myFrameworkConfigUtil);
        }
        
        public ViewObjectsMapping getViewObjectsMappingInstance() throws EMException
        {
            return new ViewObjectsMapping(myFrameworkConfigUtil);
        }

        /*
         * (non-Javadoc)
         * 
         * @see
         * com.nokia.ebts.eem.common.viewframework.userinterface.ViewPanelDataBuilderInterface#getDisplayObjectCreaterInstance()
         */
        public SwingDisplayObjectCreator getDisplayObjectCreaterInstance()
        {
            return new SwingDisplayObjectCreator();
        }

        /*
         * (non-Javadoc)
         * 
         * @see
         * com.nokia.ebts.eem.common.viewframework.userinterface.ViewPanelDataBuilderInterface#getUpdatedComponentListInstance()
         */
        public UpdatedComponentList getUpdatedComponentListInstance()
        {
            return new UpdatedComponentList();
        }

    }
    
    /**
     * Created on first use and then reused for every later layout-manager lookup.
     */
    private ObjectLayoutManagerFactory getObjectFactoryInstance()
    {
        if (myObjectLayoutFactoryInstance == null)
        {
            myObjectLayoutFactoryInstance = new ObjectLayoutManagerFactory();
            
        }
        return myObjectLayoutFactoryInstance;
    }

    /**
     * Sets the panel's constraint through its layout manager, then starts from the panel's minimum
     * boundary and grows it to fit the children per layout type. It stores and returns the result.
     * VERTICAL and FLOW share the vertical rule. Sizes only grow past the minimum on the checked
     * axis. panelInfo must hold an integer under "childConstraint", or Integer.parseInt throws
     * NumberFormatException.
     */
    private Dimension updateParentBoundary(DisplayContainerObject viewPanelComp , HashMap<String , String> panelInfo , ViewObject viewObject)
    {
        LayoutTypeEnum layoutType  = viewPanelComp.getLayoutType();
        String constraintValue = viewPanelComp.getCompConstraintValue();
        viewPanelComp.setCompConstraintValue(getObjectFactoryInstance().getLayoutManager(viewObject).getConstraint(viewObject , constraintValue));
        ArrayList<ViewComponent> includedCompList = viewPanelComp.getViewComponentsList();
        Dimension newDimension = new Dimension (viewPanelComp.getMinBoundary().width,viewPanelComp.getMinBoundary().height);
        int constraint = Integer.parseInt(panelInfo.get("childConstraint"));
        // The gap comes from the "lConstraint" entry; it is 0 when that entry is null or has no
        // gap token.
        int gap = getLayoutGap(panelInfo.get("lConstraint"));
        
        switch (layoutType)
        {
            case VERTICAL:
            case FLOW:
                
                int newHeight = updateVerticalBoundary( includedCompList , constraint, gap);
                if(newHeight > viewPanelComp.getMinBoundary().height)
                {
                    newDimension = new Dimension (viewPanelComp.getMinBoundary().width,newHeight);
                }
                break;
            case HORIZONTAL:
                
                int newWidth = updateHorizontalBoundary(includedCompList, constraint, gap);
                if(newWidth > viewPanelComp.getMinBoundary().width )
                {
                    newDimension = new Dimension (newWidth,viewPanelComp.getMinBoundary().height);
                }
                break;
            case GRID:
                newWidth = updateHorizontalBoundary(includedCompList, constraint, gap);
                newHeight= updateVerticalBoundary(includedCompList, constraint, gap);
                
                // For grids, both computed values are used together once either one exceeds the
                // minimum.
                if((newWidth > viewPanelComp.getMinBoundary().width ) || (newHeight > viewPanelComp.getMinBoundary().height))
                {
                    newDimension = new Dimension (newWidth,newHeight);
                }
                break;
                
            case CUSTOM:
               
                int newcustomHeight = updateCustomBoundary(includedCompList , constraint, gap);
                if(newcustomHeight > viewPanelComp.getMinBoundary().height)
                {
                    newDimension = new Dimension (viewPanelComp.getMinBoundary().width,newcustomHeight);
                }
                break;
            case VERTICALWITHGAP:
                int newVerticalHeight = updateVerticalBoundaryWithGap( includedCompList , constraint, gap);
                if(newVerticalHeight > viewPanelComp.getMinBoundary().height)
                {
                    newDimension = new Dimension (viewPanelComp.getMinBoundary().width,newVerticalHeight);
                }                
                break;
            default:
                break;
                
        }
        // The boundary is stored on the panel here, so callers compare against a value read before
        // this call.
        viewPanelComp.setBoundary(newDimension);
         return newDimension;
    }
    
    
    /**
     * With more than one child per row, rows = ceil(n / c), and width = widthSum / rows + n * gap
     * + 2. For five children 40 wide, c = 2 and gap 3, that gives 3 rows and 200/3 = 66, so 66 +
     * 15 + 2 = 83. Otherwise width = widest + (n - 1) * gap + 12, so three children up to 50 wide
     * with gap 4 give 70.
     */
    private int updateHorizontalBoundary(ArrayList<ViewComponent> childList , int childConstraint, int gap)
    {
        int childernSize = childList.size();
        int newWidth=0;
        if(childConstraint>1)
        {
            int widthSum = getWidthSum(childList);
            // This is integer ceiling division: the quotient plus one when any remainder is left.
            int x= childernSize/childConstraint;
            int y= childernSize%childConstraint;
            if(y>0)y=1;
            int noOfRows=x+y;
            
            newWidth = widthSum/Math.max(noOfRows, ONE) + (childernSize)*gap+2;
        }
        else
        {
            int maxWidth = getMaxWidth(childList);
            newWidth = maxWidth + (childernSize-1)*gap+TWELVE;
        }
        return newWidth;
    }
    
    
    /**
     * With more than one child per row, height = rows * (tallest + gap), rows being ceil(n / c).
     * Five children, c = 2, tallest 20 and gap 5 give 3 * 25 = 75. Otherwise it is the sum of
     * heights plus n * gap. An empty list gives 0.
     */
    private int updateVerticalBoundary(ArrayList<ViewComponent> childList , int childConstraint, int gap)
    {
        int childernSize = childList.size();
        int newHeight=0;
        if(childConstraint>1)
        {
            int maxHeight = getMaxHeight(childList);
            int x= childernSize/childConstraint;
            int y= childernSize%childConstraint;
            if(y>0)y=1;
            int noOfRows=x+y;
            
            newHeight = maxHeight*noOfRows;
            newHeight +=gap*noOfRows;
        }
        else
        {
            int heightSum = getHeightSum(childList);
            newHeight = heightSum + gap*childernSize;
        }
        return newHeight;
    }
    
    
    /**
     * Delegates entirely to getHeightSumWithGap.
     */
    private int updateVerticalBoundaryWithGap(ArrayList<ViewComponent> childList , int childConstraint, int gap)
    {
        int heightSum = getHeightSumWithGap(childList);
        return heightSum;
        
    }


    /**
     * Reads the last two characters of each layout ID as digits: the second-to-last is the rp3
     * port, the last the port position. The height, port and position kept after the loop are
     * those of the last child. Slots = max(child count, that position), and height = slots * child
     * height, raised to the handler's sector panel height if larger. Two children 30 high, last ID
     * ending "23", give max(2, 3) * 30 = 90. Layout IDs must end in two digits.
     */
    private int getHeightSumWithGap(ArrayList<ViewComponent> includedCompList)
    {
        int heightSum = 0;
        int compHeight=0;
        int portIntPosition=0;
        int rp3Port=0;
        int childSize = includedCompList.size();
        // The shared handler instance supplies a minimum height for the given port and position.
        LocationHandler myLocation = SectorLocationHandler.getInstance();
        for(ViewComponent viewComponent:includedCompList)
        {
            String layoutName = viewComponent.getLayoutID();
            int portPostionLength = layoutName.length();
            String rp3port = layoutName.substring(portPostionLength-2, portPostionLength-1);
            String portPosition = layoutName.substring(portPostionLength-1, portPostionLength);
            compHeight = viewComponent.getBoundary().height;
            portIntPosition = Integer.valueOf(portPosition);
            rp3Port =Integer.valueOf(rp3port);
            if(portIntPosition > childSize)
            {
                childSize = portIntPosition;
            }
        }
        heightSum = compHeight*childSize;
        int sectorPanelHeight = myLocation.getSectorPanelHeight(rp3Port,portIntPosition);
        if(sectorPanelHeight > heightSum)
        {
            return sectorPanelHeight;
        }
        return heightSum;
    }


    /**
     * Plain sum of child heights; 0 for an empty list. Every child must have a non-null boundary.
     */
    private int getHeightSum(ArrayList<ViewComponent> includedCompList)
    {
        int heightSum = 0;
        for(ViewComponent viewComponent:includedCompList)
        {
            int compHeight = viewComponent.getBoundary().height;
            heightSum+=compHeight;
        }
        return heightSum;
    }
    
    /**
     * Height = lowest child edge from getMaxY, which already includes a 24 margin, plus n * gap.
     * With a largest third token of 80 and two children at gap 5, that gives 80 + 24 + 10 = 114.
     */
    private int updateCustomBoundary(ArrayList<ViewComponent> childList , int childConstraint, int gap)
    {
        int childernSize = childList.size();
        int newHeight=0;
        int heightSum = getMaxY(childList);
        newHeight = heightSum + gap*childernSize;
        return newHeight;
    }
    
    
    
    
    /**
     * Splits the constraint on commas and, for the first piece containing "gap", parses the second
     * space-separated word. So "gap 5,fill" gives 5. The piece must begin with the word and then
     * one space and the number, because index 1 of the space split is parsed.
     */
    private int getLayoutGap(String lConstraint)
    {
        
        if(null != lConstraint && null != "")
        {
            String[] constraints = lConstraint.split(",");
            for(String constraint : constraints)
            {
                if(constraint.contains("gap"))
                {
                    String gap = constraint.split(" ")[1];
                    return Integer.parseInt(gap);
                }
            }
        }
        
        return ZERO;
    }

    /**
     * For each child with a boundary, the constraint is split on spaces and a third token is read
     * as that child's bottom edge, keeping the largest. Children with fewer than three tokens are
     * skipped, and the result is the largest plus 24. Children with a boundary must have a
     * non-null constraint string.
     */
    private int getMaxY(ArrayList<ViewComponent> includedCompList)
    {
        int maxheight = ZERO;

        for (ViewComponent viewComponent : includedCompList)
        {
            
            if(viewComponent.getBoundary() != null)
            {

            String compConstraint = ((DisplayContainerObject) viewComponent).getCompConstraintValue();
            String[] compparse = compConstraint.split(" ");
                if (compparse.length > 2)
                {
                    int compHeight = Integer.parseInt(compparse[2]);
                    if (compHeight > maxheight)
                    {
                        maxheight = compHeight;
                    }
                }
            }
        }
        

        return maxheight+24;
    }

    
    
    /**
     * Largest child height; 0 for an empty list.
     */
    private int getMaxHeight(ArrayList<ViewComponent> includedCompList)
    {
        int maxheight = ZERO;
        for(ViewComponent viewComponent:includedCompList)
        {
            int compHeight = viewComponent.getBoundary().height;
            if(compHeight>maxheight)
            {
                maxheight = compHeight;
            }
        }
        return maxheight;
    }
    
    /**
     * Largest child width; 0 for an empty list.
     */
    private int getMaxWidth(ArrayList<ViewComponent> includedCompList)
    {
        int maxWidth = ZERO;
        for(ViewComponent viewComponent:includedCompList)
        {
            int compHeight = viewComponent.getBoundary().width;
            if(compHeight>maxWidth)
            {
                maxWidth = compHeight;
            }
        }
        return maxWidth;
    }
    
    
    /**
     * Sum of child widths; 0 for an empty list.
     */
    private int getWidthSum(ArrayList<ViewComponent> includedCompList)
    {
        int widthSum = 0;
        for(ViewComponent viewComponent:includedCompList)
        {
            int compWidth = viewComponent.getBoundary().width;
            widthSum+=compWidth;
        }
        return widthSum;
    }

    

    /**
     * Lays out the whole tree starting at the first entry whose layout ID equals "root", ignoring
     * case. It shares myUpdatedComponentList with updateViewPanelData, so it clears it first. With
     * no root, the lists come back empty.
     */
    public UpdatedComponentList updateComponentLocation()
    {
        UpdatedComponentList updatedComponentList = null;
        myUpdatedComponentList.clear();
        DisplayContainerObject rootPanel = null;
        ArrayList<NotifiedViewComponent> tempUpdatedComponentList ;
        for(ViewComponent tempComp : myPanelData)
        {
            if(tempComp.getLayoutID().equalsIgnoreCase("root"))
            {
                rootPanel =(DisplayContainerObject)tempComp;
                break;
            }
        }
        
        tempUpdatedComponentList = updatePanelLocation(rootPanel);
       
        myUpdatedComponentList.addAll(tempUpdatedComponentList);
        
        updatedComponentList = getUpdatedList();
        if (null != rootPanel)
        {
            // The root size is set again from the first root match found above, overriding the one
            // getUpdatedList took from its last match.
            updatedComponentList.setRootSize(rootPanel.getBoundary());
        }
        
        return updatedComponentList;
    }
    
    /**
     * Climbs from a newly created panel toward the root, creating each missing invisible ancestor.
     * A step ends when the parent already exists: the child is registered there and the walk
     * stops. A missing visible parent is logged and also stops the walk. Each created panel is
     * stored in myPanelData, reported ADDED, and becomes the child for the next step. Reaching a
     * panel whose layout ID is "root" (any case) also stops it.
     */
    private ArrayList<NotifiedViewComponent> addParentPanels(ViewComponent childPanel , ViewObject addedObject) throws EMException
    {
        ArrayList<NotifiedViewComponent> addedContainerList = new ArrayList<NotifiedViewComponent>();
        String rootID = "ROOT";
        DisplayContainerObject tempChildPanel =(DisplayContainerObject) childPanel;
        String parentPanelId = getObjectFactoryInstance().getLayoutManager(addedObject).getIDForPanel(tempChildPanel,addedObject);
        String parentComponentID = myLayoutHierarchyInfoRef.getParentPanelId(parentPanelId);
        String layoutID = null;
        while (!rootID.equalsIgnoreCase(tempChildPanel.getLayoutID()))
        {

            // Each pass maps the current panel to its hierarchy ID and resolves the parent's
            // layout ID through the added object's layout manager.
            layoutID = getObjectFactoryInstance().getLayoutManager(addedObject).getIDForPanel(tempChildPanel,addedObject);
            parentComponentID = getObjectFactoryInstance().getLayoutManager(addedObject).
                    getLayout(addedObject,myLayoutHierarchyInfoRef.getParentPanelId(layoutID));
            ViewComponent parentComponent = findContainerComponent(parentComponentID);
            if (null != parentComponent)
            {
               
                ((DisplayContainerObject) parentComponent).updateIncludedViewComponentsList(tempChildPanel , tempChildPanel.getConstraintValue());             

                break;
            }
            else
            {
                String parentLayoutId = getObjectFactoryInstance().getLayoutManager(addedObject).getIDForPanel(tempChildPanel,addedObject);
                HashMap<String, String> panelInfoMap = myLayoutHierarchyInfoRef.getPanelInfo(myLayoutHierarchyInfoRef.getParentPanelId(parentLayoutId));
                
                // The parent's panel info must exist and carry the visible key; only invisible
                // panels may be created here.
                if (panelInfoMap.get(XMLEnum.visible.toString())
                        .equalsIgnoreCase(XMLEnum.True.toString()))
                {
                    EMLogger.logError("Visible Parent of " + layoutID + "is not present so child cannot be added");
                    break;
                }
                DisplayContainerObject parentViewPanelComponent = myDisplayObjectCreater.createViewPanelComponent(panelInfoMap);
                
                // The child's parent ID gets the same getLayout resolution that is applied to the
                // new panel's own layout ID below, so the two IDs match.
                tempChildPanel.setParentID((getObjectFactoryInstance().getLayoutManager(addedObject).
                        getLayout(addedObject,parentViewPanelComponent.getLayoutID())));
                HashMap<String, String> GrandparentPanelInfoMap = myLayoutHierarchyInfoRef.getParentPanelInfo(parentViewPanelComponent.getLayoutID());
                 
                // Without grandparent info the created panel keeps whatever parent ID the creator
                // gave it.
                if(null != GrandparentPanelInfoMap)
                {
                    String grandParentID = getObjectFactoryInstance().getLayoutManager(addedObject).
                            getLayout(addedObject,GrandparentPanelInfoMap.get(XMLEnum.id.toString()));
                    
                   DisplayContainerObject foundComponent = findDisplayContainer(grandParentID);
                    
                    if(null!= foundComponent && foundComponent.isContainer() && foundComponent.isVisible())
                    {
                        parentViewPanelComponent.setParentID(foundComponent.getIdentifier());
                    }
                    else
                    {
                        parentViewPanelComponent.setParentID(grandParentID);
                    }
                }
                // The child is registered with its own constraint value before the new panel's
                // layout ID is resolved.
                parentViewPanelComponent.updateIncludedViewComponentsList(tempChildPanel, tempChildPanel.getConstraintValue());
                
                parentViewPanelComponent.setLayoutID(getObjectFactoryInstance().getLayoutManager(addedObject).
                        getLayout(addedObject,parentViewPanelComponent.getLayoutID()));
                NotifiedViewComponent contViewComponent = new NotifiedViewComponent();
                contViewComponent.setMyUpdatetype(UpdateTypeEnum.ADDED);
                contViewComponent.setMyViewComponent(parentViewPanelComponent);
                addedContainerList.add(contViewComponent);
                // Stored before the next pass so that findContainerComponent can see it.
                myPanelData.add(parentViewPanelComponent);
                tempChildPanel = parentViewPanelComponent;
                parentComponentID = tempChildPanel.getParentID();
            }

        }
        return addedContainerList;
    }

    /**
     * Climbs from the given panel through parent IDs to the top. Each container whose layout type
     * is not NULL has its boundary recomputed, and it is reported UPDATED only when the size
     * changed. Other panels are passed through to their parents. A leaf added to A inside B inside
     * root recomputes A, B and root. The parent IDs must form a chain that ends at an unknown or
     * null ID.
     */
    private ArrayList<NotifiedViewComponent> updatePanelHeirarchy(DisplayContainerObject updatedViewPanel ,ViewObject notifiedObject)
    {
        DisplayContainerObject tempUpdatedViewPanel = updatedViewPanel;
        
        ArrayList <NotifiedViewComponent> updatedComponentlist = new ArrayList<NotifiedViewComponent>(); 
        
        while(tempUpdatedViewPanel != null)
        {
            if(tempUpdatedViewPanel.isContainer() && !tempUpdatedViewPanel.getLayoutType().equals(LayoutTypeEnum.NULL)) 
            {
                // Captured before updateParentBoundary stores the new size, so a change can be
                // detected.
                Dimension previousPanelDimension = tempUpdatedViewPanel.getBoundary();
                
                String panelId = getObjectFactoryInstance().getLayoutManager(notifiedObject).getIDForPanel(tempUpdatedViewPanel,notifiedObject);
                // The panel info for this panel supplies the child-per-row and gap settings used
                // in the size calculation.
                HashMap<String, String> panelInfoMap = myLayoutHierarchyInfoRef.getPanelInfo(panelId);
                Dimension newPanelDimension = updateParentBoundary(tempUpdatedViewPanel, panelInfoMap, notifiedObject);
                if(!newPanelDimension.equals(previousPanelDimension))
                {
                    NotifiedViewComponent tempNotifiedComp = new NotifiedViewComponent();
                    tempNotifiedComp.setMyUpdatetype(UpdateTypeEnum.UPDATED);
                    tempNotifiedComp.setMyViewComponent(tempUpdatedViewPanel);
                    updatedComponentlist.add(tempNotifiedComp);
                }                
            }
            String Parent = tempUpdatedViewPanel.getParentID();
            tempUpdatedViewPanel = findContainerComponent(Parent);           
        }
        return updatedComponentlist;
    }
    
    
    /**
     * Depth-first: the panel's layout manager lays out its own children first, then each child
     * container is handled the same way. A layout exception is logged and the walk still continues
     * into the children. A null list from the manager is ignored. A null root gives an empty list.
     */
    private ArrayList<NotifiedViewComponent> updatePanelLocation(DisplayContainerObject rootPanel)
    {
        ArrayList <NotifiedViewComponent> updatedComponentlist = new ArrayList<NotifiedViewComponent>(); 
        if(null==rootPanel){return updatedComponentlist;}
        ViewLayoutManagerInterface layoutManager = rootPanel.getLayoutManager();
        ArrayList<NotifiedViewComponent> updatedlist = new ArrayList<NotifiedViewComponent>();
        try
        {
            if(rootPanel.isContainer())
            {
                updatedlist = layoutManager.layoutContainer(rootPanel);
            }
        }
        catch (EMException e)
        {
            EMLogger.logError("Layout coordinates not updated for the components", e);
        }
        if (null != updatedlist)
        {
            updatedComponentlist.addAll(updatedlist);
        }
        ArrayList<ViewComponent> currComponentList = rootPanel.getViewComponentsList();
        for (ViewComponent comp : currComponentList)
        {
            if (((DisplayContainerObject) comp).isContainer())
            {
                updatedlist = updatePanelLocation((DisplayContainerObject) comp);
                updatedComponentlist.addAll(updatedlist);
            }
        }
        return updatedComponentlist;
    }
    
    /**
     * Matches group IDs (object IDs) ignoring case and returns the first hit or null; objectId
     * must not be null.
     */
    private DisplayContainerObject findDisplayContainerObject(String objectId)
    {
        for (ViewComponent displayObj : myPanelData)
        {
            if(objectId.equalsIgnoreCase(displayObj.getGroupID()))
            {
                return (DisplayContainerObject) displayObj;
            }    
        }
        return null;
    }
    
    
    /**
     * Unlike findContainerComponent, this one matches only layout IDs, ignores case, and needs a
     * non-null objectId.
     */
    private DisplayContainerObject findDisplayContainer(String objectId)
    {
        for (ViewComponent displayObj : myPanelData)
        {
            if (objectId.equalsIgnoreCase(displayObj.getLayoutID()))
                      
            {
                return (DisplayContainerObject) displayObj;
            }
        }        
        return null;
    }
    
    /**
     * The interface ViewPanelDataBuilderInterface used to build the ViewPanelData components.
     */
    public interface ViewPanelDataBuilderInterface
    {
        
        /**
         * Gets the vertical layout instance.
         *
         * @return the vertical layout instance
         */
        ViewLayoutManagerInterface getVerticalLayoutInstance();
        
        /**
         * Gets the layout hierarchy info instance.
         *
         * @return the layout hierarchy info instance
         * @throws EMException the uI fw exception 
         */
        LayoutHierarchyInfo getLayoutHierarchyInfoInstance() throws EMException;
        
        /**
         * Builds the view objects mapping; may throw EMException, which init catches and logs.
         */
        ViewObjectsMapping getViewObjectsMappingInstance() throws EMException;
        
        /**
         * Gets the display object creater instance.
         *
         * @return the display object creater instance
         */
        SwingDisplayObjectCreator getDisplayObjectCreaterInstance();
        
        /**
         * Gets the updated component list instance.
         *
         * @return the updated component list instance
         */
        UpdatedComponentList getUpdatedComponentListInstance();
       
    }
}
