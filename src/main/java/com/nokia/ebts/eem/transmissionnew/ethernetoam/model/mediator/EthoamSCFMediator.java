/*
 * Converts between the ETHOAM object in an SCF data model and the EthernetOAM view model. Both
 * directions handle two parts. The first is the management-plane and control-plane VLAN p-bits,
 * which are used only when TransmissionUtilities reports PAoPSN or PAoPSN relay mode. The second
 * is the MEG settings, which the SCF object holds as two maps keyed by the encoded MEG id string,
 * one for levels and one for MEP lists. read joins those maps back into MEGSetting objects, and
 * write splits them out again.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.mediator;

import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHOAMMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediationException;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediator;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.EthernetOAM;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEGId;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEGLevel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEGSetting;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPSetting;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.OamMeasVlanPBits;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.VLANPriority;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.validator.routines.MEGIdValidator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no state; each call works only on the arguments passed in.
 */
public class EthoamSCFMediator implements
SCFMediator<EthernetOAM>  {
	
	@Override
	public EthernetOAM read(SCFDataModel scfData)
			throws SCFMediationException {
		EthernetOAM ethoam = new EthernetOAM();
		GeneralUtil.checkIfNull(scfData, "scfData");
		TRScmData trscmData = scfData.getMyTRScmData();
		
		// A TRScmData without an ETHOAMMo throws, while a missing TRScmData returns an empty
		// EthernetOAM.
		if(scfData != null) {
			if(trscmData != null) {
				ETHOAMMo ethoamMo = trscmData.getMyETHOAMMo();
				if(ethoamMo!=null){
					if((TransmissionUtilities.getMyModeType() == ModeType.PAoPSNMode)||(TransmissionUtilities.getMyModeType() == ModeType.PAoPSN_relayMode) ){
						int mPlaneVlanPBit = 0;
						int cPlaneVlanPBit = 0;
				    	OamMeasVlanPBits vlanPBits = new OamMeasVlanPBits();
				    	// A null or empty p-bit string leaves the value at 0. Example: the strings
				    	// "3" and "" give priorities 3 and 0 for the two planes.
				    	if(ethoamMo.getMPlaneVlanPBit()!=null && !ethoamMo.getMPlaneVlanPBit().equals(""))
				    		mPlaneVlanPBit = Integer.parseInt(ethoamMo.getMPlaneVlanPBit());
				    	if(ethoamMo.getCPlaneVlanPBit()!=null && !ethoamMo.getCPlaneVlanPBit().equals(""))
				    		cPlaneVlanPBit = Integer.parseInt(ethoamMo.getCPlaneVlanPBit());
				    	vlanPBits.setOamMeasVlanPBit1(VLANPriority.valueOf(mPlaneVlanPBit));
				    	vlanPBits.setOamMeasVlanPBit2(VLANPriority.valueOf(cPlaneVlanPBit));
			    		ethoam.setVlanPBits(vlanPBits);
					}
					if(ethoamMo.getMegSettingsMap() !=null){
						Collection<MEGSetting> megs = new ArrayList<MEGSetting>();
						for(String megId : ethoamMo.getMegSettingsMap().keySet()){
							// MEG ids that fail the length check are dropped silently; the others
							// are parsed back into MEGId and paired with the MEP list stored under
							// the same key.
							if(MEGIdValidator.isValidMegStringLength(megId)){
							MEGSetting megSetting = new MEGSetting();
							megSetting.setMegId(MEGId.parseMEGId(megId));
							megSetting.setMegLevel((MEGLevel) ethoamMo.getMegSettingsMap().get(megId));
							List<MEPSetting> meps = (List<MEPSetting>) ethoamMo.getMepSettingsMap().get(megId);
							megSetting.setMepSetting(meps);
							megs.add(megSetting);
							}
						}
						ethoam.setMegSetting(megs);
					}
				}else{
					throwReadMediationException();
				}
			}
		}
		
		return ethoam;
		
	}
	
	private void throwReadMediationException() throws SCFMediationException {
		throw new SCFMediationException("Cannot read ETHOAM MOfrom SCF");
	}
	private void throwWriteMediationException() throws SCFMediationException {
		throw new SCFMediationException("Cannot write ETHOAM MOfrom SCF");
	}
	@Override
	public void write(SCFDataModel scfData, EthernetOAM data)
			throws SCFMediationException {
		if (scfData != null && data != null ){
	    	TRScmData trscmData = scfData.getMyTRScmData();
	    	if(trscmData == null){
	    		throwWriteMediationException();
	    	}
	    	ETHOAMMo ethoamMo = trscmData.getMyETHOAMMo();
	    	Collection<MEPSetting> mepSettings= new ArrayList<MEPSetting>();	

			if(null== ethoamMo ){
				ethoamMo = new ETHOAMMo();
			}
			if(null != ethoamMo){
		    	// Outside the PAoPSN modes both p-bit strings are cleared. Inside them, a null
		    	// VlanPBits leaves the existing strings untouched.
		    	if((TransmissionUtilities.getMyModeType() == ModeType.PAoPSNMode)||(TransmissionUtilities.getMyModeType() == ModeType.PAoPSN_relayMode) ){ 
			    	if(data.getVlanPBits()!=null){
			    		ethoamMo.setMPlaneVlanPBit(data.getVlanPBits().getOamMeasVlanPBit1().toString());
			    		ethoamMo.setCPlaneVlanPBit(data.getVlanPBits().getOamMeasVlanPBit2().toString());
			    	}
		    	}else{
		    		ethoamMo.setMPlaneVlanPBit("");
		    		ethoamMo.setCPlaneVlanPBit("");
		    	}
				// Both maps are rebuilt from scratch and replace the old ones; MEGs that share an
				// encoded id overwrite each other, and the last one wins.
				if(data.getMegSetting() != null) {
					Map<String, MEGLevel> megSettingsMap = new HashMap<String, MEGLevel>();
					Map<String, ArrayList<MEPSetting>> mepSettingsMap = new HashMap<String, ArrayList<MEPSetting>>();
					for(MEGSetting megSettings : data.getMegSetting()){
						// The encoded string becomes the map key, which read turns back into a
						// MEGId with MEGId.parseMEGId.
						String megId = megSettings.getMegId().getEncodedString();
						megSettingsMap.put(megId, megSettings.getMegLevel());
						mepSettings = megSettings.getMepSetting();
						// MEPs are copied into a new ArrayList for each MEG, and a MEG with a null
						// MEP collection gets no entry in the MEP map.
						if(mepSettings != null){
							ArrayList<MEPSetting> mepList = null;
							for(MEPSetting setting : mepSettings){
								if(mepList == null)
									mepList = new ArrayList<MEPSetting>();
								mepList.add(setting);
							}
							mepSettingsMap.put(megId, mepList);
						}
					}
					ethoamMo.setMegSettingsMap(megSettingsMap);
					ethoamMo.setMepSettingsMap(mepSettingsMap);
				}
				
				// A newly created ETHOAMMo reaches the model only through this setter and the
				// update that follows.
				trscmData.setMyETHOAMMo(ethoamMo);
				if(scfData != null)
					scfData.updateExistingTRScmData(trscmData);
			}else{
				throwWriteMediationException();
			}
		}else{
			throwWriteMediationException();
		}
	}	
}
