package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIModelListenerRegisterInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UIModelListener;

import java.util.ArrayList;

/**
 * Bridge from the UI model to the populator. It registers itself as a listener during construction
 * and forwards each notification list unchanged to updateUI.
 */
public class ViewUpdator implements UIModelListener {

    /**
     * The class is responsible for updating the data to ViewUI class. The View
     * is always updated if there is any update in ViewModel.
     * 
     */

    private ViewUIPopulator myViewUIPopulator = null;
    private UIModelListenerRegisterInterface myUIModelListenerRegisterInterface = null;

    /**
     * Sets ViewUIPopulator instance and register Instance after creating object
     * the constructor of ViewUpdator
     * 
     * @param viewUIPopulatorRef
     * @param uiModelRef
     */
    public ViewUpdator(ViewUIPopulator viewUIPopulatorRef,
            UIModelListenerRegisterInterface uiModelRef) {
        myViewUIPopulator = viewUIPopulatorRef;
        myUIModelListenerRegisterInterface = uiModelRef;
        // Registration happens inside the constructor, so this is handed to the model before
        // construction returns. Both references must be set first, and uiModelRef must not be
        // null.
        init();
    }

    /**
     * Initialize the ViewUpdator by registering ViewUpdator with UIModel.
     * 
     */
    private void init() {

        myUIModelListenerRegisterInterface.registerUIModelListener(this);
    }

    /**
     * This method notifies ArrayList of NotifiedViewObject to ViewUIPopulator
     * when update happen in DataModel.
     * 
     * @throws EMException
     */
    @Override
    public void notify(ArrayList<NotifiedViewObject> notifiedViewObjectList) throws EMException {

        // EMException from updateUI is not caught here and propagates to whoever notified this
        // listener.
        myViewUIPopulator.updateUI(notifiedViewObjectList);
    }

}
