/*
 * Turns a numeric operation code and a LinkLayerData into one Q1 command appended to a caller's
 * list. The chainable setters must be called before createFetchCommands or createSendCommands.
 * Each of those methods picks a LinkLayerAbstractCmd subclass by code, builds its request from
 * data and adds that request's command. A code outside a method's switch adds nothing, yet the
 * method still returns true. A Q1RequestCreationException is logged and rethrown as EMException.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;

import java.util.ArrayList;

public class LinkLayerQ1CommandCreator extends Q1CmdCreator {

	/**
	 * Defaults to 0, which neither switch matches, so nothing is added until a code is set.
	 */
	private short operation;
	private LinkLayerData data;

	public LinkLayerQ1CommandCreator setOperation(short operation) {
		this.operation = operation;
		return this;
	}

	public LinkLayerQ1CommandCreator setData(LinkLayerData data) {
		this.data = data;
		return this;
	}

	@Override
	public boolean createFetchCommands(ArrayList pCmdList) throws EMException {
		try {
			LinkLayerAbstractCmd<?> obj = null;
			// Fetch handles codes 1 to 7, 9 and 10; code 8 is handled only by createSendCommands.
			switch (operation) {
			case 1:
				obj = new GetLinkOAMProfileListCmd();
				break;
			case 2:
				obj = new GetLinkOAMProfileToPortCmd();
				break;
			case 3:
				obj = new GetOamPduCounterCmd();
				break;
			case 4:
				obj = new ResetLinkLayerEthOAMCmd();
				break;
			case 5:
				obj = new GetLinkLayerRemoteLoopbackResultCmd();
				break;
			case 6:
				obj = new GetLinkLayerRemoteLoopbackStatusCmd();
				break;
			case 7:
				obj = new StartLinkLayerRemoteLoopbackCmd();
				break;
			case 9:
				obj = new GetLinkLayerStatusInfoCmd();
				break;
			case 10:
				obj = new GetLinkEventStatisticsInformationPerLinkCmd();
				break;
			}
			if (obj != null) {
				// At most one command is added per call; data is passed unchanged to the chosen
				// command.
				pCmdList.add(obj.createRequest(data).getCommand());
			}
			return true;
		} catch (Q1RequestCreationException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			// Only the localized message is carried into the EMException.
			throw new EMException(exception.getLocalizedMessage());
		}
	}

	@Override
	public boolean createSendCommands(ArrayList pCmdList) throws EMException {
		try {
			LinkLayerAbstractCmd<?> obj = null;
			switch (operation) {
			// Code 4 builds the same ResetLinkLayerEthOAMCmd request as in createFetchCommands.
			case 4:
				obj = new ResetLinkLayerEthOAMCmd();
				break;
			case 8:
				obj = new StopLinkLayerRemoteLoopbackCmd();
				break;
			}
			if (obj != null) {
				pCmdList.add(obj.createRequest(data).getCommand());
			}
			return true;
		} catch (Q1RequestCreationException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new EMException(exception.getLocalizedMessage());
		}
	}

	@Override
	public void clear() {
	}

}
