/*
 * Converts network resiliency settings between the screen model and the SCF data model. read()
 * treats the presence of a PABBA object as the feature being in use, takes the addresses from it
 * and the timers from the BTSNE object. write() goes the other way: when the feature is enabled it
 * fills or creates the PABBA object, and when it is disabled it removes that object and clears the
 * timers. Both methods skip the two gateway addresses when the TRENE mode is PAoTDM.
 */
package com.nokia.ebts.eem.transmissionnew.networkresiliency.model.mediator;

import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PABBACmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediationException;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediator;
import com.nokia.ebts.eem.transmissionnew.networkresiliency.model.data.NetworkResiliencyData;

public class NetworkResiliencyDataSCFMediator implements SCFMediator<NetworkResiliencyData> {
	@Override
	public NetworkResiliencyData read(SCFDataModel scfData) throws SCFMediationException {
		// Starts from the defaults (DISABLED, empty backup address, all-zero gateways, empty
		// timers), which remain when there is no PABBA object.
		NetworkResiliencyData networkResiliencyData = new NetworkResiliencyData();
		GeneralUtil.checkIfNull(scfData, "scfData");
		TRScmData trscmData = scfData.getMyTRScmData();
		PABBACmo pABBACmo = trscmData.getPabbaCmo();
		BTSNEmo bTSNEmo = scfData.getBTSNE();

		if (scfData != null && pABBACmo != null) {
			IPAddress ipAddress = new IPAddress("");
			networkResiliencyData.setIsNetworkResiliencyInUse(State.ENABLED);
			networkResiliencyData.setBackupBSCIP(ipAddress.toIPAddress(pABBACmo.getMPlaneBackupRemoteIPAddress()));

			// getMode returns null when there is no TRENE object, which counts as not PAoTDM, so
			// the gateways are read. In PAoTDM mode they keep the all-zero default.
			if (ModeType.PAoTDMMode != getMode(scfData)) {
				networkResiliencyData.setMplaneGatewayIP(ipAddress.toIPAddress(pABBACmo
						.getMPlaneBackupGatewayIPAddress()));
				networkResiliencyData.setCuPlaneGatewayIP(ipAddress.toIPAddress(pABBACmo
						.getCuPlaneBackupGatewayIPAddress()));
			}
			
			if ((bTSNEmo != null) && bTSNEmo.getSwitchoverStartTimer() != null ) {
				// Example: an Integer of 30 becomes the text "30". A missing BTSNE object or timer
				// leaves the empty default.
				networkResiliencyData.setSwitchoverStartTimer(Integer.toString(bTSNEmo.getSwitchoverStartTimer().intValue()));
			}

			if ((bTSNEmo != null) && bTSNEmo.getSwitchoverFailTimer()!= null) {
				networkResiliencyData.setSwitchoverFailbackTimer(Integer.toString(bTSNEmo.getSwitchoverFailTimer().intValue()));
			}
		}
		return networkResiliencyData;
	}

	@Override
	public void write(SCFDataModel scfData, NetworkResiliencyData data) throws SCFMediationException {
		TRScmData trscmData = scfData.getMyTRScmData();
		PABBACmo pABBACmo = null;
		BTSNEmo bTSNEmo = scfData.getBTSNE();

		if (scfData != null && data != null) {
			if (data.getIsNetworkResiliencyInUse() == State.ENABLED) {
				pABBACmo = trscmData.getPabbaCmo();

				// Reuses an existing PABBA object so its other attributes are kept. Otherwise a
				// new one is built and marked for creation.
				if (pABBACmo == null) {
					pABBACmo = TransmissionUtilities.getNewPABBACMo(MoAttributeTagOperationValueType.CREATE, "1");
				}

				pABBACmo.setMPlaneBackupIPAddress(data.getBackupBSCIP() != null ? data.getBackupBSCIP().toString() : null);

				if (ModeType.PAoTDMMode != getMode(scfData)) {
					pABBACmo.setmPlaneBackupGatewayIPAddress(data.getMplaneGatewayIP() != null ? data.getMplaneGatewayIP().toString() : null);
					pABBACmo.setCuPlaneBackupGatewayIPAddress(data.getCuPlaneGatewayIP() != null ? data.getCuPlaneGatewayIP().toString() : null);
				}

				// Both timers must be non-empty and a BTSNE object must exist, or neither timer is
				// written. Text that is not an integer makes parseInt throw NumberFormatException.
				if (data.getSwitchoverStartTimer().isEmpty() == false
						&& data.getSwitchoverFailbackTimer().isEmpty() == false  && bTSNEmo != null ) {
					bTSNEmo.setSwitchOverStartTimer(Integer.parseInt(data.getSwitchoverStartTimer().toString()));
					bTSNEmo.setSwitchOverFailBackTimer(Integer.parseInt(data.getSwitchoverFailbackTimer().toString()));
				}
			} else {
					// The null stored below drops the PABBA object from the transmission data.
					pABBACmo = null;
					if (bTSNEmo != null ){
						bTSNEmo.setSwitchOverStartTimer(null);
						bTSNEmo.setSwitchOverFailBackTimer(null);
					}
			}
		}
		// Stores the objects back and pushes the transmission data into the SCF model, so later
		// readers see the changes.
		trscmData.setPabbaCmo(pABBACmo);
		scfData.setBTSNE(bTSNEmo);
		if (scfData != null) {
			scfData.updateExistingTRScmData(trscmData);
		}
	}

	private ModeType getMode(SCFDataModel scfData) {
		ModeType mode = null;
		TRENEmo treneMo = scfData.getTRENE();

		if (null != treneMo) {
			mode = treneMo.getMyModeType();
		}

		return mode;
	}
}
