package com.nokia.ebts.eem.common.beangenerationframework;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Data bean class holding the antenna port properties.
 */
public class AntennaPortPropertiesBean
{
    /**
     * The string fields start as empty strings rather than null, so a fresh bean's getters return
     * "". The setters store whatever they are given, including null, and the getters then return
     * it.
     */
    private String myModuleIdentifier = new String();
    private String myProductCode = new String();
    private String mySerialNumber = new String();
    private String myVSWRMinorAlarm = new String();
    private String myVSWRMajorAlarm = new String();
    private String myRxDiversityType = new String();
    /**
     * RxDiversityTo and RxDiversityToList are stored separately. Setting one does not update the
     * other, so a caller that fills one must keep the other in line itself.
     */
    private String myRxDiversityTo = new String();
    /**
     * The list starts empty, not null, so callers can add to a fresh bean without setting it
     * first.
     */
    private ArrayList<String> myRxDiversityToList = new ArrayList<String>();
    private String myRxDiversityFrom = new String();
    private String myPowerAmplifier = new String();
    /**
     * IncludedObjects and IncludedObjectsMap are likewise independent. Changing the string leaves
     * the map as it was.
     */
    private String myIncludedObjects = new String();
    /**
     * The map starts empty, not null. It maps a string key to a list of strings.
     */
    private HashMap<String, ArrayList<String>> myIncludedObjectsMap = new HashMap<String, ArrayList<String>>();
    private String myBeamId = new String();

    /**
     * This method returns the ModuleIdentifier.
     *
     * @return : ModuleIdentifier
     */
    public String getModuleIdentifier()
    {
        return this.myModuleIdentifier;
    }

    /**
     * This method returns the ProductCode.
     *
     * @return : ProductCode
     */
    public String getProductCode()
    {
        return this.myProductCode;
    }

    /**
     * This method returns the SerialNumber.
     *
     * @return : SerialNumber
     */
    public String getSerialNumber()
    {
        return this.mySerialNumber;
    }

    /**
     * This method returns the VSWRMinorAlarm.
     *
     * @return : VSWRMinorAlarm
     */
    public String getVSWRMinorAlarm()
    {
        return this.myVSWRMinorAlarm;
    }

    /**
     * This method returns the VSWRMajorAlarm.
     *
     * @return : VSWRMajorAlarm
     */
    public String getVSWRMajorAlarm()
    {
        return this.myVSWRMajorAlarm;
    }

    /**
     * This method returns the RxDiversityType.
     *
     * @return : RxDiversityType
     */
    public String getRxDiversityType()
    {
        return this.myRxDiversityType;
    }

    /**
     * This method returns the RxDiversityTo.
     *
     * @return : RxDiversityTo
     */
    public String getRxDiversityTo()
    {
        return this.myRxDiversityTo;
    }

    /**
     * This method returns the RxDiversityToList.
     *
     * @return : RxDiversityToList
     */
    public ArrayList<String> getRxDiversityToList()
    {
        // Returns the stored list itself, not a copy. Changes the caller makes to it change this
        // bean.
        return this.myRxDiversityToList;
    }
    /**
     * This method returns the RxDiversityFrom.
     *
     * @return : RxDiversityFrom
     */
    public String getRxDiversityFrom()
    {
        return this.myRxDiversityFrom;
    }


    /**
     * This method returns the PowerAmplifier.
     *
     * @return : PowerAmplifier
     */
    public String getPowerAmplifier()
    {
        return this.myPowerAmplifier;
    }

    /**
     * This method returns the IncludedObjects.
     *
     * @return : IncludedObjects
     */
    public String getIncludedObjects()
    {
        return this.myIncludedObjects;
    }

    /**
     * This method returns the IncludedObjectsMap.
     *
     * @return : IncludedObjectsMap
     */
    public HashMap<String, ArrayList<String>> getIncludedObjectsMap()
    {
        // Returns the stored map itself. Adding or removing entries through the result changes
        // this bean's contents.
        return this.myIncludedObjectsMap;
    }

    /**
     * This method returns the BeamId.
     *
     * @return : BeamId
     */
    public String getBeamId()
    {
        return this.myBeamId;
    }

    /**
     * This method sets the ModuleIdentifier with the argument passed to this method.
     *
     * @param argModuleIdentifier
     */
    public void setModuleIdentifier(final String argModuleIdentifier)
    {
        this.myModuleIdentifier = argModuleIdentifier;
    }

    /**
     * This method sets the ProductCode with the argument passed to this method.
     *
     * @param argProductCode
     */
    public void setProductCode(final String argProductCode)
    {
        this.myProductCode = argProductCode;
    }

    /**
     * This method sets the SerialNumber with the argument passed to this method.
     *
     * @param argSerialNumber
     */
    public void setSerialNumber(final String argSerialNumber)
    {
        this.mySerialNumber = argSerialNumber;
    }

    /**
     * This method sets the VSWRMinorAlarm with the argument passed to this method.
     *
     * @param argVSWRMinorAlarm
     */
    public void setVSWRMinorAlarm(final String argVSWRMinorAlarm)
    {
        this.myVSWRMinorAlarm = argVSWRMinorAlarm;
    }

    /**
     * This method sets the VSWRMajorAlarm with the argument passed to this method.
     *
     * @param argVSWRMajorAlarm
     */
    public void setVSWRMajorAlarm(final String argVSWRMajorAlarm)
    {
        this.myVSWRMajorAlarm = argVSWRMajorAlarm;
    }

    /**
     * This method sets the RxDiversityType with the argument passed to this method.
     *
     * @param argRxDiversityType
     */
    public void setRxDiversityType(final String argRxDiversityType)
    {
        this.myRxDiversityType = argRxDiversityType;
    }

    /**
     * This method sets the RxDiversityTo with the argument passed to this method.
     *
     * @param argRxDiversityTo
     */
    public void setRxDiversityTo(final String argRxDiversityTo)
    {
        this.myRxDiversityTo = argRxDiversityTo;
    }

    /**
     * This method sets the RxDiversityToList with the argument passed to this method.
     *
     * @param argRxDiversityToList
     */
    public void setRxDiversityToList(final ArrayList<String> argRxDiversityToList)
    {
        // Keeps the caller's list reference, so later changes to that list show through the
        // getter. Passing null makes the getter return null.
        this.myRxDiversityToList = argRxDiversityToList;
    }

    /**
     * This method sets the RxDiversityFrom with the argument passed to this method.
     *
     * @param argRxDiversityFrom
     */
    public void setRxDiversityFrom(final String argRxDiversityFrom)
    {
        this.myRxDiversityFrom = argRxDiversityFrom;
    }


    /**
     * This method sets the PowerAmplifier with the argument passed to this method.
     *
     * @param argPowerAmplifier
     */
    public void setPowerAmplifier(final String argPowerAmplifier)
    {
        this.myPowerAmplifier = argPowerAmplifier;
    }

    /**
     * This method sets the IncludedObjects with the argument passed to this method.
     *
     * @param argIncludedObjects
     */
    public void setIncludedObjects(final String argIncludedObjects)
    {
        this.myIncludedObjects = argIncludedObjects;
    }

    /**
     * This method sets the IncludedObjectsMap with the argument passed to this method.
     *
     * @param argIncludedObjectsMap
     */
    public void setIncludedObjectsMap(final HashMap<String, ArrayList<String>> argIncludedObjectsMap)
    {
        // Keeps the caller's map reference as it is. Passing null replaces the empty starting map,
        // and the getter then returns null.
        this.myIncludedObjectsMap = argIncludedObjectsMap;
    }

    /**
     * This method sets the BeamId with the argument passed to this method.
     *
     * @param argBeamId
     */
    public void setBeamId(final String argBeamId)
    {
        this.myBeamId = argBeamId;
    }
}
