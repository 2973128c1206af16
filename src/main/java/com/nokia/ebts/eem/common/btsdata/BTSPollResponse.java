package com.nokia.ebts.eem.common.btsdata;

/**
 * Abstract Base class for Poll Responses
 *
 */
public abstract class BTSPollResponse {

}
