package com.nokia.ebts.eem.tests.testsmain;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * It provides methods to access other controller objects using
 * their controller-id.
 *
 */
public interface TestsMainRepositoryInterface {

	/**
	 * Returns the controller reference corresponding to the passed controller-id.
	 *
	 * @param controllerId
	 * @return ControllerInterface
	 * @throws EMException
	 */
	public ControllerInterface getControllerReference(ControllerId controllerId) throws EMException;
}
