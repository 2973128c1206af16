package com.nokia.ebts.eem.common.viewframework.userinterface.swingview;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.viewframework.userinterface.DisplayContainerObject;
import com.nokia.ebts.eem.common.viewframework.userinterface.NotifiedViewComponent;
import com.nokia.ebts.eem.common.viewframework.userinterface.SwingViewPanelData;
import com.nokia.ebts.eem.common.viewframework.userinterface.UpdatedComponentList;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewLocation;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.DisplayObjectContainerSize;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The Class SwingViewPanelAdapter creates the Datamodel for the swing panel
 */
public class SwingViewPanelAdapter {

	/** The display object location mapping. */
	HashMap<DisplayContainerObject, ViewLocation> displayObjectLocationMapping = null;

	/** The view panel data. */
	SwingViewPanelData viewPanelData = null;
	
	/** The builder. */
	SwingViewPanelAdapterBuilderInterface builder = null;

	/**
	 * Instantiates a new swing view panel adapter.
	 *
	 * @param viewPanelData the view panel data
	 */
	public SwingViewPanelAdapter(SwingViewPanelData viewPanelData) {
		this.viewPanelData = viewPanelData;
		// The builder gives a new, empty list on every call.
		this.builder = new SwingViewPanelAdapterBuilder();
	}

	/**
	 * Update object.
	 *
	 * @param updatedObject the updated object
	 * @param compSize the comp size
	 * @param objID the obj id
	 * @return the updated component list
	 * @throws EMException the EM exception
	 */
	public UpdatedComponentList updateObject(
			NotifiedViewObject updatedObject,
			DisplayObjectContainerSize compSize, String objID)
			throws EMException {
		UpdatedComponentList updatedcompList = null;
		// A null object is rejected with an exception. A null viewPanelData, as after dispose,
		// makes this return null instead.
		if (null == updatedObject) {
			throw new EMException(
					"Null argument : NotifiedViewObject is null");
		} else {
			if (null != viewPanelData) {
				// compSize must not be null, because both the size and the minimum size are read
				// from it.
				updatedcompList = viewPanelData.updateViewPanelData(
						updatedObject, compSize.getCompSize(),
						compSize.getMinimumCompSize(), objID);
			}
		}
		return updatedcompList;
	}


	/**
	 * The Interface SwingViewPanelAdapterBuilderInterface.
	 */
	public interface SwingViewPanelAdapterBuilderInterface {
		
		/**
		 * Gets the notified view component list.
		 *
		 * @return the notified view component list
		 */
		public ArrayList<NotifiedViewComponent> getNotifiedViewComponentList();
	}

	/**
	 * The Class SwingViewPanelAdapterBuilder.
	 */
	private class SwingViewPanelAdapterBuilder implements
			SwingViewPanelAdapterBuilderInterface {

		/* (non-Javadoc)
		 * @see com.nokia.ebts.eem.common.viewframework.userinterface.swingview.SwingViewPanelAdapter.SwingViewPanelAdapterBuilderInterface#getNotifiedViewComponentList()
		 */
		@Override
		public ArrayList<NotifiedViewComponent> getNotifiedViewComponentList() {
			// A new list is returned on each call, so callers own it and may change it.
			ArrayList<NotifiedViewComponent> compList = new ArrayList<NotifiedViewComponent>();
			return compList;
		}

	}
	
	/**
	 * Dispose.
	 */
	public void dispose(){
		// After this, updateObject returns null for every non-null object.
		this.viewPanelData = null;
	}

}
