/*
 * Search event carrying only its source object, with no extra data.
 */
package com.jalsalor.widgets.search;

import java.util.EventObject;

public class SearchEvent extends EventObject
{
	public SearchEvent(Object theSource)
    {
	    super(theSource);
    }
}
