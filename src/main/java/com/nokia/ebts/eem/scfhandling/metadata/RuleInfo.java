package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;

import java.util.Vector;

/**
 * This class contains all the information required for
 * tag rules, mo rules and system rules to perform
 * validation.Every tagInfo specific information like
 * tagName,tagOperation,tagValue,cmData will be stored
 * in this class object.
 */
public class RuleInfo {

    /**
     * Holds one tag's data for tag, MO and system rules; every field starts null, 0 or false
     * except paramRequired, which starts true.
     */
    private String moName = null; // Name of the MO to which the parsed tag belongs

    private String paramName = null; //Name of the tag parsed from SCF file

    private String paramValue = null; //Value of the tag parsed from SCF file

    private FileType fileType = null; //Name of the parsed SCF file type

    private MoAttributeTagOperationValueType moOperation = null; //Operation defined for it in metadata file

    private String cmDataName = null;  //Name of the cmData file for one phy line

    private int moOccurance = 0; //Occurrence of the mo to which the tag belongs

    private int moIndex = 0; //Index of MO if it is the part list

    /**
     * RAML CM data that rules search by MO; RxDiversitySupport reads it only when scfDataModel is
     * null.
     */
    private RAMLCMData ramlcmData = null;

    /**
     * When non-null, RxDiversitySupport validates against this model and ignores ramlcmData.
     */
    private SCFDataModel scfDataModel = null;

    /**
     * Stored as handed in, so the caller and this object share the same Vector.
     */
    private Vector<ModifiedSCFRowModel> myModifiedInfoList = null;

    /**
     * Distinguished name of the MO under validation; RxDiversitySupport compares it with equals
     * against each MO, so it must match exactly.
     */
    private String moDistName;

    /**
     * Defaults to false until setMandatory is called.
     */
    private boolean isMandatory;

    private EocSettingsItem eocSettingsItem = null;

    private RAMLItem ramlItem = null;

    /**
     * Package-private, so classes in this package can read or write it without the accessors.
     */
    String  paramListName = null;

    /**
     * Boxed, so null means no list index has been set; unboxing it to int while null throws
     * NullPointerException.
     */
    Integer paramListIndex = null;

    /**
     * Starts true, so isParamReqRulePassed reports a pass until setPramReqRule(false) is called.
     */
    boolean paramRequired = true;

    /**
     * Kept apart from moOperation although both have the same type; each has its own accessors and
     * neither updates the other.
     */
    private MoAttributeTagOperationValueType myOperationAtrb;

    /**
     * Untyped, so readers must cast it to whatever the generic rule stored.
     */
    private Object referenceObject;

    /**
     * Package-private like paramListName; direct writes skip the setter.
     */
    RAMLManagedObject ramlManagedObject = null;

    /**
     * @return the moName
     */
    public String getMoName() {
        return moName;
    }

    /**
     * @param moName the moName to set
     */
    public void setMoName(final String moName) {
        this.moName = moName;
    }

    /**
     * @return the ramlManagedObject
     */
    public RAMLManagedObject getRamlManagedObject() {
        return ramlManagedObject;
    }

    /**
     * @param myRamlManagedObject the ramlManagedObject to set
     */
    public void setRamlManagedObject(final RAMLManagedObject myRamlManagedObject) {
        ramlManagedObject = myRamlManagedObject;
    }

    /**
     * @return the paramName
     */
    public String getParamName() {
        return paramName;
    }

    /**
     * @param paramName the paramName to set
     */
    public void setParamName(final String paramName) {
        this.paramName = paramName;
    }

    /**
     * @return the paramValue
     */
    public String getParamValue() {
        return paramValue;
    }

    /**
     * @param paramValue the paramValue to set
     */
    public void setParamValue(final String paramValue) {
        this.paramValue = paramValue;
    }

    /**
     * @return the fileType
     */
    public FileType getFileType() {
        return fileType;
    }

    /**
     * @param fileType the fileType to set
     */
    public void setFileType(final FileType fileType) {
        this.fileType = fileType;
    }

    /**
     * @return the moOperation
     */
    public MoAttributeTagOperationValueType getMoOperation() {
        return moOperation;
    }

    /**
     * @param moOperation the moOperation to set
     */
    public void setMoOperation(final MoAttributeTagOperationValueType moOperation) {
        this.moOperation = moOperation;
    }

    /**
     * @return the moOccurance
     */
    public int getMoOccurance() {
        return moOccurance;
    }

    /**
     * @param moOccurance the moOccurance to set
     */
    public void setMoOccurance(final int moOccurance) {
        this.moOccurance = moOccurance;
    }

    /**
     * @return the moIndex
     */
    public int getMOIndex() {
        return moIndex;
    }

    /**
     * @param moIndex the moIndex to set
     */
    public void setMOIndex(final int moIndex) {
        this.moIndex = moIndex;
    }

    /**
     * @return the ramlcmData
     */
    public RAMLCMData getRamlcmData() {
        return ramlcmData;
    }

    /**
     * @param ramlcmData the ramlcmData to set
     */
    public void setRamlcmData(final RAMLCMData ramlcmData) {
        this.ramlcmData = ramlcmData;
    }

    /**
     * @return the myModifiedInfoList
     */
    public Vector<ModifiedSCFRowModel> getMyModifiedInfoList() {
        return myModifiedInfoList;
    }

    /**
     * @param myModifiedInfoList the myModifiedInfoList to set
     */
    public void setMyModifiedInfoList(final Vector<ModifiedSCFRowModel> myModifiedInfoList) {
        this.myModifiedInfoList = myModifiedInfoList;
    }

    /**
     * @return the cmDataName
     */
    public String getCmDataName() {
        return cmDataName;
    }

    /**
     * @param cmDataName the cmDataName to set
     */
    public void setCmDataName(final String cmDataName) {
        this.cmDataName = cmDataName;
    }

    /**
     * @return the scfDataModel
     */
    public SCFDataModel getScfDataModel() {
        return scfDataModel;
    }

    /**
     * @param scfDataModel the scfDataModel to set
     */
    public void setScfDataModel(final SCFDataModel scfDataModel) {
        this.scfDataModel = scfDataModel;
    }

    /**
     * @return the moDistName
     */
    public String getMoDistName() {
        return moDistName;
    }

    /**
     * @param moDistName the moDistName to set
     */
    public void setMoDistName(final String moDistName) {
        this.moDistName = moDistName;
    }

    /**
     * @return the isMandatory
     */
    public boolean isMandatory() {
        return isMandatory;
    }

    /**
     * @param isMandatory the isMandatory to set
     */
    public void setMandatory(final boolean isMandatory) {
        this.isMandatory = isMandatory;
    }

    public EocSettingsItem getEOCSettingsItem() {

        return eocSettingsItem;

    }

    public void setEOCSettingsItem(final EocSettingsItem eocSettingsItem) {

        this.eocSettingsItem = eocSettingsItem;

    }

    /**
     * @return the ramlItem
     */
    public RAMLItem getRAMLItem() {
        return ramlItem;
    }

    /**
     * @param ramlItem the ramlItem to set
     */
    public void setRAMLItem(final RAMLItem ramlItem) {
        this.ramlItem = ramlItem;
    }

    public String getParamListName() {
        return paramListName;
    }

    public void setParamListName(final String paramListName) {
        this.paramListName = paramListName;
    }

    /**
     * May return null; see paramListIndex.
     */
    public Integer getParamListIndex() {
        return paramListIndex;
    }

    public void setParamListIndex(final Integer paramListIndex) {
        this.paramListIndex = paramListIndex;
    }

    public void setOperationAtrb(final MoAttributeTagOperationValueType myOperationAtrb) {
        this.myOperationAtrb = myOperationAtrb;
    }

    public MoAttributeTagOperationValueType getOperationAtrb() {
        return myOperationAtrb;
    }

    /**
     * True unless a required-parameter rule has set it to false.
     */
    public boolean isParamReqRulePassed() {

        return paramRequired;

    }

    public void setPramReqRule(final boolean paramRequired) {

        this.paramRequired = paramRequired;

    }

    /**
     * Setter of Reference object
     * @param referenceObject
     *            - contain reference object from generic rule.
     */
    public void setReferenceObject(final Object referenceObject) {
        // Unlike the other setters, this one logs method entry and exit.
        EMLogger.logMethodEntry();
        this.referenceObject = referenceObject;
        EMLogger.logMethodExit();
    }

    /**
     * Getter of Reference object
     * @return Reference object set by generic rule.
     */
    public Object getReferenceObject() {
        return referenceObject;
    }

}
