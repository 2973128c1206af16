package com.nokia.ebts.eem.common.beangenerationframework;

import java.util.ArrayList;

/**
 *
 * @generated
 */
public class EACInputLineStatesBean
{
	private ArrayList<SystemModuleEACInputLineStatesBean> mySystemModuleEACInputLineStatesBeanList = new ArrayList<SystemModuleEACInputLineStatesBean>();
	private ArrayList<RadioModuleEACInputLineStatesBean> myRadioModuleEACInputLineStatesBeanList = new ArrayList<RadioModuleEACInputLineStatesBean>();

	/**
	 * @return the mySystemModuleEACInputLineStatesBeanList
	 */
	public ArrayList<SystemModuleEACInputLineStatesBean> getSystemModuleEACInputLineStatesBeanList()
	{
		return mySystemModuleEACInputLineStatesBeanList;
	}

	/**
	 * @generated
	 * @return the myRadioModuleEACInputLineStatesBeanList
	 */
	public ArrayList<RadioModuleEACInputLineStatesBean> getRadioModuleEACInputLineStatesBeanList()
	{
		return myRadioModuleEACInputLineStatesBeanList;
	}

	/**
	 * @generated
	 * @param argSystemModuleEACInputLineStatesBeanList
	 *            the value to set
	 */
	public void setSystemModuleEACInputLineStatesBeanList(
			ArrayList<SystemModuleEACInputLineStatesBean> argSystemModuleEACInputLineStatesBeanList)
	{
		mySystemModuleEACInputLineStatesBeanList = argSystemModuleEACInputLineStatesBeanList;
	}

	/**
	 * @generated
	 * @param argRadioModuleEACInputLineStatesBeanList
	 *            the value to set
	 */
	public void setRadioModuleEACInputLineStatesBeanList(
			ArrayList<RadioModuleEACInputLineStatesBean> argRadioModuleEACInputLineStatesBeanList)
	{
		myRadioModuleEACInputLineStatesBeanList = argRadioModuleEACInputLineStatesBeanList;
	}
}
