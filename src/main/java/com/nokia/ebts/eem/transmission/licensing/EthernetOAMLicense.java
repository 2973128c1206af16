/*
 * Checks whether Ethernet OAM, when its controller asks for licence checking, is covered by a
 * valid licence. checkForLicenseViolation first calls isEOAMEnable, which looks up the controller
 * in ControllerRepository. It returns an untouched status if no controller is registered or the
 * check is not required. Otherwise a null LicenseData or an invalid licence yields a violated
 * status with a cause, a consequence and a licence code.
 */
package com.nokia.ebts.eem.transmission.licensing;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.model.LicenseData;
import com.nokia.ebts.eem.licensing.model.ViolationStatus;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EthernetOAMControllerEx5;

import java.util.ArrayList;

/**
 * License checker for ethernet OAM feature.
 *         
 */
public class EthernetOAMLicense extends Licence
{

	/**
	 * Licence code reported as violated when no LicenseData is supplied.
	 */
	public static final int LICENCE_CODE = 3454;

	/**
	 * Replaced at the start of every check and returned from it.
	 */
	private ViolationStatus eomLicenseViolationStatus;

	/**
	 * Set as a side effect of each isEOAMEnable call.
	 */
	private EthernetOAMControllerEx5 ethernetOAMControllerEx5 = null;
	
	
	@Override
	public ViolationStatus checkForLicenseViolation(
			LicenseData licenceData) throws EMException {
		eomLicenseViolationStatus = new ViolationStatus();
		// The enable check comes first, so null licence data with Ethernet OAM off returns the
		// fresh status instead of a violation.
		if(!isEOAMEnable())
			return eomLicenseViolationStatus;

		// Without licence data, the code comes from LICENCE_CODE and the consequence is the BTS
		// being blocked, not only the feature failing.
		if(null == licenceData)
		{
			eomLicenseViolationStatus = new ViolationStatus();
			eomLicenseViolationStatus.setLicenceViolated(true);

			ArrayList<String> causeOfViolationList= new ArrayList<String>();
			causeOfViolationList.add("Ethernet OAM being configured have no valid licence.");
			eomLicenseViolationStatus.setCauseOfViolation(causeOfViolationList);

			ArrayList<String> consequenceOfViolationList= new ArrayList<String>();
			consequenceOfViolationList.add("This will lead to the BTS being blocked.");
			eomLicenseViolationStatus.setConsequenseMessage(consequenceOfViolationList);

			ArrayList<LicenceCode> licenceCodeList = new ArrayList<LicenceCode>();  
			licenceCodeList.add(new LicenceCode(LICENCE_CODE));
			eomLicenseViolationStatus.setViolatedLicenceList(licenceCodeList);
			return eomLicenseViolationStatus;
		}

		EMLogger.logInfo("license data info: code="+licenceData.getLicenceCode()+"  is licence available="+licenceData.getLicenceValidity().getLicenceValidity());

		// A validity flag of true means no violation; false builds the three lists, with the code
		// taken from licenceData.
		if(licenceData.getLicenceValidity().getLicenceValidity())
		{
			eomLicenseViolationStatus.setLicenceViolated(false);
		}
		else
		{
			eomLicenseViolationStatus.setLicenceViolated(true);

			ArrayList<String> causeOfViolationList= new ArrayList<String>();
			causeOfViolationList.add("Ethernet OAM being configured have no valid licence.");
			eomLicenseViolationStatus.setCauseOfViolation(causeOfViolationList);

			ArrayList<String> consequenceOfViolationList= new ArrayList<String>();
			consequenceOfViolationList.add("This will lead to Ethernet OAM feature not working.");
			eomLicenseViolationStatus.setConsequenseMessage(consequenceOfViolationList);

			ArrayList<LicenceCode> licenceCodeList = new ArrayList<LicenceCode>();  
			licenceCodeList.add(licenceData.getLicenceCode());
			eomLicenseViolationStatus.setViolatedLicenceList(licenceCodeList);

			EMLogger.logInfo("Ethernet OAM license violated = "+eomLicenseViolationStatus.isLicenceViolated());
		}
		return eomLicenseViolationStatus;
	}

	/**
	 * Check is Ethernet OAM enabled or not
	 */
	public boolean isEOAMEnable()
	{
		// The cast throws ClassCastException if another controller type is registered under this
		// id; a missing controller counts as disabled.
		ethernetOAMControllerEx5 = (EthernetOAMControllerEx5)getEOAMController();
		if (ethernetOAMControllerEx5 == null)
			return false;
		
		return ethernetOAMControllerEx5.isCheckLicense();

	}
	
	public ControllerInterface getEOAMController()
    {
    	ControllerInterface vpnController = null;
        try
        {
        	// A lookup failure is logged and turned into a null return, which isEOAMEnable treats
        	// as disabled.
        	vpnController = ControllerRepository.getController(ControllerId.ETHERNET_OAM_CONTROLLER_ID);
        }
        catch (EMException exc)
        {
            EMLogger.logError("EthernetOAMController is missing to register", exc);
        }
        return vpnController;
    }
}
