/*
 * Checks the Ethernet service-layer OAM settings held in a ServiceLayerModel, where MD entries
 * hold MA entries and each MA may have one MEP with a table of remote endpoints. validate() walks
 * that tree and returns a ResourceBundleType reason, or null when the data passes. validate(list)
 * and isRMEPTableValid check one remote endpoint table at a time. Row-level checks compare each
 * entry against the whole model, so the model given to the constructor is the shared state every
 * lookup reads. The integer -9999 is skipped by the range checks, and validate() reports it as
 * incomplete data.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.validator;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ServiceLayerOamEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.ServiceLayerModel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MAConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MDConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.RemoteEndpointData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.LevelEnum;

import java.util.ArrayList;
import java.util.List;

public class ServiceLayerDataValidator {

	/**
	 * Inclusive length bounds for a domain name; only isDomainNameValid reads them.
	 */
	private static final int MIN_NAME_LENGTH = 1;
	private static final int MAX_NAME_LENGTH = 42;
	/**
	 * Inclusive bounds for a local MEP id; isMEPIdValid lets -9999 through without applying them.
	 */
	private static final int MIN_MEP_ID = 1;
	private static final int MAX_MEP_ID = 8191;
	/**
	 * Inclusive bounds for an association VLAN id, the 12-bit range 0..4095.
	 */
	private static final int MIN_VLAN_ID = 0;
	private static final int MAX_VLAN_ID = 4095;
	/**
	 * Inclusive bounds for remote endpoint ids parsed from text, the same 1..8191 range used for
	 * MEP ids.
	 */
	private static int MIN_END_POINT_ID = 1;
	private static int MAX_END_POINT_ID = 8191;

	/**
	 * The constructor stores whatever is passed, including null. The private lookup helpers guard
	 * against null, but isDomainNameValid, validate() and the uniqueness checks need a non-null
	 * model.
	 */
	private ServiceLayerModel serviceLayerModel;
	/**
	 * Six groups of one or two hex digits, the first five each followed by '-' or ':', so
	 * "0:1a:2B:3c:4d:5e" and "00-1A-2B-3C-4D-5E" both match. Case is not normalised, so later
	 * duplicate checks compare the text exactly.
	 */
	private static final String MAC_REGEX = "(([0-9a-fA-F]){1,2}[-:]){5}([0-9a-fA-F]){1,2}";

	public ServiceLayerDataValidator(ServiceLayerModel serviceLayerModel) {
		this.serviceLayerModel = serviceLayerModel;
	}

	/**
	 * A null name is treated as valid and skips every check below, including the duplicate scan.
	 */
	public boolean isDomainNameValid(String domainName) {
		boolean isValid = true;
		if (domainName != null) {
			int nameLength = domainName.length();
			// Only non-blank names are checked; a blank or whitespace-only name passes here and is
			// rejected by isNameMandatory in validate(). The pattern allows only characters
			// 0x20..0x7F and at most 42 of them, so a 43-character name fails on this branch.
			if (domainName.trim().length() != 0
					&& !domainName.matches("[\\x20-\\x7f]{0,42}")) {
				isValid = false;
			} else if (domainName.trim().length() != 0
					&& (nameLength < MIN_NAME_LENGTH || nameLength > MAX_NAME_LENGTH)) {
				isValid = false;
			}

			// The duplicate pass is independent of the argument. It scans every pair of MD entries
			// in the model and returns false if any two share a non-blank domain name; for
			// example, names ["a","b","a"] fail at i=0, j=2.
			ArrayList<MDConfigData> mdConfigList = serviceLayerModel.getMDConfigList();
			if (isValid && mdConfigList != null) {
				for (int i = 0; i < mdConfigList.size(); i++) {
					String mdName = mdConfigList.get(i).getDomainName();	
					for (int j = 0; j < mdConfigList.size(); j++) {
						if (mdName != null && mdName.trim().length() != 0
								&& i != j
								&& (mdName.equals(mdConfigList.get(j).getDomainName()))) {
							isValid = false;
							break;
						}
					}
				}
			}	
		}
		return isValid;
	}

	/**
	 * Null, blank or whitespace-only names are accepted; non-blank names must be 0..42 characters
	 * in 0x20..0x7F. Length against the owning domain is checked separately by
	 * validateAssociationNameLength.
	 */
	public boolean isAssociationNameValid(String associationName) {
		if (associationName != null
				&& associationName.trim().length() != 0 
				&& !associationName.matches("[\\x20-\\x7f]{0,42}")) {
			return false;
		}
		return true;
	}

	/**
	 * An MA counts as complete once a MEP is attached; maConfigData must not be null.
	 */
	public boolean isMAComplete(MAConfigData maConfigData) {
		return (maConfigData.getMEPConfigData() != null);
	}

	/**
	 * Collects the MEP of every MA in every MD passed in, then fails if any two MEPs share an
	 * endpoint id other than -9999. For example, ids [3, -9999, -9999, 3] fail on the pair of 3s,
	 * while the repeated -9999 is ignored.
	 */
	public boolean isMEPIdUnique(ArrayList<MDConfigData> mdConfigList) {
		boolean isValid = true;
		if (mdConfigList != null) {

			int listSize = mdConfigList.size();
			ArrayList<MEPConfigData> mepConfigList = new ArrayList<MEPConfigData>();
			for (int i = 0; i < listSize; i++) {
				ArrayList<MAConfigData> maConfigList = mdConfigList.get(i).getMAConfigList();
				if (maConfigList != null) {
					for (int j = 0; j < maConfigList.size(); j++) {
						if (maConfigList.get(j).getMEPConfigData() != null) {
							mepConfigList.add(maConfigList.get(j).getMEPConfigData());
						}
					}
				}
			}
			if (mepConfigList != null) {
				for (int i = 0; i < mepConfigList.size(); i++) {
					int endpointId = mepConfigList.get(i).getEndpointId();
					for (int j = 0; j < mepConfigList.size(); j++) {
						int endpointIdJ = mepConfigList.get(j).getEndpointId();						
						if (endpointId != -9999 && i != j && endpointId == endpointIdJ) {
							isValid = false;
							break;
						}
					}
				}
			}
		}
		return isValid;
	}

	/**
	 * -9999 passes so that an unset id is not reported as out of range; validate() catches it
	 * earlier through isMandatoryInteger.
	 */
	public boolean isMEPIdValid(int mepId) {
		boolean isValid = true;
		if (mepId != -9999 && (mepId < MIN_MEP_ID || mepId > MAX_MEP_ID)) {
			isValid = false;
		}
		return isValid;
	}

	/**
	 * Same rule as isMEPIdValid: -9999 passes, otherwise the id must be 0..4095 inclusive, so 4096
	 * and -1 fail.
	 */
	public boolean isVlanIdValid(int vlanId) {
		boolean isValid = true;
		if (vlanId != -9999 && (vlanId < MIN_VLAN_ID || vlanId > MAX_VLAN_ID)) {
			isValid = false;
		}
		return isValid;
	}
	
	
	private boolean isNumeric(String value) {
		// Accepts an optional minus sign followed by digits that fit in an int.
		if (!value.matches("-?\\d+")) {
			return false;
		}
		// The pattern accepts a digit run of any length, so parseInt is still needed to reject
		// values outside int range; "99999999999" matches the pattern but throws here and yields
		// false. value must be non-null.
		try {
			Integer.parseInt(value);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/**
	 * Text form of the range check: the value must be non-null, parse as an int and lie in
	 * 1..8191, so "0", "8192" and "12a" all fail. Unlike the private overload, it does not look
	 * for duplicates.
	 */
	public boolean validEndPointId(String endPointId) {
		if (!isNumeric(endPointId)) {
			return false;
		}
		int id = Integer.parseInt(endPointId);
		if (id >= MIN_END_POINT_ID && id <= MAX_END_POINT_ID) {
			return true;
		}
		return false;
	}

	public boolean validMacAddress(String macAddress) {
		return macAddress.matches(MAC_REGEX);
	}
	
	/**
	 * Validates endpoint table
	 *
	 * @return boolean
	 */
	public boolean isRMEPTableValid(ArrayList<RemoteEndpointData> rmepTableData) {
		// A null or empty table counts as invalid, whereas validate(list) returns null for an
		// empty list.
		int count = rmepTableData == null ? 0 : rmepTableData.size();
		if (count == 0) {
			return false;
		}

		// If the Remote Endpoint ID is OK but the MAC is not OK (or vice versa),
		// this rmep table is not valid.
		for (int i = 0; i < count; i++) {
			RemoteEndpointData remoteEndpointData = rmepTableData.get(i);
			String endPointId = remoteEndpointData.getId();
			String macAddeess = remoteEndpointData.getMACAddress();
			// validMacAddress and validEndPointId reject blank text, so a row with both fields
			// blank also fails here and every row must be fully filled. Both fields must be
			// non-null because they are trimmed.
			if ((endPointId.trim().length() == 0 && macAddeess.trim().length() != 0) ||
			    (endPointId.trim().length() != 0 && macAddeess.trim().length() == 0) ||
			    (!validMacAddress(macAddeess)) || (!validEndPointId(endPointId))) {
				return false;
			}
		}	
		// Validate for duplicate MACs OR Endpoints
		return null == validate (rmepTableData);
	}
	
	
	/**
	 * Validates Service Layer data
	 * 
	 * @return the reason why the data is invalid, or null if it is valid
	 */
	public ResourceBundleType validate() {
		// Reads the MD list through getServiceLayerData(), while the helpers below use
		// serviceLayerModel.getMDConfigList().
		ArrayList<MDConfigData> mdConfigList = serviceLayerModel.getServiceLayerData().getMDConfigList();
		ResourceBundleType reason = null;
		if (null != mdConfigList) {
			// An empty list is an error only while service OAM is in use; otherwise it skips the
			// loop and reaches the endpoint count check.
			if(mdConfigList.isEmpty() && ServiceLayerOamEnum.TRUE == serviceLayerModel.getEthernetServiceOAMInUse()) { 
				return ResourceBundleType.INCOMPLETE_SERVICE_LAYER_DATA;
			}
			// Checks run per MD and then per MA in a fixed order: missing names, name format and
			// length, VLAN, and finally the MEP and its remote endpoint table. Each break leaves
			// only the innermost loop, so the MD loop goes on with the next domain. A later
			// domain's failure, or the count check after the loop, can therefore replace the
			// reason set here.
			for (MDConfigData mdConfigData : mdConfigList) {
				if (isNameMandatory(mdConfigData.getDomainName())) {
					reason = ResourceBundleType.INCOMPLETE_SERVICE_LAYER_DATA;
					break;
				}
				if (!isDomainNameValid(mdConfigData.getDomainName())
						|| !serviceLayerModel.validateDomainNameLength(mdConfigData)) {
					reason = ResourceBundleType.INVALID_DOMAIN_NAME;
					break;
				}

				ArrayList<MAConfigData> maConfigList = mdConfigData.getMAConfigList();
				if(null == maConfigList) {
					reason = ResourceBundleType.INCOMPLETE_SERVICE_LAYER_DATA;
					break;
				}
				if (maConfigList.isEmpty()) {
					reason = ResourceBundleType.INCOMPLETE_SERVICE_LAYER_DATA;
					break;
				}
				for (MAConfigData maConfigData : maConfigList) {
					String maName = maConfigData.getAssociationName();
					if (isNameMandatory(maName)) {
						reason = ResourceBundleType.INCOMPLETE_SERVICE_LAYER_DATA;
						break;
					}						
					// Format, the model's length rule for the owning domain, and uniqueness
					// (within this domain and across other domains of the same level) all map to
					// one INVALID_ASSOCIATION_NAME reason.
					if (!isAssociationNameValid(maName)
							|| !serviceLayerModel.validateAssociationNameLength(maName, maConfigData.getDomainId())
							|| !isMANameUniqueInMDLevel(maName, mdConfigData.getDomainId())) {
						reason = ResourceBundleType.INVALID_ASSOCIATION_NAME;
						break;
					}

					// An unset VLAN id (-9999) is reported only when getVlanStatus() is true.
					// Either way, the break skips the remaining checks for this MA and for the MAs
					// after it in this domain.
					if (isMandatoryInteger(maConfigData.getAssociationVlanId())) {
						if (serviceLayerModel.getVlanStatus()) {
							reason = ResourceBundleType.INCOMPLETE_SERVICE_LAYER_DATA;
						}
						break;
					}

					if (!isVlanIdValid(maConfigData.getAssociationVlanId())) {
						reason = ResourceBundleType.INVALID_VLAN_ID;
						break;
					}

					// Reached only after the unset and range checks, so syncVlanId never sees
					// -9999 or an out-of-range id.
					if (!serviceLayerModel.syncVlanId(maConfigData.getAssociationVlanId())) {
						reason = ResourceBundleType.VLAN_ID_NOT_SYNCHRONIZED;
						break;
					}

					MEPConfigData mepConfigData = maConfigData.getMEPConfigData();
					if (null != mepConfigData) {
						// The unset id must be caught before isMEPIdValid, which would let -9999
						// pass.
						if (isMandatoryInteger(mepConfigData.getEndpointId())) {
							reason = ResourceBundleType.INCOMPLETE_SERVICE_LAYER_DATA;
							break;
						}						
						if (!isMEPIdValid(mepConfigData.getEndpointId())) {
							reason = ResourceBundleType.INVALID_ENDPOINT_ID;
							break;
						}
						
						ArrayList<RemoteEndpointData> remoteEndpointList = mepConfigData.getRemoteEndpointList();
						// A MEP needs at least one remote endpoint row.
						if (null == remoteEndpointList || 0 == remoteEndpointList.size()) {
							reason = ResourceBundleType.INVALID_RMEP_TABLE_DATA;
							break;
						}
						
						// Validation of RMEP table data
						if(null != remoteEndpointList){
							// For each row, a MAC without an id gives END_POINT_MANDATORY, then
							// the id must be numeric and in 1..8191, then the table-wide result of
							// validate(list) is reported. That result depends only on the list and
							// the model, so it is the same for every row. id and MAC must be
							// non-null.
							for (RemoteEndpointData remoteEndpointData : remoteEndpointList) {
								String id = remoteEndpointData.getId();
								String macAddress = remoteEndpointData.getMACAddress();
								ResourceBundleType rmepTableResult = validate(remoteEndpointList);
								if (id.trim().length() == 0 && macAddress.trim().length() != 0) {
									reason = ResourceBundleType.END_POINT_MANDATORY;
									break;
								}
								if (!validEndPointId(id)) {
									reason = ResourceBundleType.INVALID_ENDPOINT_ID;
									break;
								}
								if (rmepTableResult != null) {
									reason = rmepTableResult;
									break;
								}
								
							}
							// Carries a row failure out to the MA loop.
							if (null != reason) {
								break;
							}
						}

						// Uniqueness spans every MEP in the whole model, not only this domain, and
						// is checked again for each MEP.
						if (!isMEPIdUnique(serviceLayerModel.getServiceLayerData().getMDConfigList())) {
							reason = ResourceBundleType.ENDPOINT_NOT_UNIQUE;
							break;
						}
						
						// A null port or Port_NONE counts as missing.
						if (isMandatoryPortId(mepConfigData.getEndpointEthernetInterface())) {
							reason = ResourceBundleType.INCOMPLETE_SERVICE_LAYER_DATA;
							break;
						}		
					}
					else {
						reason = ResourceBundleType.END_POINT_MANDATORY;
						break;
					}
					
				}
			}
			// Runs whenever the MD list exists and overwrites any earlier reason with
			// MORE_REP_CREATED when canAddMoreEndPoint(true) returns false.
			if (!serviceLayerModel.canAddMoreEndPoint(true)) {
				reason = ResourceBundleType.MORE_REP_CREATED;
			}
		}
		else {
			// With no MD list, the data is incomplete only while service OAM is in use; otherwise
			// null is returned.
			if(ServiceLayerOamEnum.TRUE == serviceLayerModel.getEthernetServiceOAMInUse()) {
				reason = ResourceBundleType.INCOMPLETE_SERVICE_LAYER_DATA;
			}
		}
		return reason;
	}
	
	/**
	 * True for null, empty or whitespace-only names such as "  ".
	 */
	private boolean isNameMandatory(String name) {
		boolean isMandatory = false;
		if (name == null || name.trim().length() == 0) {
			isMandatory = true;
		}
		return isMandatory;
	}
	
	/**
	 * -9999 marks an unset VLAN or endpoint id for validate().
	 */
	private boolean isMandatoryInteger(int val) {
		boolean isMandatory = false;
		if (val == -9999) {
			isMandatory = true;
		}
		return isMandatory;
	}
	
	private boolean isMandatoryPortId(PortIDType portId) {
		boolean isMandatory = false;
		if (portId == null || portId == PortIDType.Port_NONE) {
			isMandatory = true;
		}
		return isMandatory;
	}


	/** Validates endpoint table
	 * @param rmepTableData
	 * @return the first validation failure, or null if the table is valid
	 */
	public ResourceBundleType validate (ArrayList<RemoteEndpointData> rmepTableData ) {
		ResourceBundleType result = null;
		// Rows are checked in order and the first failure wins; an empty list gives null.
		// rmepTableData must be non-null.
		for (int i = 0; i < rmepTableData.size(); i++) {
			RemoteEndpointData remoteEndpointData = rmepTableData.get(i);
			String endPointId = remoteEndpointData.getId();
			String macAddeess = remoteEndpointData.getMACAddress();
			// Unlike isRMEPTableValid, this compares exact empty strings, so " " counts as filled.
			// A row with both fields empty skips this test and then fails the id check as
			// RMEP_ID_NOT_NUMERIC.
			if (("".equals(endPointId) && !"".equalsIgnoreCase(macAddeess))
					|| (!"".equals(endPointId) && "".equals(macAddeess))) {
				result = ResourceBundleType.INVALID_RMEP_TABLE_DATA;
			} else {
				result = validateRemoteEndpointData(remoteEndpointData);
			}

			if (result != null) {
				break;
			}
		}
		return result;

	}
	
	/**
	 * Validates remote end point Data
	 * @param rmep
	 * @return the validation failure, or null if the data is valid
	 */
	public ResourceBundleType validateRemoteEndpointData(RemoteEndpointData rmep){
		// The id is checked before the MAC, so a row with a bad id and a bad MAC reports only the
		// id problem.
		ResourceBundleType validateMepId = validateRemoteEndpointData(rmep, true);
		if (validateMepId != null) {
			return validateMepId;
		}
		return validateRemoteEndpointData(rmep, false);
	}
	
	private ResourceBundleType validateRemoteEndpointData(RemoteEndpointData rmep,boolean isEndPointIdValidation) {
		if (isEndPointIdValidation) {
			return validEndPointId(rmep);
		}
		return validMacAddress(rmep);
	}
	
	/**
	 * Returns RMEP_ID_NOT_NUMERIC, then RMEP_ID_OUT_OF_RANGE, RMEP_ID_DUPLICATED_MEP_ID when the
	 * id equals any local MEP id anywhere in the model, or RMEP_ID_DUPLICATED_IN_MA when another
	 * row in the same MA's remote endpoint list has the same id text.
	 */
	private ResourceBundleType validEndPointId(RemoteEndpointData rmepParam) {
		String rmepId = rmepParam.getId();
		if (!isNumeric(rmepId)) {
			return ResourceBundleType.RMEP_ID_NOT_NUMERIC;
		}
		int id = Integer.parseInt(rmepId);
		if (id >= MIN_END_POINT_ID && id <= MAX_END_POINT_ID) {
			List<MEPConfigData> mepConfigDataList = getAllMEPConfigDatas();
			for (MEPConfigData mepConfigData : mepConfigDataList) {
				if (id == mepConfigData.getEndpointId()) {
					return ResourceBundleType.RMEP_ID_DUPLICATED_MEP_ID;
				}
			}
			// Compares id text, so "05" and "5" are not duplicates here even though both parse to
			// 5. If the row is not in the model, findMA gives null and this list is empty, so only
			// the MEP id check applies.
			for (RemoteEndpointData rmep : getMEP(findMA(rmepParam))) {
				if (!rmep.equals(rmepParam)) {
					if (rmepId.equals(rmep.getId())) {
						return ResourceBundleType.RMEP_ID_DUPLICATED_IN_MA;
					}
				}
			}

			return null;
		}
		return ResourceBundleType.RMEP_ID_OUT_OF_RANGE;
	}

	/**
	 * Validates remote endpoint mac
	 * 
	 * @param rmepParam
	 * @return the validation failure, or null if the MAC is valid
	 */
	private ResourceBundleType validMacAddress(RemoteEndpointData rmepParam) {
		String mac = rmepParam.getMACAddress();
		if (!mac.matches(MAC_REGEX)) {
			return ResourceBundleType.RMEP_MAC_INVALID;
		}
		List<RemoteEndpointData> rmepList;
		// A remote endpoint is compared with the rows of its own MA. A row flagged isMep is
		// compared with the rows gathered by getMEP(int), which spans every MEP in the model.
		if (!rmepParam.isMep()) {
			rmepList = getMEP(findMA(rmepParam));
		} else {
			MDConfigData md = findMD(rmepParam);
			rmepList = getMEP(md == null ? -9999 : md.getDomainId());
		}
		for (RemoteEndpointData rmep : rmepList) {
			if (!rmep.equals(rmepParam)) {
				// Exact text comparison, so "00:1A:2B:3C:4D:5E" and "00:1a:2b:3c:4d:5e" are not
				// duplicates.
				if (mac.equals(rmep.getMACAddress())) {
					return ResourceBundleType.RMEP_MAC_DUPLICATED_IN_SERVICE;
				}
			}
		}

		return null;
	}

	/**
	 * Returns an empty list when no model is set; otherwise getMDConfigList() must be non-null,
	 * because it is iterated without a check.
	 */
	private List<MEPConfigData> getAllMEPConfigDatas() {
		List<MEPConfigData> listAllMEP = new ArrayList<>();

		if (serviceLayerModel == null) {
			return listAllMEP;
		}

		List<MDConfigData> mdConfigList = serviceLayerModel.getMDConfigList();
		for (MDConfigData mdConfigData : mdConfigList) {
			List<MAConfigData> maConfigList = mdConfigData.getMAConfigList();
			if (maConfigList != null) {
				for (MAConfigData maConfigData : maConfigList) {
					MEPConfigData mepConfigData = maConfigData
							.getMEPConfigData();
					if (mepConfigData != null) {
						listAllMEP.add(mepConfigData);
					}
				}
			}
		}

		return listAllMEP;
	}

	/**
	 * Finds the MA whose MEP holds this row in either its remote endpoint list or its rmip list,
	 * matching by equals(); returns null if there is no such MA.
	 */
	private MAConfigData findMA(RemoteEndpointData rmepParam) {
		if (serviceLayerModel == null) {
			return null;
		}

		ArrayList<MDConfigData> mdConfigList = serviceLayerModel
				.getMDConfigList();
		if (mdConfigList == null) {
			return null;
		}
		for (MDConfigData md : mdConfigList) {
			ArrayList<MAConfigData> maConfigList = md.getMAConfigList();
			if (maConfigList == null) {
				continue;
			}
			for (MAConfigData ma : maConfigList) {
				MEPConfigData mep = ma.getMEPConfigData();
				if (mep == null) {
					continue;
				}
				for (RemoteEndpointData rmep : getRemoteEndpointData(mep)) {
					if (rmep.equals(rmepParam)) {
						return ma;
					}
				}
			}
		}

		return null;
	}

	/**
	 * Remote endpoint rows come first, then rmip rows. The list is new, so adding to it leaves the
	 * MEP's own lists unchanged.
	 */
	private List<RemoteEndpointData> getRemoteEndpointData(MEPConfigData mep) {
		List<RemoteEndpointData> list = new ArrayList<>();
		if (mep.getRemoteEndpointList() != null) {
			list.addAll(mep.getRemoteEndpointList());
		}
		if (mep.getRmipList() != null) {
			list.addAll(mep.getRmipList());
		}
		return list;
	}

	/**
	 * Same search as findMA, but returns the owning MD.
	 */
	private MDConfigData findMD(RemoteEndpointData rmepParam) {
		if (serviceLayerModel == null) {
			return null;
		}

		ArrayList<MDConfigData> mdConfigList = serviceLayerModel
				.getMDConfigList();
		if (mdConfigList == null) {
			return null;
		}
		for (MDConfigData md : mdConfigList) {
			ArrayList<MAConfigData> maConfigList = md.getMAConfigList();
			if (maConfigList == null) {
				continue;
			}
			for (MAConfigData ma : maConfigList) {
				MEPConfigData mep = ma.getMEPConfigData();
				if (mep == null) {
					continue;
				}
				for (RemoteEndpointData rmep : getRemoteEndpointData(mep)) {
					if (rmep.equals(rmepParam)) {
						return md;
					}
				}
			}
		}

		return null;
	}

	/**
	 * Returns only the remote endpoint list of the MA's MEP, not its rmip list; the result is
	 * empty for a null MA or an MA without a MEP.
	 */
	private List<RemoteEndpointData> getMEP(MAConfigData ma) {
		List<RemoteEndpointData> result = new ArrayList<>();

		MEPConfigData mepConfig;
		if (ma == null || (mepConfig = ma.getMEPConfigData()) == null) {
			return result;
		}
		ArrayList<RemoteEndpointData> rmepList = mepConfig
				.getRemoteEndpointList();
		if (rmepList != null) {
			result.addAll(rmepList);
		}

		return result;
	}

	/**
	 * Gathers the remote endpoint lists of every MEP in every MD of the model; empty when there is
	 * no model or MD list.
	 */
	private List<RemoteEndpointData> getMEP(int domainId) {
		List<RemoteEndpointData> result = new ArrayList<>();

		if (serviceLayerModel == null) {
			return result;
		}

		ArrayList<MDConfigData> mdConfigList = serviceLayerModel
				.getMDConfigList();
		if (mdConfigList == null) {
			return result;
		}
		for (MDConfigData md : mdConfigList) {
			ArrayList<MAConfigData> maConfigList = md.getMAConfigList();
			if (maConfigList == null) {
				continue;
			}
			for (MAConfigData ma : maConfigList) {
				MEPConfigData mep = ma.getMEPConfigData();
				ArrayList<RemoteEndpointData> rmepList;
				if (mep != null) {
					if ((rmepList = mep.getRemoteEndpointList()) != null) {
						result.addAll(rmepList);
					}
				}
			}
		}

		return result;
	}

	
	/**
	 * Counts MEPs across the whole model whose endpoint id equals mepId, skipping -9999, and is
	 * true only for exactly one match. With ids [5, 5, 7], 7 gives true, 5 gives false (two
	 * matches) and 9 gives false (none). A null MD list gives true.
	 */
	public boolean isMEPIdUniqueInMDLevel(int mepId) {
		ArrayList<MDConfigData> mdConfigList = serviceLayerModel
				.getMDConfigList();
		if (null != mdConfigList) {
			ArrayList<MEPConfigData> mepConfigList = new ArrayList<MEPConfigData>();
			for (MDConfigData mdConfig : mdConfigList) {
				ArrayList<MAConfigData> maConfigList = mdConfig
						.getMAConfigList();
				if (maConfigList != null) {
					for (MAConfigData maConfig : maConfigList) {
						if (maConfig.getMEPConfigData() != null) {
							mepConfigList.add(maConfig.getMEPConfigData());
						}
					}
				}
			}
			int count = 0;
			for (MEPConfigData mepConfig : mepConfigList) {
				if (mepConfig.getEndpointId() != -9999) {
					if (mepId == mepConfig.getEndpointId()) {
						count++;
					}
				}
			}
			return count == 1;

		}

		return true;
	}

	/**
	 * maName must be non-null.
	 */
	public boolean isMANameUniqueInMDLevel(String maName, int mdId) {
		ArrayList<MDConfigData> mdConfigList = serviceLayerModel.getMDConfigList();
		if (null != mdConfigList) {
			LevelEnum domainLevel = null;
			for (MDConfigData mdConfig : mdConfigList) {
				ArrayList<MAConfigData> maConfigList = mdConfig.getMAConfigList();
				// In the MD with this id, the MA being checked counts itself, so more than one
				// match means a duplicate inside the domain. The domain's level is recorded for
				// the next pass.
				if (mdId == mdConfig.getDomainId()) {
					if (maConfigList != null) {
						int count = 0;
						for (MAConfigData maConfig : maConfigList) {
							if (!"".equals(maName)) {
								if (maName.equals(maConfig.getAssociationName())) {
									count++;
								}
							}
						}
						if (count > 1) {
							return false;
						}

						domainLevel = mdConfig.getDomainLevel();
					}
				}
			}

			// A same-named MA in any other domain at the same level also makes the name
			// non-unique. An empty name skips every comparison and passes.
			ArrayList<MAConfigData> maConfigList = new ArrayList<MAConfigData>();
			for (MDConfigData mdConfig : mdConfigList) {
				if (mdId != mdConfig.getDomainId() && mdConfig.getDomainLevel() == domainLevel) {
					if (null != mdConfig.getMAConfigList()) {
						maConfigList.addAll(mdConfig.getMAConfigList());
					}
				}
			}
			for (MAConfigData maConfigData : maConfigList) {
				if (!"".equals(maName)) {
					if (maName.equals(maConfigData.getAssociationName())) {
						return false;
					}
				}
			}
		}

		return true;
	}
	
	/**
	 * Delegates to the model; with no model set, every length is accepted.
	 */
	public boolean validateAssociationNameLength(String associationName, int domainId) {
		if (serviceLayerModel != null) {
			return serviceLayerModel.validateAssociationNameLength(associationName, domainId);
		}
		return true;
	}

	/**
	 * Same delegation for domain names; true when no model is set.
	 */
	public boolean validateDomainNameLength(MDConfigData mdConfigData) {
		if (serviceLayerModel != null) {
			return serviceLayerModel.validateDomainNameLength(mdConfigData);
		}
		return true;
	}
	
}
