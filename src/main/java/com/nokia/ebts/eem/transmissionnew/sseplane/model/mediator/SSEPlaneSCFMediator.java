/*
 * Moves SSE plane data between the SCF data model and SSEPlaneData. read walks from TRScmData to
 * its SSEPlaneMO and copies each listed plane into a fresh SSEPlaneData. write builds the MO's
 * plane list from the data's id-ordered planes, then stores the MO and the TRScmData back into the
 * SCF model. Both methods report failure as SCFMediationException.
 */
package com.nokia.ebts.eem.transmissionnew.sseplane.model.mediator;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SSEPlaneMO;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediationException;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediator;
import com.nokia.ebts.eem.transmissionnew.sseplane.model.data.SSEPlane;
import com.nokia.ebts.eem.transmissionnew.sseplane.model.data.SSEPlaneData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


public class SSEPlaneSCFMediator implements SCFMediator<SSEPlaneData>{

	@Override
	public SSEPlaneData read(SCFDataModel scfData) throws SCFMediationException {
		
		SSEPlaneData ssePlaneData = new SSEPlaneData();
		List<SSEPlane> ssePlaneList ;
		SSEPlaneMO ssePlaneMO;
		try {
			TRScmData trSCMData = scfData.getMyTRScmData();
			// A missing TRScmData or SSEPlaneMO counts as a read failure, while an MO with a null
			// plane list yields empty data.
			if(trSCMData != null){
				ssePlaneMO = trSCMData.getMySSEPlaneMo();
				if(ssePlaneMO != null){
					ssePlaneList = scfData.getMyTRScmData().getMySSEPlaneMo().getSSEPlaneList();
					if(ssePlaneList != null){
						// Planes are inserted by id, so a later entry with the same id overwrites
						// an earlier one.
						for(int ssePlaneCount = 0; ssePlaneCount < ssePlaneList.size(); ssePlaneCount++){
							ssePlaneData.insertSSEPlane(ssePlaneList.get(ssePlaneCount));
						}
					}
				}else{
					throwReadMediationException();
				}
			}else{
				throwReadMediationException();
			}
		} catch (Exception e) {
			EMLogger.logWarning("Exception while getting SSE plane data ", e);
			throwReadMediationException();
		}
		return ssePlaneData;
	}
	private void throwReadMediationException() throws SCFMediationException {
		throw new SCFMediationException("Cannot read SSE Plane MOfrom SCF");
	}

	@Override
	public void write(SCFDataModel scfData, SSEPlaneData data)
			throws SCFMediationException {
			if (data != null ) 
			{
					TRScmData trSCMData = scfData.getMyTRScmData();
					if (trSCMData == null)
						throw new SCFMediationException("Cannot write SSEPlaneMO to SCF");
					SSEPlaneMO ssePlaneMO = trSCMData.getMySSEPlaneMo();
					if(ssePlaneMO == null)
					{
						// A new MO is built with the UPDATE operation when the SCF model has none
						// yet.
						ssePlaneMO = TransmissionUtilities.getNewSSEPlaneMO(MoAttributeTagOperationValueType.UPDATE, "1");
					}
					List<SSEPlane> moSSEPlaneList;
					moSSEPlaneList = new ArrayList<SSEPlane>();
					List<SSEPlane> ssePlaneList = data.getSSEPlanes();
					Iterator<SSEPlane> ssePlaneIterator = ssePlaneList.iterator();
					// Only planes with a non-empty SSE IP are written to the MO
					while(ssePlaneIterator.hasNext())
					{
						SSEPlane ssePlane = ssePlaneIterator.next();
						// The check compares the IP's string form, and the kept planes stay in the
						// ascending id order from getSSEPlanes.
						if(!ssePlane.getSSEIP().toString().equals(""))
						{
							moSSEPlaneList.add(ssePlane);
						}
						
					}
					// The MO's plane list is replaced as a whole, so planes that are absent from
					// data, or that have an empty IP, are no longer listed in the SCF.
					ssePlaneMO.setMySSEPlaneList(moSSEPlaneList);
					scfData.setSSEPlaneMO(ssePlaneMO);
					if (scfData != null)
						scfData.updateExistingTRScmData(trSCMData);
		} 
			
		else {
			throw new SCFMediationException("Cannot write SSEPlaneMO to SCF");
		}	
	
	}

}
