package com.nokia.ebts.eem.licensing.util;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * <code>LicensingConstants</code> class defines various constants used
 * throughout EEM  applications.
 *
 */
public class LicensingConstants {
	
	/**
	 * An Enumerated type whose values represent various
	 * Operation type which can be used in Licence file.
	 * e.g. AND, OR etc.
	 *
	 */
	public enum OperationType {
		/**
		 * Lookup by text is exact and case-sensitive, so "or" maps to UNKNOWN, not OR.
		 */
		AND("AND"),
		OR("OR"),
		UNKNOWN("UNKNOWN");
		private String myOperationType;
		OperationType(String operationType){
			// Enum constructors run once per constant when the enum class is first loaded. These
			// log calls therefore happen at class initialisation, not on each lookup.
			EMLogger.logMethodEntry();
			this.myOperationType = operationType;
			EMLogger.logMethodExit();
		}
		
		/**
		 * Returns the value representing the Operation type
		 * @return String
		 */
		public String getOperationType(){
			return this.myOperationType;
		}
		
		/**
		 * Returns the enumerated type value based on the Operation type passed,
		 * or UNKNOWN if none matches
		 * @param operationType String
		 * @return OperationType
		 */
		public static OperationType getOperationType(String operationType){
			EMLogger.logMethodEntry();
			// equals is called on the constant's text, so a null argument never matches and yields
			// UNKNOWN without an exception. The text "UNKNOWN" itself also maps to UNKNOWN.
			OperationType returnOperationType = null;
			for(OperationType operationTypeConst:OperationType.values()){
				if(operationTypeConst.getOperationType().equals(operationType)){
					returnOperationType = operationTypeConst;
					break;
				}
			}
			if(null == returnOperationType) {
				returnOperationType = UNKNOWN;
			}
			EMLogger.logMethodExit();
			return returnOperationType;
		}
	}
	
	/**
	 * An Enumerated type whose values represent various
	 * validity of licence that has been installed.
	 *
	 */
	public enum LicenceValidity {
		LICENCE_VALID(true),
		LICENCE_INVALID(false);
		private boolean myLicenceValidity;
		LicenceValidity(boolean licenceValidity){
			EMLogger.logMethodEntry();
			this.myLicenceValidity = licenceValidity;
			EMLogger.logMethodExit();
		}
		
		/**
		 * Returns the value representing the Licence validity
		 * @return boolean
		 */
		public boolean getLicenceValidity(){
			return this.myLicenceValidity;
		}
		
		/**
		 * Returns the enumerated type value based on the Licence validity passed
		 * @param licenceValidity boolean
		 * @return LicenceValidity
		 */
		public static LicenceValidity getLicenceValidity(boolean licenceValidity){
			EMLogger.logMethodEntry();
			// Both boolean values are covered by a constant, so this lookup never returns null.
			LicenceValidity returnLicenceValidity = null;
			for(LicenceValidity licenceValidityConst:LicenceValidity.values()){
				if(licenceValidityConst.getLicenceValidity() == licenceValidity){
					returnLicenceValidity = licenceValidityConst;
					break;
				}
			}
			EMLogger.logMethodExit();
			return returnLicenceValidity;
		}
		
		/**
		 * Method used to get the string representing Valid or Invalid
		 * @return String
		 */
		public String toString(){
			// The text returned here ("Valid" or "Invalid") differs from name(), so it cannot be
			// fed back to valueOf.
			EMLogger.logMethodEntry();
			String licenceValidity;
			if(this.myLicenceValidity){
				licenceValidity = "Valid";
			}
			else{
				licenceValidity = "Invalid";
			}
			EMLogger.logMethodExit();
			return licenceValidity;
		}
	}
	
	/**
	 * An Enumerated type whose values represent various
	 * XML text used in Licence file.
	 *
	 */
	public enum XMLText{
		
		/**
		 * Matching in fetchXMLText is exact and case-sensitive. For example, "Name" maps to NAME,
		 * but "NAME" gives INVALID_XML_TAG.
		 */
		FEATURESET("FEATURESET"),
		LICENCE_RULE("LICENCERULE"),
		NAME("Name"),
		CODE("Code"),
		RULE("Rule"),
		LICENCE_FEATURE("LICENCEFEATURE"),
		AND("AND"),
		OR("OR"),
		LICENCE("LICENCE"),
		LICENCESET("LICENCESET"),
		OPERATION("OPERATION"),
		FEATURE("FEATURE"),
		LICENCERULESET("LICENCERULESET"),
		LICENSING("LICENSING"),
		/**
		 * The text "INVALID_XML_TAG" maps to this constant itself, the same result as an
		 * unrecognised tag.
		 */
		INVALID_XML_TAG("INVALID_XML_TAG"),
		MIV("miv");
		
		//String representing XML text
		private String myXmlText = null;
		
		/**
		 * 
		 * @param xmlText String representing xml tag
		 */
		XMLText(String xmlText){
			EMLogger.logMethodEntry();
			this.myXmlText = xmlText;
			EMLogger.logMethodExit();
		}
		
		/**
		 * Method to get xml tag
		 * @return String
		 */
		public String getXMLText(){
			return this.myXmlText ;
		}
		
		/**
		 * Returns the enumerated type value matching the xml text passed,
		 * or INVALID_XML_TAG if none matches
		 * @param xmlText String
		 * @return XMLText
		 */
		public static XMLText fetchXMLText(String xmlText){
			EMLogger.logMethodEntry();
			XMLText returnXMLText = null;
			for(XMLText xmlTextConst:XMLText.values()){
				// equals is called on the constant's text, so a null argument falls through to
				// INVALID_XML_TAG instead of throwing.
				if(xmlTextConst.getXMLText().equals(xmlText)){
					returnXMLText = xmlTextConst;
					break;
				}
			}
			if(null == returnXMLText) {
				returnXMLText = INVALID_XML_TAG;
			}
			EMLogger.logMethodExit();
			return returnXMLText;
		}
	}
	
	/**
	 * An Enumerated type whose values represent various
	 * Licence code used in Licence file.
	 *
	 */
	public enum DefaultLicenceCode {
		
		/**
		 * The single default licence code has the value 0.
		 */
		DEFAULT_LICENCE_CODE(0);
		private int myLicenceCode;
		private DefaultLicenceCode(int licenceCode){
			EMLogger.logMethodEntry();
			myLicenceCode = licenceCode;
			EMLogger.logMethodExit();
		}
		public int getDefaultLicenceCode(){
			return myLicenceCode;
		}
	}
	
	/**
	 * An Enumerated type whose values represent various
	 * feature type used in Licence file.
	 *
	 */
	public enum AllFeature {
		
		ALL_FEATURE("AllFeature");
		private String myAllFeature ;
		private AllFeature(String allFeature){
			EMLogger.logMethodEntry();
			this.myAllFeature = allFeature;
			EMLogger.logMethodExit();
		}
		public String getAllFeature(){
			return myAllFeature;
		}
	}
	
	/**
	 * An Enumerated type whose values represent various
	 * unit size values used in Licence file.
	 *
	 */
	public enum UNITSIZE{
		/**
		 * Only one unit size is defined, with the value 1.
		 */
		SIZE_VALUE_1(1) ;
		private int size;
		 private UNITSIZE(int size){
			this.size = size;
		}
		
		public int getUnitSize() {
			return this.size;
		}
	}
	
	/**
	 * An Enumerated type whose values represent various
	 * Licence Info type.
	 *
	 */
	public enum LicenceInfoType {
		KNOWN("Known"),
		UNKNOWN("Unknown"),
		DISCARDED("Discarded");
		private String myLicenceInfoType;
		LicenceInfoType(String licenceInfoType){
			EMLogger.logMethodEntry();
			this.myLicenceInfoType = licenceInfoType;
			EMLogger.logMethodExit();
		}
		
		/**
		 * Returns the value representing the Licence Info type
		 * @return String
		 */
		public String getLicenceInfoType(){
			return this.myLicenceInfoType;
		}
		
		/**
		 * Returns the enumerated type value based on the Licence Info type passed
		 * @param licenceInfoType String
		 * @return LicenceInfoType
		 */
		public static LicenceInfoType getLicenceInfoType(String licenceInfoType){
			EMLogger.logMethodEntry();
			// Unlike the OperationType and XMLText lookups, there is no fallback here. Unmatched
			// input, including null or a different case such as "known", returns null, so callers
			// must check the result.
			LicenceInfoType returnLicenceInfoType = null;
			for(LicenceInfoType licenceInfoTypeConst:LicenceInfoType.values()){
				if(licenceInfoTypeConst.getLicenceInfoType().equals(licenceInfoType)){
					returnLicenceInfoType = licenceInfoTypeConst;
					break;
				}
			}
			EMLogger.logMethodExit();
			return returnLicenceInfoType;
		}
	}
	
	/**
	 * An Enumerated type whose values represent various
	 * State.
	 *
	 */
	public enum State {
		/**
		 * The int values are exposed only through getSate(): NOT_WAITING is 0 and WAITING is 1.
		 */
		NOT_WAITING(0),
		WAITING(1);
		private int myState;
		State(int myState){
			EMLogger.logMethodEntry();
			this.myState = myState;
			EMLogger.logMethodExit();
		}
		public int getSate(){
			return this.myState;
		}
	}
	
	/**
	 * An enumerated type to hold the priority values for the consequence actions.
	 *
	 */
	public enum ViolationConsequencePriority{
		/**
		 * A lower number means a higher priority: HIGH_PRIORITY is 1 and LOW_PRIORITY is 2, so an
		 * ascending sort by value puts high-priority consequences first.
		 */
		HIGH_PRIORITY(1),
		LOW_PRIORITY(2);
		private int myViolationConsequencePriority;
		ViolationConsequencePriority(int myViolationConsequencePriority){
			EMLogger.logMethodEntry();
			this.myViolationConsequencePriority = myViolationConsequencePriority;
			EMLogger.logMethodExit();
		}
		public int getViolationConsequencePriorityValue(){
			return this.myViolationConsequencePriority;
		}
	}
}
