package com.nokia.ebts.eem.common.controller;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * This is the interface used for creating objects of type {@code ControllerInterface}.
 */
public interface CreateControllerInterface {
	
	/**
	 * This is the method which should be used for creating objects of type 
	 * {@code ControllerInterface}.
	 * 
	 * @param controllerID
	 * @return the created controller
	 * @throws EMException
	 */
	public ControllerInterface create(ControllerId controllerID) throws EMException;
}
