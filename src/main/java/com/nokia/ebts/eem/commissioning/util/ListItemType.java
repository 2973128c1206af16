/*
 * Four list item states, error, selected, exist and notExist, each holding a fixed string that
 * getListItemTypeStr returns; the private constructor keeps the set closed.
 */
package com.nokia.ebts.eem.commissioning.util;

public class ListItemType
{
    public static ListItemType ERROR     = new ListItemType("error");
    public static ListItemType SELECTED  = new ListItemType("selected");
    public static ListItemType EXIST     = new ListItemType("exist");
    public static ListItemType NOT_EXIST = new ListItemType("notExist");
    private final String myListItemTypeStr;

    private ListItemType(String str)
    {
        myListItemTypeStr = str;
    }

    public String getListItemTypeStr()
    {
        return myListItemTypeStr;
    }

}
