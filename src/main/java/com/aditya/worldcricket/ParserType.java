package com.aditya.worldcricket;

/**
 * Types of XML parsing.
 */
public enum ParserType {
    /**
     * Reordering these changes each constant's ordinal() value.
     */
    SAX, DOM, ANDROID_SAX, XML_PULL
}
