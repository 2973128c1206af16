/*
 * Exposes a site's address as a string through one getter.
 */
package com.nokia.em.bts.common.hwmodel;

public interface SiteModel {
    String getAddress();
}
