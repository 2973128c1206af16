/*
 * Saves the TX queue handling parameters of a packet Abis configuration to XML. saveDataInXML
 * chooses a template path by BTS type through the builder and hands it to the inherited
 * saveDataInXMLFormat. The view and formatting hooks are empty or return null.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;

public class TXQueueHandlingSubLevelController extends
		PacketAbisConfigDataDataSublevelController {
	private String myBtsType;
	private PacketAbisConfigDataDataSublevelControllerBuilder SubLevelControllerBuilder=null;
	/**
	 * myBtsType stays null here, so saveDataInXML needs an instance from one of the typed
	 * constructors, or its equals call throws NullPointerException.
	 */
	public TXQueueHandlingSubLevelController() {

	}

	@Override
	public void populateView() {

	}

	public TXQueueHandlingSubLevelController(String inBtsType) {
		super();
		// Copies and then interns the type string; a null inBtsType throws NullPointerException at
		// this point.
		myBtsType = new String(inBtsType).intern();
	}

	public TXQueueHandlingSubLevelController(String inBtsType,
			PacketAbisConfigDataDataSublevelControllerBuilder inBuilder) {
		super(inBuilder);
		myBtsType = new String(inBtsType).intern();
	}
	@Override
	public void saveDataInXML(XMLFramework xmlRef) 
	{
		
		EMLogger.logMethodEntry();
		// Stays empty when the type matches no branch or the lookup throws, and it is passed to
		// saveDataInXMLFormat in either case.
		String templateFilePath = "";
		SubLevelControllerBuilder=getBuilder();
		// EP gets the EP template, while ME, FC and GF share the ME template; all comparisons are
		// case-sensitive.
		if (myBtsType.equals("EP")) 
		{
			try 
			{
				templateFilePath =SubLevelControllerBuilder.getConfigPath(SIRConfigUtilType.TXQUEUEHANDLING_PARAMETERS_EP_TEMPLATE);
			} 
			catch (EMException e) 
			{
				EMLogger.logError("Could not get EP template file path", e);
			}
		} 
		else if (myBtsType.equals("ME")
				|| myBtsType.equals("FC")|| myBtsType.equals("GF")) 
		{
			try 
			{
				templateFilePath = SubLevelControllerBuilder
						.getConfigPath(SIRConfigUtilType.TXQUEUEHANDLING_PARAMETERS_ME_TEMPLATE);
			} 
			catch (EMException e) 
			{
				EMLogger.logError("Could not get ME template file path", e);
			}

		}
		saveDataInXMLFormat(xmlRef,templateFilePath);
		EMLogger.logMethodExit();
	
	}

	@Override
	public void fetchHeader() {

	}

	@Override
	public String fetchFormattedData() {

		return null;
	}

	@Override
	public String appendFormattedDataToHeader(String formattedData) {

		return null;
	}

	@Override
	public String getProgressIndicationText() {
		return null;
	}
}
