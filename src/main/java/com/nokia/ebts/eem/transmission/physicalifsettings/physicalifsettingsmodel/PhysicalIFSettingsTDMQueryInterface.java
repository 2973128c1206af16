/*
 * Declares no methods, so implementing it places no requirements on a class.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

public interface PhysicalIFSettingsTDMQueryInterface {
}
