package com.nokia.ebts.eem.connection.ui;

/**
 * Class StateType
 * Provides the enumeration of different Field States.
 * 
  */
public final class StateType
    {
    /**
     * Field VALID of type StateType
     */
    public static final StateType VALID = new StateType("VALID");
    /**
     * Field INVALID of type StateType
     */
    public static final StateType INVALID = new StateType("INVALID");
    /**
     * Field PROGRESSING of type StateType
     */
    public static final StateType PROGRESSING = new StateType("PROGRESSING");
    /**
     * Field EMPTY of type StateType
     */
    public static final StateType EMPTY = new StateType("EMPTY");

    /**
     * Constructor StateType.
     * 
     * @param fieldStateID
     *            the field state type ID
     */
    private StateType(String fieldStateID)
        {
        // The constructor is private, so only the four constants exist. That is why the validator
        // compares states with == instead of equals.
        myFieldStateID = fieldStateID;
        }

    /**
     * Field to store the field state type ID
     */
    private String myFieldStateID;

    /**
     * Method getFieldStateID.
     * 
     * @return String
     */
    public String getFieldStateID()
        {
        // The ID is the constant's own name, for example "VALID".
        return myFieldStateID;
        }

    }
