/*
 * Holds one public integer constant that code can read without creating an instance.
 */
package com.nokia.em.bts.coreasset.message;

public class BTSMessage  {
    public static final int TIMEOUT = 12345;

}
