package com.jalsalor.widgets.infotip;

/**
 * TODO
 */
public class InfoTip  {
}
