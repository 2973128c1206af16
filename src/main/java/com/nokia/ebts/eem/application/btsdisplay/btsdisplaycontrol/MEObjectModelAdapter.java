package com.nokia.ebts.eem.application.btsdisplay.btsdisplaycontrol;

import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSDisplayMEViewObjectSorter;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;
import java.util.Vector;

/**
 * This class is implemented with ObjectModelAdapter interface for Management
 * Entities like RRH,BP,RXOBB,etc viewer. This will fetch the BTSObjects from
 * ModelDispatcher and the creates View objects for the BTSObjects. And the
 * created view objects will be provided as ArrayList.
 * 
 * 
 */
public class MEObjectModelAdapter extends ObjectModelAdapter {
	
    /**
     * Seam between the adapter and its collaborators, so a test can supply its own dispatcher and
     * view object creator through the private constructor.
     */
    protected interface MEObjectModelAdapterBuilderInterface {
        public BTSModelInterface getBTSModelDispatcher()
                throws EMException;

		public String getMessage(ResourceBundleType res_id);
		
		public BTSViewObjectCreator getBTSViewObjectCreatorRef();
    }

    private MEObjectModelAdapterBuilderInterface myMEObjectModelAdapterBuilder = null;

	private BTSModelInterface myBTSModelDispatcher = null;

	private BTSViewObjectCreator myViewObjectCreator = null;
    
    /***
     * This is public constructor of the class
     * 
     */
    public MEObjectModelAdapter() {
        myMEObjectModelAdapterBuilder = new MEObjectModelAdapterBuilder();
		// The creator is taken once here and reused for every fetch, while the dispatcher is
		// looked up again on every call.
		myViewObjectCreator = myMEObjectModelAdapterBuilder
				.getBTSViewObjectCreatorRef();
    }
    
    /**
     * This is the private constructor for the class. Used for the junit test cases.
     * @param builderRef the MEObjectModelAdapterBuilderInterface 
     */
    private MEObjectModelAdapter(MEObjectModelAdapterBuilderInterface builderRef) {
        myMEObjectModelAdapterBuilder = builderRef;
        myViewObjectCreator = myMEObjectModelAdapterBuilder
				.getBTSViewObjectCreatorRef();
	}
    
    /**
     * This returns the ArrayList of ViewObjects for given management entities
     * like RRHs,Sectors,BPs,OMUSIGO,etc from the given BTSObjects passed from
     * ModelDispatcher
     * 
     * @return ArrayList containing ViewObjects list.
     */
    @Override
    public ArrayList<ViewObject> fetchAllObjects() throws EMException {
		Vector<BTSObject> btsObjectVec = null;
        ArrayList<ViewObject> viewObjectList = new ArrayList<ViewObject>();
        // The dispatcher is looked up on every call, so any value already in myBTSModelDispatcher
        // is replaced. A lookup failure propagates as EMException.
        myBTSModelDispatcher = myMEObjectModelAdapterBuilder
                .getBTSModelDispatcher();
		btsObjectVec = myBTSModelDispatcher.getBTSObjects();
        // Vector.clone makes a new vector holding the same elements. Whatever reordering the
        // sorter does therefore leaves the dispatcher's own vector untouched.
        Vector<BTSObject> btsObjectsVector = (Vector<BTSObject>) btsObjectVec
                .clone();
		Vector<BTSObject> orderedList = BTSDisplayMEViewObjectSorter
				.orderBTSObjects(btsObjectsVector);
        for (BTSObject btsObject : orderedList) {
            ViewObject viewObject = myViewObjectCreator
					.createViewObject(btsObject);
            // Objects the creator returns null for are left out. The list can be shorter than the
            // input, or empty, but is never null.
            if (null != viewObject) {
                viewObjectList.add(viewObject);
            }
        }
        return viewObjectList;
    }

    /**
     * This method used to get the BTSObject from ModelDispatcher for given
     * unitID
     * 
     * @param String
     *            which is unitID
     * @return BTSObject for the input unitID, Otherwise null
     */
    @Override
    public Object getExtObject(String unitID) {
        Object btsObject = null;
        try {

            myBTSModelDispatcher = myMEObjectModelAdapterBuilder
                    .getBTSModelDispatcher();

            // The inner catch handles a failed search and the outer one a failed dispatcher
            // lookup, so the two are logged differently. Neither is rethrown.
            try {
                btsObject = myBTSModelDispatcher.findBTSObject(unitID);
            } catch (EMException e) {
                EMLogger.logWarning("BTSObject for unitID " + unitID
                        + " not found in MEObjectModelAdaptor", e);
                EMLogger.logError("BTSObject for unitID " + unitID
                        + " not found in MEObjectModelAdaptor");
            }
        } catch (EMException e) {
            EMLogger.logError("ModelDispatcher instance not found", e);

        }
        // Null when either the dispatcher lookup or the search threw.
        return btsObject;
    }

    /***
	 * This is a private class providing the model dispatcher, messages and
	 * the creator of ViewObjects.
     * 
     */
    private class MEObjectModelAdapterBuilder implements
            MEObjectModelAdapterBuilderInterface {

        @Override
        public BTSModelInterface getBTSModelDispatcher() throws EMException {
            // Assumes the controller registered under this id implements BTSModelInterface; any
            // other type fails the cast with ClassCastException.
            return (BTSModelInterface) ControllerRepository
                    .getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
        }

        @Override
        public String getMessage(ResourceBundleType key) {
            return EMResourceBundle.getMessage(key);
        }

        @Override
        public BTSViewObjectCreator getBTSViewObjectCreatorRef() {
            // A new creator on each call. The adapter calls this only once, from its constructor.
            return new BTSViewObjectCreator();
        }
    }

}
