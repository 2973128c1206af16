/*
 * Holds one report row about an SCF item: parent type and name, item type, the affected item, the
 * problem text, the action taken and an INFO/ERROR status. The two constructors set every field;
 * only the seven-argument one sets the status. The string accessors log method entry and exit
 * through EMLogger, but getMyStatus does not. copy gives a shallow clone, and toString builds a
 * reflective dump of every field for logging.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.lang.reflect.Field;

public class ModifiedSCFRowModel implements Cloneable {

    public enum STATUS{
        INFO, ERROR
    }
    private String myParentType = null;
    private String myParentName = null;
    private String myItemType = null;
    private String myItemAffected = null;
    private String myProblem = null;
    private String myActionTaken = null;
    /**
     * Defaults to INFO. It changes only through the seven-argument constructor, since the class
     * has no setter for it.
     */
    private STATUS myStatus = STATUS.INFO;

    /**
     * Leaves myStatus at its INFO default, so rows built here always report INFO.
     */
    public ModifiedSCFRowModel(String myParentType, String myParentName, String myItemType, 
            String myItemAffected, String myProblem, String myActionTaken) {
        EMLogger.logMethodEntry();
        this.myParentType = myParentType;
        this.myParentName = myParentName;
        this.myItemType = myItemType;
        this.myItemAffected = myItemAffected;
        this.myProblem = myProblem;
        this.myActionTaken = myActionTaken;
        EMLogger.logMethodExit();
    }

    /**
     * The status argument comes before myActionTaken in this signature. It is stored as given, so
     * passing null leaves the row with a null status.
     */
    public ModifiedSCFRowModel(String myParentType, String myParentName, String myItemType, 
            String myItemAffected, String myProblem, STATUS status, String myActionTaken) {
        EMLogger.logMethodEntry();
        this.myParentType = myParentType;
        this.myParentName = myParentName;
        this.myItemType = myItemType;
        this.myItemAffected = myItemAffected;
        this.myProblem = myProblem;
        this.myStatus = status;
        this.myActionTaken = myActionTaken;
        EMLogger.logMethodExit();
    }

    public String getMyActionTaken() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myActionTaken;
    }

    public void setMyActionTaken(String myActionTaken) {
        EMLogger.logMethodEntry();
        this.myActionTaken = myActionTaken;
        EMLogger.logMethodExit();
    }

    public STATUS getMyStatus() {
        return myStatus;
    }

    public String getMyItemAffected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myItemAffected;
    }

    public void setMyItemAffected(String myItemAffected) {
        EMLogger.logMethodEntry();
        this.myItemAffected = myItemAffected;
        EMLogger.logMethodExit();
    }

    public String getMyItemType() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myItemType;
    }

    public void setMyItemType(String myItemType) {
        EMLogger.logMethodEntry();
        this.myItemType = myItemType;
        EMLogger.logMethodExit();
    }

    public String getMyParentName() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myParentName;
    }

    public void setMyParentName(String myParentName) {
        EMLogger.logMethodEntry();
        this.myParentName = myParentName;
        EMLogger.logMethodExit();
    }

    public String getMyParentType() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myParentType;
    }

    public void setMyParentType(String myParentType) {
        EMLogger.logMethodEntry();
        this.myParentType = myParentType;
        EMLogger.logMethodExit();
    }

    public String getMyProblem() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myProblem;
    }

    public void setMyProblem(String myProblem) {
        EMLogger.logMethodEntry();
        this.myProblem = myProblem;
        EMLogger.logMethodExit();
    }
    @Override
    public String toString() {
        // Object.toString gives "ClassName@hash", and the static dump starts with the class name
        // again. The result therefore names the class twice, followed by one "name=value" line per
        // field.
        return super.toString() + toString(this);
    }

    /**
     * super.clone copies the fields one by one, so the copy shares the same String and STATUS
     * references, which cannot be changed in place. If CloneNotSupportedException is raised, the
     * error is logged and null is returned.
     */
    public ModifiedSCFRowModel copy() {
        EMLogger.logMethodEntry();
        ModifiedSCFRowModel copyModifiedSCFRowModel = null;
        try {
            copyModifiedSCFRowModel = (ModifiedSCFRowModel) super.clone(); 
        } catch (CloneNotSupportedException e) {
            EMLogger.logFatal("Antenna Mo should be cloneable", e);
        }
        EMLogger.logMethodExit();
        return copyModifiedSCFRowModel;
    }

    /** Dumps the class name and all declared fields, including those of superclasses,
     *  one "name=value" per line.
     */
    public static String toString(Object o) {
        StringBuilder sb = new StringBuilder();
        // Starts from the runtime class, so a subclass's fields come first and the inherited
        // fields follow.
        toString(o, o.getClass(), sb);
        return o.getClass().getName() +"\n" + sb.toString();
    }

    /**
     * Appends the fields that clazz itself declares, including static ones, then recurses into the
     * superclass. For a row whose myProblem is "x", one of the lines is "myProblem=x".
     */
    private static void toString(Object o, @SuppressWarnings("rawtypes") Class clazz, StringBuilder sb) {
        Field[] fields = clazz.getDeclaredFields();
        for (int i=0; i<fields.length; i++) {
            // Needed because the fields are private, and Field.get would otherwise throw. A field
            // that still fails is logged and skipped, and the loop goes on with the next one.
            fields[i].setAccessible(true);
            try {
                sb.append(fields[i].getName() + "="
                        + fields[i].get(o) + "\n");
            }
            catch (Exception e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }
        // The recursion ends after Object, which declares no fields and has a null superclass.
        if (clazz.getSuperclass() != null)
            toString(o, clazz.getSuperclass(),sb);
    }

}
