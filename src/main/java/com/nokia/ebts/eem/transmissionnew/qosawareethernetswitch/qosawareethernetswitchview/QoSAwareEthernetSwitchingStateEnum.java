/*
 * Maps the two switching states to the strings "true" and "false", which toString returns for
 * display and getEnum parses back into a constant.
 */
package com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview;

public enum QoSAwareEthernetSwitchingStateEnum {
	ENABLED("true"), DISABLED("false");
	private String qosComponent;

	private QoSAwareEthernetSwitchingStateEnum(String qosComponent) {
		this.qosComponent = qosComponent;
	}

	@Override
	public String toString() {
		return qosComponent;
	}

	/**
	 * Matching is exact and case-sensitive, so "TRUE", "yes" or null finds no constant and throws
	 * IllegalArgumentException.
	 */
	public static QoSAwareEthernetSwitchingStateEnum getEnum(final String name) {
		for (QoSAwareEthernetSwitchingStateEnum qosEnum : values()) {
			if (qosEnum.toString().equals(name)) {
				return qosEnum;
			}
		}
		throw new IllegalArgumentException("No enum const qosEnum." + name);

	}
}
