/*
 * Filters the component changes produced by a ViewPanelData so that only visible components reach
 * the UI. Both updateObject and updateObjectLocation ask the shared ViewPanelData for an
 * UpdatedComponentList. They then replace its added, updated and removed lists with visible-only
 * copies built by separateDisplayObject. The builder supplies the empty list that each filtered
 * copy is collected into. Once dispose clears the panel data, updateObject throws and
 * updateObjectLocation returns null.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface.svgview;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.userinterface.DisplayContainerObject;
import com.nokia.ebts.eem.common.viewframework.userinterface.NotifiedViewComponent;
import com.nokia.ebts.eem.common.viewframework.userinterface.UpdatedComponentList;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewComponent;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewLocation;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewPanelData;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;

import java.util.ArrayList;
import java.util.HashMap;

public class SVGViewPanelAdapter
{
    SVGViewPanelAdapterBuilderInterface builder = null;
    HashMap<DisplayContainerObject, ViewLocation> displayObjectLocationMapping = null;
    ViewPanelData viewPanelData = null;
    
    public SVGViewPanelAdapter(ViewPanelData viewPanelData)
    {
        this.viewPanelData = viewPanelData;
        // The default builder hands out a fresh list on each call, so the three filtered lists
        // returned per update are distinct objects.
        builder = new SVGViewPanelAdapterBuilder();
    }

    /**
     * Accepts any builder. separateDisplayObject appends into whatever list the builder returns,
     * so a builder that reused one list would merge added, updated and removed entries together.
     */
    private SVGViewPanelAdapter(ViewPanelData viewPanelData,SVGViewPanelAdapterBuilderInterface builder)
    {
        this.viewPanelData = viewPanelData;
        this.builder = builder;
    }
    /**
     * Updates given NotifiedViewObject and {@link DisplayObjectContainerSize}
     * to view panel data {@link ViewPanelData}
     * 
     * @param updatedObject
     *            {@link NotifiedViewObject} contains information regarding
     *            updation of object.
     * @param compSize
     *            {@link DisplayObjectContainerSize} contains information
     *            regarding size of component for view layout
     * @throws EMException
     */
    public UpdatedComponentList updateObject(NotifiedViewObject updatedObject, DisplayObjectContainerSize compSize)
            throws EMException
    {
        UpdatedComponentList updatedcompList = null;
        
        // A null change is rejected before the panel data is touched. compSize is dereferenced
        // below, so it must be non-null as well.
        if (null == updatedObject)
        {
            EMLogger.logError("Null argument :NotifiedViewObject is " + updatedObject);
            throw new EMException("Null argument : NotifiedViewObject is null");
        }
        
        if (null != viewPanelData)
        {
            // Both the normal and the minimum component size come from compSize, and the panel
            // data decides what was added, updated or removed.
            updatedcompList = viewPanelData.updateViewPanelData(updatedObject, compSize.getCompSize(), compSize.getMinimumCompSize());
            
            // A null result from the panel data is returned to the caller unchanged.
            if (null != updatedcompList)
            {
                // Each list is replaced, not edited: hidden entries are dropped, so a hidden
                // component is neither added, updated nor removed in the UI.
                updatedcompList.setAddedComponentList(separateDisplayObject(updatedcompList.getAddedComponentList()));
                updatedcompList.setUpdatedComponentList(separateDisplayObject(updatedcompList.getUpdatedComponentList()));
                updatedcompList.setRemovedComponentList(separateDisplayObject(updatedcompList.getRemovedComponentList()));
            }
        }
        else
        {
            EMLogger.logError("ViewPanelData is " + viewPanelData);
            throw new EMException("Null Pointer : ViewPanelData is null");
        }
        return updatedcompList;
    }

    /**
     * Updates the {@link ViewLocation} information of each component in the
     * {@code ViewPanelData}.
     * 
     */
    public UpdatedComponentList  updateObjectLocation()
    {
    	UpdatedComponentList updatedcompList = null;
        // Unlike updateObject, missing panel data is not an error here: it is only logged at info
        // level and null is returned.
        if(null != viewPanelData)
        {
        	updatedcompList = viewPanelData.updateComponentLocation();
            if (null != updatedcompList)
            {
              updatedcompList.setAddedComponentList(separateDisplayObject(updatedcompList.getAddedComponentList()));
              updatedcompList.setUpdatedComponentList(separateDisplayObject(updatedcompList.getUpdatedComponentList()));
              updatedcompList.setRemovedComponentList(separateDisplayObject(updatedcompList.getRemovedComponentList()));
            }

        }
        else
        {
            EMLogger.logInfo("ViewPanelData is " + viewPanelData);
        }
        return updatedcompList;
    }

    /**
     * Separates the visible object from the hidden object. Update time the
     * hidden object should not be added in ui.
     * 
     * @param notifiedViewComponents
     *            is the list of {@link NotifiedViewComponent} which will be
     *            parsed and separate visible object from hidden.
     * @return {@link ArrayList}<{@link NotifiedViewComponent}> contains the
     *         visible {@link DisplayContainerObject}.
     */
    private ArrayList<NotifiedViewComponent> separateDisplayObject(
    		ArrayList<NotifiedViewComponent> notifiedViewComponents) 
    {
        // Kept entries are appended in input order and the input list is left unchanged; an empty
        // input gives an empty list.
        ArrayList<NotifiedViewComponent> displayObjects = builder.getNotifiedViewComponentList();
        ViewComponent viewComponent = null;
        for (NotifiedViewComponent notifiedViewComponent : notifiedViewComponents)
        {
        	viewComponent = notifiedViewComponent.getMyViewComponent();
			// Entries with no view component are logged and skipped rather than failing the whole
			// update.
			if (null != viewComponent)
			{
				// Every non-null view component is cast to DisplayContainerObject, so any other
				// type ends the update with a ClassCastException.
				if (((DisplayContainerObject) viewComponent).isVisible())
				{
					displayObjects.add(notifiedViewComponent);
				}
			}
			else
			{
				EMLogger.logError("ViewComponent in NotifiedViewComponent is " + viewComponent);
			}
        }
        return displayObjects;
    }

    /**
     * Dispose of the {@link SVGViewPanelAdapter} class object.
     *
     */
    public void dispose()
    {
        // After this, updateObject throws EMException and updateObjectLocation returns null.
        viewPanelData = null;
    }
    
    public interface SVGViewPanelAdapterBuilderInterface
    {
    	ArrayList<NotifiedViewComponent> getNotifiedViewComponentList();
    }
    
    private class SVGViewPanelAdapterBuilder implements SVGViewPanelAdapterBuilderInterface
    {
		@Override
		public ArrayList<NotifiedViewComponent> getNotifiedViewComponentList() {
			return new ArrayList<NotifiedViewComponent>();
		}
    }
}
