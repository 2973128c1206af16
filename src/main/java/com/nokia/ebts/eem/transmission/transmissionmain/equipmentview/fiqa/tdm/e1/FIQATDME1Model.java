package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.tdm.e1;

import com.nokia.ebts.eem.commissioning.util.ZoomActionUpdaterInterface;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.util.ZoomAction;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EqViewUtil;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.IFTypeEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.StateEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.TransmissionIFObject;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.DataModelUpdateEventTypeEnum;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/** 
 * This class is the model of MVC architecture.
 * contains the data related to IF in the form of {@link ArrayList} of 
 * {@link TransmissionIFObject}
 * 
 *  
 */
public class FIQATDME1Model implements ZoomActionUpdaterInterface {
	/**
     *This reference will point to the listener(observer) interested in model's changes
     *  
     */
	private FIQATDME1ViewUIListener viewStateChangeNotifier;

	// this is used in order to get the reference to TRansmission main controller
	private TransmissionBaseController myController;

	// {@link HashMap} created for below mentioned type of objects.
	private HashMap<IFTypeEnum, ArrayList<TransmissionIFObject>> myObjects = new HashMap<IFTypeEnum, ArrayList<TransmissionIFObject>>();

	// number of E1 in fiqa_tdm
	private static final int NO_OF_E1 = 4;

	// instance variable				
	private static FIQATDME1Model svgViewModel = new FIQATDME1Model();

	/**
	 * The single instance is created eagerly, and both the E1 and the T1 views use it.
	 */
	public static FIQATDME1Model getInstance()
	{
		return svgViewModel;
	}

	/**
     * Constructor of this class
     */
	private FIQATDME1Model() {
		// myObjects is already initialized here, because field initializers run before the
		// constructor body.
		initModel();
	}

	/**
     * This method initializes the model
     */
	private void initModel() {

		// The list always holds exactly NO_OF_E1 entries, so valid list indexes are 0 to 3.
		myObjects.put(IFTypeEnum.E1T1, EqViewUtil.createTransmissionIFObjects(
			"IF", NO_OF_E1));

	}

	/**
	 * This replaces the E1T1 list with fresh objects, resetting every state. Lists obtained
	 * earlier from getInterfaceList no longer belong to the model.
	 */
	public void clear() {

		myObjects.clear();
		initModel();
	}

	/**
     * This method updates the model and notifies the update to views
     * 
     * @param viewStateChangeNotifier
     *            the {@link FIQATDME1ViewUIListener} that needs to be notified
     */
	void update(FIQATDME1ViewUIListener viewStateChangeNotifier) {

		// This is the only place the notifier is set. Zoom updates go to the listener that last
		// called update, and none exists before the first call.
		this.viewStateChangeNotifier = viewStateChangeNotifier;

		viewStateChangeNotifier.updateGraphicView();
	}

	public void updateZoomAction(ZoomAction zoomAction)
	{
		// A null zoom action is logged and dropped rather than passed to the view.
		if (zoomAction == null)
		{
			EMLogger.logError("ZoomAction found null");
			return;
		}
		notifyListeners(DataModelUpdateEventTypeEnum.ZOOM_ACTION_UPDATED, zoomAction);
	}

	private void notifyListeners(
		DataModelUpdateEventTypeEnum eventType,
		ZoomAction zoomAction) {
		viewStateChangeNotifier.performZoom(zoomAction);
		
	}


	/**
     * This method is used to set the reference of Transmission controller into
     * the model
     * 
     * @param controllerRef
     *            Reference to the {@link TransmissionBaseController}
     */
	public void setTransmissionMainReference(
		TransmissionBaseController controllerRef) {

		// A null controller is ignored and the previous reference is kept. A null anywhere in the
		// SCF chain below skips the LED update.
		if (null != controllerRef) {
			myController = controllerRef;
			final SCFModelInstanceHandler mySCFModelInstanceHandler = myController
				.getSCFModelInstanceHandlerRef();
			SCFDataModel scfDataModel = null;
			scfDataModel = mySCFModelInstanceHandler.getLatestScfModel();
			if (null != scfDataModel) {
				if (null != scfDataModel.getMyTRScmData()) {
					if (null != scfDataModel.getMyTRScmData().getMyUnitmo()
						&& null != scfDataModel.getMyTRScmData().getMyUnitmo()
							.getInterfaceSettingItemList()) {
						final Unitmo myUnitMO = scfDataModel.getMyTRScmData()
							.getMyUnitmo();
						final ArrayList myInterfaceList = myUnitMO
							.getInterfaceSettingItemList();
						final Iterator myIter = myInterfaceList.iterator();
						while (myIter.hasNext()) {
							final PlatformInterfaceSettingsItem item = (PlatformInterfaceSettingsItem) myIter
								.next();
							// Null entries in the settings list are skipped.
							if (null != item) {
								setInterfaceValues(
									item.getInterfaceID(),
									item.getInterfaceInUse());
							}
						}
					}
				}
			}
		}

	}

	/**
     * This method is called from within the setTransmissionMainReference.
     * This is used to set the in-use LED state based on the Interface ID and Interface 
     * in use states.
     * 
     * @param interfaceId
     *            {@link InterfaceIDType} for the corresponding SVG icon
     * @param inUse
     *            {@link InterfaceUsageType} to be set on icon
     */
	private void setInterfaceValues(
		InterfaceIDType interfaceId,
		InterfaceUsageType inUse) {

		// Worked example: interface id 9 gives 9 % 8 = 1, which is list index 0.
		int inTFid = Integer.parseInt(interfaceId.getInterfaceID());
		// Modulo 8 maps the interface id onto the E1/T1 interfaces handled here
		inTFid = inTFid % 8;
		// Interfaces that fall outside the E1/T1 list are not shown here
		if (inTFid < 1 || inTFid > NO_OF_E1) {
			return;
		}
		final TransmissionIFObject ifObj = (TransmissionIFObject) getInterfaceList(
			IFTypeEnum.E1T1).get(inTFid - 1);
		ifObj.setLedState(getIFinUseStateEnum(inUse));
	}

	/**
     * This method returns list of IF 
     *        Depending on {@link IFTypeEnum}
     * @return list of IF dept on @param IFTypeEnum
     */
	public ArrayList<TransmissionIFObject> getInterfaceList(IFTypeEnum type) {

		// Returns the model's own list, not a copy, so callers change the model's objects in
		// place. Types other than E1T1 return null.
		return myObjects.get(type);
	}

	/**
     * This method returns {@link StateEnum} that denotes the state of FIs in 
     * use LED
     * 
     * @param inUse
     *            {@link InterfaceUsageType}
     */
	private StateEnum getIFinUseStateEnum(InterfaceUsageType inUse) {

		// The literal comes first, so a null usage string is treated as not in use. Case does not
		// matter, so "YES" also enables the LED.
		return "Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr()) ? StateEnum.ENABLED
			: StateEnum.DISABLED;
	}

	/**
     * This method returns the instance of {@link TransmissionBaseController}
     * 
     * @return {@link TransmissionBaseController} instance
     */
	public TransmissionBaseController getTransmissionMainReference() {

		return myController;
	}

	/**
     * Method to clear the edit icons on the IF objects
     * 
     */
	public void clearEditValues() {

		EqViewUtil.clearEditStatesForeachIF(getInterfaceList(IFTypeEnum.E1T1));
	}

}
