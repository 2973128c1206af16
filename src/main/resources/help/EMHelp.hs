<?xml version="1.0" encoding="UTF-8"?>
<!DOCTYPE helpset PUBLIC "-//Sun Microsystems Inc.//DTD JavaHelp HelpSet Version 2.0//EN"
  "http://java.sun.com/products/javahelp/helpset_2_0.dtd">
<!-- The element manager's help set (EP/ME/FC/GF_HELP_SET_FILE name it; StandAloneHelp opens it by
     name): its plainest form, one page with a section for each topic the help menu opens. The
     real help pages are not shipped. -->
<helpset version="2.0">
  <title>Element manager help</title>
  <maps>
    <homeID>welcome</homeID>
    <mapref location="EMHelpMap.jhm"/>
  </maps>
  <view>
    <name>TOC</name>
    <label>Contents</label>
    <type>javax.help.TOCView</type>
    <data>EMHelpTOC.xml</data>
  </view>
</helpset>
