package com.nokia.ebts.eem.transmission.synchronizationoutput.controller;

import com.nokia.ebts.eem.transmission.synchronizationoutput.model.SynchOutputDataModel;
import com.nokia.ebts.eem.transmission.synchronizationoutput.view.SynchOutputUIHelper;

/**
 * Helper class for SynchOutputController
 * co-ordinating between the interactive UI and the SCFModel
 * 
 */
public class SynchOutputUIActionHandlerSupport {

    /** New Instance of SynchOutputUIHelper Class */
    private SynchOutputUIHelper mySynchOutputUIHelper;

    /** Instance of SynchOutputUIController class */
    protected SynchOutputUIController myCtrl;

    /** Instance of SCFDataModel class */
    private SynchOutputDataModel mySCFDataModel;

    /** Instance of SynchSourceEnblRadioBtnActionListener Class */
    private SynchSourceEnblRadioBtnActionListener mySynchSourceEnblRadioBtnActionListener;

    /** Instance of SynchSourceDisableRadioBtnActionListener Class */
    private SynchSourceDisableRadioBtnActionListener mySynchSourceDisableRadioBtnActionListener;

    /** Instance of BTSSyncOutputFormatActionListener Class */
    private BTSSyncOutputFormatActionListener myBTSSyncOutputFormatActionListener;
    
    /** Instance of SynchOutputSetttingsUIHandler */
    private SynchOutputUIActionHandler uiLaunchActionHandler;

    /** Instance of Settings DataModel class */
    private SynchOutputDataModel myModel = null;

    /**
     * Order matters here. The listeners must exist before they receive the model and before they
     * are attached. The controller reference is passed separately by
     * provideControllerRefToHandlers, and that must happen before the first radio button click.
     */
    public SynchOutputUIActionHandlerSupport(SynchOutputUIHelper mySynchOutputUIHelper,
            SynchOutputUIController ctrl, SynchOutputDataModel model) {
        myCtrl = ctrl;
        myModel = model;

        this.mySynchOutputUIHelper = mySynchOutputUIHelper;

        instantiateActionHandlers();

        // Only the two radio button listeners get the model here. The format listener takes its
        // model from setControllerRef.
        setHandlersDataModel(myModel);

        uiLaunchActionHandler = new SynchOutputUIActionHandler(mySynchOutputUIHelper, myCtrl);
        uiLaunchActionHandler.setSCFDataModelInstance(myModel);

        setAllComponentsActionHandlers();
    }

    /**
     * This method Instantiates all the action Handler classes
     * @param None
     * @return None
     **/
    private void instantiateActionHandlers() {
        mySynchSourceEnblRadioBtnActionListener = new SynchSourceEnblRadioBtnActionListener(mySynchOutputUIHelper);
        
        mySynchSourceDisableRadioBtnActionListener = new SynchSourceDisableRadioBtnActionListener(mySynchOutputUIHelper);
    
        myBTSSyncOutputFormatActionListener = new BTSSyncOutputFormatActionListener(mySynchOutputUIHelper);
    }

    /**
     * This method sets all the Listeners to their respective Components
     * @param None
     * @return None
     **/
    public void setAllComponentsActionHandlers() {
        // Swing keeps duplicate listeners. Calling this twice without deregisterActionHandler
        // makes every click handled twice.
        mySynchOutputUIHelper.getMySynchSourceEnblRadioBtn().addActionListener(
                mySynchSourceEnblRadioBtnActionListener);
        
        mySynchOutputUIHelper.getMySynchSourceDisableRadioBtn().addActionListener(
                mySynchSourceDisableRadioBtnActionListener);

        //Only for Commisioning requirement
        mySynchOutputUIHelper.getMySyncOuputFormatComboBox().addActionListener(myBTSSyncOutputFormatActionListener);
    }

    /**
     * This method removes all the Listeners from their respective Components
     * @param None
     * @return None
     **/
    public void deregisterActionHandler() {
        // Removes one registration of each listener, matching one call of
        // setAllComponentsActionHandlers.
        mySynchOutputUIHelper.getMySynchSourceEnblRadioBtn().removeActionListener(
                mySynchSourceEnblRadioBtnActionListener);
        
        mySynchOutputUIHelper.getMySynchSourceDisableRadioBtn().removeActionListener(
                mySynchSourceDisableRadioBtnActionListener);

        //Only for Commisiioning requirement
        mySynchOutputUIHelper.getMySyncOuputFormatComboBox().removeActionListener(myBTSSyncOutputFormatActionListener);
    }

    /**
     * Launches the Sync Output panel: updates the UI from the model, makes it
     * visible and passes the model to the handlers.
     * @param mymodel is an of type SynchOutputDataModel
     * @return void
     **/

    public void launchUI(SynchOutputDataModel mymodel) {

        // The UI is loaded from the model before the panel is shown. The radio button listeners
        // still point at the previous model until the following call.
        uiLaunchActionHandler.launch(mymodel);
        mySynchOutputUIHelper.setVisible(true);
        setHandlersDataModel(mymodel);
    }

    /**
     * Also replaces the format listener's model with controller.getModel().
     */
    public void provideControllerRefToHandlers(SynchOutputUIController controller) {
        mySynchSourceEnblRadioBtnActionListener.setControllerRef(controller);
        mySynchSourceDisableRadioBtnActionListener.setControllerRef(controller);
        myBTSSyncOutputFormatActionListener.setControllerRef(controller);
    }

    /**
     * This method sets the instance of Model, to the radio button handler classes
     * @param myModel is an instance of Model
     * @return void
     **/
    public void setHandlersDataModel(SynchOutputDataModel myModel) {
        // The format listener is not updated here, so it keeps the model it got from
        // setControllerRef.
        mySynchSourceEnblRadioBtnActionListener.setSCFDataModelInstance(myModel);
        
        mySynchSourceDisableRadioBtnActionListener.setSCFDataModelInstance(myModel);
    }
}
