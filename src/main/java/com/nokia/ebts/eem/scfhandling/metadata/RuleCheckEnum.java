package com.nokia.ebts.eem.scfhandling.metadata;

/**
 * This enum holds set of possible rule check values.
 * <p>
 * Java class for RuleCheckEnum.
 * 
 */

public enum RuleCheckEnum {
	
	MANDATORY("Mandatory"),
	IGNORE("Ignore"),
	OPTIONAL("Optional"),
	MANDATORYIGNORED("MandatoryIgnored"),
	OPTIONALIGNORED("OptionalIgnored");
	private String ruleCheckEnum = null;
	
	/**
	 * 
	 * This is a constructor for the enum RuleCheckEnum
	 * @param ruleCheckEnumStr
	 */
	RuleCheckEnum(String ruleCheckEnumStr) {
		this.ruleCheckEnum = ruleCheckEnumStr;
	}
	
	/**
	 * 
	 * This method is to get the StringType.
	 * @return
	 */
	public String getStringType() {
		return this.ruleCheckEnum;
	}
	
	/**
	 * 
	 * This method is to get the ruleCheckEnum.
	 * @param ruleCheckEnumType
	 * @return
	 */
	public static RuleCheckEnum getRuleCheckEnum(String ruleCheckEnumType) {
		for (RuleCheckEnum ruleCheckEnum : RuleCheckEnum.values()) {
			// Matches the constant name without regard to case, not the display string. So
			// "mandatoryignored" matches MANDATORYIGNORED, but "Mandatory Ignored" does not.
			if (ruleCheckEnum.toString().equalsIgnoreCase(ruleCheckEnumType)) {
				return ruleCheckEnum;
			}
		}
		// A null argument matches nothing and then throws NullPointerException here, from
		// toUpperCase.
		throw new IllegalArgumentException("No enum const " + "RuleCheckEnum" + ruleCheckEnumType.toUpperCase());
	}

}
