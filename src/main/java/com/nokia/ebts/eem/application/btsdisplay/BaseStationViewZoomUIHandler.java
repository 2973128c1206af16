package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.util.ZoomAction;
import com.nokia.ebts.eem.common.viewframework.util.ZoomFactorTypeEnum;
import com.nokia.ebts.eem.common.viewframework.util.ZoomLevelEnum;
import com.nokia.ebts.eem.common.viewframework.util.ZoomTypeEnum;
import com.nokia.ebts.eem.common.viewframework.util.ZoomUI;
import com.nokia.ebts.eem.common.viewframework.util.ZoomUIListener;
import com.nokia.ebts.eem.common.viewframework.util.ZoomUINotificationInterface;

/**
 * @description Handler Class that is used to do the zooming functionality 
 *              based on UI options.
 */
public class BaseStationViewZoomUIHandler
                   implements ZoomUINotificationInterface {
    /**
     * @label Notifies BaseStationViewButtonController for all the action
     *        done
     */
    private BaseStationViewButtonController myBaseStationViewButtonController =
                                                 null;
    /**
     * @label GUI for the Zooming options
     */
    private ZoomUI myZoomUI = null;
    /**
     * @label Listens to the action done in the Zooming UI
     */
    private ZoomUIListener myZoomUIListener = null;
    /**
     * @label Interface for builder methods of the
     *        BaseStationViewZoomUIHandler class
     */
    private BaseStationViewZoomUIHandlerBuilderInterface myBuilder = null;


    /**
     * @default Constructor
     */
    public BaseStationViewZoomUIHandler(final BaseStationViewButtonController aBaseStationViewButtonController) {
        // Initialise the builder interface
        this.myBuilder = new BaseStationViewZoomUIHandlerBuilder();

        // Initialize BaseStationViewButtonController(Handler for the Zoom
        // functionality based on UI action)
        this.myBaseStationViewButtonController = aBaseStationViewButtonController;

        // Initialise the created BaseStationViewZoomUIHandler instance
        this.init();
    }

    /**
     * @label Constructor( To be used for Test Cases.)
     * @param aBaseStationViewZoomUIHandlerBuilderInterface
     *        Interface for creating the classes who's instances are being used
     *        by BaseStationViewZoomUIHandler class
     * @default Constructor
     */
    private BaseStationViewZoomUIHandler( final BaseStationViewButtonController aBaseStationViewButtonController,
                                         final BaseStationViewZoomUIHandlerBuilderInterface aBaseStationViewZoomUIHandlerBuilderInterface) {
        // Initialise the builder interface
        this.myBuilder = aBaseStationViewZoomUIHandlerBuilderInterface;

        // Initialize BaseStationViewButtonController(Handler for the Zoom
        // functionality based on UI action)
        this.myBaseStationViewButtonController = aBaseStationViewButtonController;

        // Initialise the created BaseStationViewZoomUIHandler instance
        this.init();
    }

    /**
     * @label Method for initialising the created BaseStationViewZoomUIHandler
     *        class instance
     * @default Private method
     */
    private void init() {
        // Get the ZoomAction class object
        final ZoomAction aZoomAction = this.myBuilder.getZoomAction();

        // Set the Zoom Type as Actual Size
        aZoomAction.setZoomType(ZoomTypeEnum.ActualSize);

        // Set the Zoom Factor Type
        aZoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);

        // Set the Zoom level as Minimum zoom level
        aZoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
    }

    /**
     * @return the myZoomUI
     */
    public ZoomUI getZoomUI() {
        // Check if the class attribute is null
        if (this.myZoomUI == null) {
            // Get the instance of the Zoom UI( created via builder methods )
            this.myZoomUI = this.myBuilder.getZoomUI();
            // Set the created Object for myZoomUIListener
            this.myZoomUIListener = this.myBuilder.getZoomUIListener(this);
            // Register the created Zoom UI with the Zoom UI listener
            this.myZoomUI.addListener(this.myZoomUIListener);
            // Initialise the Zoom UI as per the predefined settings,
            // 1. Actual Button should be inactivated.
            this.myZoomUI.inactivateActualSizeButton();
        }

        // Return the created Zoom UI instance
        return this.myZoomUI;
    }

    /**
     * @label Method that has all the actions to be performed for the Zoom
     *        options.
     * @param aSource
     * @default public method
     */
    public void perform(final ZoomUIListener.ZoomSourceEvent aSource) {
        // Try the commands if required approriate exception will be thrown
        try {
            // Find Out the operation to be done
            if (TitleButtonEnum.ZOOMIN.toString().equals(aSource.getSource())) {
                // Perform Zoom In Action
                this.zoomInAction();
            }
            else 
                if (TitleButtonEnum.ZOOMOUT.toString().equals(aSource.getSource())) {
                    // Perform Zoom Out Action
                    this.zoomOutAction();
                }
                else 
                    if (TitleButtonEnum.FITTOSCREEN.toString().equals(aSource.getSource())) {
                        // Perform Fit to Screen Action
                        this.fitToScreenAction();
                    }
                    else 
                        if (TitleButtonEnum.ACTUALSIZE.toString().equals(aSource.getSource())) {
                            // Perform Actual Screen Size Action
                            this.actualScreenSizeAction();
                    }
                    else {
                        // Unknown source of event
                        EMLogger.logError("Unknown source of event : event source - " + aSource);
                    }
        } catch (final EMException aEMException) {
            // Any EMException from a zoom action ends here, so perform never passes a failure back
            // to the listener that called it.
            EMLogger.logError(aEMException.getStackTrace().toString(), aEMException);
        }
    }

    /**
     * @label Method to perform Zoom In Action
     * @default Private method
     */
    private void zoomInAction()
                               throws EMException {
        // Get a instance of ZoomAction object via builder method
        final ZoomAction aZoomAction = this.myBuilder.getZoomAction();

        // Set the Zoom Type as Zoom
        aZoomAction.setZoomType(ZoomTypeEnum.Zoom);

        // Set the Zoom Factor Type To Center
        aZoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);

        // Set the Zoom Factor as the predefined zoom increment factor
        final double aZoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR
                .getValue();
        // The factor is the positive increment, and zoomOutAction sends the same increment
        // negated. Zoom in and zoom out otherwise build identical actions.
        aZoomAction.setZoomFactor(aZoomFactor);

        // The buttons change only after performZoom returns normally, so a failed zoom leaves them
        // as they were. myZoomUI is created only in getZoomUI, so that method must have run first.
        // A NullPointerException from the button calls is not caught by either EMException
        // handler.
        try {
            // Perform the Zoom
            this.performZoom(aZoomAction);

            // Activate the ActualSize button
            this.myZoomUI.activateActualSizeButton();
            // Activate Fit To Screen Button
            this.myZoomUI.activateFitToScreenButton();
        } catch (final EMException aEMException) {
            // Log the Exception
            EMLogger.logError("Can not perform zoom in action", aEMException);
            // Rethrow the exception
            throw aEMException;
        }
    }

    /**
     * @label Method to perform Zoom Out Action
     * @default Private method
     */
    private void zoomOutAction()
                                throws EMException {
        // Get a instance of ZoomAction object via builder method
        final ZoomAction aZoomAction = this.myBuilder.getZoomAction();

        // Set the Zoom Type as Zoom
        aZoomAction.setZoomType(ZoomTypeEnum.Zoom);

        // Set the Zoom Factor Type To Center
        aZoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);

        // Set the Zoom Factor as the negated predefined zoom increment factor
        final double aZoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR
                .getValue() * -1;
        // For example, an increment of 0.5 is sent as -0.5.
        aZoomAction.setZoomFactor(aZoomFactor);

        // Zoom out, like zoom in, leaves the view at neither fixed state, so both Actual Size and
        // Fit To Screen are enabled again.
        try {
            // Perform the Zoom
            this.performZoom(aZoomAction);
            // Activate the ActualSize button
            this.myZoomUI.activateActualSizeButton();
            // Activate Fit To Screen Button
            this.myZoomUI.activateFitToScreenButton();
        } catch (final EMException aEMException) {
            // Log the error
            EMLogger.logError("Can not perform zoom in action", aEMException);
            // Rethrow the exception
            throw aEMException;
        }
    }

    /**
     * @label Method to perform fit to screen Action
     * @default Private Method
     */
    private void fitToScreenAction()
                                    throws EMException {
        // Get here a instance of ZoomAction object via builder method
        final ZoomAction aZoomAction = this.myBuilder.getZoomAction();

        // Set the Zoom Type as FitToScreen
        aZoomAction.setZoomType(ZoomTypeEnum.FitToScreen);

        // Only the zoom type is set for this action. Whatever else ZoomAction holds for a new
        // instance is passed on unchanged. Fit To Screen disables its own button and enables
        // Actual Size, so the button for the current state is never clickable.
        try {
            // Perform the Zoom
            this.performZoom(aZoomAction);
            // Activate the ActualSize button
            this.myZoomUI.activateActualSizeButton();
            // Inactivate the FitToScreen button
            this.myZoomUI.inactivateFitToScreenButton();
        } catch (final EMException aEMException) {
            // Log the error
            EMLogger.logError("Can not perform fit to screen action", aEMException);
            // Rethrow the exception
            throw aEMException;
        }
    }

    /**
     * @label Action that is executed when ActualSize button is pressed
     * @default Private method
     */
    private void actualScreenSizeAction()
                                        throws EMException {
        // Get a instance of ZoomAction object via builder method
        final ZoomAction aZoomAction = this.myBuilder.getZoomAction();

        // Set the Zoom Type as ActualSize
        aZoomAction.setZoomType(ZoomTypeEnum.ActualSize);

        // Set the Zoom Factor Type To Center
        aZoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);

        // Set the Zoom Factor to the Predefined Min Zoom Level
        aZoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());

        // The action uses the same settings as init(), so it returns the view to its starting
        // state. Actual Size therefore disables itself and enables Fit To Screen, the reverse of
        // fitToScreenAction.
        try {
            // Perfrom the Zoom
            this.performZoom(aZoomAction);
            // Inactivate the ActualSize Button
            this.myZoomUI.inactivateActualSizeButton();
            // Activate the FitToScreen button
            this.myZoomUI.activateFitToScreenButton();
        } catch (final EMException aEMException) {
            // Log the Exception
            EMLogger.logError("Can not perform actual screen size action", aEMException);
            // Rethrow the exception
            throw aEMException;
        }
    }

    /**
     * @default Method that is used by the various methods for performing the
     *          zooming operation, this method further calls the zoom API of the
     *          BaseStationViewButtonController class.
     * @param aZoomAction
     *            Object that needs to be sent to the BaseStationViewButtonController
     *            object for Zooming
     * @default Public method
     */
    public void performZoom(final ZoomAction aZoomAction)
                                                         throws EMException {
        // A missing controller is logged and turned into an EMException, so callers take the same
        // failure path as for an error raised by the controller.
        if (this.myBaseStationViewButtonController != null) {
            // The exception is logged here and rethrown. The calling zoom action and perform log
            // it again, so one failure produces several error entries.
            try {
                // Perform the Zoom
                this.myBaseStationViewButtonController.performZoom(aZoomAction);
            } catch (final EMException aEMException) {
                // Log the Exception
                EMLogger.logError(aEMException.getStackTrace().toString(), aEMException);
                // Rethrow the exception
                throw aEMException;
            }
        }
        else {
            // Log Error
            EMLogger.logError("BaseStationViewButtonController instance is null : " +
                               this.myBaseStationViewButtonController);

            // Throw Exception
            throw new EMException("BaseStationViewButtonController instance is null");
        }
    }

    /**
     * @label Builder Class for BaseStationViewZoomUIHandler instance
     * @default Private class
     */
    private class BaseStationViewZoomUIHandlerBuilder
                                             implements
                                                BaseStationViewZoomUIHandlerBuilderInterface {
        /**
         * @label Concrete implementation for the interface
         *        BaseStationViewZoomUIHandlerBuilderInterface.getZoomAction()
         *        method.
         * @return ZoomAction class object
         * @default Public method of the interface
         *          BaseStationViewZoomUIHandlerBuilderInterface override
         */
        public ZoomAction getZoomAction() {
            // Create and return a ZoomAction objec tinstance.
            return new ZoomAction();
        }

        /**
         * @label Concrete implementation for the interface
         *        BaseStationViewZoomUIHandlerBuilderInterface.getZoomUI()
         *        method.
         * @return ZoomUI class object
         * @default Public method of the interface
         *          BaseStationViewZoomUIHandlerBuilderInterface override
         */
        public ZoomUI getZoomUI() {
            // Create and return a ZoomUI object instance.
            return new ZoomUI();
        }

        /**
         * @label Concrete implementation for the interface
         *        BaseStationViewZoomUIHandlerBuilderInterface.getZoomUIListener(BaseStationViewZoomUIHandler)
         *        method
         * @param aBaseStationViewZoomUIHandler
         *            BaseStationViewZoomUIHandler object that needs to be
         *            listened by the created zoomuilistener object
         * @return ZoomUIListener class object
         * @default Public method of the interface
         *          BaseStationViewZoomUIHandlerBuilderInterface override
         */
        public ZoomUIListener getZoomUIListener(final BaseStationViewZoomUIHandler aBaseStationViewZoomUIHandler) {
            // Create and ZoomUIListener object instance, and return it.
            return new ZoomUIListener(aBaseStationViewZoomUIHandler);
        }
    }

    /**
     * @label Builder Interface for BaseStationViewZoomUIHandler class objects
     */
    public interface BaseStationViewZoomUIHandlerBuilderInterface {
        /**
         * @label Interface method for creating ZoomAction class object
         * @return ZoomAction class object instance
         */
        public ZoomAction getZoomAction();

        /**
         * @label Interface method for creating ZoomUI class object
         * @return ZoomUI class object instance
         */
        public ZoomUI getZoomUI();

        /**
         * @label Interface method for creating ZoomUIListener class object
         * @param aBaseStationViewZoomUIHandler
         *            BaseStationViewZoomUIHandler object instance that needs to
         *            be added to
         *            the createdZoomUIListener object instance
         * @return ZoomUIListener class object instance
         */
        public ZoomUIListener getZoomUIListener(final BaseStationViewZoomUIHandler aBaseStationViewZoomUIHandler);
    }
}
