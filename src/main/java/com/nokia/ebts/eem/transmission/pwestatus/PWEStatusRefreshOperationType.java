/*
 * Four distinct constant instances serve as refresh operation markers; they carry no data, so they
 * can be told apart only by reference identity.
 */
package com.nokia.ebts.eem.transmission.pwestatus;

public class PWEStatusRefreshOperationType {
	
	public static final PWEStatusRefreshOperationType OPERATION_TYPE_1 = new PWEStatusRefreshOperationType();
	public static final PWEStatusRefreshOperationType OPERATION_TYPE_2 = new PWEStatusRefreshOperationType();
	public static final PWEStatusRefreshOperationType OPERATION_TYPE_3 = new PWEStatusRefreshOperationType();
	public static final PWEStatusRefreshOperationType OPERATION_TYPE_4 = new PWEStatusRefreshOperationType();

}
