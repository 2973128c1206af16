package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.userinterface.swingview.SwingFactory;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIFrameworkConfigUtil;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UITypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ViewDataInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ViewUIListenerInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;

import java.util.ArrayList;

/**
 * Implementation of ViewDataInterface.
 * Creates the actual UI of the view and returns it to the viewUIListener 
 * 
 */

public class ViewUIPopulator implements ViewDataInterface {
    
    /**
     * ViewFactory instance
     */
    private ViewFactory myViewFactory;
    
    /**
     * UI creator instance
     */
    private UpdateViewUIInterface myUpdateViewUIInterface;
    
    /**
     * ViewUIPopulatorBuilderInterface reference
     */
    private ViewUIPopulatorBuilderInterface myViewUIPopulatorBuilder;
    
    /**
     * ViewData reference
     */
    private ViewData myViewData;
    
    /**
     * ViewUpdatorInterface reference
     */
    private ViewUpdatorInterface  myViewUpdator;

    /**
     * ViewUIListenerInterface reference
     */
    private ViewUIListenerInterface myViewUIListener;
    
    /**
     * Reference for NotifiedViewObject arraylist
     */
    private ArrayList<NotifiedViewObject> myNotifiedViewObjectList;

    /**
     * reference for UIFrameworkConfigUtil
     */
    private UIFrameworkConfigUtil myUIFrameworkConfigUtil;    

    /**
     * constructor
     */
    public ViewUIPopulator() {}
    
    /**
     * constructor 
     * @param viewUIListenerRef : reference for ViewUIListenerInterface
     * @param uiTypeEnum : reference for UITypeEnum
     * @param UIFrameworkConfigUtil : reference for UIFrameworkConfigUtil
     * @throws EMException if object cannot be created.
     */
    public ViewUIPopulator(ViewUIListenerInterface viewUIListenerRef,
                           UITypeEnum uiTypeEnum,
                           UIFrameworkConfigUtil UIFrameworkConfigUtil) throws EMException {
        // The builder must be set, and the config util assigned, before init. The builder reads
        // both myViewFactory and myUIFrameworkConfigUtil when it is called.
        myViewUIPopulatorBuilder = new ViewUIPopulatorBuilder();
        myViewUIListener = viewUIListenerRef;
        myUIFrameworkConfigUtil = UIFrameworkConfigUtil;
        init();
    }
    
    /**
     * Creates the view factory, the UI, the view data and the view updator.
     * @throws EMException if the view updator cannot be created.
     */
    private void init() throws EMException {
        // This must come first, because the builder's UI and updator methods delegate to
        // myViewFactory.
        createViewFactory();
        myUpdateViewUIInterface = myViewUIPopulatorBuilder.
            getUpdateViewUIInterfaceInstance(myViewUIListener);
        myViewData = myViewUIPopulatorBuilder.getViewDataInstance();
        // The updator is built on the UI instance created above, so this order is required.
        myViewUpdator =  myViewUIPopulatorBuilder.
            getViewUpdatorInterfaceInstance(myUpdateViewUIInterface);
    }
    
    /**
     * cleans up and reinitializes all the fields used in this class.
     */
    public void dispose() {
        // The null checks let dispose run twice, or after a partly failed init. After dispose,
        // updateUI and getViewUI no longer have a UI or view data to work with.
        if (null != myUpdateViewUIInterface) {
            myUpdateViewUIInterface.dispose();
        }
        myUpdateViewUIInterface = null;
        if (null != myViewUpdator) {
            myViewUpdator.dispose();
        }
        myViewUpdator = null;
        myViewUIPopulatorBuilder = null;
        myViewFactory = null;
        myViewData = null;
        myViewUIListener = null;
        myNotifiedViewObjectList = null;
        myUIFrameworkConfigUtil = null;
    }
    
    private void createViewFactory() {
        myViewFactory = new SwingFactory();
    }
    
    /**
     * Updates the viewUI with the changes provided and returns the reference of
     * updated UI to the user.
     * @param notifiedViewObjectList : List of NotifiedViewObject
     */
    public void updateUI(ArrayList<NotifiedViewObject> notifiedViewObjectList)
        throws EMException {
        // The same ViewData object is reused on every call. Only its update operation is replaced,
        // and the runnable receives the caller's list itself.
        myNotifiedViewObjectList = notifiedViewObjectList;
        myViewData.setUpdateOperation(new ViewRunnable(notifiedViewObjectList));
        myUpdateViewUIInterface.updateView(myViewData);
    }
    
    /**
     * Inner class which implements Runnable used to call the 
     * document update operation in the customUI
     */
    class ViewRunnable implements Runnable{
        /**
         * Runs later on behalf of the UI. Because of that, it tolerates a dispose that has already
         * nulled myViewUpdator.
         */
        ArrayList<NotifiedViewObject> myNotifiedViewObjectList = null;
        
        /**
         * Param constructor
         */
        public ViewRunnable(ArrayList<NotifiedViewObject> myNotifiedViewObjectList){
            this.myNotifiedViewObjectList = myNotifiedViewObjectList;
        }
        
        /**
         * @see Runnable#run()
         */
        @Override
        public void run(){
            try {
                if (null != myViewUpdator) {
                    myViewUpdator.updateView(myNotifiedViewObjectList);
                }
                // This empties the caller's list, which is also the outer
                // myNotifiedViewObjectList. The clear runs even when there is no updator, but it
                // is skipped when updateView throws EMException.
                myNotifiedViewObjectList.clear();
            } catch (EMException e) {                
                EMLogger.logError("Problem in updating the document",e);
            }
        }
    }
    
    /**
     * @return the view ui object in EMPanel
     */
    @Override
    public EMPanel getViewUI(){
        // The cast fails unless the factory's UpdateViewUIInterface instance is an EMPanel. It
        // returns null after dispose.
        return (EMPanel)myUpdateViewUIInterface;
    }

    /**
     * This is a non-static inner class, so it reads the outer myViewFactory and
     * myUIFrameworkConfigUtil at call time, not at construction.
     */
    private class ViewUIPopulatorBuilder implements ViewUIPopulatorBuilderInterface {

	@Override
	public UpdateViewUIInterface 
          getUpdateViewUIInterfaceInstance(ViewUIListenerInterface viewUIListenerInstance) {
	    return myViewFactory.getUpdateViewInstance(viewUIListenerInstance);
	}

	@Override
	public ViewData getViewDataInstance() {
	    return new ViewData();
	}

	@Override
	public ViewUpdatorInterface getViewUpdatorInterfaceInstance(UpdateViewUIInterface updateViewUIInterface) throws EMException {
	    return myViewFactory.getViewUpdaterInstance(updateViewUIInterface,
							myUIFrameworkConfigUtil);
	}
    }

    /**
     * This is the seam through which the UI, view data and updator are obtained. The test builds
     * ViewObjectsMapping through its own builder interface in the same way.
     */
    protected interface ViewUIPopulatorBuilderInterface {

	UpdateViewUIInterface getUpdateViewUIInterfaceInstance(ViewUIListenerInterface viewUIListenerInstance);

	ViewData getViewDataInstance();

	ViewUpdatorInterface getViewUpdatorInterfaceInstance(UpdateViewUIInterface updateViewUIInterface) throws EMException;
    }
}
