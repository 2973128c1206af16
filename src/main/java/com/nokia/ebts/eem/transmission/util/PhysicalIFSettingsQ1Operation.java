/*
 * Lists the fetch and send operation modes as bare enum constants with no fields or methods; their
 * ordinals follow declaration order, so inserting a constant shifts the ordinal of every constant
 * after it.
 */
package com.nokia.ebts.eem.transmission.util;

public enum PhysicalIFSettingsQ1Operation {
	FetchAll,
	FetchOnlyTXRx,
	FetchEthernetPortDisplayPropForFE1,
	FetchEthernetPortDisplayPropForSFP,
	FetchEthernetPortDisplayPropForFE2,
	FetchEthernetPortDisplayPropForFE1FE2,
	FetchEthernetPortDisplayPropForFE2SFP,
	FetchEthernetPortDisplayPropForFE1SFP,
	FetchEthernetPortDisplayPropForFE1FE2SFP,
	SendPIUModeType,
	SendAll,
	SendPIUModeTypeAndSendAll,
	FetchEthernetPropForFE1FE2Only,
	FetchAllForPAoPSN,
	FetchLinkSpeed,
	FetchClockMode,
	FetchClockModeSelection,
	FetchAutoNegotiation,
	FetchOnlyForFE1,
	FetchOnlyForSFP,
	FetchVLANPBitsForSFP,
	FetchVLANPBitsForFE1,
	SendVLANPBits,
}
