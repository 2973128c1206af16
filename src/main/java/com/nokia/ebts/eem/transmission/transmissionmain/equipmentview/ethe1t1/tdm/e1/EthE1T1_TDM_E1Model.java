/*
 * Holds a single shared set of eight TransmissionIFObjects for the E1T1 interface type, rebuilt
 * through EqViewUtil on construction and on clear. setTransmissionMainReference pulls the latest
 * SCF data model from the controller. For each interface setting item, it sets the LED of the
 * matching slot from that item's in-use flag. View code reads and changes the same list through
 * two identical getters.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.tdm.e1;

import com.nokia.ebts.eem.commissioning.util.ZoomActionUpdaterInterface;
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
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class EthE1T1_TDM_E1Model implements ZoomActionUpdaterInterface{

	private TransmissionBaseController myController;
	private HashMap<IFTypeEnum, ArrayList<TransmissionIFObject>> myObjects = new HashMap<IFTypeEnum, ArrayList<TransmissionIFObject>>();
	/**
	 * Sets the list size. Interface IDs 1..16 fold onto these eight slots.
	 */
	private static final int NO_OF_E1 = 8;
	/**
	 * The instance is created eagerly when the class loads, so getInstance always returns the same
	 * populated model.
	 */
	private static EthE1T1_TDM_E1Model svgViewModel = new EthE1T1_TDM_E1Model();

	public static EthE1T1_TDM_E1Model getInstance() {
		return svgViewModel;
	}

	private EthE1T1_TDM_E1Model() {
		initModel();
	}

	private void initModel() {
		myObjects.put(IFTypeEnum.E1T1,
				EqViewUtil.createTransmissionIFObjects("IF", NO_OF_E1));
	}

	/**
	 * Clearing replaces the list with fresh objects, so lists fetched earlier no longer belong to
	 * the model.
	 */
	public void clear() {
		myObjects.clear();
		initModel();
	}

	public ArrayList<TransmissionIFObject> getInterafceList(IFTypeEnum type) {
		return myObjects.get(type);
	}

	void update(EthE1T1_TDM_E1ViewUIListener viewStateChangeNotifier) {
		viewStateChangeNotifier.updateGraphicView();
	}

	public void setTransmissionMainReference(
			TransmissionBaseController controllerRef) {
		// A null controller is ignored, and the previous reference and LED states are kept.
		if (null != controllerRef) {
			this.myController = controllerRef;

			SCFModelInstanceHandler mySCFModelInstanceHandler = this.myController
					.getSCFModelInstanceHandlerRef();

			SCFDataModel scfDataModel = mySCFModelInstanceHandler
					.getLatestScfModel();

			// Each step of the SCF chain is checked, so missing data leaves all LED states
			// unchanged.
			if (null != scfDataModel && null != scfDataModel.getMyTRScmData()
					&& null != scfDataModel.getMyTRScmData().getMyUnitmo()) {
				Unitmo myUnitMO = scfDataModel.getMyTRScmData().getMyUnitmo();

				ArrayList myInterfaceList = myUnitMO
						.getInterfaceSettingItemList();

				Iterator myIter = myInterfaceList.iterator();
				while (myIter.hasNext()) {
					PlatformInterfaceSettingsItem item = (PlatformInterfaceSettingsItem) myIter
							.next();

					// Null items are skipped, and each remaining item sets one slot's LED.
					if (null != item) {
						setInterfaceValues(item.getInterfaceID(),
								item.getInterfaceInUse());

					}
				}
			}

		}

	}

	private StateEnum getIFinUseStateEnum(InterfaceUsageType inUse) {
		// The match is case-insensitive, so "YES" enables the LED too. Any other text disables it.
		return ("Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr())) ? StateEnum.ENABLED
				: StateEnum.DISABLED;
	}

	private void setInterfaceValues(InterfaceIDType interfaceId,
			InterfaceUsageType inUse) {
		int myInterfaceId = Integer.parseInt(interfaceId.getInterfaceID());
		if ((myInterfaceId >= 1 && myInterfaceId <= 8)
				|| (myInterfaceId >= 9 && myInterfaceId <= 16)) {
			// IDs 1..7 keep their value and 8 becomes 0, which the next step maps back to 8. IDs
			// 9..16 fold down, for example 11 % 8 = 3 and 16 % 8 = 0, giving 8. IDs outside 1..16
			// are ignored.
			myInterfaceId = (myInterfaceId % 8);

			if (myInterfaceId == 0) {
				myInterfaceId = 8;
			}

			TransmissionIFObject ifObj = getInterafceList(IFTypeEnum.E1T1).get(
					myInterfaceId - 1);

			ifObj.setLedState(getIFinUseStateEnum(inUse));

		}
	}

	public TransmissionBaseController getTransmissionMainReference() {
		return myController;
	}

	public void clearEditValues() {
		EqViewUtil.clearEditStatesForeachIF(getInterfaceList(IFTypeEnum.E1T1));

	}

	/**
	 * This returns the same list as getInterafceList.
	 */
	public ArrayList<TransmissionIFObject> getInterfaceList(IFTypeEnum type) {
		return myObjects.get(type);
	}

	public void updateZoomAction(ZoomAction zoomAction) {
		
	}

}
