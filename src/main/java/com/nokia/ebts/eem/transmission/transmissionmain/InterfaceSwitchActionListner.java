package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;

/**
 * @description : Interface SwitchAction Listner - which get notified when port/interface is switched from one to another
 */
public interface InterfaceSwitchActionListner {
	
	/**
	 * @description : Method which inform controller about the interface changed
	 * @param newIfID : NEW activated interface
	 * @param portID : Current port which in edit
	 */
	public void interfaceSwitchNotify(InterfaceIDSuper newIfID, MenuItemIdTSC portID);
	
	/**
	 * @description : Get the edit flags internal controller
	 * @param interfaceId : Interface ID for which edit flag is required
	 * @return : True if edited, False if not edited
	 */
	public boolean[] getEditFlags(MenuItemIdTSC interfaceId);
	
	/**
	 * @description : Method to make list for matched instance
	 * @param original : Fetched scf data model
	 * @param isFetch : Fetch or update mode?
	 */
	public void makeCreateDeleteListsForFetch(SCFDataModel original, boolean isFetch);
	
	/**
	 * @description: Clear all the error flags from controller
	 */
	public void clearAllErrorFlag();

	/**
	 * @description: Compare current model with first fetch model.
	 */
	public boolean compareModel(SCFDataModel implMdl);
	
	/**
	 * @description: Set Interface mode into internal model
	 */
	public void updateInterfaceMode(SCFDataModel scfReqHandler, String interfaceId, InterfaceModeType ifMode, boolean isCommonPDH);

}
