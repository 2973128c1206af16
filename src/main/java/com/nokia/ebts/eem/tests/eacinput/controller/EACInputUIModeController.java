package com.nokia.ebts.eem.tests.eacinput.controller;

import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.tests.eacinput.view.EACInputModeUI;
import com.nokia.ebts.eem.tests.eacinput.view.EACInputModeUIFactory;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;

import java.awt.event.ItemListener;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * This mode controller is for EAC INPUT UI mode
 */
public class EACInputUIModeController implements ControllerInterface, ObjectNotificationInterface {

    /**
     * The builder creates the view and the module list listener, and it runs cleanup.
     * disposeController sets it to null, so launchUI and suspendController cannot be used after
     * dispose. suspendController keeps it.
     */
    private EACInputModeBuilder myBuilder = null;
    private EACInputScreenModeEnum myScreenMode = null;
    private EACInputModeUI myEACInputModeUIRef = null;
    private ItemListener myModuleListListener = null;
    private EACInputModelInfoInterface myEACInputModelInfoInterface = null;
    private EACInputUIModelInfoInterface myEACInputUIModelInfoInterface = null;

    /**
     * Default constructor
     */
    public EACInputUIModeController() {
    	EMLogger.logMethodEntry();
        myBuilder = new EACInputModeBuilder();
        EMLogger.logMethodExit();
    }

    /**
     * This is a constructor to set builder from outside
     *
     * @param inBuilder builder that creates input screen mode and listeners
     */
    public EACInputUIModeController(final EACInputModeBuilder inBuilder) {
		EMLogger.logMethodEntry();
		myBuilder = inBuilder;
		EMLogger.logMethodExit();
    }

    /**
     * Does nothing. The screen mode and both model interfaces come from the setters, and they must
     * be set before launchUI.
     */
    @Override
    public void init(final EMState currState, final BTSParamInfoInterface btsParamInfoInterface) throws EMException {
    }

    @Override
    public JComponent[] launchUI(final MenuItemIdTSC param) {
		EMPanel eacInputUIModePnl = null;

        // Uses the screen mode that was last given to setScreenMode. Each launch replaces the view
        // reference with a new instance.
        myEACInputModeUIRef = myBuilder.getEACInputModeUIInstance(myScreenMode);

		// initialise the view with the model interfaces
        try {
		    // If init throws, the error is logged and the panel stays null. The listener is still
		    // created and registered, and the returned array then holds a null element.
		    eacInputUIModePnl = myEACInputModeUIRef.init(myEACInputModelInfoInterface, myEACInputUIModelInfoInterface);
		} catch (final EMException e) {
		        EMLogger.logError("Exception occured while getting controllers from controller repository", e);
		}

		// Created after the view is assigned, so the listener holds this launch's view and UI
		// model interface.
		myModuleListListener = myBuilder.getModuleListListenerInstance(myEACInputModeUIRef, myEACInputUIModelInfoInterface);

		// Must run after both the view and the listener exist for this launch.
		setEventListeners();

        // Always one element: the panel from init, or null when init failed.
        final JComponent[] modePnl = new JComponent[1];
        modePnl[0] = eacInputUIModePnl;

        EMLogger.logMethodExit();
        return modePnl;
    }

    /**
     * This method registers the listener instances
     */

    private void setEventListeners() {

		myEACInputModeUIRef.setModuleListListener(myModuleListListener);
	}

    @Override
    public JComponent[] launchUI(final MenuItemIdTSC menuItem, final LaunchContext launchContext) {

    	EMLogger.logMethodEntry();
        EMLogger.logMethodExit();

        // Only the one-argument launchUI builds the UI. This overload always returns null.
        return null;
    }

    @Override
    public synchronized EMGeneralConstants disposeController() {
        EMLogger.logMethodEntry();
        // Must run before the builder is cleared, because cleanup is dispatched through the
        // builder.
        destroyUIModes();
        myBuilder = null;
        EMLogger.logMethodExit();

        return EMGeneralConstants.SUCCESS;
    }

    /**
     *  This method removes the reference of UI from controller
     */
    private void destroyUIModes() {

    	EMLogger.logMethodEntry();

    	// The null check makes a repeated suspend or dispose a no-op for the view.
    	final Runnable r = new Runnable() {
            public void run() {
            	if (myEACInputModeUIRef != null) {
            		myEACInputModeUIRef.cleanUpReferences();
            		myEACInputModeUIRef = null;
            	}
            }
        };

        // Goes through the builder's invokeAndWait, so the view is cleaned up and dropped through
        // TestsUtil.invokeAndWait rather than directly on the caller's thread.
        myBuilder.invokeAndWait(r);

    	EMLogger.logMethodExit();
    }

    @Override
    public synchronized void suspendController() {
    	EMLogger.logMethodEntry();
    	destroyUIModes();
        EMLogger.logMethodExit();
    }

    @Override
    public ControllerId getControllerID() {
    	return null;
    }

    @Override
    public EMStateTransition isStateAllowed(final EMState nextState, final EMTrigger trigger) {
    	return null;
    }

    @Override
    public void setState(final EMState state) {

    }

    @Override
    public boolean isBlockingAllowed() {
    	return false;
    }

    @Override
    public void showF1Help() {

    }

    /**
     * This method sets the screen mode in controller
     * @param screenMode screen mode parameter
     */
    public void setScreenMode(final EACInputScreenModeEnum screenMode) {
    	myScreenMode = screenMode;
    }

    /**
     * This method sets the modelInfoInterface parameter
     * @param modelInfoInterface modelInfoInterface parameter
     */
	public void setEACInputModelInfoInterface(
			final EACInputModelInfoInterface modelInfoInterface) {
		myEACInputModelInfoInterface = modelInfoInterface;
	}

	/**
	 * This method sets the UI modelInfoInterface parameter
	 * @param modelInfoInterface modelInfoInterface parameter
	 */
	public void setEACInputUIModelInfoInterface(
			final EACInputUIModelInfoInterface modelInfoInterface) {
		myEACInputUIModelInfoInterface = modelInfoInterface;
	}


    /**
     * This class is used for getting instances of various classes used in this controller
     *
     * This is the default builder present in controller
     *
     */
    protected class EACInputModeBuilder {

        /**
         * This is a default constructor
         */
        public EACInputModeBuilder() {
        }

        /**
         * This method returns module list listener instance
         * @param eacInputModeUIRef eacInputModeUIRef reference for module list listener
         * @param eacInputUIModelInfoInterface UI info interface
         * @return listener object
         */
        public ItemListener getModuleListListenerInstance(final EACInputModeUI eacInputModeUIRef, final EACInputUIModelInfoInterface eacInputUIModelInfoInterface) {
        	// Builder methods are overridden in tests to inject stubs. A new listener is returned
        	// on every call.
        	return new ModuleListListener(eacInputModeUIRef, eacInputUIModelInfoInterface);
        }


        /**
         * This method return EAC Input Mode UI Instance
         * @param myScreenMode screen mode
         * @return EACInputModeUI instance
         */
        public EACInputModeUI getEACInputModeUIInstance(final EACInputScreenModeEnum myScreenMode) {
        	// A new factory is created for each request. The mode passed in decides which view the
        	// factory returns.
        	final EACInputModeUIFactory factory = new EACInputModeUIFactory();
        	return factory.getModeUI(myScreenMode);
        }

        /**
         * Delegates to TestsUtil.invokeLater()
         *
         * @param runnableObj object that hold the run method to be executed
         */
        public void invokeLater(final Runnable runnableObj) {
        	EMLogger.logMethodEntry();
        	TestsUtil .invokeLater(runnableObj);
        	EMLogger.logMethodExit();
        }

        /**
         * Delegates to TestsUtil.invokeAndWait()
         *
         * @param runnableObj object that hold the run method to be executed
         */
        public void invokeAndWait(final Runnable runnableObj) {
        	EMLogger.logMethodEntry();
        	TestsUtil.invokeAndWait(runnableObj);
        	EMLogger.logMethodExit();
        }

    }

	@Override
	public void notify(final AppModelNotification notifyObj) {
		EMLogger.logMethodEntry();
		// Notifications that arrive before launchUI, or after the view was released, are dropped.
		if (myEACInputModeUIRef != null) {
			// The view is updated later on the Swing event dispatch thread, not on the notifying
			// thread.
			SwingUtilities.invokeLater(new Runnable() {

				@Override
				public void run() {
					myEACInputModeUIRef.notify(notifyObj);
				}

			});
		}
		EMLogger.logMethodExit();
	}

}
