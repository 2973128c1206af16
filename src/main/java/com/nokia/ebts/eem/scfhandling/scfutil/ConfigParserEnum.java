/*
 * Constants for the names the configuration parser works with: XML element and attribute names,
 * rule and check names, separators, boolean literals, file names and a package prefix. Each
 * constant stores its text, which getStringType returns.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

public enum ConfigParserEnum 
{
	CMDATA("cmData"),
	TYPE("type"),
	ISRMC("isRMC"),
	VALIDATION ("validation"),
	MANAGED_OBJECT ("managedObject"),
	NAME("name"),
	PARAM("param"),
	ID("id"),
	RESULT("result"),
	VALUE("value"),
	OPERATION("Operation"),
	ACTION_ON("actionOn"),
	COMMA(","),
	RULE("rule"),
	OR("#"),
	COLON(":"),
	LOAD("Load"),
	SAVE("Save"),
	EXISTANCE("Existence"),
	MAX_INSTANCE("MaxInstances"),
	COMPLEX_RULE("ComplexRule"),	
	MANAGED_OBJECT_NAME("managedObjectName"),
	PARAM_NAME("paramName"),
	PARAM_VALUE("paramValue"),
	RANGE_CHECK("RangeCheck"),
	MIV_CHECK("BtsMIVCheck"),
	MIV("miv"),
	UNIQUE_CHECK("UniqueCheck"),
	METHOD_RETURN_LIST("methodReturnList"),
	PARAM_PROPERTY("paramProperty"),
	SPINNER_DATA_CHECK("SpinnerDataCheck"),
	MIN_VALUE("minValue"),
	MAX_VALUE("maxValue"),
	STEP_VALUE("stepValue"),
	DEFAULT_VALUE("defaultValue"),
	MAX_CHAR_CHECK("MaxCharCheck"),
	NOT_NULLCHECK("NotNullCheck"),
	NON_EMPTYCHECK("NonEmptyCheck"),
	TRUE("true"),
	FALSE("false"),
	VALIDATE_FOR_FETCH("VALIDATEFORFETCH"),
	VALIDATE_FOR_IMPORT("VALIDATEFORIMPORT"),
	EXCEPTION("Exception"),
	PIU_PORTID_CHECK("PIUPortIDCheck"),
	PACKAGEPATH("com.nokia.ebts.eem.scfhandling.metadata."),
	INTERDEPRULE("InterdepRuleConf.xml"),	
	CMDATAPATH("CMData.xml"),
	VALIDATIONPATH("Validation.xml"),
	XMLEXT(".xml"),
	RULE_ID("ruleId"),
	CMDataSCOPE("scope"),
	CMDataID("id"),
	CMDATA_MAX_INST("maxInstances"),
	PARAM_REQ_RULE("ParamReqRule"),
	COLLECTION_CHECK("CollectionCheck"),
	MULTI_CHOICE_EXISTENCE("MultiChoiceExistence"),
	parentListName("parentListName"),
	ReleaseName("release"),
	RANGE_WITH_DEFAULT_VALUE_CHECK("RangeWithDefaultValueCheck");

	/**
	 * Text for the constant, returned by getStringType; toString still yields the constant name.
	 */
	private String configParserEnum = null;
	
	ConfigParserEnum(String configParserEnumStr)
	{
		configParserEnum = configParserEnumStr;
	}
	
	public String getStringType()
	{
		return configParserEnum;
	}
	
	/**
	 * Method converts string to corresponding enum type
	 * @param String for which enum type reqd
	 * @return Enum type of string passed
	 */
	public static ConfigParserEnum getConfigParserEnum(String configParserEnumType)
	{
		// Matches against the constant names, not the stored strings, ignoring case:
		// "max_instance" returns MAX_INSTANCE but "MaxInstances" does not match. Constants sharing
		// a stored string, such as ID and CMDataID, stay distinct because only names are compared.
		ConfigParserEnum[] values = ConfigParserEnum.values();
		for(ConfigParserEnum configParserEnum:values)
		{
			if(configParserEnum.toString().equalsIgnoreCase(configParserEnumType))
				return configParserEnum;
		}
		// Reached when nothing matched; a null argument matches nothing and then fails here with a
		// NullPointerException from toUpperCase.
		throw new IllegalArgumentException("No enum const ConfigParserEnum."+configParserEnumType.toUpperCase());
	}

}
