/*
 * Empty base class that GPSModel extends; it declares no members.
 */
package com.nokia.em.bts.common.hwmodel;

public class UnitModel {

}
