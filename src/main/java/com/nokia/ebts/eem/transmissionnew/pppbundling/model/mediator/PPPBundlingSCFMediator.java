/*
 * Converts between the SCF data model and PPP domain data in both directions. read copies the
 * bundle-to-channel allocations, bundle IP map and PPP mode from the PABTRS object. In snapshot
 * state with TDM transport mode, it also builds one link-status entry per allocated channel,
 * taking the status from the snapshot PPP status list. write puts the allocations and mode back
 * into a transport object and stores that object on the destination model.
 */
package com.nokia.ebts.eem.transmissionnew.pppbundling.model.mediator;

import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PPPBundleStatusType;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilities;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediationException;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediator;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.BundleId;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPBundle;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPDomainData;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPLinkStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Class to convert between the SCFDataModel and PPPDomainData
 */
public class PPPBundlingSCFMediator implements SCFMediator<PPPDomainData> {
	
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public PPPDomainData read(final SCFDataModel src) {
		// A fresh domain object is returned even for a null source or missing PABTRS, so callers
		// never receive null; absent parts are simply left unset.
		final PPPDomainData domainData = new PPPDomainData();
		if (src != null && src.getPABTRS() != null) {
			if (src.getPABTRS().getMlPPPallocationsMap() != null) {
				domainData.setBundleChannelMap(src.getPABTRS().getMlPPPallocationsMap());
			} 
	
			if (src.getPABTRS().getBundleRouteIpAddressMap() != null) {
				domainData.setBundleIPMap(src.getPABTRS().getBundleRouteIpAddressMap());
			}
			
			domainData.setPppMode(src.getPABTRS().getPppMode());
			
			// Link statuses are only built when the application is working from a snapshot and the
			// transport mode is PAoTDMMode; otherwise the link-status list is never set.
			if (EMState.SNAPSHOT == EMState.getCurrentEMState()) {
				if (src.getTRENE() != null) {
					
					if (src.getTRENE().getTrsMode() != null && src.getTRENE().getTrsMode() == ModeType.PAoTDMMode) {
					
						if (src.getPABTRS().getMlPPPallocationsMap() != null && src.getPABTRS().getMlPPPallocationsMap().entrySet() != null) {
							
							Iterator<Map.Entry<BundleId, ArrayList<PPPBundle>>> iterator = src.getPABTRS()
									.getMlPPPallocationsMap().entrySet().iterator();
							List<PPPLinkStatus> pppBundleStatusArray = new ArrayList<PPPLinkStatus>();

			            	while (iterator.hasNext()) {

								Map.Entry<BundleId, ArrayList<PPPBundle>> entry = iterator.next();
								BundleId bundleId = entry.getKey();

								ArrayList<PPPBundle> value = entry.getValue();
								
									// Each channel entry under a bundle gets its own status
									// object, all carrying the same bundle id; for example, a
									// bundle with three allocations yields three entries.
									for (PPPBundle pppBundle : value) {
										PPPLinkStatus pppLinkStatus = new PPPLinkStatus();
										String ppp = entry.getValue().toString();
										pppLinkStatus.setBundleID(bundleId.toInt());
										pppLinkStatus.setSB(pppBundle.getSB());
										pppLinkStatus.setStartTS(pppBundle.getStartTS());
										
										List<PPPBundleStatusType> pppStatusData = SnapshotsUtilities.getPPPStatusData();
										if(pppStatusData != null){ 
											for (PPPBundleStatusType pppBundleStatus : pppStatusData) {

												// The snapshot bundle SB string is parsed as an
												// integer, so a non-numeric value throws
												// NumberFormatException out of read. If several
												// snapshot entries match the bundle, the last one
												// decides the status; if none match, setStatus is
												// never called.
												if( Integer.parseInt(pppBundleStatus.getBundleSB()) == bundleId.toInt()) {

													String statusStr = pppBundleStatus.getStatus();
													int status = 0;

													// The text is matched ignoring case: "State Down"
													// gives 3, "State Up" gives 2, and any other text
													// gives 1.
													if( statusStr.equalsIgnoreCase("State Down")) {
														status = 3;
													}
													else if (statusStr.equalsIgnoreCase("State Up")) {
														status = 2;
													} else {
														status = 1;
													}
													

													pppLinkStatus.setStatus(status);
													
												}
											}
										}
										pppBundleStatusArray.add(pppLinkStatus);
									}
							
								}
							
						domainData.setpppLinkStatusArray(pppBundleStatusArray	);
						}
					}
						
				  }
				
			}	
			
		
		}
		return domainData;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public void write(final SCFDataModel dest, final PPPDomainData po)throws SCFMediationException {
		// The destination must already hold TR SCM data, or this line throws. An existing
		// transport object is reused so its other settings survive, and a new one is created only
		// when none exists.
		TRScmData scmData = dest.getMyTRScmData();
		PATransportMo paTransportMo = scmData.getMyPATransportMo();
		if (null == paTransportMo) {
			paTransportMo = new PATransportMo();
		}
		// Only the allocation map and PPP mode are written; the bundle IP map read earlier is not
		// copied back.
		paTransportMo.setMlPPPallocationsMap(po.getBundleChannelMap());
		paTransportMo.setPppMode(po.getPppMode());
		dest.setPATransport(paTransportMo);
	}

}
