package com.nokia.ebts.eem.common.controller;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * This is the interface using which actual implementor of controller selection 
 * decision making logic provides the information which is used for creating 
 * controllers.  
 * 
 * Implementors of this interface need to implement {@code getControllerSelectorValue} 
 * method which returns {@code ControllerSelectorValue} object based on the {@code ControllerSelectorType}
 * object passed as input parameter.
 */
public interface ControllerSelectorInfoInterface {

	/**
	 * This is the method which implementor of this interface should implement to 
	 * provide information for creation of controller. The implementor of this method 
	 * should ensure that a proper exception is thrown when this method is passed a 
	 * controller selector type for which it does not know any controller selector value.
	 * 
	 * @param ctrlSelectorType
	 * @return {@code ControllerSelectorValue}
	 * @throws EMException
	 */
	public ControllerSelectorValue getControllerSelectorValue(ControllerSelectorType ctrlSelectorType) throws EMException;
}
