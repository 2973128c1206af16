/*
 * Holds one licence's values (name, code, validity, numeric data, additional data and default
 * flag) and turns them into a list of label and value rows for a licensing screen. getDataForUI
 * reads the row labels through the inner LicenseDataBuilder and then branches on the licence code.
 * For any code other than 909 it adds a single licence count computed by LicensingUtility. For 909
 * it fetches and caches a BTSModelInterface, stores its TRS type in myTRSType, and derives licence
 * and interface counts, each of which is passed through verifyLicenseDataBasedOnPIUType. That
 * helper reads myTRSType, so it only gives the intended result after getDataForUI has set that
 * field.
 */
package com.nokia.ebts.eem.licensing.model;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.licensing.util.LicensingConstants;
import com.nokia.ebts.eem.licensing.view.LicenceModelForUI;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;

public class LicenseData {

	private String myLicenceName = null;
	private LicenceCode myLicenceCode;
	private LicensingConstants.LicenceValidity myLicenceValidity;
	private boolean isDefault = false;
	private int myLicenceData = 0;
	private int myAdditionalData = 0;
	/**
	 * Package-private and reached through getNoLicensesLabel and setNoLicensesLabel; getDataForUI
	 * never reads it.
	 */
	int myNumLicLabels = 0;
	/**
	 * Non-static inner builder tied to this instance; it supplies the resource labels and the
	 * BTSModelInterface lookups.
	 */
	private LicenseDataBuilder myLicenseDataBuilder = new LicenseDataBuilder();
	/**
	 * Stays null until a licence with code 909 is displayed; after that it is reused by later
	 * calls instead of being looked up again.
	 */
	private BTSModelInterface myBSCAndBCFRef = null;
	/**
	 * Refreshed from getTRSType on every display of a 909 licence; only
	 * verifyLicenseDataBasedOnPIUType reads it.
	 */
	private int myTRSType;
	
	public int getAdditionalData() {
		return myAdditionalData;
	}

	public void setAdditionalData(int additionalData) {
		myAdditionalData = additionalData;
	}

	public boolean isDefauilt() {
		return isDefault;
	}

	public void setDefauilt(boolean isDefault) {
		this.isDefault = isDefault;
	}

	public LicenceCode getLicenceCode() {
		return myLicenceCode;
	}

	public void setLicenceCode(LicenceCode licenceCode) {
		myLicenceCode = licenceCode;
	}

	public int getLicenceData() {
		return myLicenceData;
	}

	public void setLicenceData(int licenceData) {
		myLicenceData = licenceData;
	}

	public String getLicenceName() {
		return myLicenceName;
	}

	public void setLicenceName(String licenceName) {
		myLicenceName = licenceName;
	}

	public LicensingConstants.LicenceValidity getLicenceValidity() {
		return myLicenceValidity;
	}

	public void setLicenceValidity(LicensingConstants.LicenceValidity licenceValidity) {
		myLicenceValidity = licenceValidity;
	}

	public int getNoLicensesLabel() {
		return myNumLicLabels;
	}

	public void setNoLicensesLabel(int noLicensesLabel) {
		myNumLicLabels = noLicensesLabel;
	}

	/**
	 * Starts the licence as valid but leaves the code null, so setLicenceCode must be called
	 * before getDataForUI, which dereferences the code.
	 */
	public LicenseData() {

		myLicenceValidity = LicensingConstants.LicenceValidity.LICENCE_VALID;
	}
	
	/**
	 * Stores the validity exactly as given; a null validity makes getDataForUI throw on either
	 * path, through getLicenceValidity().getLicenceValidity() or through toString.
	 */
	public LicenseData(LicenceCode featureCode, LicensingConstants.LicenceValidity Validity,
			int data, int additionalData , boolean defaultVal) {
		myLicenceCode = featureCode;
        myLicenceValidity = Validity;
	    myLicenceData = data;
	    myAdditionalData = additionalData;
	    isDefault = defaultVal;
	}


	//@returns UIModel displays the transmission licensing screen  
	public ArrayList<LicenceModelForUI> getDataForUI() {
		EMLogger.logMethodEntry();
		ArrayList<LicenceModelForUI> UIModel = new ArrayList<LicenceModelForUI>();
		String LicenceNameLabel = myLicenseDataBuilder
				.getMessage(ResourceBundleType.FEATURE_NAME);
		String LicenceCodeLabel = myLicenseDataBuilder
				.getMessage(ResourceBundleType.FEATURE_CODE);
		String LicenceValidityLabel = myLicenseDataBuilder
				.getMessage(ResourceBundleType.LICENCE_VALIDITY);
		String NoLicensesLabel = myLicenseDataBuilder
				.getMessage(ResourceBundleType.NO_OF_LICENSES);
		String NoLicInUseLabel = myLicenseDataBuilder
				.getMessage(ResourceBundleType.LICENSES_REQUIRED);
		String NoInterfacesTerminatingLocalLabel = myLicenseDataBuilder
				.getMessage(ResourceBundleType.INTERFACES_INUSE_CONFIGURED);
		String NoLicencedInterfaceLabel = myLicenseDataBuilder
				.getMessage(ResourceBundleType.LICENSED_INTERFACES);
		LicenceModelForUI model = new LicenceModelForUI();
		model.setMyLabel(LicenceNameLabel);
		model.setMyLabelValue(getLicenceName());
		UIModel.add(model);

		model = new LicenceModelForUI();
		model.setMyLabel(LicenceCodeLabel);
		model.setMyLabelValue(getLicenceCode().toString());
		UIModel.add(model);

		// The 909 path adds four extra rows and needs the BTS model; every other code adds only
		// the licence count row.
		if (909 != myLicenceCode.getLicenceCode()) {
			// The count is derived from the raw data together with the validity enum's own value.
			int noOfLicense = LicensingUtility.getNoOfLicense(
					getLicenceData(), getLicenceValidity().getLicenceValidity());
			model = new LicenceModelForUI();
			model.setMyLabel(NoLicensesLabel);
			model.setMyLabelValue(Integer.toString(noOfLicense));
			UIModel.add(model);
		} else {
			int noOfLicensedInterfaces;
			int noOfInterfacesInUseandConfigured;
			int noOfLicensesInUse;
			
			if(null == myBSCAndBCFRef)
			{
				try {
					// Tries getController first; if that throws EMException it falls back to
					// create, and if both fail it logs a fatal error and throws the unchecked
					// EMRuntimeException, so getDataForUI declares no checked exception.
					myBSCAndBCFRef = myLicenseDataBuilder
							.getBTSModelInterfaceRefInstance();
				} 
				catch (EMException eme) {
					EMLogger.logError(eme.getStackTrace().toString(), eme);
					try {
						myBSCAndBCFRef = myLicenseDataBuilder
								.getBTSModelInterfaceRef();
					} catch (EMException ex) {
						EMLogger
								.logFatal(
										"failed to instantiate BaseStationModelDispatcher",
										ex);
						throw new EMRuntimeException(ex,
								"failed to instantiate BaseStationModelDispatcher");
					}
				}
			}
		    // Must run before the verifyLicenseDataBasedOnPIUType calls below, which depend on the
		    // TRS type read here.
		    myTRSType = myBSCAndBCFRef.getTRSType();
			
			model = new LicenceModelForUI();
			model.setMyLabel(LicenceValidityLabel);
			model.setMyLabelValue(getLicenceValidity().toString());
			UIModel.add(model);

			model = new LicenceModelForUI();
			model.setMyLabel(NoLicensesLabel);
			model.setMyLabelValue(verifyLicenseDataBasedOnPIUType(Integer
					.valueOf(getLicenceData()).toString()));
			UIModel.add(model);

			int noOfLicenses = getLicenceData();

			// When the helper returns N/A, the licensed-interface count is 0; otherwise it is data
			// times two plus two, so data 3 gives 8.
			if ("N/A"
					.equalsIgnoreCase(verifyLicenseDataBasedOnPIUType(Integer
							.valueOf(noOfLicenses).toString()))) {
				noOfLicensedInterfaces = 0;
			} else {
				noOfLicensedInterfaces = (noOfLicenses * 2) + 2;
			}
			noOfInterfacesInUseandConfigured = getAdditionalData();

			// Odd values are rounded up to even before the licences in use are derived: 5 becomes
			// 6, giving (6 - 2) / 2 = 2, while 1 becomes 2 and gives 0; values below 2 give 0.
			if (noOfInterfacesInUseandConfigured % 2 != 0)
				noOfInterfacesInUseandConfigured++;

			if (2 <= noOfInterfacesInUseandConfigured)
				noOfLicensesInUse = (((noOfInterfacesInUseandConfigured) - 2) / 2);
			else
				noOfLicensesInUse = 0;

			model = new LicenceModelForUI();
			model.setMyLabel(NoLicInUseLabel);
			model.setMyLabelValue(verifyLicenseDataBasedOnPIUType(Integer
					.valueOf(noOfLicensesInUse).toString()));
			UIModel.add(model);

			model = new LicenceModelForUI();
			model.setMyLabel(NoInterfacesTerminatingLocalLabel);
			model.setMyLabelValue(verifyLicenseDataBasedOnPIUType(Integer
					.valueOf(getAdditionalData()).toString()));
			// Shows the raw additional data, not the value rounded up above.
			UIModel.add(model);

			model = new LicenceModelForUI();
			model.setMyLabel(NoLicencedInterfaceLabel);
			model.setMyLabelValue(verifyLicenseDataBasedOnPIUType(Integer
					.valueOf(noOfLicensedInterfaces).toString()));
			UIModel.add(model);
		}
		// Each call ends the list with one row whose label and value are both empty strings.
		model = new LicenceModelForUI();
		model.setMyLabel("");
		model.setMyLabelValue("");
		UIModel.add(model);

		EMLogger.logMethodExit();

		return UIModel;

	}
	
	/*
	 * @param licenseData verify FSME PIU type based on the transmission type.
	 * @return licenseData returns the licence data. The licence data should be
	 *         N/A or some numeric values depending on the FSME PIU type.
	 */
	private String verifyLicenseDataBasedOnPIUType(String licenseData) {
		EMLogger.logMethodEntry();
		String licenseDataStr = null;
		// N/A is returned only when the code is 909 and the TRS type is 193; in every other case
		// the given string is returned unchanged.
		if ((909 == myLicenceCode.getLicenceCode() && (193 == myTRSType))) 	{
			licenseDataStr = "N/A";
		} else {
			licenseDataStr = licenseData;
		}
		EMLogger.logMethodExit();
		return licenseDataStr;
		
	}

	protected class LicenseDataBuilder {
		
		/**
		 * Looks up the label text for the key through TransmissionUtilities.getMessage.
		 */
		public String getMessage(ResourceBundleType key) {
			EMLogger.logMethodEntry();
			String label = null;
			label = TransmissionUtilities.getMessage(key);
			EMLogger.logMethodExit();
			return label;
		}
		
		
		/**
		 * Fallback path that obtains the dispatcher through the create call on
		 * getCreateControllerInstance() and casts the result to BTSModelInterface.
		 */
		public BTSModelInterface getBTSModelInterfaceRef() throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return (BTSModelInterface) ControllerRepository
					.getCreateControllerInstance().create(
							ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		}
		
		/**
		 * First choice in getDataForUI; it obtains the dispatcher through
		 * ControllerRepository.getController and casts the result to BTSModelInterface.
		 */
		public BTSModelInterface getBTSModelInterfaceRefInstance() throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return (BTSModelInterface) ControllerRepository
					.getController( ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		}
	}

}
