/*
 * Names three classification rules by string keys ("vlanId", "pBits", "dscp"), which toString
 * returns and getTrafficClassificationRuleEnum parses back.
 */
package com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview;

public enum TrafficClassificationRuleEnum {
	Vlan_Id("vlanId"), pBits("pBits"), DSCP("dscp");

	private String val;

	private TrafficClassificationRuleEnum(String val) {
		this.val = val;
	}

	@Override
	public String toString() {
		return getStringVal();
	}

	public String getStringVal() {
		return val;
	}

	/**
	 * Matches the key exactly, not the constant name: "Vlan_Id" or "DSCP" throw
	 * IllegalArgumentException, as does null.
	 */
	public static TrafficClassificationRuleEnum getTrafficClassificationRuleEnum(String val) {
		for (TrafficClassificationRuleEnum valEnum : values()) {
			if (valEnum.getStringVal().equals(val)) {
				return valEnum;
			}
		}
		throw new IllegalArgumentException("No enum const TrafficClassificationRuleEnum." + val);
	}
}
