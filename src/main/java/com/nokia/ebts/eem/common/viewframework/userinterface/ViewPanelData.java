/*
 * Keeps a cache of laid-out view components for one screen and turns each view-object change
 * notification into lists of added, updated and removed components for the UI to apply.
 * updateViewPanelData picks a path from the notification's update type: add, update, remove, or
 * remove-then-add. Each path edits the cache (myPanelData) and the parent containers, and creates
 * or drops invisible intermediate panels as the layout configuration dictates. It then resizes the
 * parent chain and recomputes child locations from the topmost panel reached, and getUpdatedList
 * sorts the gathered notifications into an UpdatedComponentList carrying the root panel's size.
 * Helper objects come from a builder during construction, so the configuration utility must be set
 * before init runs.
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
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

/**
 * This class address all the layout related information of the screen which is to be user for rendering.
 * It has the layout hierarchy of the screen to be rendered held by this class.
 * Some of the common scenarios covered are adding, updating and deleting the components.
 */
public class ViewPanelData {
	
	/**
	 * Vector of all components being processed to be a part of layout.  
	 */
    private Vector<ViewComponent> myPanelData= new Vector<ViewComponent>();
    /**
     * Source of the layout configuration: panel info maps, parent panel IDs and parent panel info
     * for view objects and layout IDs. Set once in init from the builder; it is left null if the
     * builder throws EMException there.
     */
    private LayoutHierarchyInfo myLayoutHierarchyInfoRef = null;
    /**
     * Supplies every helper object init obtains; the public constructor installs
     * ViewPanelDataBuilder, while the private one takes the builder it is given.
     */
    private ViewPanelDataBuilderInterface myBuilder = null;
    /**
     * Supplies the Constraint for a view object inside a container of a given layout type; used
     * when a display object is attached to, or updated in, its parent.
     */
    private ViewObjectsMapping myViewObjectsMapping= null;
    /**
     * Notifications produced by the current call. updateViewPanelData and updateComponentLocation
     * clear it first, then the add, update, remove and level paths replace or fill it, and
     * getUpdatedList reads it to build the returned UpdatedComponentList.
     */
    private ArrayList<NotifiedViewComponent> myUpdatedComponentList = new ArrayList<NotifiedViewComponent>();
    /**
     * Creates display objects for view objects and the invisible panels that addComponent and
     * addParentPanels insert on demand; also resizes existing display objects in updateComponent.
     */
    private DisplayObjectCreator myDisplayObjectCreater = null;
    private UIFrameworkConfigUtil myFrameworkConfigUtil = null;
    /**
     * Panel level for which grid rows are not adjusted: when a GRID panel's level equals this
     * value, addComponent and addParentPanels leave its row count alone. The comparison is
     * case-sensitive.
     */
    private final static String STR_COLLAPSE = "COLLAPSE";
    
    /**
     * An interface which declares methods to create a builder objects. 
     */
    public interface ViewPanelDataBuilderInterface
    {
    	/**
    	 * Returns a specialised vertical layout instance 
    	 * @return vertical layout instance
    	 */
    	ViewLayoutManagerInterface getVerticalLayoutInstance(); 
    	
    	/**
    	 * Returns LayoutHierarchyInfo instance
    	 * @return LayoutHierarchyInfo instance
    	 * @throws EMException
    	 */
    	LayoutHierarchyInfo getLayoutHierarchyInfoInstance() throws EMException;
    	
    	/**
    	 * Creates ViewObjectsMapping object and returns the same
    	 * @return ViewObjectsMapping object
    	 * @throws EMException
    	 */
    	ViewObjectsMapping getViewObjectsMappingInstance() throws EMException;
    	
    	/**
    	 * Returns DisplayObjectCreator instance
    	 * @return DisplayObjectCreator instance
    	 */
    	DisplayObjectCreator getDisplayObjectCreaterInstance();
    	
    	/**
    	 * Returns UpdatedComponentList instance
    	 * @return UpdatedComponentList instance
    	 */
    	UpdatedComponentList getUpdatedComponentListInstance();
    }
    
    /**
     * Private class for handling building of different class objects required
     * for layout purpose
     */
    private class ViewPanelDataBuilder implements ViewPanelDataBuilderInterface
    {
    	/**
    	 * Each method of this builder creates a new instance on every call; the two
    	 * configuration-backed ones read the outer myFrameworkConfigUtil at call time, so it must
    	 * be assigned before they run.
    	 */
    	@Override
    	public ViewLayoutManagerInterface getVerticalLayoutInstance() {
    		return new VerticalLayoutManager();
    	}
    	
    	@Override
    	public LayoutHierarchyInfo getLayoutHierarchyInfoInstance() throws EMException {
    		return new LayoutHierarchyInfo(myFrameworkConfigUtil);
    	}
    	
    	@Override
    	public ViewObjectsMapping getViewObjectsMappingInstance() throws EMException {
    		return new ViewObjectsMapping(myFrameworkConfigUtil);
    	}

    	@Override
    	public DisplayObjectCreator getDisplayObjectCreaterInstance() {
    		return new DisplayObjectCreator();
    	}

    	@Override
    	public UpdatedComponentList getUpdatedComponentListInstance() {
    		// getUpdatedList calls this once per update, so every UpdatedComponentList it returns
    		// is a fresh object.
    		return new UpdatedComponentList();
    	}
    }
    
    /**
     * Constructor which will create its own builder class
     * @param uiFrameworkconfigUtil utility object used for reading configuration xmls
     */
    public ViewPanelData(UIFrameworkConfigUtil uiFrameworkconfigUtil) {
    	// Both fields are assigned before init(), because init asks the builder for
    	// LayoutHierarchyInfo and ViewObjectsMapping, which are built from myFrameworkConfigUtil.
    	myBuilder = new ViewPanelDataBuilder();
    	myFrameworkConfigUtil= uiFrameworkconfigUtil;
    	init();
    }
	
    /**
     * Private constructor accepting the configuration utility and the
     * builder object for the screen and calls the init method for completing ViewPanelData initialisation
     * @param uiFrameworkconfigUtil utility object used for reading configuration xmls
     * @param inBuilder builder object for the screen
     */
    private ViewPanelData(UIFrameworkConfigUtil uiFrameworkconfigUtil, ViewPanelDataBuilderInterface inBuilder)
    {
    	// Takes the builder from the caller instead of creating ViewPanelDataBuilder, so every
    	// helper object init obtains comes from inBuilder.
    	myBuilder = inBuilder;
    	myFrameworkConfigUtil= uiFrameworkconfigUtil;
        init();
    }
    
    /**
     * Private method to get LayoutHierarchyInfo instances, ViewObjectsMapping instances and DisplayObjectCreator instances 
     */
    private void init()
    {
    	try{
    		// The mapping is requested only after the hierarchy info succeeds; if the first call
    		// throws, both fields remain null and the error is only logged, not rethrown.
    		myLayoutHierarchyInfoRef = myBuilder.getLayoutHierarchyInfoInstance();
    		myViewObjectsMapping = myBuilder.getViewObjectsMappingInstance();
    	}
    	catch(EMException e)
    	{
    		EMLogger.logError("Not able to parse the xml file for View Panel Data :" + e.getMessage(), e);
    	}
    	// Outside the try, so the display object creator is obtained even when reading the
    	// configuration failed.
    	myDisplayObjectCreater= myBuilder.getDisplayObjectCreaterInstance();
    }
    
    /**
     * Method to get updated Panel information for the screen to be displayed.
     * Based on XML, when ever any change in viewObject is happened Panel data will be updated for new component of
     * change or existing component whose attributes are changed. 
     * @param updatedObject Viewobject to be updated
     * @param compSize component size as per the preferred size of the component.
     * @param minimumSize minimum size for the component.
     * @return UpdatedComponentList which contains required information which should be updated
     * later on UI component. 
     * @throws EMException 
     */
    public UpdatedComponentList updateViewPanelData( NotifiedViewObject updatedObject, Dimension compSize, Dimension minimumSize) throws EMException {

    	//Reset the update list for the component
    	myUpdatedComponentList.clear();
    	
    	// The update type selects one of four paths, each returning a fresh notification list that
    	// replaces myUpdatedComponentList. An unknown type only logs and leaves the list cleared,
    	// so the result carries empty lists plus the root size if a root component is cached.
    	UpdateTypeEnum notifiedUpdate = updatedObject.getMyUpdateType();
    	
    	if (UpdateTypeEnum.ADDED.equals(notifiedUpdate)) {
    		myUpdatedComponentList = addComponent(updatedObject.getMyViewObject(), compSize, minimumSize);
        }
    	else if(UpdateTypeEnum.UPDATED.equals(notifiedUpdate)){
    		myUpdatedComponentList = updateComponent(updatedObject.getMyViewObject(), compSize,minimumSize);
        }
    	else if(UpdateTypeEnum.DELETED.equals(notifiedUpdate)){
    		myUpdatedComponentList = removeComponent(updatedObject.getMyViewObject());
        }
    	else if(UpdateTypeEnum.LEVELCHANGE.equals(notifiedUpdate)){
    		// LEVELCHANGE is handled as a removal followed by an add of the same view object, so
    		// the component is rebuilt under whatever parent panel the configuration lookup
    		// returns.
    		myUpdatedComponentList = updateLevel(updatedObject.getMyViewObject(), compSize,minimumSize);
        }
    	else
    	{
    		EMLogger.logError("Unsuported Update type for view object in ViewPanelData");
    	}
    	// Create return object from the updated list of components.
    	UpdatedComponentList updatedComponentList = getUpdatedList();
    	return updatedComponentList;
    }
    
    /**
     * Private method to find the container component whose layout id matches the given identifier.
     * @param componentIdentifier layout id of the component to be searched
     * @return matching DisplayContainerObject or null if not found
     */
    private DisplayContainerObject findContainerComponent(String componentIdentifier)
    {
    	DisplayContainerObject requiredComponent = null;
    	
    	// Linear scan of the cache comparing layout IDs with case-sensitive equals; the first
    	// match wins and is cast to DisplayContainerObject, so any matching cached entry must be
    	// of that type. A null identifier is logged and yields null, as does no match.
    	if (null != componentIdentifier)
    	{
        	for (ViewComponent tempComponent: myPanelData) 
    		{
    			if (componentIdentifier.equals(tempComponent.getLayoutID()))
    			{
    				requiredComponent = (DisplayContainerObject) tempComponent;
    				break;
    			}
    		}
    	}
    	else
    	{
    		EMLogger.logError("Component identifier is " + componentIdentifier);
    	}
    	
    	return requiredComponent;
    }
    
    /**
     * Private method to get updated list of components which should be processed respectively on UI components. 
     * The ArrayList of components or panel for which update is required is returned through updatedComponentList. 
     * @return UpdatedComponentList
     */
    private UpdatedComponentList getUpdatedList()
    {
    	 // The three maps key notifications by layout ID, so for one ID and one update type only
    	 // the last notification survives. Example: [UPDATED p, ADDED c, UPDATED p] gives one
    	 // updated entry (the second p) and one added entry. One ID can still appear in several
    	 // lists, e.g. DELETED and ADDED after a level change.
    	 UpdatedComponentList compList = myBuilder.getUpdatedComponentListInstance(); 
    	 
    	 HashMap<String, NotifiedViewComponent> updatedMap = new HashMap<String, NotifiedViewComponent>(); 
    	 HashMap<String, NotifiedViewComponent> addedMap = new HashMap<String, NotifiedViewComponent>();
         HashMap<String, NotifiedViewComponent> deletedMap = new HashMap<String, NotifiedViewComponent>();

         Iterator<NotifiedViewComponent> updatedCompIter = myUpdatedComponentList.iterator();
         
         while(updatedCompIter.hasNext())
         {
        	 NotifiedViewComponent updatedComp = updatedCompIter.next();
        	 ViewComponent tempViewcomp = updatedComp.getMyViewComponent();
        	 String compID = tempViewcomp.getLayoutID();
        	 // Notifications of any other type, such as LEVELCHANGE, match none of the three
        	 // branches and are dropped.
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

    	 Set<String> tempSet = updatedMap.keySet();
    	 ArrayList<NotifiedViewComponent> tempList = new ArrayList<NotifiedViewComponent>();
    	 // Lists are filled in HashMap key order, so their order is not the order in which the
    	 // notifications were produced.
    	 for(String tempkey:tempSet)
         {
    		 tempList.add(updatedMap.get(tempkey));
         }
         compList.setUpdatedComponentList(tempList);
        
         Set<String> tempAddSet = addedMap.keySet();
    	 ArrayList<NotifiedViewComponent> tempAddedList = new ArrayList<NotifiedViewComponent>();
    	 for(String tempkey:tempAddSet)
         {
    		 tempAddedList.add(addedMap.get(tempkey));
         }
         compList.setAddedComponentList(tempAddedList);
         
         Set<String> tempDelSet = deletedMap.keySet();
         ArrayList<NotifiedViewComponent> tempDelList = new ArrayList<NotifiedViewComponent>();
         for(String tempkey:tempDelSet)
         {
        	 tempDelList.add(deletedMap.get(tempkey));
         }
         compList.setRemovedComponentList(tempDelList);
        
         Iterator<ViewComponent> viewComponentIter = myPanelData.iterator();
    	 ViewComponent tempComp;
    	 
         while (viewComponentIter.hasNext()) 
         {
        	 tempComp = (ViewComponent)viewComponentIter.next();
        	 // Layout ID "root" is matched ignoring case; the loop does not stop, so with several
        	 // matches the last one's boundary is used, and with none the root size is left unset.
        	 if (tempComp.getLayoutID().equalsIgnoreCase("root"))
        	 {
        	     compList.setRootSize(tempComp.getBoundary());
        	 }
         }
    	 return compList;
    }
    
    /**
     * Removes the display object whose identifier matches the view object's ID from the cache and
     * from its parent, and its direct children too if it is a container, then prunes or resizes
     * ancestors. Notifications come out in order: each child DELETED, the object DELETED, then
     * ancestor deletions or size and location updates. An unknown ID yields an empty list.
     */
    private ArrayList<NotifiedViewComponent> removeComponent(ViewObject removedObject)
    {
        ArrayList<NotifiedViewComponent> updatedComponentList = new ArrayList<NotifiedViewComponent>();
        DisplayContainerObject foundComponent = null;
        DisplayContainerObject containingPanel = null;
        String removedObjID = (String)removedObject.getObjectId();
        
        foundComponent =  findDisplayContainerObject(removedObjID);
        
        if (null != foundComponent)
    	{
            // Looked up before anything is detached, because this parent is needed both to detach
            // foundComponent and to start the ancestor pass.
            containingPanel = findContainerComponent(foundComponent.getParentID());
            
            try {
            	if (foundComponent.isContainer())
                {
                    // Only the container's direct children are dropped from the cache, reported
                    // and detached here.
                    ArrayList<ViewComponent> compList = (ArrayList<ViewComponent>)foundComponent.getViewComponentsList();
                    ArrayList<ViewComponent> removedList = new ArrayList<ViewComponent>();
                    if(null != compList)
                    {
                        Iterator<ViewComponent> it = compList.iterator();
                        while (it.hasNext()) 
                        {
                            ViewComponent childComp = it.next();
                            removedList.add(childComp);

                            myPanelData.remove(childComp);
                            
                            NotifiedViewComponent tempNotifiedComp= new NotifiedViewComponent(); 
                            tempNotifiedComp.setMyUpdatetype(UpdateTypeEnum.DELETED);
                            tempNotifiedComp.setMyViewComponent(childComp);
                            updatedComponentList.add(tempNotifiedComp);
                        }

                        // Children are detached in a second pass over removedList, so compList is
                        // not changed while its iterator is in use.
                        it = removedList.iterator();
                        while (it.hasNext()) 
                        {
                            ViewComponent childComp = it.next();
                            foundComponent.removeComponent(childComp);
                        }
                    }
                }
                if (null != containingPanel)
                {
                    containingPanel.removeComponent(foundComponent);
                }
                
                // Remove the component from the cache
            	myPanelData.remove(foundComponent);
            	NotifiedViewComponent tempNotifiedComp= new NotifiedViewComponent(); 
                tempNotifiedComp.setMyUpdatetype(UpdateTypeEnum.DELETED);
                tempNotifiedComp.setMyViewComponent(foundComponent);
                updatedComponentList.add(tempNotifiedComp);
                
                if (null != containingPanel)
                {
                    // The parent may now be empty; the climb removes empty invisible panels upward
                    // and resizes the first panel it keeps.
                    updatedComponentList.addAll(updatePanelHeirarchyForRemovedComponent(containingPanel));
                }
			} catch (EMException emException) {
				// An EMException from any detach step is logged and the notifications gathered so
				// far are still returned, so the result may be partial.
				EMLogger.logError("Display Object not removed from the panel for viewobject :" +  removedObject.getPropertyMap().get(XMLEnum.id.toString()), emException);
			}
        	
    	}
    	
        return updatedComponentList;
    }
    
    /**
     * Climbs from panelObj while the current panel has no children and is not visible: that panel
     * is removed, reported DELETED, and its parent becomes current. The first panel kept gets the
     * resize and location pass, and the climb ends. Example: removing the last control from
     * invisible panel P inside visible Q reports P DELETED, then resizes Q upward. If a removed
     * panel had no parent, the loop ends without a resize pass.
     */
    private ArrayList<NotifiedViewComponent> updatePanelHeirarchyForRemovedComponent(DisplayContainerObject panelObj)
    {
        DisplayContainerObject removedViewPanel = panelObj;
        ArrayList<NotifiedViewComponent> updatedComponentlist = new ArrayList<NotifiedViewComponent>(); 
        NotifiedViewComponent contViewComponent;

        while(null != removedViewPanel)
        {
        	String ParentID =  removedViewPanel.getParentID();
        	ArrayList<ViewComponent> includedList =  (ArrayList<ViewComponent>) removedViewPanel.getViewComponentsList();
        	DisplayContainerObject parentPanel = null;
        	
        	try
        	{
        		// The catch covers a ClassCastException from the cast inside
        		// findContainerComponent; parentPanel then stays null.
        		parentPanel = findContainerComponent(ParentID);
        	}
        	catch (Exception e)
        	{
        		EMLogger.logError("Exception came while casting to DisplayContainerObject object",e);
        	}
        	
        	boolean isRemoved = false;
        	// A panel is pruned only when it is both empty and not visible; a visible panel
        	// survives even with no children.
        	if (includedList.isEmpty() && !removedViewPanel.isVisible())
        	{
        		// To remove the panel from parent panel
        		isRemoved = removePanel(removedViewPanel, parentPanel);
        	}
        	
        	if (isRemoved)
        	{
        		contViewComponent = new NotifiedViewComponent();
        		contViewComponent.setMyUpdatetype(UpdateTypeEnum.DELETED);
        		contViewComponent.setMyViewComponent(removedViewPanel);
        		updatedComponentlist.add(contViewComponent);
        		   
        		removedViewPanel = parentPanel;
        	}
        	else
        	{
        		updatedComponentlist.addAll(updatePanelHeirarchy(removedViewPanel));
        		removedViewPanel = null;
        	}
        }
        
        return updatedComponentlist;
    }
    
    /**
     * Returns true when the panel left the structure. With a parent, the panel is detached first
     * and dropped from the cache only if that succeeds; a failed detach is logged, returns false
     * and leaves the panel cached. Without a parent it is only dropped from the cache.
     */
    private boolean removePanel(DisplayContainerObject panelObj, DisplayContainerObject parentPanel)
    {
        DisplayContainerObject removedViewPanel = panelObj;
        boolean isRemoved = false;

        if (null != parentPanel)
        {
        	try {
        		parentPanel.removeComponent(removedViewPanel);
        		myPanelData.remove(removedViewPanel);
                isRemoved = true;
			} catch (EMException en) {
				EMLogger.logError("Can not remove intended panel object : " + removedViewPanel.getLayoutID(), en);
			}
        }
        else
        {
        	// To remove the panel from vector of components memory
        	myPanelData.remove(removedViewPanel);
            isRemoved = true;
        }
        
        return isRemoved;
    }
	
    /**
     * Resizes an existing display object and re-applies its constraint in its parent. The object
     * is found by a layout ID rebuilt exactly as addComponent builds it, so both must stay in
     * step. If no such component is cached, the method returns an empty list without logging.
     */
    private ArrayList<NotifiedViewComponent> updateComponent( ViewObject updatedObject, Dimension compSize, Dimension minimumSize)
    {
    	ArrayList<NotifiedViewComponent> updatedComponentList = new  ArrayList<NotifiedViewComponent>();
    	DisplayContainerObject foundComponent = null;
   	    DisplayContainerObject containingObj = null;
    	HashMap<String, String> updatedObjInfo = myLayoutHierarchyInfoRef.getPanelInfo(updatedObject);
    	String ownId = null;
   	   
    	if (null != updatedObjInfo)
    	{
    		if(XMLEnum.True.toString().equalsIgnoreCase(updatedObjInfo.get(XMLEnum.isContainer.toString())))
    		{
    			ownId = updatedObjInfo.get(XMLEnum.id.toString()); 
    		}
    		else
    		{
    			// Non-container objects get the configured ID plus '_' plus the object ID, e.g.
    			// configured ID "label" and object ID "7" give "label_7"; containers use the
    			// configured ID alone.
    			ownId = updatedObjInfo.get(XMLEnum.id.toString()) + '_' + updatedObject.getObjectId(); 
    		}
    		
    		foundComponent = findContainerComponent(ownId);
    		
    		if (null != foundComponent)
    		{
    			containingObj = (DisplayContainerObject) findContainerComponent(foundComponent.getParentID());
    		
    			if (null != containingObj)
    			{
    				// The constraint depends on the parent's layout type, so it is fetched only
    				// after the parent is found.
    				Constraint constraint = myViewObjectsMapping.getConstraint(updatedObject, containingObj.getLayoutType());
    			
    				if (foundComponent.isContainer())
    				{
    					//Container Component case
    		   			Dimension newSize = new Dimension();
    		   			
    		   			// A container is sized to the larger of its laid-out size and the
    		   			// requested size in each dimension: layout 200x80 with compSize 150x100
    		   			// gives 200x100.
    		   			Dimension layoutedSize = foundComponent.getLayoutManager().LayoutSize(foundComponent);
    		   			
    		   			newSize.width = Math.max(layoutedSize.width, compSize.width); 
    		   			newSize.height = Math.max(layoutedSize.height, compSize.height); 
    		   		
    		   			myDisplayObjectCreater.updateDisplayObject(foundComponent, newSize, minimumSize);
    				}
    				else
    				{
    					// Control Component Case
    					myDisplayObjectCreater.updateDisplayObject(foundComponent, compSize, minimumSize);
    				}
    			
    				foundComponent.setConstraintValue(constraint); 
       	    		// The parent applies the new constraint and returns the notification for this
       	    		// component, which is listed before any hierarchy changes.
       	    		NotifiedViewComponent updatedComp = containingObj.updateIncludedViewComponentsList(foundComponent, constraint);
    				updatedComponentList.add(updatedComp);
       	    	}
       	    	else // Error Scenario
       	    	{
       	    		EMLogger.logError("Panel for updated object Cannot be null: Error scenerio as displayObject " + updatedObject.getPropertyMap().get(XMLEnum.id.toString())+ "is updated and not added");
       	    	}
       	    	
       	    	// Runs even when the parent was not found; with a null start the hierarchy pass
       	    	// returns an empty list.
       	    	updatedComponentList.addAll(updatePanelHeirarchy(containingObj));
    		}
    	}
    	else
    	{
    		EMLogger.logError("Panel info not found for Object Id: " + updatedObject.getObjectId() + " Object Type: " + updatedObject.getObjectType().toString());
    	}
    	
    	return updatedComponentList;
    }
    
    /**
     * The result lists removal notifications before addition ones. Because the add looks up the
     * parent afresh, the component is rebuilt under whichever parent the configuration gives. An
     * exception from the add propagates after the removal has already taken effect.
     */
    private ArrayList<NotifiedViewComponent> updateLevel(ViewObject updatedObject, Dimension compSize, Dimension minimumSize) throws EMException {
    	ArrayList<NotifiedViewComponent> updatedComponentList= new ArrayList<NotifiedViewComponent>();
    	ArrayList<NotifiedViewComponent> removedObjectList = removeComponent(updatedObject);
    	updatedComponentList.addAll(removedObjectList);
    	ArrayList<NotifiedViewComponent> addedObjectList = addComponent(updatedObject, compSize,minimumSize);
    	updatedComponentList.addAll(addedObjectList);
    	return updatedComponentList;
    }
    
    private DisplayContainerObject getContainerforObjectType(ViewObject viewObject)
    {
    	// Returns the cached container whose layout ID equals the configured parent panel ID, or
    	// null when that panel is not cached yet.
    	DisplayContainerObject containerComponent = findContainerComponent(myLayoutHierarchyInfoRef.getParentPanelID(viewObject));
    	return containerComponent;
    }
    
    private NotifiedViewComponent addDisplayObject(ViewObject addedObject, ViewComponent containerComponent, DisplayContainerObject addedDisplayObject)
    {
    	NotifiedViewComponent tempComp;
    	// Constraint and parent ID are set on the child before the container's list is updated,
    	// and the notification the container returns is passed back. containerComponent must be a
    	// DisplayContainerObject because of the casts.
    	Constraint constraint = myViewObjectsMapping.getConstraint(addedObject, ((DisplayContainerObject) containerComponent).getLayoutType());
    	addedDisplayObject.setConstraintValue(constraint);
    	addedDisplayObject.setParentID(containerComponent.getLayoutID());
    	tempComp = ((DisplayContainerObject)containerComponent).updateIncludedViewComponentsList(addedDisplayObject,constraint);
    
    	return tempComp;
    }
    
    /**
     * Creates and caches a display object for a newly added view object and links it into the
     * panel hierarchy, creating invisible parent panels on demand. Duplicate object IDs and
     * objects without layout configuration are skipped with an info log and an empty list. If the
     * parent is missing and configured visible, the new display object is created but neither
     * attached nor cached.
     */
    private ArrayList<NotifiedViewComponent> addComponent(ViewObject addedObject, Dimension compSize, Dimension minimumSize) throws EMException
    {
    	ArrayList<NotifiedViewComponent> updatedComponentList;
    	updatedComponentList= new ArrayList<NotifiedViewComponent>();
    	DisplayContainerObject viewPanelComponent =null;
    	
    	if (null != findDisplayContainerObject(addedObject.getObjectId()))
    	{
    		EMLogger.logInfo("Added object " + addedObject.getObjectId() + "has already been added");
    		return updatedComponentList;
    	}
    	
    	HashMap<String, String> objectPanelInfoMap = myLayoutHierarchyInfoRef.getPanelInfo(addedObject);
    	if (null == objectPanelInfoMap)
    	{
    		EMLogger.logInfo("Added object " + addedObject.getObjectId() + "does not have layout related information in ViewObjectsLayoutInfo.xml");
    		return updatedComponentList;
    	}
    	
    	DisplayContainerObject addedDisplayObject = myDisplayObjectCreater.createDisplayObject(addedObject, compSize, minimumSize,objectPanelInfoMap);
    	
    	if(XMLEnum.True.toString().equalsIgnoreCase(objectPanelInfoMap.get(XMLEnum.isContainer.toString())))
    	{
    		addedDisplayObject.setLayoutID(objectPanelInfoMap.get(XMLEnum.id.toString()));
    	}
    	else
    	{
    		String newId = objectPanelInfoMap.get(XMLEnum.id.toString()) + '_' + addedObject.getObjectId(); 
    		addedDisplayObject.setLayoutID(newId);
    	}
    	// The identifier is the view object's ID; findDisplayContainerObject matches on it, which
    	// is how duplicates are detected here and how removeComponent finds the object.
    	addedDisplayObject.setIdentifier(addedObject.getObjectId());
    	
    	// Configuration of the parent panel, read even when the parent already exists, because it
    	// decides below whether a missing parent may be created.
    	HashMap<String, String> PanelInfoMap = myLayoutHierarchyInfoRef.getParentPanel(addedObject);
    	
    	viewPanelComponent = getContainerforObjectType(addedObject);
    	
		if (null != viewPanelComponent)
    	{
			NotifiedViewComponent tempComp = addDisplayObject(addedObject,viewPanelComponent, addedDisplayObject);
			updatedComponentList.add(tempComp);
    	}
    	else
    	{
    		// A missing visible parent is not created here; only invisible panels are made on
    		// demand.
    		if (PanelInfoMap.get(XMLEnum.visible.toString()).equalsIgnoreCase(XMLEnum.True.toString()))
        	{
    			EMLogger.logError("Visible Parent of " + addedObject.getObjectId() + "is not present so child cannot be added");
    			return updatedComponentList;
        	}
    		else
    		{
    			//Create viewPanelObject and updateIncludedViewComponentsList
        		// get Layout type present in ViewObjectsLayoutInfo.XML of the panel
    			viewPanelComponent =  myDisplayObjectCreater.createViewPanelComponent(PanelInfoMap); 
        		
    			addedDisplayObject.setParentID(viewPanelComponent.getLayoutID());
    			
    			// Configuration of the new panel's own parent, the added object's grandparent; its
    			// layout type decides the new panel's constraint.
    			HashMap<String, String> parentPanelInfoMap  =  myLayoutHierarchyInfoRef.getParentPanelInfo(viewPanelComponent.getLayoutID());
    			LayoutTypeEnum layoutType = LayoutTypeEnum.getLayoutTypeEnum(parentPanelInfoMap.get(XMLEnum.layout.toString()));
    			String level = parentPanelInfoMap.get(XMLEnum.level.toString());
    			Constraint constrnt = ConstraintCalculator.getConstraint(layoutType, PanelInfoMap);
    			// For a GRID grandparent whose level is not COLLAPSE, the rows entry in the
    			// grandparent's configuration map is replaced with the row value from the new
    			// panel's constraint.
    			if(layoutType == LayoutTypeEnum.GRID && !level.equals(STR_COLLAPSE)){
    				parentPanelInfoMap.remove(XMLEnum.rows.toString());
    				parentPanelInfoMap.put(XMLEnum.rows.toString(), constrnt.getMyRows());
    			}
    			
        		viewPanelComponent.setConstraintValue(constrnt);
        		viewPanelComponent.setParentID(parentPanelInfoMap.get(XMLEnum.id.toString()));
        		NotifiedViewComponent tempComp = addDisplayObject(addedObject, viewPanelComponent, addedDisplayObject);
        		
        		ViewLayoutManagerInterface constainerLayout =  viewPanelComponent.getLayoutManager(); 
        		Dimension newPanelDimension = constainerLayout.LayoutSize(viewPanelComponent); 
        		 
				// The new panel's ADDED notification is placed ahead of the child's notification
				// in the list.
				NotifiedViewComponent contViewComponent = new NotifiedViewComponent();
        		contViewComponent.setMyUpdatetype(UpdateTypeEnum.ADDED);
        		contViewComponent.setMyViewComponent(viewPanelComponent);
        		updatedComponentList.add(contViewComponent);

                viewPanelComponent.setBoundary(newPanelDimension);

        		updatedComponentList.add(tempComp);
        		
        		myPanelData.add(viewPanelComponent);
        		
        		// Links the new panel to an existing cached ancestor, or creates further invisible
        		// ancestors until one is found or the root is reached.
        		ArrayList<NotifiedViewComponent> addedList = addParentPanels(viewPanelComponent);
        		updatedComponentList.addAll(addedList);
    		}
    	}
		// The added object is cached only on the paths that attached it; the early returns above
		// leave it out of the cache.
		myPanelData.add(addedDisplayObject);
		// Sizes are recomputed from the parent upward and locations below the topmost panel
		// reached. Entries whose layout ID is already in the collected list are dropped, so a
		// panel already reported ADDED is not also reported UPDATED when its new size differs from
		// its stored boundary.
		ArrayList<NotifiedViewComponent> tempUpdatedComponentList = updatePanelHeirarchy(viewPanelComponent);
		ArrayList<NotifiedViewComponent> updatedElements =  new ArrayList<NotifiedViewComponent>();
		for (NotifiedViewComponent tempcomp: tempUpdatedComponentList)
		{
			
			boolean alreadyAvailable = false;
			for (NotifiedViewComponent tempAlreadyComp: updatedComponentList)
			{
				if (tempcomp.getMyViewComponent().getLayoutID().equals(tempAlreadyComp.getMyViewComponent().getLayoutID()))
				{
					alreadyAvailable = true;
				}
			}
			if (!alreadyAvailable)
			{
				updatedElements.add(tempcomp);
			}
		}
		updatedComponentList.addAll(updatedElements);
		
    	return updatedComponentList;
    }
    
    
    /**
     * Recomputes locations of every container reachable from the root panel without resizing
     * anything, and returns them as per-type lists. The root is the first cached component whose
     * layout ID equals "root" ignoring case; one must be cached before this is called, since its
     * boundary is read at the end.
     */
    public UpdatedComponentList updateComponentLocation()
    {
    	UpdatedComponentList updatedComponentList = null;
    	
    	//Reset the update list for the component
    	myUpdatedComponentList.clear();
    	
    	DisplayContainerObject rootPanel = null;
    	
    	// Get the root panel component
    	Iterator<ViewComponent> viewComponentIter = myPanelData.iterator();
   	    ViewComponent tempComp = null;
    	
        while (viewComponentIter.hasNext())
        {
       	    tempComp = (ViewComponent)viewComponentIter.next();
       	    if (tempComp.getLayoutID().equalsIgnoreCase("root"))
       	    {
       	    	rootPanel = (DisplayContainerObject) tempComp;
       	    	break;
       	    }
        }
        ArrayList<NotifiedViewComponent> tempUpdatedComponentList = updatePanelLocation(rootPanel);
        myUpdatedComponentList.addAll(tempUpdatedComponentList);
        updatedComponentList = getUpdatedList();
        // Overrides the size getUpdatedList set, using the root found by this method's own search,
        // which stops at the first match.
        updatedComponentList.setRootSize(rootPanel.getBoundary());
        
        return updatedComponentList;
    }
    
    /**
     * Climbs from childPanel toward the panel with layout ID ROOT (ignoring case), creating each
     * missing invisible ancestor and stopping at the first ancestor already cached, to which the
     * chain is attached. Returns ADDED notifications only for panels it created, lowest first. If
     * childPanel is itself the root, the list is empty.
     */
    private ArrayList<NotifiedViewComponent> addParentPanels(ViewComponent childPanel) throws EMException
    {
    	ArrayList<NotifiedViewComponent> addedContainerList = new ArrayList<NotifiedViewComponent>();
    	String rootID = "ROOT";
    	
    	ViewComponent parentComponent;
    	HashMap<String, String> panelInfoMap;
    	DisplayContainerObject tempChildPanel = (DisplayContainerObject)childPanel;
    	String parentComponentID =  myLayoutHierarchyInfoRef.getParentPanelId(tempChildPanel.getLayoutID());
    	String layoutID = null;
    	
    	while (!rootID.equalsIgnoreCase(tempChildPanel.getLayoutID()))
        {
    		 layoutID = tempChildPanel.getLayoutID();
    		 parentComponentID =  myLayoutHierarchyInfoRef.getParentPanelId(layoutID);
    		 parentComponent = findContainerComponent(parentComponentID);	
    				
    	     if (null != parentComponent)
             {   
    	    	 if (((DisplayContainerObject) parentComponent).getLayoutType()==LayoutTypeEnum.GRID && !((DisplayContainerObject) parentComponent).getLevel().equals(STR_COLLAPSE)) {
    	    		 /* This part is for updating rows of Grid Layout Manager on adding Panel in it.
    	    		  * we are checking values of rows of constraint value of child panel 
    	    		  * and if it is not smaller then we are setting rows on parent panel
    	    		  * It will be applicable for panels with level apart from collapse. 
    	    		  */
    	    		 ViewLayoutManagerInterface constainerLayout = ((DisplayContainerObject) parentComponent).getLayoutManager();
    	    		 // The child's constraint rows must be a numeric string, since parseInt throws
    	    		 // NumberFormatException otherwise. Example: child rows "3" with a grid at 2
    	    		 // rows sets 3 and recomputes the parent's boundary; child rows "1" leaves
    	    		 // both unchanged.
    	    		 int rows = Integer.parseInt(tempChildPanel.getConstraintValue().getMyRows());
    	    		 
    	    		 if(rows >= ((GridLayoutManager)constainerLayout).getRows()){
    	    	    	 ((GridLayoutManager)constainerLayout).setRows(rows);
    	    			 Dimension newPanelDimension = constainerLayout.LayoutSize((DisplayContainerObject)parentComponent);
    	    			 parentComponent.setBoundary(newPanelDimension);
    	    		 }
    	    	 }
    	    	 ((DisplayContainerObject)parentComponent).updateIncludedViewComponentsList(tempChildPanel,tempChildPanel.getConstraintValue());
    	    	 // Once the chain is linked to an existing ancestor the climb ends; ancestors
    	    	 // above it are resized afterwards by the caller's hierarchy pass.
    	    	 break;
             }
             else
             {
            	 // A missing parent that should be visible cannot be created here, so stop.
            	 panelInfoMap = myLayoutHierarchyInfoRef.getPanelInfo(parentComponentID);
            	 // Panels created in earlier iterations stay cached and reported ADDED even when
            	 // the climb stops here.
            	 if (panelInfoMap.get(XMLEnum.visible.toString()).equalsIgnoreCase(XMLEnum.True.toString()))
             	 {
             		EMLogger.logError("Visible Parent of " + layoutID + "is not present so child cannot be added");
             		break;
             	 }
            
            	 DisplayContainerObject parentViewPanelComponent = myDisplayObjectCreater.createViewPanelComponent(panelInfoMap);
             
            	 tempChildPanel.setParentID(parentViewPanelComponent.getLayoutID());
            
            	 HashMap<String, String> GrandparentPanelInfoMap  =  myLayoutHierarchyInfoRef.getParentPanelInfo(parentViewPanelComponent.getLayoutID());
         
            	 Constraint constrnt = null;
         
            	 // Without configuration for the grandparent, the new panel is not given a parent
            	 // ID here and gets a null constraint.
            	 if (null != GrandparentPanelInfoMap)
            	 {
            		 LayoutTypeEnum layoutType = LayoutTypeEnum.getLayoutTypeEnum(GrandparentPanelInfoMap.get(XMLEnum.layout.toString()));
            		 parentViewPanelComponent.setParentID(GrandparentPanelInfoMap.get(XMLEnum.id.toString()));
            		 constrnt = ConstraintCalculator.getConstraint(layoutType, panelInfoMap);
            	 }
            	 parentViewPanelComponent.setConstraintValue(constrnt);
            
            	 // The child is attached with the constraint it already carries, then the new
            	 // panel is sized by its layout manager before being reported and cached.
            	 parentViewPanelComponent.updateIncludedViewComponentsList(tempChildPanel,tempChildPanel.getConstraintValue()); 
            	 ViewLayoutManagerInterface constainerLayout =  parentViewPanelComponent.getLayoutManager(); 
            	 Dimension newPanelDimension = constainerLayout.LayoutSize(parentViewPanelComponent); 
            	 parentViewPanelComponent.setBoundary(newPanelDimension);

                 NotifiedViewComponent contViewComponent = new NotifiedViewComponent();
         	 
            	 contViewComponent.setMyUpdatetype(UpdateTypeEnum.ADDED);
            	 contViewComponent.setMyViewComponent(parentViewPanelComponent);
            	 addedContainerList.add(contViewComponent);
            
            	 myPanelData.add(parentViewPanelComponent);
            	 // The new panel becomes the child for the next iteration, whose parent lookup
            	 // uses its layout ID.
            	 tempChildPanel = parentViewPanelComponent;
            	 parentComponentID = tempChildPanel.getParentID();
             }
        }
        return addedContainerList;
    }
    
    /**
     * Walks from updatedViewPanel up the parent chain, laying out and storing each panel's size. A
     * panel is reported UPDATED only when its new size differs from its stored boundary;
     * Dimension.equals compares width and height, so a null previous boundary also counts as
     * changed. The walk ends when a parent ID is not cached, and the topmost panel reached then
     * gets a location pass over its subtree. A null start returns an empty list.
     */
    private ArrayList<NotifiedViewComponent> updatePanelHeirarchy(DisplayContainerObject updatedViewPanel)
    {
        DisplayContainerObject tempUpdatedViewPanel = updatedViewPanel;
        DisplayContainerObject prevUpdatedViewPanel = null;
        ViewLayoutManagerInterface updatedComponentLayout;
        ArrayList<NotifiedViewComponent> updatedComponentlist = new ArrayList<NotifiedViewComponent>(); 
        
        while(null != tempUpdatedViewPanel)
        {
        	updatedComponentLayout =  tempUpdatedViewPanel.getLayoutManager();
            Dimension newPanelDimension = updatedComponentLayout.LayoutSize(tempUpdatedViewPanel);
            Dimension previousPanelDimension = tempUpdatedViewPanel.getBoundary();
            tempUpdatedViewPanel.setBoundary(newPanelDimension);
            
            if (!newPanelDimension.equals(previousPanelDimension))
            {
            	NotifiedViewComponent tempNotifiedComp = new NotifiedViewComponent();
            	tempNotifiedComp.setMyUpdatetype(UpdateTypeEnum.UPDATED);
            	tempNotifiedComp.setMyViewComponent(tempUpdatedViewPanel);
            	updatedComponentlist.add(tempNotifiedComp);				
            }
        	String ParentID =  tempUpdatedViewPanel.getParentID();
        	prevUpdatedViewPanel = tempUpdatedViewPanel;
        	try
        	{
        		tempUpdatedViewPanel = findContainerComponent(ParentID);
        	}
        	catch (Exception e)
        	{
        		EMLogger.logError("Exception came while casting to DisplayContainerObject object",e);
        	}
        }
        
        // Update the location of the components in the parent component.
        ArrayList<NotifiedViewComponent> locUpdatedlist = updatePanelLocation(prevUpdatedViewPanel);
        updatedComponentlist.addAll(locUpdatedlist);
        
        // Return updated list of components 
        return updatedComponentlist;
    }
    
    /**
     * Depth-first: the panel's layout manager positions its direct children and returns their
     * notifications, then each child that is a container is handled the same way. Every child is
     * cast to DisplayContainerObject. An EMException from one panel's layout is logged and its
     * children are still visited; a null list from the layout manager adds nothing.
     */
    private ArrayList<NotifiedViewComponent>  updatePanelLocation(DisplayContainerObject rootPanel)
    {
        ArrayList<NotifiedViewComponent>  updatedComponentlist = new ArrayList<NotifiedViewComponent>(); 
        
        if (null == rootPanel)
       	{
        	return updatedComponentlist;
       	}
    	
        ViewLayoutManagerInterface layoutManager = rootPanel.getLayoutManager();
        ArrayList<NotifiedViewComponent> updatedlist =  new ArrayList<NotifiedViewComponent>();
    	
        // Update the location of the containing components in the panel
    	try {
    		if (rootPanel.isContainer())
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

    	// Now recursively update the location of the components in the child containers
    	Iterator<ViewComponent> it = currComponentList.iterator();
        while(it.hasNext())
        {
        	ViewComponent comp = it.next();
        	if(((DisplayContainerObject)comp).isContainer())
        	{
           		updatedlist=updatePanelLocation((DisplayContainerObject)comp);
        	   	updatedComponentlist.addAll(updatedlist);
        	}
        }
    	
    	// Return updated list of components 
        return updatedComponentlist;
    }
    
    /**
     * This method traverses the vector of component rendered till now and find out the component 
     * whose identifier variable matches the identifier passed through objectId.  
     * @param objectId identifier type with which its DisplayObject is to be searched in cache
     * @return DisplayObject matching with objectId as identifier
     */
    private DisplayContainerObject findDisplayContainerObject(String objectId) {
    	// Compares the view object ID with each cached identifier ignoring case and returns the
    	// first match, whereas findContainerComponent matches layout IDs exactly; objectId must
    	// not be null, since equalsIgnoreCase is called on it.
    	Iterator<ViewComponent> it = myPanelData.iterator();
    	while (it.hasNext()) {
    		ViewComponent displayObj = it.next();
    		if (objectId.equalsIgnoreCase(displayObj.getIdentifier())) {
    			return (DisplayContainerObject)displayObj;
    		}
    	}
    	return null;
    }
    
}
