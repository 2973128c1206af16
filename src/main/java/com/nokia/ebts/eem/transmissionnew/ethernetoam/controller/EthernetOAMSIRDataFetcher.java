/*
 * Collects Ethernet OAM link statistics into a SIR data model by sending Q1 commands through the
 * controller's send/response processor and blocking until each reply arrives.
 * fetchStatisticInfoPerLinkCommands first requests the profile-to-port list. It then requests link
 * event statistics and PDU counters for each profile whose state is set. update and
 * handleCommandFailed set the shared isDataReadyForSir flag under this object's monitor and wake
 * the blocked sender, so requests go out one at a time.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.controller;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.EthernetOAMDataModelforSIR;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command.LinkLayerQ1CommandCreator;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkEventStatisticsInfo;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileToPortData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.EOMPortType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EthernetOAMSIRDataFetcher {
    /**
     * Handshake flag: cleared before a statistics request is sent, set by update or
     * handleCommandFailed; the sending thread waits on this object's monitor until it is true.
     */
    private boolean isDataReadyForSir = false;
    /**
     * True only until the first update; that first reply is read as the profile-to-port list, and
     * every later one as statistics.
     */
    private boolean isDataForPort = true;
    private final EthernetOAMControllerEx5 ethernetOAMControllerEx5;
    private EthernetOAMDataModelforSIR myEthernetOAMDataModelforSIR;
    private List<LinkLayerProfileToPortData> profileListForSir = new ArrayList<>();
    /**
     * sb of the profile whose statistics request is outstanding, copied onto the statistics that
     * update receives.
     */
    private String sb = "";

    public EthernetOAMSIRDataFetcher(EthernetOAMControllerEx5 ethernetOAMControllerEx) {
        ethernetOAMControllerEx5 = ethernetOAMControllerEx;
    }

    /**
     * Routes one reply by isDataForPort, then releases the waiting sender; if no model was given,
     * statistics replies are dropped.
     */
    public void update(TransmissionFetchDataModel fetchedData) {
        if (isDataForPort) {
            profileListForSir = fetchedData.getLinkLayerData().getLinkProfileToPortList();
            isDataForPort = false;
        } else {
            final LinkEventStatisticsInfo linkEventStatisticsInfo = fetchedData.getLinkLayerData().getLinkEventStatisticsInfo();
            linkEventStatisticsInfo.setSb(sb);
            if (null != myEthernetOAMDataModelforSIR) {
                myEthernetOAMDataModelforSIR.addEthernetOAMData(linkEventStatisticsInfo,
                        fetchedData.getLinkLayerData().getPduCounterData(),Calendar.getInstance().getTime());
            }
        }
        synchronized (this) {
            if (!isDataReadyForSir) {
                isDataReadyForSir = true;
                notifyAll();
            }
        }
    }


	/**
	 * A failed command still releases the waiting sender, so the profile loop moves on instead of
	 * blocking; nothing is recorded for it.
	 */
	public void handleCommandFailed(final Q1Operation myQ1Operation, final String errorMessage) {
		synchronized (this) {
			if (!isDataReadyForSir) {
				isDataReadyForSir = true;
				notifyAll();
			}
		}


	}

    /**
     * Both steps block until update or handleCommandFailed is called, so replies must be delivered
     * on another thread. The profile list has to be stored before the statistics loop reads it,
     * hence this order.
     */
    public void fetchStatisticInfoPerLinkCommands(EthernetOAMDataModelforSIR ethernetOAMDataModelforSIR) {
        this.myEthernetOAMDataModelforSIR = ethernetOAMDataModelforSIR;
        sendLinkOAMProfileToPortCmd();
        sendGetLinkEventStatisticsInformationPerLinkCmd();
    }

	private void sendGetLinkEventStatisticsInformationPerLinkCmd() {
		for (LinkLayerProfileToPortData linkLayerProfileData : profileListForSir) {
			if (linkLayerProfileData.isState()) {
				try {
					final ArrayList<Q1CmdCreator> cmdCreators = new ArrayList<>();
					LinkLayerData data = new LinkLayerData();
					// Stored in the field before sending so that update can stamp this profile's
					// sb on the reply.
					sb = linkLayerProfileData.getSb();
					data.getLinkEventStatisticsInfo().setSb(sb);
					LinkLayerQ1CommandCreator cmd = new LinkLayerQ1CommandCreator().setData(data);
					cmd.setOperation((short) 10);
					cmdCreators.add(cmd);

					// Both commands share one LinkLayerData, so the PDU counter request carries
					// the same sb and a port type derived from it.
					data.getPduCounterData().setPortType(EOMPortType.fromSB(sb));
					final LinkLayerQ1CommandCreator cmdPDU = new LinkLayerQ1CommandCreator().setData(data);
					cmdPDU.setOperation((short) 3);
					cmdCreators.add(cmdPDU);

					// Reset before sending so that the wait below blocks for this profile's reply
					// rather than returning on an earlier one.
					synchronized (this) {
						if (isDataReadyForSir) {
							isDataReadyForSir = false;
						}
					}
					TransmissionFetchDataModel transmissionFetchDataModel = new TransmissionFetchDataModel();
					transmissionFetchDataModel.setQ1OpType(Q1OperationType.EOAM_SIR);
					ethernetOAMControllerEx5.getTRSSendResponseProcessor()
							.createPostFetchCommands(cmdCreators, ethernetOAMControllerEx5, transmissionFetchDataModel);

					synchronized (this) {
						// Looping guards against spurious wakeups; an interrupt is only logged and
						// the wait resumes.
						while (!isDataReadyForSir) {
							try {
								wait();
							} catch (InterruptedException e) {
								EMLogger.logError(e.getMessage(), e);
							}
						}
					}

				} catch (EMException e) {
					EMLogger.logError(e.getMessage(), e);
				}
			}
		}
	}

    /**
     * Asks for the profile-to-port mapping; if sending fails it returns without waiting, leaving
     * profileListForSir as it was.
     */
    private void sendLinkOAMProfileToPortCmd() {
        final ArrayList<Q1CmdCreator> cmdCreators = new ArrayList<>();

        LinkLayerQ1CommandCreator cmd = new LinkLayerQ1CommandCreator().setData(new LinkLayerData());
        cmd.setOperation((short) 2);
        cmdCreators.add(cmd);
        try {
        TransmissionFetchDataModel transmissionFetchDataModel = new TransmissionFetchDataModel();
        transmissionFetchDataModel.setQ1OpType(Q1OperationType.EOAM_SIR);
        ethernetOAMControllerEx5.getTRSSendResponseProcessor()
                .createPostFetchCommands(cmdCreators, ethernetOAMControllerEx5, transmissionFetchDataModel);
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
            return;
        }
            synchronized (this) {
                while (!isDataReadyForSir) {
                    try {
                        wait();
                    } catch (InterruptedException e) {
                        EMLogger.logError(e.getMessage(), e);
                    }
                }
            }
    }
}
