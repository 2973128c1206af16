<?xml version="1.0" encoding="UTF-8"?>
<!-- Saves the table the view wrote to XML as comma separated values: a line per group, a header
     line and a line per record for each kind of record (an element whose children are all plain
     values), the record's attributes and child values as columns. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="text"/>

  <xsl:template match="*">
    <xsl:value-of select="name()"/>
    <xsl:for-each select="@*"><xsl:value-of select="concat(',&quot;', name(), ': ', ., '&quot;')"/></xsl:for-each>
    <xsl:text>&#10;</xsl:text>
    <xsl:for-each select="*[not(*)]">
      <xsl:value-of select="concat(name(), ',&quot;', ., '&quot;&#10;')"/>
    </xsl:for-each>
    <xsl:for-each select="*[* and not(*/*)]">
      <xsl:if test="not(preceding-sibling::*[name() = name(current())])">
        <xsl:for-each select="@*|*">
          <xsl:if test="position() &gt; 1">,</xsl:if>
          <xsl:value-of select="name()"/>
        </xsl:for-each>
        <xsl:text>&#10;</xsl:text>
        <xsl:for-each select="../*[name() = name(current())]">
          <xsl:for-each select="@*|*">
            <xsl:if test="position() &gt; 1">,</xsl:if>
            <xsl:value-of select="concat('&quot;', ., '&quot;')"/>
          </xsl:for-each>
          <xsl:text>&#10;</xsl:text>
        </xsl:for-each>
      </xsl:if>
    </xsl:for-each>
    <xsl:apply-templates select="*[*/*]"/>
  </xsl:template>
</xsl:stylesheet>
