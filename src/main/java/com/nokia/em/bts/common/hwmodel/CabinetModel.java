/*
 * Declares an empty cabinet class with no fields or behaviour.
 */
package com.nokia.em.bts.common.hwmodel;

public class CabinetModel {

}
