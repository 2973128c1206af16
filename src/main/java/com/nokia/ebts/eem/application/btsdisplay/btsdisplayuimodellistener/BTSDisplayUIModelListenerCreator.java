/*
 * Builds the listener list for the BTS display screen: createUIModelListeners constructs seventeen
 * listeners, each given the same model query reference and the eventMapper inherited from
 * UIModelListenerCreator, and appends them to myUIModelEventListenerList in a fixed order. The
 * constructor must run first so the list exists before anything is appended. Each call to
 * createUIModelListeners appends a new full set without clearing the list, so calling it twice
 * leaves every listener type in the list twice.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.common.viewframework.modeleventhandler.UIModelEventListener;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.UIModelListenerCreator;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIModelQueryInterface;

import java.util.ArrayList;

/**
 * This is the concrete class for BTSDisplayUIModelListenerCreator object. 
 * This class extends the UIModelListenerCreator and overrides 
 * createUIModelListeners. 
 * 
 * 
 */
public class BTSDisplayUIModelListenerCreator extends UIModelListenerCreator {
    /**
     * This is the list of views to which the notifications need to be send. 
     */
    ArrayList<UIModelEventListener> myUIModelEventListenerList = null;

    /**
     * CTOR for BTSDisplayUIModelListenerCreator. 
     * 
     */
    public BTSDisplayUIModelListenerCreator(){
        // The list is created here rather than lazily, so every add in createUIModelListeners can
        // rely on a non-null list; the field has package visibility, so other classes in this
        // package can reach it.
        myUIModelEventListenerList = new ArrayList<UIModelEventListener>();
    }

    /**
     * This method is used to create all the views for BTSDisplay screen. 
     * 
     * @param uiModelRef 
     * 
     */
    /*(non-Javadoc)
     * @see 
     * com.nokia.ebts.eem.common.viewframework.modeleventhandler.UIModelListenerCreator#createUIModelListeners(com.nokia.ebts.eem.common.viewframework.viewcontrol.UIModelQueryInterface)
     */
    @Override
    public void createUIModelListeners(UIModelQueryInterface uiModelRef){         
        //Be very careful when modifying this order
        ESMxUIModelListener newESMxUIModelListener = new ESMxUIModelListener(
                uiModelRef, eventMapper);
        // ESMx is added first, so it sits at index 0 of the list.
        myUIModelEventListenerList.add(newESMxUIModelListener);

        GPSUIModelListener newGPSUIModelListener = new GPSUIModelListener(
                uiModelRef, eventMapper);
        // GPS follows at index 1; each later add takes the next index in the order written.
        myUIModelEventListenerList.add(newGPSUIModelListener);            

        FSMxUIModelListener newFSMxUIModelListener = new FSMxUIModelListener
                (uiModelRef, eventMapper);
        myUIModelEventListenerList.add(newFSMxUIModelListener);

        FSIxUIModelListener newFSIxUIModelListener = new FSIxUIModelListener
                (uiModelRef, eventMapper);
        myUIModelEventListenerList.add(newFSIxUIModelListener);

        // FRM lands at index 4, after the ESMx, GPS, FSMx and FSIx listeners.
        FRMUIModelListener newFRMUIModelListener = new FRMUIModelListener(
                uiModelRef, eventMapper);
        myUIModelEventListenerList.add(newFRMUIModelListener);            

        MessageUIModelListener newMessageUIModelListener = 
                new MessageUIModelListener(uiModelRef, eventMapper);
        // Message is the only listener here not named after a hardware or site object; it takes
        // index 5.
        myUIModelEventListenerList.add(newMessageUIModelListener);
        
        TREUIModelListener newTREUIModelListener = new TREUIModelListener(
                uiModelRef, eventMapper);
        myUIModelEventListenerList.add(newTREUIModelListener);
        
        SiteUIModelListener newSiteUIModelListener = new SiteUIModelListener(
                uiModelRef,eventMapper);
        // Site takes index 7 and Sector index 8, so the site listener always precedes the sector
        // listener.
        myUIModelEventListenerList.add(newSiteUIModelListener);
        
        SectorUIModelListener newSectorUIModelListener = 
                new SectorUIModelListener(uiModelRef,eventMapper);
        myUIModelEventListenerList.add(newSectorUIModelListener);

        RFChainUIModelListener newRFChainUIModelListener = new
                RFChainUIModelListener(uiModelRef, eventMapper);
        myUIModelEventListenerList.add(newRFChainUIModelListener);            

        RETUIModelListener newRETUIModelListener = new RETUIModelListener(
                uiModelRef, eventMapper);
        myUIModelEventListenerList.add(newRETUIModelListener);

        MHAUIModelListener newMHAUIModelListener = new MHAUIModelListener(
                uiModelRef, eventMapper);
        myUIModelEventListenerList.add(newMHAUIModelListener);
        
        BCFUIModelListener newBCFUIModelListener = new BCFUIModelListener(
                uiModelRef, eventMapper);
        // BCF is at index 12, between the MHA and antenna port listeners.
        myUIModelEventListenerList.add(newBCFUIModelListener);
        
        AntPortUIModelListener newAntPortUIModelListener = new AntPortUIModelListener(
                uiModelRef, eventMapper);
        myUIModelEventListenerList.add(newAntPortUIModelListener);
        
        TRSUIModelListener newTRSUIModelListener = new TRSUIModelListener(
                uiModelRef, eventMapper);
        myUIModelEventListenerList.add(newTRSUIModelListener);
        
        TRXUIModelListener newTRXUIModelListener = new TRXUIModelListener(
                uiModelRef, eventMapper);
        // TRX is placed near the end at index 15, well after the sector listener at index 8.
        myUIModelEventListenerList.add(newTRXUIModelListener);
        
        TwisterUIModelListener newTwisterUIModelListener = new TwisterUIModelListener
                (uiModelRef, eventMapper);
        // Twister is added last, at index 16, so the list ends up holding seventeen entries after
        // one call.
        myUIModelEventListenerList.add(newTwisterUIModelListener);
    }
}
