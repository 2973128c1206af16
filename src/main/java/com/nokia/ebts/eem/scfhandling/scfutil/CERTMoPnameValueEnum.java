package com.nokia.ebts.eem.scfhandling.scfutil;

/**
 * enum class to hold the enum values for CERT Mo pname values
 * 
 */
public enum CERTMoPnameValueEnum {
	
	//Values in enum
	CMP_DIR("cmpDirectory"), 
	CMP_SERVER_IP("cmpServerIpAddress"), 
	CMP_SERVER_PORT("cmpServerPort"), 
	CMP_SUBJECT_NAME("cmpSubjectName");
	
	private String certMoPnameValueEnum = null;
	
	private CERTMoPnameValueEnum(String certMoPnameValueEnumStr){
		certMoPnameValueEnum = certMoPnameValueEnumStr;
	}
	
	/**
	 * Gives the parameter name, e.g. "cmpServerPort" for CMP_SERVER_PORT, not the constant name.
	 */
	@Override
	public String toString(){
		return certMoPnameValueEnum;
	}
}
