package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.abisprotection.AbisProtectionUIController;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.util.ArrayList;

/**
 * Collects Abis protection and allocation lists for the site information report. The protection
 * list is null after a NACK, when there is no SCF model, or in PWE mode.
 */
public class AbisProtectionDataSubLevelController extends
		SCFDataSubLevelController {

	private AbisProtectionDataSubLevelControllerBuilder myBuilder = null;
	/**
	 * Written only through the private setters. The locals in handleSCFACK have the same names but
	 * are separate variables.
	 */
	private ArrayList myAbisAllocationData = null;
	private ArrayList myAbisProtectionData = null;
	private ArrayList myAbisAllocationList = null;
	
	/**
	 * Default constructor.
	 */
	public AbisProtectionDataSubLevelController()
	{
		myBuilder = new AbisProtectionDataSubLevelControllerBuilder();
	}
	
	/**
	 * Parameterized constructor.
	 * @param inBuilder
	 */
	public AbisProtectionDataSubLevelController(
			AbisProtectionDataSubLevelControllerBuilder inBuilder) {
		this.myBuilder = inBuilder;
	}
	
	/**
	 * This is a protection method that fetches the required data
	 * related to AbisProtection Report.
	 */
	public void getAbisProtectionData() throws InterruptedException
	{
		EMLogger.logMethodEntry();
		
		// getData must finish before isNACKReceived is checked, because the branch depends on its
		// reply.
		getData();
		if(isNACKReceived())
		{
			EMLogger.logInfo("Fetch SCF Request NACKed");
			handleSCFNACK();
		}
		else
		{
			handleSCFACK();
		}
		
		EMLogger.logMethodExit();
	}

	/**
	 * This is a private method that is called in case of a NACK response for the Abis protection SCF request
	 */
	private void handleSCFNACK()
	{
		// Only the protection data is cleared; the allocation data and list keep any values from
		// an earlier call.
		setAbisProtectionData(null);
	}
	
	/**
	 * This is a private method that is called in case of an ACK response for the Abis protection SCF request
	 */
	private void handleSCFACK()
	{
		SCFDataModel scfModel = getSCFData();
		if(scfModel == null)
		{
			EMLogger.logError("SCF Model is null");
			setAbisProtectionData(null);
		}
		else if(scfModel.getMyTRScmData() != null && scfModel.getMyTRScmData().getMyTRENEmo() != null
				&& scfModel.getMyTRScmData().getMyTRENEmo().getMyModeType() == ModeType.PWEMode)
		{
			setAbisProtectionData(null);
		}
		else
		{
		     // These locals shadow the fields, and the results reach the fields only through the
		     // setters below. Each call creates a new AbisProtectionUIController through the
		     // builder.
		     ArrayList myAbisProtectionData  = myBuilder.getAbisProtectionRef().getAbisProtectionDataForOMUSIG(scfModel);
		     ArrayList myAbisAllocationData = myBuilder.getAbisProtectionRef().getAbisAllocationData(scfModel);
		     ArrayList myAbisAllocationList = myBuilder.getAbisProtectionRef().getAbisAllocationList(scfModel);
		     
		     // A null result leaves the matching field at its earlier value instead of clearing
		     // it.
		     if(myAbisProtectionData != null)
		     {
					setAbisProtectionData(myAbisProtectionData);
		     }
		     if(myAbisAllocationData != null)
		     {
					setAbisAllocationData(myAbisAllocationData);
		     }
		     if(myAbisAllocationList != null)
		     {
					setAbisAllocationList(myAbisAllocationList);
		     }
		}
	}

	@Override
	public String appendFormattedDataToHeader(String inHeaderString) 
	{
		return null;
	}

	@Override
	public String fetchFormattedData() 
	{
		return null;
	}

	@Override
	public void fetchHeader()
	{	
	}

	/**
	 * Sets the arraylist of Abis Protection data.
	 */
	private void setAbisProtectionData(ArrayList inAbisProtData) {
		this.myAbisProtectionData = inAbisProtData;
	}

	/**
	 * Returns the Arraylist of Abis Protection data.
	 * @return ArrayList
	 * with the required data.
	 */
	public ArrayList getAbisProtData() {
		return this.myAbisProtectionData;
	}

	/**
	 * Sets the Arraylist of Abis Allocation data.
	 */
	private void setAbisAllocationData(ArrayList inAbisAlloData) {
		this.myAbisAllocationData = inAbisAlloData;
	}

	/**
	 * Returns the arraylist of Abis Allocation data.
	 * @return Arraylist
	 * with the required data.
	 */
	public ArrayList getAbisAlloData() {
		return this.myAbisAllocationData;
	}
	
	/**
	 * Sets the arraylist of Abis Allocation List data.
	 */
	private void setAbisAllocationList(
			ArrayList inAbisAlloData) 
	{
		this.myAbisAllocationList = inAbisAlloData;
	}

	/**
	 * Returns the arraylist of Abis Allocation List data.
	 * @return arraylist
	 * with the required data.
	 */
	public ArrayList getAbisAlloList() {
		return this.myAbisAllocationList;
	}

	@Override
	public void dispose()
	{
		super.dispose();
		
		// The ACK path of getAbisProtectionData uses the builder, so that method must not run
		// after dispose.
		myBuilder = null;
	}
	
	/**
	 * Static builder; passing a subclass to the constructor changes where the
	 * AbisProtectionUIController comes from.
	 */
	protected static class AbisProtectionDataSubLevelControllerBuilder
	{
		public AbisProtectionUIController getAbisProtectionRef()
		{
			// A new controller in the standalone context on every call.
			return new AbisProtectionUIController(ContextType.LAUNCHED_STANDALONE);
		}
	}
	/**
	 * This method provides the progress indication status text.
	 * @return String
	 */
	@Override
	public String getProgressIndicationText()
	{
		return null;
	}
}
