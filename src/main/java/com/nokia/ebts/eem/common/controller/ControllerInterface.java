package com.nokia.ebts.eem.common.controller;

import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.exception.EMException;

import javax.swing.JComponent;

/**
 * Contract for every controller. getControllerID should return one of the ControllerId constants,
 * since no other instances can be created. disposeController returns a status rather than void, so
 * a controller that is busy with an ongoing operation can refuse to be disposed.
 */
public interface ControllerInterface
{
  /**
	 * Initializes Controller with state param.
	 * 
	 * The function initializes the EMController with Controller specific business objects, if they do not
	 * already exist. Initialization of these prerequisite business objects depends upon the type of Controller
	 * it is.
	 * 
	 * @param state
	 *     The EM state information which can be used to determine if UI has to be launched.
	 */
  public void init( EMState state, BTSParamInfoInterface param ) throws EMException;

  /**
   * Launches the User Interface, associated with Controller.
   * 
   * @param componentSelector
   *     The functional component selected by user, from Menu, Toolbar, or Alarm Listener.
   * 
   * @return Array of UI components. The array should be empty if no UI has to be launched
   *         for the selected functional component
   */
  public JComponent[] launchUI( MenuItemIdTSC componentSelector );

	/**
   * Disposes off the Controller, if possible.
   * 
   * This function is called by Controller Manager. The Controller is asked if it can be terminated.
   * If the Controller is managing an ongoing operation, it may refuse to be disposed.
   */
  public EMGeneralConstants disposeController();

  /**
	 * Entry point to suspend any activity by the controller. The exact action for suspending would depend on
	 * implementation.
   */
  public void suspendController();

  /**
   * Returns Controller identity
   * 
   * @return ControllerId The valid ControllerId that identifies this Controller.
   */
  public ControllerId getControllerID();

  /**
   * This function is used to check if the given trigger is allowed
   * by the controller.
   */
  public EMStateTransition isStateAllowed( EMState curState, EMTrigger trigger );

  /**
   * This function will set the passed state information to Controller.
   */
  public void setState( EMState state );

  /**
   * This function is used to check if the controller, on receiving the blocking
   * notification, will do any work which will cause the controller to go in a busy
   * mode and hence not get enough CPU to hande a blocking notification. If the
   * the controller's working is blocking in character, it does not make sense to
   * send blocking notification to the controller. This function, for all the controllers
   * where the blicking notification is renered meaningless, should return false.
   */
  public boolean isBlockingAllowed();
  
  /**
   * Takes no arguments, so each implementation decides from its own state what help to show.
   */
  public void showF1Help();
  
  /**
   * Launches UI
   * 
   * @param componentSelector
   * @param launchContext
   */
  public JComponent[] launchUI( MenuItemIdTSC componentSelector, LaunchContext launchContext );
}
