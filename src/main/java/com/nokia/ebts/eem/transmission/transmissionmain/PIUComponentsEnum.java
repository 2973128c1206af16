package com.nokia.ebts.eem.transmission.transmissionmain;

/** This enum is used as a selector for component which can be added to PIU */
public enum PIUComponentsEnum
{
	TDM,
	PAoTDM,
	PWE,
	PAoPSN,
        PWE_relay,
        PAoPSN_relay
}
