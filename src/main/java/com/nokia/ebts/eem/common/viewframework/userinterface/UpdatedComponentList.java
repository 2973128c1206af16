package com.nokia.ebts.eem.common.viewframework.userinterface;

import java.awt.Dimension;
import java.util.ArrayList;

/**
 * This class is used to store the updated component list and also size
 *
 */
public class UpdatedComponentList {
	/**
	 * Changes gathered for one notification, split into added, updated and removed components,
	 * together with the root size.
	 */
	ArrayList<NotifiedViewComponent> addedComponentList = new ArrayList<NotifiedViewComponent>();
	ArrayList<NotifiedViewComponent> updatedComponentList = new ArrayList<NotifiedViewComponent>();
	ArrayList<NotifiedViewComponent> removedComponentList = new ArrayList<NotifiedViewComponent>();

	Dimension rootSize = new Dimension();

	/**
	 * @return the addedComponentList
	 */
	public ArrayList<NotifiedViewComponent> getAddedComponentList() {
		return addedComponentList;
	}

	/**
	 * @param addedComponentList the addedComponentList to set
	 */
	public void setAddedComponentList(
			ArrayList<NotifiedViewComponent> addedComponentList) {
		// The list is stored as given, not copied, so a later append adds to the caller's list.
		this.addedComponentList = addedComponentList;
	}

	/**
	 * @return the updatedComponentList
	 */
	public ArrayList<NotifiedViewComponent> getUpdatedComponentList() {
		return updatedComponentList;
	}

	/**
	 * @param updatedComponentList the updatedComponentList to set
	 */
	public void setUpdatedComponentList(
			ArrayList<NotifiedViewComponent> updatedComponentList) {
		this.updatedComponentList = updatedComponentList;
	}

	/**
	 * @return the removedComponentList
	 */
	public ArrayList<NotifiedViewComponent> getRemovedComponentList() {
		return removedComponentList;
	}

	/**
	 * @param removedComponentList the removedComponentList to set
	 */
	public void setRemovedComponentList(
			ArrayList<NotifiedViewComponent> removedComponentList) {
		this.removedComponentList = removedComponentList;
	}

	/**
	 * @return the rootSize
	 */
	public Dimension getRootSize() {
		return rootSize;
	}

	/**
	 * @param rootSize the rootSize to set
	 */
	public void setRootSize(Dimension rootSize) {
		this.rootSize = rootSize;
	}

	/**
	 * Only the three lists are checked; the root size does not affect emptiness.
	 */
	public boolean isEmpty(){
		if(addedComponentList.isEmpty() && updatedComponentList.isEmpty() && removedComponentList.isEmpty()){
			return true;
		}
		return false;
	}

	/**
	 * Adds the other object's entries after this one's without removing duplicates. The other
	 * object's root size replaces this one's.
	 */
	public void append (final UpdatedComponentList appendList) {
		this.addedComponentList.addAll(appendList.getAddedComponentList());
		this.updatedComponentList.addAll(appendList.getUpdatedComponentList());
		this.removedComponentList.addAll(appendList.getRemovedComponentList());
		this.rootSize = appendList.getRootSize();
	}
}
