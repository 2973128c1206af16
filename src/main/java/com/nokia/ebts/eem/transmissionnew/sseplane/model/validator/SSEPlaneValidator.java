package com.nokia.ebts.eem.transmissionnew.sseplane.model.validator;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.Validator;
import com.nokia.ebts.eem.transmissionnew.framework.validator.routines.IPValidator;
import com.nokia.ebts.eem.transmissionnew.sseplane.model.data.SSEPlane;
import com.nokia.ebts.eem.transmissionnew.sseplane.model.data.SSEPlaneData;

import java.util.ArrayList;
import java.util.List;

/**
 * The class <tt>SSEPlaneValidator</tt> validates the IP addresses of the SSE
 * planes.
 */
public class SSEPlaneValidator implements Validator<SSEPlaneData> {

	/**
	 * Must be set through set() before either validate method runs. validate(Field) and the
	 * duplicate check dereference it without a null check.
	 */
	private SSEPlaneData mySSEPlaneData;

	/**
	 * Shared by all check helpers. validateSSEPlane creates a fresh result for each plane, and
	 * each helper only mutates and returns that same object.
	 */
	private ValidationResult result;

	/**
	 * Constructor to initialize SSE plane data and validation result
	 */
	public SSEPlaneValidator() {
		mySSEPlaneData = null;
		result = null;

	}

	/**
	 * {@inheritDoc}
	 * 
	 * @param ssePlaneData {@link SSEPlaneData} data instance
	 */
	public void set(SSEPlaneData ssePlaneData) {
		mySSEPlaneData = ssePlaneData;
	}

	/**
	 * Called when the whole data model need to be validated.
	 * 
	 * @return always null
	 */
	@Override
	public List<ValidationResult> validate() {
		// Whole-model validation is not done here; callers get null, not an empty list.
		return null;
	}

	/**
	 * Gets executed when SSE plane table data is changed. Based on the changed
	 * data and all rows in SSE plane table, the validation is enforced
	 * 
	 * @param field {@link Field} validation filed object
	 * @return list of {@link ValidationResult} for each row in the SSE plane
	 *         table
	 */
	@Override
	public List<ValidationResult> validate(Field field) {
		{

			// The field argument is ignored: every plane is revalidated on each change. This lets
			// a duplicate that appears or disappears in another row update that row's result too.
			List<SSEPlane> ssePlanes = mySSEPlaneData.getSSEPlanes();
			// Holds one result per plane, in the same order as getSSEPlanes(). The list is empty
			// when there are no planes.
			List<ValidationResult> validationResults = new ArrayList<ValidationResult>();

			for (SSEPlane ssePlane : ssePlanes) {

				ValidationResult validationResult = validateSSEPlane(ssePlane);
				validationResults.add(validationResult);

			}
			return validationResults;
		}
	}

	/**
	 * Called for checking for duplicate IP Address
	 * 
	 * @param IpAddress, String, the IPAddress that is to be verified
	 * @param selectedBeanID, int, the beanID of the row to be verified, i.e it
	 *            needs to be excluded for verification
	 * @return result, validationResult
	 */
	private ValidationResult checkForDuplicateIPAddress(String IpAddress,
			int selectedBeanID) {
		// selectedBeanID is the plane's SSE ID parsed back from text. Rows whose SSE ID equals
		// this plane's are skipped, so an address never matches itself.
		SSEPlane selectedSSEPlane = mySSEPlaneData.get(selectedBeanID);
		String IpAddressObject;
		String[] ipAddress = new String[mySSEPlaneData.getSSEPlanes().size()];
		boolean duplicateIPAddress = false;
		int maxRows = mySSEPlaneData.getSSEPlanes().size();
		for (int rowIndex = 0; rowIndex <= (maxRows - 1); rowIndex++)

		{
			SSEPlane ssePlane = (SSEPlane) mySSEPlaneData.getSSEPlanes().get(
					rowIndex);
			IpAddressObject = ssePlane.getSSEIP().toString();
			ipAddress[rowIndex] = IpAddressObject;

			if (!duplicateIPAddress && (ssePlane.getSSEID() != selectedSSEPlane.getSSEID())) {
				// The comparison ignores case. Once a match is found, the flag stays true for the
				// remaining rows.
				duplicateIPAddress = ipAddress[rowIndex].equalsIgnoreCase(IpAddress);
			}
		}
		if (duplicateIPAddress) {
			// Writes into the shared result, so result must already be set for the current plane.
			result.setValidationPassed(false);
			result.setErrorDescription(TransmissionUtilities
					.getMessage(ResourceBundleType.SSE_IP_DUPLICATE));
		}
		return result;
	}

	/**
	 * validateIPAdd - to check IP address invalid characters and invalid formats
	 * 
	 * @param IPAddress, the String, IPAddress that is to be verified
	 * @return result, validationResult
	 */
	private ValidationResult validateIPAdd(String IPAddress) {
		// The failure message is set only when the format check fails. On success, result keeps
		// its current state.
		final boolean validity = IPValidator.isValid(IPAddress);
		if (!validity) {
			result.setValidationPassed(false);
			result.setErrorDescription(TransmissionUtilities
					.getMessage(ResourceBundleType.SSE_INVALID_IP));
		}
		return result;
	}

	/**
	 * isIPLoopBack - to check whether the IP address is a loopback address
	 * 
	 * @param IPAddress, the String, IPAddress that is to be verified
	 * @return result, validationResult
	 */
	private ValidationResult isIPLoopBack(String IPAddress) {
		// This is a text prefix test, so any address text beginning with "127" is rejected, for
		// example 127.0.0.1.
		if (IPAddress.startsWith("127")) {
			result.setValidationPassed(false);
			result.setErrorDescription(TransmissionUtilities
					.getMessage(ResourceBundleType.SSE_LOOP_BACK));
		}
		return result;
	}

	/**
	 * isIPInvalidAllZeros - to check whether the IP address is invalid, i.e all
	 * zeros
	 * 
	 * @param IPAddress, the String, IPAddress that is to be verified
	 * @return result, validationResult
	 */
	private ValidationResult isIPInvalidAllZeros(String IPAddress) {
		if (IPAddress.equals("0.0.0.0")) {
			result.setValidationPassed(false);
			result.setErrorDescription(TransmissionUtilities
					.getMessage(ResourceBundleType.SSE_INVALID_ZERO));
		}
		return result;
	}

	/**
	 * isIPBroadcast - to check whether the IP address is a broadcast address,
	 * i.e 255.255.255.255
	 * 
	 * @param IPAddress, the String, IPAddress that is to be verified
	 * @return result, ValidationResult
	 */
	private ValidationResult isIPBroadcast(String IPAddress) {
		if (IPAddress.equals("255.255.255.255")) {
			result.setValidationPassed(false);
			result.setErrorDescription(TransmissionUtilities
					.getMessage(ResourceBundleType.SSE_IP_BROADCAST));
		}
		return result;
	}

	/**
	 * isIPAddBtsSubnetReserved - to check whether the IP address is BTS
	 * reserved, i.e starts with 192.168.254 or 192.168.255
	 * 
	 * @param IPAddress, the String, IPAddress that is to be verified
	 * @return result, ValidationResult
	 */
	private ValidationResult isIPAddBtsSubnetReserved(String IPAddress) {
		// This is a prefix test on the text, so both 192.168.254.x and 192.168.255.x are rejected.
		if (IPAddress.startsWith("192.168.255")
				|| IPAddress.startsWith("192.168.254")) {
			result.setValidationPassed(false);
			result.setErrorDescription(TransmissionUtilities
					.getMessage(ResourceBundleType.SSE_RESERVED_BTS));
		}
		return result;
	}

	/**
	 * validateSSEPlane - to validate a non-empty sse plane IP address for the
	 * following criteria - IP Address not valid - IP Address loop back address
	 * - IP Address all zeros - IP Address broadcast address - IP Address
	 * reserved by BTS - Duplicate IP Address
	 * 
	 * @param ssePlane, {@link SSEPlane} SSE data object
	 * @return result, ValidationResult
	 */
	private ValidationResult validateSSEPlane(SSEPlane ssePlane) {
		final SSETableField fieldToBeValidated = new SSETableField(
				"SSE IP", 1);
		final String sseId = String.valueOf(ssePlane.getSSEID());
		fieldToBeValidated.setBeanId(sseId);

		// A new result is created per plane and starts as passed. The helpers below depend on
		// this, because they only ever turn it to failed.
		result = new ValidationResult(fieldToBeValidated);
		result.setValidationPassed(true);

		String IPAddress = ssePlane.getSSEIP().toString();
		// An empty address skips every check and is reported as passed.
		if (!(IPAddress.equals(""))) {
			result = validateIPAdd(IPAddress);

			// The checks stop at the first failure, so the reported description comes from the
			// earliest failing rule. The duplicate check runs last, and only on an address that
			// passed all the others.
			if (result.isValidationPassed()) {
				result = isIPLoopBack(IPAddress);
			}
			if (result.isValidationPassed()) {
				result = isIPInvalidAllZeros(IPAddress);
			}
			if (result.isValidationPassed()) {
				result = isIPBroadcast(IPAddress);
			}
			if (result.isValidationPassed()) {
				result = isIPAddBtsSubnetReserved(IPAddress);
			}
			if (result.isValidationPassed()) {
				result = checkForDuplicateIPAddress(IPAddress,Integer.parseInt(sseId));
			}

		}
		return result;
	}
}
