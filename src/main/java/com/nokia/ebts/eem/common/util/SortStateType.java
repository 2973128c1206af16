package com.nokia.ebts.eem.common.util;

/**
 * Tells DynamicTextGenerator whether a parameter list is sorted before it fills the tokens.
 */
public enum SortStateType
{
    /** The list is sorted in natural order first. */
    ORDERED,

    /** The list is used in the order given. */
    UNORDERED
}
